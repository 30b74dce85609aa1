/*
 * Dagger factory that builds a DeviceCompatibilityService from three injected dependencies: a
 * DeviceInfoService, a clearable store of DeviceInfoResult values and a Bluetooth service client.
 * The component obtains the factory through create, then calls get whenever it needs a service.
 * get resolves each provider and hands the results to newInstance, which callers that already hold
 * the dependencies can also use directly.
 */
package com.nortafen.sdk.common.compatibility;

import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult;
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceCompatibilityService_Factory implements Factory<DeviceCompatibilityService> {
  private final Provider<DeviceInfoService> deviceInfoServiceProvider;

  private final Provider<ClearableDataStore<DeviceInfoResult>> clearableDataStoreProvider;

  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  public DeviceCompatibilityService_Factory(
      Provider<DeviceInfoService> deviceInfoServiceProvider,
      Provider<ClearableDataStore<DeviceInfoResult>> clearableDataStoreProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    this.deviceInfoServiceProvider = deviceInfoServiceProvider;
    this.clearableDataStoreProvider = clearableDataStoreProvider;
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
  }

  // Nothing is cached here. Every call resolves all three providers in constructor order and
  // builds a new service, so whether the dependencies are shared depends only on how each provider
  // is scoped.
  @Override
  public DeviceCompatibilityService get() {
    return newInstance(deviceInfoServiceProvider.get(), clearableDataStoreProvider.get(), bluetoothServiceClientProvider.get());
  }

  public static DeviceCompatibilityService_Factory create(
      Provider<DeviceInfoService> deviceInfoServiceProvider,
      Provider<ClearableDataStore<DeviceInfoResult>> clearableDataStoreProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    return new DeviceCompatibilityService_Factory(deviceInfoServiceProvider, clearableDataStoreProvider, bluetoothServiceClientProvider);
  }

  // Arguments pass straight through, unchecked, in the order the service constructor declares
  // them.
  public static DeviceCompatibilityService newInstance(DeviceInfoService deviceInfoService,
      ClearableDataStore<DeviceInfoResult> clearableDataStore,
      IBluetoothServiceClient bluetoothServiceClient) {
    return new DeviceCompatibilityService(deviceInfoService, clearableDataStore, bluetoothServiceClient);
  }
}
