/*
 * Supplies AppOpenViewModel objects to Dagger by pairing a stored UserRepository provider with a
 * constructor call in newInstance.
 */
package com.jalvavel.app.ui.auth.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenViewModel_Factory implements Factory<AppOpenViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppOpenViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppOpenViewModel get() {
    // Each call pulls a repository from the provider and constructs a separate AppOpenViewModel,
    // so no instance is shared between calls here.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppOpenViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new AppOpenViewModel_Factory(userRepositoryProvider);
  }

  public static AppOpenViewModel newInstance(UserRepository userRepository) {
    return new AppOpenViewModel(userRepository);
  }
}
