/*
 * Builds SchoolViewModel objects for Dagger. A UserRepository is taken from the provider on each
 * get() and handed to newInstance, which calls the constructor.
 */
package com.jalvavel.app.ui.profile.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolViewModel_Factory implements Factory<SchoolViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SchoolViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SchoolViewModel get() {
    // Any exception thrown by the provider while resolving the repository passes straight through
    // to the caller.
    return newInstance(userRepositoryProvider.get());
  }

  public static SchoolViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SchoolViewModel_Factory(userRepositoryProvider);
  }

  public static SchoolViewModel newInstance(UserRepository userRepository) {
    return new SchoolViewModel(userRepository);
  }
}
