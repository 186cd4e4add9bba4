/*
 * Builds QuizViewModel objects for Dagger from a stored UserRepository provider. Each get() asks
 * that provider for a repository and hands it to newInstance, which runs the constructor.
 */
package com.jalvavel.app.ui.quiz;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public QuizViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public QuizViewModel get() {
    // A new view model is built on each call, and whether the repository is shared depends on the
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static QuizViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new QuizViewModel_Factory(userRepositoryProvider);
  }

  public static QuizViewModel newInstance(UserRepository userRepository) {
    return new QuizViewModel(userRepository);
  }
}
