/*
 * Fills the appSession field of a JalvaVelApp: injectMembers asks the stored provider for a value
 * and hands it to the static setter, which a component may also call directly.
 */
package com.jalvavel.app.di;

import com.jalvavel.app.core.AppSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets JalvaVelApp.appSession, which stays null until injection runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JalvaVelApp_MembersInjector implements MembersInjector<JalvaVelApp> {
  private final Provider<AppSession> appSessionProvider;

  public JalvaVelApp_MembersInjector(Provider<AppSession> appSessionProvider) {
    this.appSessionProvider = appSessionProvider;
  }

  public static MembersInjector<JalvaVelApp> create(Provider<AppSession> appSessionProvider) {
    return new JalvaVelApp_MembersInjector(appSessionProvider);
  }

  @Override
  public void injectMembers(JalvaVelApp instance) {
    // Calls get on each injection, so whether repeated injections share one session depends on the
    // provider passed in, for example a memoized one.
    injectAppSession(instance, appSessionProvider.get());
  }

  public static void injectAppSession(JalvaVelApp instance, AppSession appSession) {
    instance.appSession = appSession;
  }
}
