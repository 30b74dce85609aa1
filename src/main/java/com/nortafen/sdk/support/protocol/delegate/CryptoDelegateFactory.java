/*
 * The factory holds no state, so create() always hands back one shared instance, made by the
 * holder class the first time create() is called.
 */
package com.nortafen.sdk.support.protocol.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger's provider for CryptoDelegate. get() builds a new delegate on every call.
 */
@DaggerGenerated
public final class CryptoDelegateFactory implements Factory<CryptoDelegate> {
  @Override
  public CryptoDelegate get() {
    return newInstance();
  }

  public static CryptoDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptoDelegate newInstance() {
    return new CryptoDelegate();
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE once, thread-safely, on first access.
   */
  private static final class InstanceHolder {
    private static final CryptoDelegateFactory INSTANCE = new CryptoDelegateFactory();
  }
}
