/*
 * Supplies Resources to the dependency graph: get() pulls an Application from applicationProvider
 * on each call and passes it, with the held ApplicationModule, to the module's
 * provideResources$app_release. The static provideResources$app_release lets a caller that already
 * holds both objects skip the provider. If the module returns null, checkNotNullFromProvides
 * throws NullPointerException instead of injecting null.
 */
package com.jalvavel.app.di.module;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideResources$app_releaseFactory implements Factory<Resources> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideResources$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources$app_release(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideResources$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideResources$app_releaseFactory(module, applicationProvider);
  }

  public static Resources provideResources$app_release(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources$app_release(application));
  }
}
