/*
 * Produces Validator objects for Dagger by asking the stored Context provider for a context on
 * each get() and passing it to the Validator constructor through newInstance.
 */
package com.jalvavel.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Validator_Factory implements Factory<Validator> {
  private final Provider<Context> contextProvider;

  public Validator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Validator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the public constructor, so both give the same result.
   */
  public static Validator_Factory create(Provider<Context> contextProvider) {
    return new Validator_Factory(contextProvider);
  }

  public static Validator newInstance(Context context) {
    return new Validator(context);
  }
}
