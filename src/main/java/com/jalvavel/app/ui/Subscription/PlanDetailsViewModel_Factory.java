/*
 * Builds PlanDetailsViewModel objects for Dagger. get() asks the stored UserRepository provider
 * for a repository and hands it to newInstance, which calls the view model's constructor.
 */
package com.jalvavel.app.ui.Subscription;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailsViewModel_Factory implements Factory<PlanDetailsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PlanDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PlanDetailsViewModel get() {
    // The provider is read on every call, so whether instances share one repository depends on
    // that provider's scoping, not on this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static PlanDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PlanDetailsViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository and need no Provider.
   */
  public static PlanDetailsViewModel newInstance(UserRepository userRepository) {
    return new PlanDetailsViewModel(userRepository);
  }
}
