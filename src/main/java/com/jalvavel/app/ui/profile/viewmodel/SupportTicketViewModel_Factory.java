/*
 * Produces SupportTicketViewModel instances for Dagger. Each get() resolves the UserRepository
 * provider given at construction and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.jalvavel.app.ui.profile.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketViewModel_Factory implements Factory<SupportTicketViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SupportTicketViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportTicketViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the provider; the repository is first requested when get()
   * is called.
   */
  public static SupportTicketViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportTicketViewModel_Factory(userRepositoryProvider);
  }

  public static SupportTicketViewModel newInstance(UserRepository userRepository) {
    return new SupportTicketViewModel(userRepository);
  }
}
