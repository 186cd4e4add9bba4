/*
 * Makes LanguageViewModel instances for Dagger. get() resolves the stored UserRepository provider
 * and passes the result to newInstance, which calls the constructor.
 */
package com.jalvavel.app.ui.profile.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  /**
   * Resolved lazily in get() rather than at construction, so building this factory does not create
   * a repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public LanguageViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LanguageViewModel_Factory(userRepositoryProvider);
  }

  public static LanguageViewModel newInstance(UserRepository userRepository) {
    return new LanguageViewModel(userRepository);
  }
}
