/*
 * Supplies a Gson on each get; CommonNetworkModule.provideGson is unscoped and constructs a new
 * one per call.
 */
package com.nortafen.sdk.common.dagger;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * Hands out the lazily created holder instance, since the factory has no dependencies to store.
   */
  public static CommonNetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideGson());
  }

  public static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideGsonFactory INSTANCE = new CommonNetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
