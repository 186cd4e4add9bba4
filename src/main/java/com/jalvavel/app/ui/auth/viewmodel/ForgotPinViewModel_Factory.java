/*
 * Lets Dagger obtain ForgotPinViewModel objects from a stored UserRepository provider, with
 * newInstance for callers that already have a repository.
 */
package com.jalvavel.app.ui.auth.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPinViewModel_Factory implements Factory<ForgotPinViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPinViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPinViewModel get() {
    // The provider is queried on each call rather than once, and the result is handed to
    // newInstance, which always creates a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static ForgotPinViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPinViewModel_Factory(userRepositoryProvider);
  }

  public static ForgotPinViewModel newInstance(UserRepository userRepository) {
    return new ForgotPinViewModel(userRepository);
  }
}
