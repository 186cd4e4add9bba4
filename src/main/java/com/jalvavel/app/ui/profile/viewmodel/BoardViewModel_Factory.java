/*
 * Produces BoardViewModel objects for Dagger. Each get() takes a UserRepository from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.jalvavel.app.ui.profile.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardViewModel_Factory implements Factory<BoardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public BoardViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BoardViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static BoardViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new BoardViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static BoardViewModel newInstance(UserRepository userRepository) {
    return new BoardViewModel(userRepository);
  }
}
