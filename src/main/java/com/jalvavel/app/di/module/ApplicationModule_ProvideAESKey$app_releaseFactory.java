/*
 * Dagger factory for the aes-key string. It has no provider because the module reads the key
 * straight from the build config, and each get() calls that module method again.
 */
package com.jalvavel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideAESKey$app_releaseFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAESKey$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAESKey$app_release(module);
  }

  public static ApplicationModule_ProvideAESKey$app_releaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAESKey$app_releaseFactory(module);
  }

  public static String provideAESKey$app_release(ApplicationModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAESKey$app_release());
  }
}
