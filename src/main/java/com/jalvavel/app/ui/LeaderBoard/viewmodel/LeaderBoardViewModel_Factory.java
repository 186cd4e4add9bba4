/*
 * Builds LeaderBoardViewModel objects for Dagger. get() asks the stored UserRepository provider
 * for a repository and hands it to newInstance, which calls the view model's constructor.
 */
package com.jalvavel.app.ui.LeaderBoard.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderBoardViewModel_Factory implements Factory<LeaderBoardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LeaderBoardViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LeaderBoardViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider is scoped, not on this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static LeaderBoardViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LeaderBoardViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static entry point that builds a view model from a repository the caller already holds, with
   * no Provider involved.
   */
  public static LeaderBoardViewModel newInstance(UserRepository userRepository) {
    return new LeaderBoardViewModel(userRepository);
  }
}
