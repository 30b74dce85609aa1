/*
 * Supplies Moshi through CommonNetworkModule.provideMoshi, which registers the custom adapters
 * ahead of the reflective Kotlin fallback.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonNetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    // This factory builds a new Moshi per get; reuse under @Reusable comes from outside the
    // factory, not from here.
    return provideMoshi();
  }

  public static CommonNetworkModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideMoshi());
  }

  public static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideMoshiFactory INSTANCE = new CommonNetworkModule_ProvideMoshiFactory();

    private InstanceHolder() {}
  }
}
