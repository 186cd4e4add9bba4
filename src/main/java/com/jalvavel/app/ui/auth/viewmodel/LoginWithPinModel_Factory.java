/*
 * Builds LoginWithPinModel objects for Dagger: the UserRepository provider is held from
 * construction, and get or newInstance supply the repository to the constructor.
 */
package com.jalvavel.app.ui.auth.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithPinModel_Factory implements Factory<LoginWithPinModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginWithPinModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginWithPinModel get() {
    // A repository is requested anew on each call, so whatever the provider returns at that moment
    // is what the new model receives.
    return newInstance(userRepositoryProvider.get());
  }

  public static LoginWithPinModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LoginWithPinModel_Factory(userRepositoryProvider);
  }

  public static LoginWithPinModel newInstance(UserRepository userRepository) {
    return new LoginWithPinModel(userRepository);
  }
}
