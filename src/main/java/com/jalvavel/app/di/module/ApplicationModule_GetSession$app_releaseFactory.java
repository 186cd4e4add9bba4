/*
 * Dagger factory for the Session binding. get() resolves AppSession from its provider, and the
 * module hands back that same object as the Session interface. Asking for Session therefore yields
 * whatever AppSession instance the provider gives.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.core.Session;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_GetSession$app_releaseFactory implements Factory<Session> {
  private final ApplicationModule module;
  private final Provider<AppSession> appSessionProvider;

  public ApplicationModule_GetSession$app_releaseFactory(ApplicationModule module, Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public Session get() {
    return getSession$app_release(module, appSessionProvider.get());
  }

  public static ApplicationModule_GetSession$app_releaseFactory create(ApplicationModule module, Provider<AppSession> appSessionProvider) {
    return new ApplicationModule_GetSession$app_releaseFactory(module, appSessionProvider);
  }

  public static Session getSession$app_release(ApplicationModule instance, AppSession appSession) {
    // The module result goes through the non-null check applied to provider methods; a null would
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSession$app_release(appSession));
  }
}
