/*
 * Builds InAppSubscription objects for Dagger. get() takes an Android Context from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.jalvavel.app.ui.Subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppSubscription_Factory implements Factory<InAppSubscription> {
  private final Provider<Context> contextProvider;

  public InAppSubscription_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppSubscription get() {
    // A new InAppSubscription is made on every call; which Context it receives depends entirely on
    // the injected provider.
    return newInstance(contextProvider.get());
  }

  public static InAppSubscription_Factory create(Provider<Context> contextProvider) {
    return new InAppSubscription_Factory(contextProvider);
  }

  public static InAppSubscription newInstance(Context context) {
    return new InAppSubscription(context);
  }
}
