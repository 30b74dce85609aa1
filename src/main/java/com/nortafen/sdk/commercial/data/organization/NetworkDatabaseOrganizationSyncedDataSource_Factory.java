/*
 * Dagger factory that builds NetworkDatabaseOrganizationSyncedDataSource. Each call to get() reads
 * three providers and passes their values straight to the constructor, so the parts are resolved
 * at that moment rather than when the factory is made. The network source is requested by its
 * generic interface type, while the database store is requested as the concrete class.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDatabaseOrganizationSyncedDataSource_Factory implements Factory<NetworkDatabaseOrganizationSyncedDataSource> {
  // Resolves whatever binding the component has for DataSource<List<Organization>>.
  private final Provider<DataSource<List<Organization>>> networkOrganizationDataStoreProvider;

  // Requires the concrete store type, matching the constructor parameter.
  private final Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider;

  private final Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider;

  public NetworkDatabaseOrganizationSyncedDataSource_Factory(
      Provider<DataSource<List<Organization>>> networkOrganizationDataStoreProvider,
      Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    this.networkOrganizationDataStoreProvider = networkOrganizationDataStoreProvider;
    this.databaseOrganizationDataStoreProvider = databaseOrganizationDataStoreProvider;
    this.syncedDataSourceObservableFactoryProvider = syncedDataSourceObservableFactoryProvider;
  }

  // Provider order matches constructor order: network source, database store, observable factory.
  @Override
  public NetworkDatabaseOrganizationSyncedDataSource get() {
    return newInstance(networkOrganizationDataStoreProvider.get(), databaseOrganizationDataStoreProvider.get(), syncedDataSourceObservableFactoryProvider.get());
  }

  // Static entry point used by the component. It only stores the three providers.
  public static NetworkDatabaseOrganizationSyncedDataSource_Factory create(
      Provider<DataSource<List<Organization>>> networkOrganizationDataStoreProvider,
      Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    return new NetworkDatabaseOrganizationSyncedDataSource_Factory(networkOrganizationDataStoreProvider, databaseOrganizationDataStoreProvider, syncedDataSourceObservableFactoryProvider);
  }

  // Constructs directly from resolved dependencies, skipping the providers.
  public static NetworkDatabaseOrganizationSyncedDataSource newInstance(
      DataSource<List<Organization>> networkOrganizationDataStore,
      DatabaseOrganizationDataStore databaseOrganizationDataStore,
      SyncedDataSourceObservableFactory syncedDataSourceObservableFactory) {
    return new NetworkDatabaseOrganizationSyncedDataSource(networkOrganizationDataStore, databaseOrganizationDataStore, syncedDataSourceObservableFactory);
  }
}
