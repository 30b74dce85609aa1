/*
 * Dagger factory that builds a DeviceInfoService from a CompatibilityClient and a DataStore of
 * DeviceInfoResult values. create wraps the two providers, get resolves them and calls
 * newInstance, and newInstance passes the instances to the service constructor.
 */
package com.nortafen.sdk.common.compatibility.network;

import com.nortafen.sdk.common.sync.DataStore;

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
public final class DeviceInfoService_Factory implements Factory<DeviceInfoService> {
  private final Provider<CompatibilityClient> compatibilityClientProvider;

  // The store here is a plain DataStore, unlike the ClearableDataStore given to
  // DeviceCompatibilityService.
  private final Provider<DataStore<DeviceInfoResult>> dataStoreProvider;

  public DeviceInfoService_Factory(Provider<CompatibilityClient> compatibilityClientProvider,
      Provider<DataStore<DeviceInfoResult>> dataStoreProvider) {
    this.compatibilityClientProvider = compatibilityClientProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  // Each call resolves both providers and constructs a new service. Any sharing of the client or
  // store comes only from their own bindings.
  @Override
  public DeviceInfoService get() {
    return newInstance(compatibilityClientProvider.get(), dataStoreProvider.get());
  }

  public static DeviceInfoService_Factory create(
      Provider<CompatibilityClient> compatibilityClientProvider,
      Provider<DataStore<DeviceInfoResult>> dataStoreProvider) {
    return new DeviceInfoService_Factory(compatibilityClientProvider, dataStoreProvider);
  }

  public static DeviceInfoService newInstance(CompatibilityClient compatibilityClient,
      DataStore<DeviceInfoResult> dataStore) {
    return new DeviceInfoService(compatibilityClient, dataStore);
  }
}
