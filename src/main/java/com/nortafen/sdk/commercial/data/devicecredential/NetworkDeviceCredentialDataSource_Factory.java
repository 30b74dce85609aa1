/*
 * Dagger factory that builds NetworkDeviceCredentialDataSource from three providers. Each call to
 * get() reads every provider and constructs a new instance. The @Singleton scope on the built
 * class is applied by the component wrapping this factory, not by the factory itself.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDeviceCredentialDataSource_Factory implements Factory<NetworkDeviceCredentialDataSource> {
  // Each provider is read lazily, only when get() runs, not when the factory is built.
  private final Provider<DeviceCredentialClient> deviceCredentialClientProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public NetworkDeviceCredentialDataSource_Factory(
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider, Provider<SdkDataStore> sdkDataStoreProvider) {
    this.deviceCredentialClientProvider = deviceCredentialClientProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  // The providers are read in constructor-argument order: client, database, data store.
  @Override
  public NetworkDeviceCredentialDataSource get() {
    return newInstance(deviceCredentialClientProvider.get(), uniKeyDatabaseProvider.get(), sdkDataStoreProvider.get());
  }

  // Static entry point used by the component. It is equivalent to calling the constructor.
  public static NetworkDeviceCredentialDataSource_Factory create(
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider, Provider<SdkDataStore> sdkDataStoreProvider) {
    return new NetworkDeviceCredentialDataSource_Factory(deviceCredentialClientProvider, uniKeyDatabaseProvider, sdkDataStoreProvider);
  }

  // Builds the instance directly from ready values, with no providers involved.
  public static NetworkDeviceCredentialDataSource newInstance(
      DeviceCredentialClient deviceCredentialClient, UniKeyDatabase uniKeyDatabase,
      SdkDataStore sdkDataStore) {
    return new NetworkDeviceCredentialDataSource(deviceCredentialClient, uniKeyDatabase, sdkDataStore);
  }
}
