/*
 * Creates NetworkDatabaseDeviceCredentialSyncedDataStore instances for Dagger from providers of a
 * device credential DataSource, a device credential DataStore and a
 * SyncedDataSourceObservableFactory. create stores the three providers; get() takes one value from
 * each and forwards them, in constructor order, to newInstance, which calls the constructor. The
 * DataStore parameter is typed by interface, so whichever binding the graph supplies for
 * DataStore<List<DeviceCredential>> is what the synced store receives.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkDatabaseDeviceCredentialSyncedDataStore_Factory implements Factory<NetworkDatabaseDeviceCredentialSyncedDataStore> {
  /**
   * Generic type arguments are part of Dagger's binding key, so this must match a binding for
   * DataSource<List<DeviceCredential>> exactly, not a raw DataSource.
   */
  private final Provider<DataSource<List<DeviceCredential>>> networkDeviceCredentialDataSourceProvider;

  /**
   * Likewise, this resolves only against a binding for DataStore<List<DeviceCredential>>, whatever
   * class implements it.
   */
  private final Provider<DataStore<List<DeviceCredential>>> databaseDeviceCredentialDataStoreProvider;

  private final Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider;

  public NetworkDatabaseDeviceCredentialSyncedDataStore_Factory(
      Provider<DataSource<List<DeviceCredential>>> networkDeviceCredentialDataSourceProvider,
      Provider<DataStore<List<DeviceCredential>>> databaseDeviceCredentialDataStoreProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    this.networkDeviceCredentialDataSourceProvider = networkDeviceCredentialDataSourceProvider;
    this.databaseDeviceCredentialDataStoreProvider = databaseDeviceCredentialDataStoreProvider;
    this.syncedDataSourceObservableFactoryProvider = syncedDataSourceObservableFactoryProvider;
  }

  @Override
  public NetworkDatabaseDeviceCredentialSyncedDataStore get() {
    // The three providers are queried on every call, so a new synced store is built each time
    // unless Dagger scopes this factory.
    return newInstance(networkDeviceCredentialDataSourceProvider.get(), databaseDeviceCredentialDataStoreProvider.get(), syncedDataSourceObservableFactoryProvider.get());
  }

  public static NetworkDatabaseDeviceCredentialSyncedDataStore_Factory create(
      Provider<DataSource<List<DeviceCredential>>> networkDeviceCredentialDataSourceProvider,
      Provider<DataStore<List<DeviceCredential>>> databaseDeviceCredentialDataStoreProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    return new NetworkDatabaseDeviceCredentialSyncedDataStore_Factory(networkDeviceCredentialDataSourceProvider, databaseDeviceCredentialDataStoreProvider, syncedDataSourceObservableFactoryProvider);
  }

  /**
   * Lets callers construct the synced store directly from ready values.
   */
  public static NetworkDatabaseDeviceCredentialSyncedDataStore newInstance(
      DataSource<List<DeviceCredential>> networkDeviceCredentialDataSource,
      DataStore<List<DeviceCredential>> databaseDeviceCredentialDataStore,
      SyncedDataSourceObservableFactory syncedDataSourceObservableFactory) {
    return new NetworkDatabaseDeviceCredentialSyncedDataStore(networkDeviceCredentialDataSource, databaseDeviceCredentialDataStore, syncedDataSourceObservableFactory);
  }
}
