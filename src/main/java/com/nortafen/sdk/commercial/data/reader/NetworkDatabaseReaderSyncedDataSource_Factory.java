/*
 * Dagger factory for NetworkDatabaseReaderSyncedDataSource. It holds one provider per constructor
 * argument, and each get pulls a value from all three to build a new instance through newInstance.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDatabaseReaderSyncedDataSource_Factory implements Factory<NetworkDatabaseReaderSyncedDataSource> {
  // This provider and the one for the database store have the same type. Only their position in
  // the constructor tells them apart, so swapping the arguments would compile but invert the two
  // stores.
  private final Provider<ReaderDataStore> networkReaderSourceProvider;

  private final Provider<ReaderDataStore> databaseReaderSourceProvider;

  private final Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider;

  public NetworkDatabaseReaderSyncedDataSource_Factory(
      Provider<ReaderDataStore> networkReaderSourceProvider,
      Provider<ReaderDataStore> databaseReaderSourceProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    this.networkReaderSourceProvider = networkReaderSourceProvider;
    this.databaseReaderSourceProvider = databaseReaderSourceProvider;
    this.syncedDataSourceObservableFactoryProvider = syncedDataSourceObservableFactoryProvider;
  }

  @Override
  public NetworkDatabaseReaderSyncedDataSource get() {
    // A new data source is built on every call. Whether its dependencies are shared depends on how
    // each provider is scoped.
    return newInstance(networkReaderSourceProvider.get(), databaseReaderSourceProvider.get(), syncedDataSourceObservableFactoryProvider.get());
  }

  public static NetworkDatabaseReaderSyncedDataSource_Factory create(
      Provider<ReaderDataStore> networkReaderSourceProvider,
      Provider<ReaderDataStore> databaseReaderSourceProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    return new NetworkDatabaseReaderSyncedDataSource_Factory(networkReaderSourceProvider, databaseReaderSourceProvider, syncedDataSourceObservableFactoryProvider);
  }

  public static NetworkDatabaseReaderSyncedDataSource newInstance(
      ReaderDataStore networkReaderSource, ReaderDataStore databaseReaderSource,
      SyncedDataSourceObservableFactory cacheFirstSyncedDataSourceObservableFactory) {
    // Arguments are passed in the same network, database, factory order as the data source
    // constructor.
    return new NetworkDatabaseReaderSyncedDataSource(networkReaderSource, databaseReaderSource, cacheFirstSyncedDataSourceObservableFactory);
  }
}
