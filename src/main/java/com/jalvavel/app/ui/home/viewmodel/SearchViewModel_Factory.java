/*
 * Builds SearchViewModel through Dagger's Factory interface. The constructor stores a
 * UserRepository provider, and each get() reads the repository and hands it to newInstance, which
 * calls the SearchViewModel constructor. The static create wraps a given provider in the same way.
 */
package com.jalvavel.app.ui.home.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SearchViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SearchViewModel_Factory(userRepositoryProvider);
  }

  public static SearchViewModel newInstance(UserRepository userRepository) {
    return new SearchViewModel(userRepository);
  }
}
