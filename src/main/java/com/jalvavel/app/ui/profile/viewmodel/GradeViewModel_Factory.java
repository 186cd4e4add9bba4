/*
 * Gives Dagger a way to make GradeViewModel. create wraps a UserRepository provider, and each
 * get() resolves that provider and calls newInstance.
 */
package com.jalvavel.app.ui.profile.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeViewModel_Factory implements Factory<GradeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GradeViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GradeViewModel get() {
    // No instance is kept, so every call returns a new GradeViewModel, even when the repository
    // behind it is shared.
    return newInstance(userRepositoryProvider.get());
  }

  public static GradeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GradeViewModel_Factory(userRepositoryProvider);
  }

  public static GradeViewModel newInstance(UserRepository userRepository) {
    return new GradeViewModel(userRepository);
  }
}
