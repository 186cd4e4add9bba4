/*
 * Supplies SubjectViewModel objects to Dagger, building each from a UserRepository taken from the
 * provider held since create.
 */
package com.jalvavel.app.ui.home.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectViewModel_Factory implements Factory<SubjectViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SubjectViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubjectViewModel get() {
    // The repository is fetched per call, not once, and each call returns a newly constructed
    // SubjectViewModel.
    return newInstance(userRepositoryProvider.get());
  }

  public static SubjectViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SubjectViewModel_Factory(userRepositoryProvider);
  }

  public static SubjectViewModel newInstance(UserRepository userRepository) {
    return new SubjectViewModel(userRepository);
  }
}
