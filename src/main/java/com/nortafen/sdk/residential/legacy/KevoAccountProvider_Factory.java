/*
 * Dagger factory for KevoAccountProvider, which has no dependencies.
 */
package com.nortafen.sdk.residential.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KevoAccountProvider_Factory implements Factory<KevoAccountProvider> {
  @Override
  public KevoAccountProvider get() {
    return newInstance();
  }

  // Returns the one shared factory held by InstanceHolder, created when that class is first
  // accessed; each get still builds a new KevoAccountProvider.
  public static KevoAccountProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KevoAccountProvider newInstance() {
    return new KevoAccountProvider();
  }

  public static final class InstanceHolder {
    private static final KevoAccountProvider_Factory INSTANCE = new KevoAccountProvider_Factory();

    private InstanceHolder() {
    }

    public static KevoAccountProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
