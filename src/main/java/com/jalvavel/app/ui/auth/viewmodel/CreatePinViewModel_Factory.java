/*
 * Lets Dagger obtain CreatePinViewModel objects: create keeps the UserRepository provider, and
 * newInstance wraps a repository you already hold.
 */
package com.jalvavel.app.ui.auth.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePinViewModel_Factory implements Factory<CreatePinViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CreatePinViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreatePinViewModel get() {
    // The repository is fetched at call time rather than at construction, and every call yields a
    // new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static CreatePinViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CreatePinViewModel_Factory(userRepositoryProvider);
  }

  public static CreatePinViewModel newInstance(UserRepository userRepository) {
    return new CreatePinViewModel(userRepository);
  }
}
