/*
 * Feeds the "BaseUrl" string into BluetoothModule.provideGattServiceUUID and returns its
 * one-element UUID list.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
public final class BluetoothModule_ProvideGattServiceUUIDFactory implements Factory<List<UUID>> {
  /**
   * This is expected to be the provider bound to the "BaseUrl" name. Any other string is still
   * matched against the same environment tags.
   */
  private final Provider<String> baseUrlProvider;

  public BluetoothModule_ProvideGattServiceUUIDFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public List<UUID> get() {
    // Each call reruns the tag lookup, so an unmatched URL throws RuntimeException on every get.
    return provideGattServiceUUID(baseUrlProvider.get());
  }

  public static BluetoothModule_ProvideGattServiceUUIDFactory create(
      Provider<String> baseUrlProvider) {
    return new BluetoothModule_ProvideGattServiceUUIDFactory(baseUrlProvider);
  }

  public static List<UUID> provideGattServiceUUID(String baseUrl) {
    return Preconditions.checkNotNullFromProvides(BluetoothModule.provideGattServiceUUID(baseUrl));
  }
}
