/*
 * Exposes an AESCryptoInterceptor as a plain Interceptor. get() asks aesCryptoInterceptorProvider
 * for the instance and passes it to the module's provideAesCryptoInterceptor$app_release, which
 * returns it unchanged, so the @Named("aes") interceptor is that same object. create only stores
 * the module and the provider, and nothing is fetched until get(). A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.core.AESCryptoInterceptor;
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
public final class NetModule_ProvideAesCryptoInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;
  private final Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider;

  public NetModule_ProvideAesCryptoInterceptor$app_releaseFactory(NetModule module, Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider) {
    this.module = module;
    this.aesCryptoInterceptorProvider = aesCryptoInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideAesCryptoInterceptor$app_release(module, aesCryptoInterceptorProvider.get());
  }

  public static NetModule_ProvideAesCryptoInterceptor$app_releaseFactory create(NetModule module, Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider) {
    return new NetModule_ProvideAesCryptoInterceptor$app_releaseFactory(module, aesCryptoInterceptorProvider);
  }

  public static Interceptor provideAesCryptoInterceptor$app_release(NetModule instance, AESCryptoInterceptor aesCryptoInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAesCryptoInterceptor$app_release(aesCryptoInterceptor));
  }
}
