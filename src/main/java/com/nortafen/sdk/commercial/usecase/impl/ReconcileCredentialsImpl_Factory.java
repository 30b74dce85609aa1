/*
 * Dagger factory for ReconcileCredentialsImpl, which needs a device-credential data store, a
 * reader data source and a DeleteReaders use case. The three providers are stored at construction
 * and queried only in get(), so each get() yields a new instance wired from whatever the providers
 * return at that moment. create() is the static way to build the factory, and newInstance() builds
 * the use case directly from ready dependencies.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.usecase.DeleteReaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReconcileCredentialsImpl_Factory implements Factory<ReconcileCredentialsImpl> {
  // Held unresolved so the dependency is fetched on each get() rather than when the factory is
  // built.
  private final Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider;

  private final Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider;

  private final Provider<DeleteReaders> deleteReadersProvider;

  public ReconcileCredentialsImpl_Factory(
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<DeleteReaders> deleteReadersProvider) {
    this.deviceCredentialSyncedDataStoreProvider = deviceCredentialSyncedDataStoreProvider;
    this.readerSyncedDataSourceProvider = readerSyncedDataSourceProvider;
    this.deleteReadersProvider = deleteReadersProvider;
  }

  @Override
  public ReconcileCredentialsImpl get() {
    // Java evaluates arguments left to right, so the providers are invoked in this order:
    // credential store, reader source, then the delete use case.
    return newInstance(
        deviceCredentialSyncedDataStoreProvider.get(),
        readerSyncedDataSourceProvider.get(),
        deleteReadersProvider.get());
  }

  public static ReconcileCredentialsImpl_Factory create(
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<DeleteReaders> deleteReadersProvider) {
    return new ReconcileCredentialsImpl_Factory(deviceCredentialSyncedDataStoreProvider, readerSyncedDataSourceProvider, deleteReadersProvider);
  }

  public static ReconcileCredentialsImpl newInstance(
      DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore,
      ReaderSyncedDataSource readerSyncedDataSource, DeleteReaders deleteReaders) {
    return new ReconcileCredentialsImpl(deviceCredentialSyncedDataStore, readerSyncedDataSource, deleteReaders);
  }
}
