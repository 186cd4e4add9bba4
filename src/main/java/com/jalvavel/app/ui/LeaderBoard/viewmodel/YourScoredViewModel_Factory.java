/*
 * Builds YourScoredViewModel objects for Dagger. get() takes a UserRepository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.jalvavel.app.ui.LeaderBoard.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourScoredViewModel_Factory implements Factory<YourScoredViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public YourScoredViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public YourScoredViewModel get() {
    // Each call builds a new view model and asks the provider again, so any sharing of the
    // repository comes from the provider's own scoping.
    return newInstance(userRepositoryProvider.get());
  }

  public static YourScoredViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new YourScoredViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly, without a Provider.
   */
  public static YourScoredViewModel newInstance(UserRepository userRepository) {
    return new YourScoredViewModel(userRepository);
  }
}
