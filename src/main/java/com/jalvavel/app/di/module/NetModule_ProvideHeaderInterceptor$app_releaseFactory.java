/*
 * Provides the interceptor that adds the session headers. get() fetches the Session from
 * sessionProvider and passes it to the module's provideHeaderInterceptor$app_release. That
 * interceptor keeps the Session object and reads its apiKey, userSession, app and language on
 * every request, so later changes to that Session reach later calls. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.core.Session;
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
public final class NetModule_ProvideHeaderInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;
  private final Provider<Session> sessionProvider;

  public NetModule_ProvideHeaderInterceptor$app_releaseFactory(NetModule module, Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor$app_release(module, sessionProvider.get());
  }

  public static NetModule_ProvideHeaderInterceptor$app_releaseFactory create(NetModule module, Provider<Session> sessionProvider) {
    return new NetModule_ProvideHeaderInterceptor$app_releaseFactory(module, sessionProvider);
  }

  public static Interceptor provideHeaderInterceptor$app_release(NetModule instance, Session session) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor$app_release(session));
  }
}
