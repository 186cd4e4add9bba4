/*
 * Supplies AddProfileViewModel objects to Dagger: create wraps a UserRepository provider, and get
 * or newInstance build the view model around a repository.
 */
package com.jalvavel.app.ui.auth.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProfileViewModel_Factory implements Factory<AddProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AddProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddProfileViewModel get() {
    // Asks the provider for a repository on every call and builds a new view model from it; this
    // class caches nothing.
    return newInstance(userRepositoryProvider.get());
  }

  public static AddProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AddProfileViewModel_Factory(userRepositoryProvider);
  }

  public static AddProfileViewModel newInstance(UserRepository userRepository) {
    return new AddProfileViewModel(userRepository);
  }
}
