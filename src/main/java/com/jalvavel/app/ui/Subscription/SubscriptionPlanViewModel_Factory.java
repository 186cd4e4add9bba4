/*
 * Builds SubscriptionPlanViewModel objects for Dagger. get() takes a UserRepository from the
 * stored provider and passes it to newInstance, which invokes the view model's constructor.
 */
package com.jalvavel.app.ui.Subscription;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPlanViewModel_Factory implements Factory<SubscriptionPlanViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionPlanViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionPlanViewModel get() {
    // Every call yields a new view model and queries the provider afresh, so repository sharing
    // depends on the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static SubscriptionPlanViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionPlanViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets code that already has a repository construct the view model without going through a
   * Provider.
   */
  public static SubscriptionPlanViewModel newInstance(UserRepository userRepository) {
    return new SubscriptionPlanViewModel(userRepository);
  }
}
