/*
 * Builds SubscriptionViewModel objects for Dagger. get() asks the stored UserRepository provider
 * for a repository and hands it to newInstance, which calls the constructor.
 */
package com.jalvavel.app.ui.Subscription;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The provider is consulted on every call, so whether view models share a repository is
    // decided by the provider's scoping.
    return newInstance(userRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static construction path for callers holding a repository directly, bypassing the Provider.
   */
  public static SubscriptionViewModel newInstance(UserRepository userRepository) {
    return new SubscriptionViewModel(userRepository);
  }
}
