/*
 * Lets Dagger create NotificationViewModel objects: create keeps a UserRepository provider, and
 * get or newInstance pass a repository into the constructor.
 */
package com.jalvavel.app.ui.home.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Queries the provider afresh each time and builds a separate view model, so callers never
    // receive an instance cached by this class.
    return newInstance(userRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationViewModel_Factory(userRepositoryProvider);
  }

  public static NotificationViewModel newInstance(UserRepository userRepository) {
    return new NotificationViewModel(userRepository);
  }
}
