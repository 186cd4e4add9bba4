/*
 * Creates UserLiveDataSource objects around an AuthenticationService. The provider given to create
 * or the constructor is stored, and each get() fetches a service from it and wraps it via
 * newInstance.
 */
package com.jalvavel.app.data.datasource;

import com.jalvavel.app.data.service.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLiveDataSource_Factory implements Factory<UserLiveDataSource> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public UserLiveDataSource_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public UserLiveDataSource get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static UserLiveDataSource_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new UserLiveDataSource_Factory(authenticationServiceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an
   * AuthenticationService.
   */
  public static UserLiveDataSource newInstance(AuthenticationService authenticationService) {
    return new UserLiveDataSource(authenticationService);
  }
}
