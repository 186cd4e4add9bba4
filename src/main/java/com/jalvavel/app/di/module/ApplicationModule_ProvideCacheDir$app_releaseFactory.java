/*
 * Dagger factory for the app's cache directory. get() takes the Application from its provider and
 * reads its cacheDir through the module. The module binding is unscoped, so each injection runs
 * this path again rather than sharing one File object.
 */
package com.jalvavel.app.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideCacheDir$app_releaseFactory implements Factory<File> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideCacheDir$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheDir$app_release(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideCacheDir$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideCacheDir$app_releaseFactory(module, applicationProvider);
  }

  public static File provideCacheDir$app_release(ApplicationModule instance, Application application) {
    // A null directory from the module would throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir$app_release(application));
  }
}
