/*
 * Dagger factory for AppPreferences. get() pulls a Context from the provider on every call and
 * builds a new instance through newInstance, while create() only wraps the provider. The factory
 * caches nothing.
 */
package com.jalvavel.app.core;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppPreferences_Factory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }
}
