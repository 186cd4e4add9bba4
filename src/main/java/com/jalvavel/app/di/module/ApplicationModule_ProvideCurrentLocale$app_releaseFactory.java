/*
 * Dagger factory for the current Locale. get() resolves Resources from its provider, and the
 * module returns the first entry of that configuration's locale list, which is the primary locale.
 */
package com.jalvavel.app.di.module;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideCurrentLocale$app_releaseFactory implements Factory<Locale> {
  private final ApplicationModule module;
  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvideCurrentLocale$app_releaseFactory(ApplicationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Locale get() {
    // Each call reads the locale again from the Resources it is given. Any reuse of the result
    // comes from the binding's singleton scope in the module, not from this class.
    return provideCurrentLocale$app_release(module, resourcesProvider.get());
  }

  public static ApplicationModule_ProvideCurrentLocale$app_releaseFactory create(ApplicationModule module, Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvideCurrentLocale$app_releaseFactory(module, resourcesProvider);
  }

  public static Locale provideCurrentLocale$app_release(ApplicationModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLocale$app_release(resources));
  }
}
