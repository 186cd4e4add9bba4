/*
 * Builds AESCryptoInterceptor instances for dependency injection. Each get() call pulls an AES
 * from the stored provider and passes it to newInstance, so every call yields a new interceptor
 * wrapping whatever AES the provider returns.
 */
package com.jalvavel.app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AESCryptoInterceptor_Factory implements Factory<AESCryptoInterceptor> {
  private final Provider<AES> aesProvider;

  public AESCryptoInterceptor_Factory(Provider<AES> aesProvider) {
    this.aesProvider = aesProvider;
  }

  @Override
  public AESCryptoInterceptor get() {
    return newInstance(aesProvider.get());
  }

  public static AESCryptoInterceptor_Factory create(Provider<AES> aesProvider) {
    return new AESCryptoInterceptor_Factory(aesProvider);
  }

  public static AESCryptoInterceptor newInstance(AES aes) {
    return new AESCryptoInterceptor(aes);
  }
}
