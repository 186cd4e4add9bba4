/*
 * Builds HomeViewModel through Dagger's Factory interface. The constructor stores a UserRepository
 * provider, and each get() reads it and passes the repository to newInstance, which calls the
 * HomeViewModel constructor. The static create wraps a provider in the same way.
 */
package com.jalvavel.app.ui.home.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider);
  }

  public static HomeViewModel newInstance(UserRepository userRepository) {
    return new HomeViewModel(userRepository);
  }
}
