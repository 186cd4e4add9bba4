/*
 * Provides the interceptor that maps HTTP failures to exceptions. It needs only the module, so
 * get() and the static provideNetworkInterceptor$app_release both call the module's
 * provideNetworkInterceptor$app_release directly. A null result throws NullPointerException
 * through checkNotNullFromProvides.
 */
package com.jalvavel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetModule_ProvideNetworkInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideNetworkInterceptor$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideNetworkInterceptor$app_release(module);
  }

  public static NetModule_ProvideNetworkInterceptor$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvideNetworkInterceptor$app_releaseFactory(module);
  }

  public static Interceptor provideNetworkInterceptor$app_release(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor$app_release());
  }
}
