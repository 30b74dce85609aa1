/*
 * Builds AdvertisingService instances for Dagger from a provider of the Bluetooth service client,
 * resolving the client again on each get() call and caching nothing itself.
 */
package com.nortafen.sdk.commercial;

import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdvertisingService_Factory implements Factory<AdvertisingService> {
  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  public AdvertisingService_Factory(
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
  }

  @Override
  public AdvertisingService get() {
    return newInstance(bluetoothServiceClientProvider.get());
  }

  public static AdvertisingService_Factory create(
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    return new AdvertisingService_Factory(bluetoothServiceClientProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a client can construct the service
   * directly.
   */
  public static AdvertisingService newInstance(IBluetoothServiceClient bluetoothServiceClient) {
    return new AdvertisingService(bluetoothServiceClient);
  }
}
