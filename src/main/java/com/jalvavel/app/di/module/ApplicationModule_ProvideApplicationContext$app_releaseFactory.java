/*
 * Dagger factory that provides Context by returning the Application from its provider. Injected
 * Context values are therefore the application object and live as long as the process.
 */
package com.jalvavel.app.di.module;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideApplicationContext$app_releaseFactory implements Factory<Context> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContext$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider yields the Application bound through the component builder; the module only
    // widens its type to Context.
    return provideApplicationContext$app_release(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContext$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext$app_release(ApplicationModule instance, Application application) {
    // A null result from the module would throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext$app_release(application));
  }
}
