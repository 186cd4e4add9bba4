/*
 * Supplies AppSession objects from three inputs: preferences, a Context and an API key string.
 * create and the constructor only store the three providers, so nothing is resolved until get()
 * runs, and get() then feeds their values to the AppSession constructor through newInstance.
 */
package com.jalvavel.app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSession_Factory implements Factory<AppSession> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  public AppSession_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public AppSession get() {
    // All three providers are queried afresh on each call, in constructor argument order, so any
    // reuse of a single AppSession depends on how the providers themselves are scoped.
    return newInstance(appPreferencesProvider.get(), contextProvider.get(), apiKeyProvider.get());
  }

  public static AppSession_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider) {
    return new AppSession_Factory(appPreferencesProvider, contextProvider, apiKeyProvider);
  }

  public static AppSession newInstance(AppPreferences appPreferences, Context context,
      String apiKey) {
    return new AppSession(appPreferences, context, apiKey);
  }
}
