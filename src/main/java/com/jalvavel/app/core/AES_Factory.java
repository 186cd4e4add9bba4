/*
 * Creates AES objects from a key string. get() asks the stored string provider for a key on each
 * call and hands it to newInstance, which calls the AES constructor directly.
 */
package com.jalvavel.app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AES_Factory implements Factory<AES> {
  private final Provider<String> encKeyProvider;

  public AES_Factory(Provider<String> encKeyProvider) {
    this.encKeyProvider = encKeyProvider;
  }

  @Override
  public AES get() {
    return newInstance(encKeyProvider.get());
  }

  public static AES_Factory create(Provider<String> encKeyProvider) {
    return new AES_Factory(encKeyProvider);
  }

  public static AES newInstance(String encKey) {
    return new AES(encKey);
  }
}
