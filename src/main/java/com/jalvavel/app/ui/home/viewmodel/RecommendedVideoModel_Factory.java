/*
 * Lets Dagger create RecommendedVideoModel objects from a stored UserRepository provider, with
 * newInstance available when a repository is already at hand.
 */
package com.jalvavel.app.ui.home.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedVideoModel_Factory implements Factory<RecommendedVideoModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RecommendedVideoModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecommendedVideoModel get() {
    // Queries the provider afresh each time and builds a separate model, so callers never receive
    // an instance cached by this class.
    return newInstance(userRepositoryProvider.get());
  }

  public static RecommendedVideoModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RecommendedVideoModel_Factory(userRepositoryProvider);
  }

  public static RecommendedVideoModel newInstance(UserRepository userRepository) {
    return new RecommendedVideoModel(userRepository);
  }
}
