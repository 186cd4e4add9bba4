/*
 * Builds VerifyOtpViewModel objects for Dagger from a UserRepository provider captured once in
 * create or the constructor.
 */
package com.jalvavel.app.ui.auth.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpViewModel_Factory implements Factory<VerifyOtpViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyOtpViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyOtpViewModel get() {
    // Nothing is reused between calls: the provider is asked again and newInstance constructs a
    // new VerifyOtpViewModel each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyOtpViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyOtpViewModel_Factory(userRepositoryProvider);
  }

  public static VerifyOtpViewModel newInstance(UserRepository userRepository) {
    return new VerifyOtpViewModel(userRepository);
  }
}
