/*
 * Supplies ChapterViewModel objects to Dagger, building each from a UserRepository taken from the
 * provider held since create.
 */
package com.jalvavel.app.ui.home.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterViewModel_Factory implements Factory<ChapterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChapterViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChapterViewModel get() {
    // The repository is fetched per call, not once, and each call returns a newly constructed
    // ChapterViewModel.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChapterViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ChapterViewModel_Factory(userRepositoryProvider);
  }

  public static ChapterViewModel newInstance(UserRepository userRepository) {
    return new ChapterViewModel(userRepository);
  }
}
