/*
 * Builds the OkHttpClient from three interceptors. get() pulls the header, network and AES
 * interceptors from their providers and passes them, in that order, to the module's
 * provideClient$app_release, which adds them to the builder in the same order. The three providers
 * share the type Provider<Interceptor>, so only their position in the constructor and in create
 * tells them apart. Swapping two of them still compiles but changes which interceptor runs where.
 */
package com.jalvavel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetModule_ProvideClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;
  private final Provider<Interceptor> headerInterceptorProvider;
  private final Provider<Interceptor> networkInterceptorProvider;
  private final Provider<Interceptor> aesCryptoInterceptorProvider;

  public NetModule_ProvideClient$app_releaseFactory(NetModule module, Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> networkInterceptorProvider, Provider<Interceptor> aesCryptoInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.aesCryptoInterceptorProvider = aesCryptoInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks all three providers again; whether the interceptors are the same objects each
    // time depends on the providers passed to create.
    return provideClient$app_release(module, headerInterceptorProvider.get(), networkInterceptorProvider.get(), aesCryptoInterceptorProvider.get());
  }

  public static NetModule_ProvideClient$app_releaseFactory create(NetModule module, Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> networkInterceptorProvider, Provider<Interceptor> aesCryptoInterceptorProvider) {
    return new NetModule_ProvideClient$app_releaseFactory(module, headerInterceptorProvider, networkInterceptorProvider, aesCryptoInterceptorProvider);
  }

  public static OkHttpClient provideClient$app_release(NetModule instance, Interceptor headerInterceptor, Interceptor networkInterceptor, Interceptor aesCryptoInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient$app_release(headerInterceptor, networkInterceptor, aesCryptoInterceptor));
  }
}
