/*
 * Provides the Retrofit instance. get() takes the OkHttpClient from clientProvider and passes it
 * to the module's provideRetrofit$app_release, which sets BuildConfig.BASE_URL as the base URL,
 * that client and a Gson converter. Every service made from this Retrofit therefore runs through
 * the client's header, network and AES interceptors. A null result throws NullPointerException
 * through checkNotNullFromProvides.
 */
package com.jalvavel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;
  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofit$app_releaseFactory(NetModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_release(module, clientProvider.get());
  }

  public static NetModule_ProvideRetrofit$app_releaseFactory create(NetModule module, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofit$app_releaseFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit$app_release(NetModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_release(client));
  }
}
