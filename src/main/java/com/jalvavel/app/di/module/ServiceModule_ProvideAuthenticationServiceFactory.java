/*
 * Provides AuthenticationService. get() fetches Retrofit from retrofitProvider and passes it to
 * the module's provideAuthenticationService, which calls retrofit.create for that interface. The
 * service's calls then run through the OkHttpClient that this Retrofit was built with, including
 * its interceptors. A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.data.service.AuthenticationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAuthenticationServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAuthenticationServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAuthenticationServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService provideAuthenticationService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(retrofit));
  }
}
