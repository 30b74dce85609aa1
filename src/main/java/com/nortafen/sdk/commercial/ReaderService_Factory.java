/*
 * Builds ReaderService for Dagger from nine providers covering Bluetooth, the protocol callback
 * manager, the mobile device model, the admin client, the SDK and reader data sources, the
 * database, advertising and the reader-name use case. get() resolves every provider on each call
 * and hands the results to newInstance, so each call builds a new ReaderService and nothing is
 * cached here.
 */
package com.nortafen.sdk.commercial;

import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.model.Bluetooth;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.usecase.UpdateReaderName;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderService_Factory implements Factory<ReaderService> {
  /**
   * Providers are held unresolved; none is called until get(), so creating the factory resolves
   * none of the dependencies.
   */
  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<UniKeyMobileDevice> uniKeyMobileDeviceProvider;

  private final Provider<AdminClient> adminClientProvider;

  private final Provider<SdkDataStore> sdkDataStoreProvider;

  private final Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  /**
   * This factory asks its provider for an AdvertisingService on every get(), so whether readers
   * share one instance with other services depends on what that provider returns.
   */
  private final Provider<AdvertisingService> advertisingServiceProvider;

  private final Provider<UpdateReaderName> updateReaderNameProvider;

  /**
   * Stores each provider without checking for null; a null one fails only when get() dereferences
   * it.
   */
  public ReaderService_Factory(Provider<Bluetooth> bluetoothProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<UniKeyMobileDevice> uniKeyMobileDeviceProvider,
      Provider<AdminClient> adminClientProvider, Provider<SdkDataStore> sdkDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UpdateReaderName> updateReaderNameProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.uniKeyMobileDeviceProvider = uniKeyMobileDeviceProvider;
    this.adminClientProvider = adminClientProvider;
    this.sdkDataStoreProvider = sdkDataStoreProvider;
    this.readerSyncedDataSourceProvider = readerSyncedDataSourceProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.advertisingServiceProvider = advertisingServiceProvider;
    this.updateReaderNameProvider = updateReaderNameProvider;
  }

  @Override
  public ReaderService get() {
    // Provider calls run left to right in parameter order; if one throws, the later ones are not
    // called and no reader service is created.
    return newInstance(bluetoothProvider.get(), callbackManagerProvider.get(), uniKeyMobileDeviceProvider.get(), adminClientProvider.get(), sdkDataStoreProvider.get(), readerSyncedDataSourceProvider.get(), uniKeyDatabaseProvider.get(), advertisingServiceProvider.get(), updateReaderNameProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers.
   */
  public static ReaderService_Factory create(Provider<Bluetooth> bluetoothProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<UniKeyMobileDevice> uniKeyMobileDeviceProvider,
      Provider<AdminClient> adminClientProvider, Provider<SdkDataStore> sdkDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UpdateReaderName> updateReaderNameProvider) {
    return new ReaderService_Factory(bluetoothProvider, callbackManagerProvider, uniKeyMobileDeviceProvider, adminClientProvider, sdkDataStoreProvider, readerSyncedDataSourceProvider, uniKeyDatabaseProvider, advertisingServiceProvider, updateReaderNameProvider);
  }

  /**
   * Constructs the service directly from already-resolved dependencies, in the same order as the
   * provider parameters, without going through Dagger.
   */
  public static ReaderService newInstance(Bluetooth bluetooth,
      UniKeyProtocolCallbackManager callbackManager, UniKeyMobileDevice uniKeyMobileDevice,
      AdminClient adminClient, SdkDataStore sdkDataStore,
      ReaderSyncedDataSource readerSyncedDataSource, UniKeyDatabase uniKeyDatabase,
      AdvertisingService advertisingService, UpdateReaderName updateReaderName) {
    return new ReaderService(bluetooth, callbackManager, uniKeyMobileDevice, adminClient, sdkDataStore, readerSyncedDataSource, uniKeyDatabase, advertisingService, updateReaderName);
  }
}
