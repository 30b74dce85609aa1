/*
 * Builds and holds the SDK's dependency graph. The builder collects a context, configuration,
 * application info and salt generator, and the constructor turns them into providers that create
 * objects only when first asked for. The graph has three strands that meet at shared instances:
 * network clients on an unauthenticated and an authenticated Retrofit chain; two database handles
 * with the data stores and synced sources layered on them; and a Bluetooth stack whose data
 * delegate, protocol machine and service client depend on each other in a cycle. The two accessors
 * return the services bundle and the certificate-update use case. initialize, including its
 * setDelegate step, must finish before any provider's get() runs.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice_Factory;
import com.nortafen.sdk.commercial.bluetooth.NetworkUpgradeInfoSource;
import com.nortafen.sdk.commercial.bluetooth.NetworkUpgradeInfoSource_Factory;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule_ProvideAuthRetrofitFactory;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule_ProvideUniKeyInterceptorFactory;
import com.nortafen.sdk.commercial.dagger.modules.BaseNetworkModule_ProvideVersionedBaseUrlFactory;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule_ProvideDataDelegateFactory;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule_ProvideGattServiceUUIDFactory;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule_ProvideInteractionStateStoreFactory;
import com.nortafen.sdk.commercial.dagger.modules.DataModule_ProvideSQLiteOpenHelperConfigurationFactory;
import com.nortafen.sdk.commercial.dagger.modules.DataModule_ProvideSupportSqliteDatabaseFactory;
import com.nortafen.sdk.commercial.dagger.modules.DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule_ProvideUnauthRetrofitFactory;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule_ProvideUniKeyInterceptorFactory;
import com.nortafen.sdk.commercial.dagger.modules.UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideDeviceCredentialClientFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideDeviceNotificationsClientFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideDeviceRegistrationClientFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideOrganizationClientFactory;
import com.nortafen.sdk.commercial.data.devicecredential.DatabaseDeviceCredentialDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.DatabaseDeviceCredentialDataStore_Factory;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDatabaseDeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDatabaseDeviceCredentialSyncedDataStore_Factory;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDeviceCredentialDataSource;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDeviceCredentialDataSource_Factory;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.DatabaseCapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.DatabaseCapabilityDataStore_Factory;
import com.nortafen.sdk.commercial.data.organization.DatabaseOrganizationDataStore;
import com.nortafen.sdk.commercial.data.organization.DatabaseOrganizationDataStore_Factory;
import com.nortafen.sdk.commercial.data.organization.NetworkOtaUpdateParameterizedDataSource;
import com.nortafen.sdk.commercial.data.organization.NetworkOtaUpdateParameterizedDataSource_Factory;
import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource;
import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource_Factory;
import com.nortafen.sdk.commercial.data.reader.DatabaseReaderWriteOnlyDataStore;
import com.nortafen.sdk.commercial.data.reader.DatabaseReaderWriteOnlyDataStore_Factory;
import com.nortafen.sdk.commercial.data.reader.NetworkDatabaseReaderSyncedDataSource;
import com.nortafen.sdk.commercial.data.reader.NetworkDatabaseReaderSyncedDataSource_Factory;
import com.nortafen.sdk.commercial.data.reader.NetworkReaderDataStore;
import com.nortafen.sdk.commercial.data.reader.NetworkReaderDataStore_Factory;
import com.nortafen.sdk.commercial.data.reader.ReaderDataStore;
import com.nortafen.sdk.commercial.model.Bluetooth;
import com.nortafen.sdk.commercial.model.Bluetooth_Factory;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider_Factory;
import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider;
import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider_Factory;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.persistence.AccountStore_Factory;
import com.nortafen.sdk.commercial.persistence.SmartReaderSqliteOpenHelperCallback_Factory;
import com.nortafen.sdk.commercial.usecase.impl.DeleteReadersImpl;
import com.nortafen.sdk.commercial.usecase.impl.DeleteReadersImpl_Factory;
import com.nortafen.sdk.commercial.usecase.impl.ReconcileCredentialsImpl;
import com.nortafen.sdk.commercial.usecase.impl.ReconcileCredentialsImpl_Factory;
import com.nortafen.sdk.commercial.usecase.impl.UpdateReaderNameImpl;
import com.nortafen.sdk.commercial.usecase.impl.UpdateReaderNameImpl_Factory;
import com.nortafen.sdk.commercial.usecase.impl.UpdateServerPublicCertificateInteractor;
import com.nortafen.sdk.commercial.usecase.impl.UpdateServerPublicCertificateInteractor_Factory;
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.compatibility.DeviceCompatibilityService;
import com.nortafen.sdk.common.compatibility.DeviceCompatibilityService_Factory;
import com.nortafen.sdk.common.compatibility.model.DeviceModel;
import com.nortafen.sdk.common.compatibility.network.CompatibilityClient;
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService;
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService_Factory;
import com.nortafen.sdk.common.compatibility.persistence.DeviceCompatibilityOverrideStore;
import com.nortafen.sdk.common.compatibility.persistence.DeviceInfoStore;
import com.nortafen.sdk.common.compatibility.persistence.DeviceInfoStore_Factory;
import com.nortafen.sdk.common.compatibility.scheduling.CompatibilityUpdateScheduler;
import com.nortafen.sdk.common.compatibility.scheduling.SchedulerWorkerFactory;
import com.nortafen.sdk.common.compatibility.scheduling.SchedulerWorkerFactory_Factory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideScanSettingsBuilderFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideBaseOkHttpClientFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideBaseOkHttpClientFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideBaseRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideMoshiFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_DeviceModelFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideDeviceIdentifiersFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideHandlerFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvidesAppVersionsFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_SharedPreferencesFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideConstraintsFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideWorkManagerFactory;
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule_ProvideNonceClientFactory;
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule_ProvideServerInfoClientFactory;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.Database_Factory;
import com.nortafen.sdk.common.persistence.PasswordProvider;
import com.nortafen.sdk.common.persistence.PasswordProvider_Factory;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.persistence.UniKeyDatabase_Factory;
import com.nortafen.sdk.common.sync.CacheFirstSyncedDataSourceObservableFactory_Factory;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.ParameterizedDataSource;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate;
import com.nortafen.sdk.common.work.CompositeWorkerFactory;
import com.nortafen.sdk.common.work.CompositeWorkerFactory_Factory;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider_Factory;
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore;
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore_Factory;
import com.nortafen.sdk.residential.persistence.LockManagerImpl;
import com.nortafen.sdk.residential.persistence.LockManagerImpl_Factory;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore_Factory;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore_Factory;
import com.nortafen.sdk.service.CompatibilityService;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient_Factory;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.crypto.SecretBuilderFactory;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager_Factory;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegateFactory;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachine;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachineFactory;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements SdkComponent by storing each binding as a Provider field, filled once in initialize;
 * objects are made only when get() is called. DoubleCheck-wrapped providers give one instance per
 * component even under concurrent access. SingleCheck-wrapped ones cache the first instance, but
 * can build more than one if threads race. Bare factories build a new object on every get(). Raw
 * and unchecked warnings are suppressed because many providers are cast to raw Provider, so an
 * implementation can be passed where its interface type is expected.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
final class DaggerSdkComponent implements SdkComponent {
  private final DaggerSdkComponent sdkComponent = this;

  // Kept, with context below, for the private factory methods, which build fresh objects from
  // these fields on each call instead of going through a cached provider.
  private final Configuration configuration;

  private final Context context;

  private Provider<Context> contextProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<ApplicationInfo> applicationInfoProvider;

  // Unscoped, so the URL is recomputed from the application info on each get(); it feeds both the
  // base Retrofit and the GATT service UUID list.
  private Provider<String> provideVersionedBaseUrlProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  // Base HTTP client shared by the unauthenticated and the authenticated chain; each chain adds
  // its own interceptor on top of it.
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  private Provider<UnauthenticatedHeaderProvider> unauthenticatedHeaderProvider;

  // The cached UnauthenticatedHeaderProvider exposed as the AuthHeaderProvider interface; only the
  // unauthenticated interceptor reads it.
  private Provider<AuthHeaderProvider> provideUnathenticatedHeaderProvider;

  // Nonce client on the base Retrofit, shared by both interceptors.
  private Provider<NonceClient> provideNonceClientProvider;

  private Provider<AppVersionInfo> providesAppVersionsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<AccountStoreBackedAccountProvider> accountStoreBackedAccountProvider;

  // The caller's salt generator, handed to PasswordProvider as given.
  private Provider<Function0<String>> saltGeneratorProvider;

  private Provider<PasswordProvider> passwordProvider;

  // Database and the objects built on it (UniKeyDatabase, DefaultSdkDataStore, LockManagerImpl)
  // are double-checked, so every consumer in this component shares one instance of each.
  private Provider<Database> databaseProvider;

  private Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private Provider<DefaultSdkDataStore> defaultSdkDataStoreProvider;

  private Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  private Provider<DeviceIdentifiers> provideDeviceIdentifiersProvider;

  // Interceptor of the unauthenticated chain; the authenticated chain's interceptor is the field
  // ending in 2.
  private Provider<AuthorizationHeaderInjectorInterceptor> provideUniKeyInterceptorProvider;

  private Provider<OkHttpClient> provideAuthorizationEnabledOkHttpClientProvider;

  private Provider<Retrofit> provideUnauthRetrofitProvider;

  // The only client built on the unauthenticated Retrofit; the credential, notification and
  // organization clients use the authenticated one.
  private Provider<DeviceRegistrationClient> provideDeviceRegistrationClientProvider;

  private Provider<SmartReaderAuthHeaderProvider> smartReaderAuthHeaderProvider;

  // Same shape as the unauthenticated interceptor, but its header source is
  // SmartReaderAuthHeaderProvider.
  private Provider<AuthorizationHeaderInjectorInterceptor> provideUniKeyInterceptorProvider2;

  private Provider<OkHttpClient> provideAuthorizationEnabledOkHttpClientProvider2;

  private Provider<Retrofit> provideAuthRetrofitProvider;

  private Provider<DeviceCredentialClient> provideDeviceCredentialClientProvider;

  private Provider<DeviceNotificationsClient> provideDeviceNotificationsClientProvider;

  private Provider<NetworkDeviceCredentialDataSource> networkDeviceCredentialDataSourceProvider;

  private Provider<SupportSQLiteOpenHelper.Configuration> provideSQLiteOpenHelperConfigurationProvider;

  private Provider<SupportSQLiteOpenHelper.Factory> providesSupportSQLiteOpenHelperFactoryProvider;

  // A second database handle, opened through the support SQLite open helper. The organization,
  // capability, credential and reader stores and the delete-readers statement use it, not the
  // Database above.
  private Provider<SupportSQLiteDatabase> provideSupportSqliteDatabaseProvider;

  private Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider;

  private Provider<WriteOnlyDataStore<List<Organization>>> bindDatabaseOrganizationDataStoreProvider;

  private Provider<DatabaseCapabilityDataStore> databaseCapabilityDataStoreProvider;

  private Provider<CapabilityDataStore> bindCapabilityDataStoreProvider;

  private Provider<DatabaseDeviceCredentialDataStore> databaseDeviceCredentialDataStoreProvider;

  private Provider<DataStore<List<DeviceCredential>>> bindDatabaseDeviceCredentialDataStoreProvider;

  // Cache-first factory shared by the credential and the reader synced sources.
  private Provider<SyncedDataSourceObservableFactory> bindSyncDataSourceObservableFactoryProvider;

  private Provider<NetworkDatabaseDeviceCredentialSyncedDataStore> networkDatabaseDeviceCredentialSyncedDataStoreProvider;

  private Provider<AdminClient> provideOrganizationClientProvider;

  private Provider<NetworkReaderDataStore> networkReaderDataStoreProvider;

  private Provider<NetworkDatabaseReaderSyncedDataSource> networkDatabaseReaderSyncedDataSourceProvider;

  // Unscoped: each get() calls the module method again, so each DeleteReadersImpl receives its own
  // statement.
  private Provider<SqlDelightStatement> deleteReadersSqlStatement$sdk_releaseProvider;

  private Provider<DeleteReadersImpl> deleteReadersImplProvider;

  private Provider<ReconcileCredentialsImpl> reconcileCredentialsImplProvider;

  private Provider<DeviceCredentialService> deviceCredentialServiceProvider;

  private Provider<Bluetooth> bluetoothProvider;

  private Provider<UniKeyProtocolCallbackManager> uniKeyProtocolCallbackManagerProvider;

  // Placeholder for the Bluetooth cycle; initialize fills it later with setDelegate, so other
  // bindings can capture it before its real factory exists.
  private Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider;

  private Provider<DataDelegate> provideDataDelegateProvider;

  private Provider<CryptoDelegate> cryptoDelegateProvider;

  private Provider<PendingCommandDequeBuilder> pendingCommandDequeBuilderProvider;

  // Unscoped, so every protocol machine built gets its own Secret.Builder.
  private Provider<Secret.Builder> builderProvider;

  private Provider<UniKeyDefaultProtocolMachine> uniKeyDefaultProtocolMachineProvider;

  // Derived from the versioned base URL provider, not from the configuration.
  private Provider<List<UUID>> provideGattServiceUUIDProvider;

  private Provider<BluetoothServiceConfiguration> provideUKBServiceConfigurationSingleProvider;

  private Provider<BluetoothServiceClient> bluetoothServiceClientProvider;

  private Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider;

  private Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> bindParameterizedDataSourceProvider;

  private Provider<NetworkOtaUpdateParameterizedDataSource> networkOtaUpdateParameterizedDataSourceProvider;

  private Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider;

  private Provider<NetworkUpgradeInfoSource> networkUpgradeInfoSourceProvider;

  private Provider<LockManagerImpl> lockManagerImplProvider;

  // Exposed as UniKeyMobileDevice but built from the same DataDelegateUniKeyMobileDevice that
  // backs the data delegate.
  private Provider<UniKeyMobileDevice> provideInteractionStateStoreProvider;

  private Provider<AdvertisingService> advertisingServiceProvider;

  // Two ReaderDataStore bindings, the database-backed one here and the network-backed one below,
  // each cached with SingleCheck and combined by the reader synced source.
  private Provider<ReaderDataStore> bindDatabaseReaderDataStoreProvider;

  private Provider<ReaderDataStore> bindNetworkReaderDataStoreProvider;

  private Provider<DatabaseReaderWriteOnlyDataStore> databaseReaderWriteOnlyDataStoreProvider;

  private Provider<UpdateReaderNameImpl> updateReaderNameImplProvider;

  private Provider<ReaderService> readerServiceProvider;

  // Start of a provider-based copy of the compatibility chain, used by the WorkManager worker
  // factory. services() builds its own chain from the private methods instead, so the two chains
  // share only Moshi and the Bluetooth service client.
  private Provider<DeviceModel> deviceModelProvider;

  private Provider<CompatibilityClient> provideMobileDeviceCompatibilityClient$sdk_releaseProvider;

  // Unscoped: every compatibility Retrofit built through this path gets a new OkHttpClient with
  // its own logging interceptor.
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider2;

  private Provider<Retrofit> provideCompatibilityRetrofitProvider;

  private Provider<DeviceInfoStore> deviceInfoStoreProvider;

  private Provider<DeviceInfoService> deviceInfoServiceProvider;

  private Provider<DeviceCompatibilityService> deviceCompatibilityServiceProvider;

  private Provider<SchedulerWorkerFactory> schedulerWorkerFactoryProvider;

  private Provider<CompositeWorkerFactory> compositeWorkerFactoryProvider;

  // Set with exactly one member, the SchedulerWorkerFactory.
  private Provider<Set<WorkerFactory>> setOfWorkerFactoryProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<ServerInfoClient> provideServerInfoClientProvider;

  private Provider<UpdateServerPublicCertificateInteractor> updateServerPublicCertificateInteractorProvider;

  // Cached interactor returned by updateServerPublicCertificateUseCase.
  private Provider<UpdateServerPublicCertificate> bindsUpdateServerPublicCertificate$sdk_releaseProvider;

  // Stores configuration and context before initialize because the private factory methods read
  // these fields. initialize only wires providers; objects are created later, on get().
  private DaggerSdkComponent(ApiClientModule apiClientModuleParam, Context context,
      Configuration configurationParam, ApplicationInfo applicationInfoParam,
      Function0<String> saltGeneratorParam) {
    this.configuration = configurationParam;
    this.context = context;
    initialize(apiClientModuleParam, context, configurationParam, applicationInfoParam, saltGeneratorParam);

  }

  // Entry point; all four inputs must be set on the returned builder before build().
  public static SdkComponent.Builder builder() {
    return new Builder();
  }

  // Not cached: each call asks the module again. One services() call reaches it three times: twice
  // through deviceInfoStore() and once through deviceCompatibilityOverrideStore().
  private SharedPreferences sharedPreferences() {
    return CommonSDKModule_SharedPreferencesFactory.sharedPreferences(context);
  }

  // Built from the stored configuration on each call.
  private DeviceModel deviceModel() {
    return CommonSDKModule_DeviceModelFactory.deviceModel(configuration);
  }

  // New client on each call, on a new Retrofit from namedRetrofit().
  private CompatibilityClient compatibilityClient() {
    return CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.provideMobileDeviceCompatibilityClient$sdk_release(namedRetrofit());
  }

  // Builds a fresh OkHttpClient and logging interceptor on each call; nothing caches them.
  private OkHttpClient namedOkHttpClient() {
    return CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());
  }

  // Compatibility Retrofit on a new client from namedOkHttpClient(); only the cached Moshi is
  // shared with the rest of the graph.
  private Retrofit namedRetrofit() {
    return CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.provideCompatibilityRetrofit(namedOkHttpClient(), provideMoshiProvider.get());
  }

  // Gets its own DeviceInfoStore, and deviceCompatibilityService() builds a second one, so the
  // service and the compatibility service hold separate store instances.
  private DeviceInfoService deviceInfoService() {
    return new DeviceInfoService(compatibilityClient(), deviceInfoStore());
  }

  private DeviceInfoStore deviceInfoStore() {
    return new DeviceInfoStore(sharedPreferences(), provideMoshiProvider.get());
  }

  // Worked count for one call: one DeviceInfoService (with one client, Retrofit and OkHttpClient)
  // and two DeviceInfoStore objects are new, while the BluetoothServiceClient is the component's
  // cached one.
  private DeviceCompatibilityService deviceCompatibilityService() {
    return new DeviceCompatibilityService(deviceInfoService(), deviceInfoStore(), bluetoothServiceClientProvider.get());
  }

  // Fresh store over the preferences on each call.
  private DeviceCompatibilityOverrideStore deviceCompatibilityOverrideStore() {
    return new DeviceCompatibilityOverrideStore(sharedPreferences());
  }

  // Uses the component's double-checked WorkManager, the same one built from the context and the
  // composite worker factory in initialize; the constraints and worker class name come from the
  // modules on each call.
  private CompatibilityUpdateScheduler compatibilityUpdateScheduler() {
    return new CompatibilityUpdateScheduler(provideWorkManagerProvider.get(), WorkManagerModule_ProvideConstraintsFactory.provideConstraints(), CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory.provideListenableWorkerClassName());
  }

  // Assembles the whole compatibility chain anew on each call; only the WorkManager, Moshi and
  // BluetoothServiceClient inside it are shared with the rest of the component.
  private CompatibilityService compatibilityService() {
    return new CompatibilityService(deviceModel(), deviceCompatibilityService(), compatibilityUpdateScheduler(), deviceCompatibilityOverrideStore(), bluetoothServiceClientProvider.get());
  }

  // Each create() call captures the provider objects it is given, so a field must be assigned
  // before a later line passes it on. The one forward reference, the data delegate, goes through a
  // DelegateFactory. No get() is called here, so no SDK object is created until an accessor runs.
  @SuppressWarnings("unchecked")
  private void initialize(final ApiClientModule apiClientModuleParam, final Context context,
      final Configuration configurationParam, final ApplicationInfo applicationInfoParam,
      final Function0<String> saltGeneratorParam) {
    // InstanceFactory rejects a null instance and then returns that same object on every get().
    this.contextProvider = InstanceFactory.create(context);
    // One Moshi shared by the base Retrofit, the compatibility Retrofit, the device info store and
    // the reader name updater.
    this.provideMoshiProvider = SingleCheck.provider(CommonNetworkModule_ProvideMoshiFactory.create());
    this.applicationInfoProvider = InstanceFactory.create(applicationInfoParam);
    this.provideVersionedBaseUrlProvider = BaseNetworkModule_ProvideVersionedBaseUrlFactory.create(applicationInfoProvider);
    // Base Retrofit from Moshi and the versioned URL; both network chains and the nonce and server
    // info clients derive from this one.
    this.provideBaseRetrofitProvider = SingleCheck.provider(CommonNetworkModule_ProvideBaseRetrofitFactory.create(provideMoshiProvider, provideVersionedBaseUrlProvider));
    // Base OkHttpClient with a logging interceptor, shared by both authorization-enabled clients.
    this.provideBaseOkHttpClientProvider = SingleCheck.provider(CommonNetworkModule_ProvideBaseOkHttpClientFactory.create(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create()));
    this.unauthenticatedHeaderProvider = UnauthenticatedHeaderProvider_Factory.create(applicationInfoProvider);
    // The raw cast turns the UnauthenticatedHeaderProvider factory into the AuthHeaderProvider
    // binding, and SingleCheck caches the result.
    this.provideUnathenticatedHeaderProvider = SingleCheck.provider((Provider) unauthenticatedHeaderProvider);
    this.provideNonceClientProvider = SingleCheck.provider(CommonApiClientModule_ProvideNonceClientFactory.create(provideBaseRetrofitProvider));
    this.providesAppVersionsProvider = CommonSDKModule_ProvidesAppVersionsFactory.create(contextProvider);
    this.configurationProvider = InstanceFactory.create(configurationParam);
    this.sharedPreferencesProvider = CommonSDKModule_SharedPreferencesFactory.create(contextProvider);
    // Unscoped: each get() builds a new AccountStore from the context and preferences.
    this.accountStoreProvider = AccountStore_Factory.create(contextProvider, sharedPreferencesProvider);
    this.accountStoreBackedAccountProvider = AccountStoreBackedAccountProvider_Factory.create(accountStoreProvider);
    this.saltGeneratorProvider = InstanceFactory.create(saltGeneratorParam);
    // Built from the account provider and the caller's salt generator; Database below receives it.
    this.passwordProvider = SingleCheck.provider(PasswordProvider_Factory.create(contextProvider, (Provider) accountStoreBackedAccountProvider, saltGeneratorProvider));
    // Double-checked: one Database per component, shared by UniKeyDatabase and LockManagerImpl and
    // also handed directly to DataDelegateUniKeyMobileDevice.
    this.databaseProvider = DoubleCheck.provider(Database_Factory.create(contextProvider, passwordProvider));
    this.uniKeyDatabaseProvider = DoubleCheck.provider(UniKeyDatabase_Factory.create(databaseProvider, contextProvider));
    this.defaultSdkDataStoreProvider = DoubleCheck.provider(DefaultSdkDataStore_Factory.create(accountStoreProvider, uniKeyDatabaseProvider));
    this.sharedPreferenceStoreProvider = SharedPreferenceStore_Factory.create(sharedPreferencesProvider);
    // Reads the cached DefaultSdkDataStore. It is unscoped, so each get() makes a new
    // DeviceIdentifiers, and both interceptors capture this provider.
    this.provideDeviceIdentifiersProvider = CommonSDKModule_ProvideDeviceIdentifiersFactory.create(applicationInfoProvider, providesAppVersionsProvider, (Provider) defaultSdkDataStoreProvider);
    // Unauthenticated chain, in three steps: an interceptor from the header provider, nonce client
    // and identifiers; a client adding it to the base client; and a Retrofit combining the base
    // Retrofit with that client.
    this.provideUniKeyInterceptorProvider = SingleCheck.provider(UnauthNetworkModule_ProvideUniKeyInterceptorFactory.create(provideUnathenticatedHeaderProvider, provideNonceClientProvider, provideDeviceIdentifiersProvider));
    this.provideAuthorizationEnabledOkHttpClientProvider = SingleCheck.provider(UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory.create(provideBaseOkHttpClientProvider, provideUniKeyInterceptorProvider));
    this.provideUnauthRetrofitProvider = SingleCheck.provider(UnauthNetworkModule_ProvideUnauthRetrofitFactory.create(provideBaseRetrofitProvider, provideAuthorizationEnabledOkHttpClientProvider));
    // The ApiClientModule made in the builder supplies this client and the credential,
    // notification and organization clients below.
    this.provideDeviceRegistrationClientProvider = SingleCheck.provider(ApiClientModule_ProvideDeviceRegistrationClientFactory.create(apiClientModuleParam, provideUnauthRetrofitProvider));
    // The authenticated chain starts here and mirrors the unauthenticated one, with
    // SmartReaderAuthHeaderProvider as the header source; it shares the nonce client, identifiers
    // and base client.
    this.smartReaderAuthHeaderProvider = SmartReaderAuthHeaderProvider_Factory.create((Provider) accountStoreBackedAccountProvider, contextProvider);
    this.provideUniKeyInterceptorProvider2 = SingleCheck.provider(AuthNetworkModule_ProvideUniKeyInterceptorFactory.create(smartReaderAuthHeaderProvider, provideNonceClientProvider, provideDeviceIdentifiersProvider));
    this.provideAuthorizationEnabledOkHttpClientProvider2 = SingleCheck.provider(AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory.create(provideBaseOkHttpClientProvider, provideUniKeyInterceptorProvider2));
    this.provideAuthRetrofitProvider = SingleCheck.provider(AuthNetworkModule_ProvideAuthRetrofitFactory.create(provideBaseRetrofitProvider, provideAuthorizationEnabledOkHttpClientProvider2));
    this.provideDeviceCredentialClientProvider = SingleCheck.provider(ApiClientModule_ProvideDeviceCredentialClientFactory.create(apiClientModuleParam, provideAuthRetrofitProvider));
    this.provideDeviceNotificationsClientProvider = SingleCheck.provider(ApiClientModule_ProvideDeviceNotificationsClientFactory.create(apiClientModuleParam, provideAuthRetrofitProvider));
    // Double-checked network credential source over the credential client, UniKeyDatabase and
    // DefaultSdkDataStore.
    this.networkDeviceCredentialDataSourceProvider = DoubleCheck.provider(NetworkDeviceCredentialDataSource_Factory.create(provideDeviceCredentialClientProvider, uniKeyDatabaseProvider, (Provider) defaultSdkDataStoreProvider));
    // Open-helper configuration from the context and a new SmartReaderSqliteOpenHelperCallback;
    // SingleCheck caches it.
    this.provideSQLiteOpenHelperConfigurationProvider = SingleCheck.provider(DataModule_ProvideSQLiteOpenHelperConfigurationFactory.create(contextProvider, SmartReaderSqliteOpenHelperCallback_Factory.create()));
    this.providesSupportSQLiteOpenHelperFactoryProvider = SingleCheck.provider(DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory.create());
    // Support database from that configuration and the open-helper factory. With SingleCheck,
    // consumers normally share one handle, though racing first calls could each build one.
    this.provideSupportSqliteDatabaseProvider = SingleCheck.provider(DataModule_ProvideSupportSqliteDatabaseFactory.create(provideSQLiteOpenHelperConfigurationProvider, providesSupportSQLiteOpenHelperFactoryProvider));
    this.databaseOrganizationDataStoreProvider = DatabaseOrganizationDataStore_Factory.create(provideSupportSqliteDatabaseProvider);
    // Binds the implementation to its interface through a raw cast and caches it; the capability,
    // credential, reader and OTA bindings below follow the same pattern.
    this.bindDatabaseOrganizationDataStoreProvider = SingleCheck.provider((Provider) databaseOrganizationDataStoreProvider);
    this.databaseCapabilityDataStoreProvider = DatabaseCapabilityDataStore_Factory.create(provideSupportSqliteDatabaseProvider);
    this.bindCapabilityDataStoreProvider = SingleCheck.provider((Provider) databaseCapabilityDataStoreProvider);
    // The credential store reads organizations and capabilities through the cached bound stores,
    // so those two are assigned first.
    this.databaseDeviceCredentialDataStoreProvider = DatabaseDeviceCredentialDataStore_Factory.create(provideSupportSqliteDatabaseProvider, bindDatabaseOrganizationDataStoreProvider, bindCapabilityDataStoreProvider);
    this.bindDatabaseDeviceCredentialDataStoreProvider = SingleCheck.provider((Provider) databaseDeviceCredentialDataStoreProvider);
    this.bindSyncDataSourceObservableFactoryProvider = SingleCheck.provider((Provider) CacheFirstSyncedDataSourceObservableFactory_Factory.create());
    // Unscoped synced store: each get() makes a new one from the network source, the cached
    // database store and the cache-first factory.
    this.networkDatabaseDeviceCredentialSyncedDataStoreProvider = NetworkDatabaseDeviceCredentialSyncedDataStore_Factory.create((Provider) networkDeviceCredentialDataSourceProvider, bindDatabaseDeviceCredentialDataStoreProvider, bindSyncDataSourceObservableFactoryProvider);
    this.provideOrganizationClientProvider = SingleCheck.provider(ApiClientModule_ProvideOrganizationClientFactory.create(apiClientModuleParam, provideAuthRetrofitProvider));
    // Reader sources: a network store over the organization client and a store over the support
    // database, combined at 481 with the cache-first factory.
    this.networkReaderDataStoreProvider = NetworkReaderDataStore_Factory.create(provideOrganizationClientProvider);
    this.bindNetworkReaderDataStoreProvider = SingleCheck.provider((Provider) networkReaderDataStoreProvider);
    this.databaseReaderWriteOnlyDataStoreProvider = DatabaseReaderWriteOnlyDataStore_Factory.create(provideSupportSqliteDatabaseProvider);
    this.bindDatabaseReaderDataStoreProvider = SingleCheck.provider((Provider) databaseReaderWriteOnlyDataStoreProvider);
    this.networkDatabaseReaderSyncedDataSourceProvider = NetworkDatabaseReaderSyncedDataSource_Factory.create(bindNetworkReaderDataStoreProvider, bindDatabaseReaderDataStoreProvider, bindSyncDataSourceObservableFactoryProvider);
    this.deleteReadersSqlStatement$sdk_releaseProvider = UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory.create(provideSupportSqliteDatabaseProvider);
    this.deleteReadersImplProvider = DeleteReadersImpl_Factory.create(deleteReadersSqlStatement$sdk_releaseProvider);
    // Unscoped: combines the credential and reader synced sources with the delete-readers use
    // case; DeviceCredentialService receives the instance.
    this.reconcileCredentialsImplProvider = ReconcileCredentialsImpl_Factory.create((Provider) networkDatabaseDeviceCredentialSyncedDataStoreProvider, (Provider) networkDatabaseReaderSyncedDataSourceProvider, (Provider) deleteReadersImplProvider);
    // One DeviceCredentialService per component, built from the three wallet clients, an
    // AccountStore, the credential synced store, UniKeyDatabase, a SharedPreferenceStore, the
    // context and the reconciler.
    this.deviceCredentialServiceProvider = DoubleCheck.provider(DeviceCredentialService_Factory.create(provideDeviceRegistrationClientProvider, provideDeviceCredentialClientProvider, provideDeviceNotificationsClientProvider, accountStoreProvider, (Provider) networkDatabaseDeviceCredentialSyncedDataStoreProvider, uniKeyDatabaseProvider, sharedPreferenceStoreProvider, contextProvider, (Provider) reconcileCredentialsImplProvider));
    // Bluetooth model from the context, cached with SingleCheck and passed to ReaderService.
    this.bluetoothProvider = SingleCheck.provider(Bluetooth_Factory.create(contextProvider));
    // Gets a handler from the module and an empty callback set. It is double-checked, so
    // ReaderService and every protocol machine share it.
    this.uniKeyProtocolCallbackManagerProvider = DoubleCheck.provider(UniKeyProtocolCallbackManager_Factory.create(CommonSDKModule_ProvideHandlerFactory.create(), SetFactory.empty()));
    // Forward declaration for the cycle: DataDelegateUniKeyMobileDevice needs
    // BluetoothServiceClient, which needs the service configuration, which needs the protocol
    // machine, which needs the data delegate built on this placeholder. Calling get() on it before
    // setDelegate throws.
    this.dataDelegateUniKeyMobileDeviceProvider = new DelegateFactory<>();
    // Wraps the placeholder; DoubleCheck defers resolving it until the first get(), which can only
    // come after initialize has set the delegate.
    this.provideDataDelegateProvider = DoubleCheck.provider(BluetoothModule_ProvideDataDelegateFactory.create(dataDelegateUniKeyMobileDeviceProvider));
    this.cryptoDelegateProvider = DoubleCheck.provider(CryptoDelegateFactory.create());
    this.pendingCommandDequeBuilderProvider = DoubleCheck.provider(PendingCommandDequeBuilder_Factory.create());
    // Unscoped: each new Secret.Builder is fed the data delegate, the crypto delegate and
    // DefaultSdkDataStore.
    this.builderProvider = SecretBuilderFactory.create(provideDataDelegateProvider, cryptoDelegateProvider, (Provider) defaultSdkDataStoreProvider);
    // Unscoped protocol machine; the double-checked service configuration below holds the one the
    // service client uses.
    this.uniKeyDefaultProtocolMachineProvider = UniKeyDefaultProtocolMachineFactory.create(provideDataDelegateProvider, cryptoDelegateProvider, uniKeyProtocolCallbackManagerProvider, (Provider) pendingCommandDequeBuilderProvider, builderProvider, (Provider) defaultSdkDataStoreProvider);
    this.provideGattServiceUUIDProvider = BluetoothModule_ProvideGattServiceUUIDFactory.create(provideVersionedBaseUrlProvider);
    // Combines advertise and scan settings builders, the protocol machine, the caller's
    // configuration and the UUID list. It is double-checked, so the Bluetooth stack sees one
    // configuration.
    this.provideUKBServiceConfigurationSingleProvider = DoubleCheck.provider(CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory.create(CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory.create(), CommonBluetoothModule_ProvideScanSettingsBuilderFactory.create(), (Provider) uniKeyDefaultProtocolMachineProvider, configurationProvider, provideGattServiceUUIDProvider));
    // Double-checked: the compatibility services, AdvertisingService and the data delegate all
    // share this client.
    this.bluetoothServiceClientProvider = DoubleCheck.provider(BluetoothServiceClient_Factory.create(contextProvider, (Provider) provideUKBServiceConfigurationSingleProvider));
    // Shared by the data delegate and the certificate-update interactor.
    this.uniKeyCertificateStoreProvider = DoubleCheck.provider(UniKeyCertificateStore_Factory.create(sharedPreferenceStoreProvider, contextProvider));
    // OTA chain: a network source over the organization client, bound and cached as the
    // parameterized source, then wrapped by the synced source and the upgrade info source.
    this.networkOtaUpdateParameterizedDataSourceProvider = NetworkOtaUpdateParameterizedDataSource_Factory.create(provideOrganizationClientProvider);
    this.bindParameterizedDataSourceProvider = SingleCheck.provider((Provider) networkOtaUpdateParameterizedDataSourceProvider);
    this.softwareUpdateSyncedDataSourceProvider = SoftwareUpdateSyncedDataSource_Factory.create(bindParameterizedDataSourceProvider);
    this.networkUpgradeInfoSourceProvider = NetworkUpgradeInfoSource_Factory.create(softwareUpdateSyncedDataSourceProvider);
    // Lock manager on the shared Database.
    this.lockManagerImplProvider = DoubleCheck.provider(LockManagerImpl_Factory.create(databaseProvider));
    // Closes the cycle: installs the real, double-checked DataDelegateUniKeyMobileDevice factory
    // into the placeholder now that BluetoothServiceClient and its other inputs exist. setDelegate
    // may be called only once, and it must run before any get().
    DelegateFactory.setDelegate(dataDelegateUniKeyMobileDeviceProvider, DoubleCheck.provider(DataDelegateUniKeyMobileDevice_Factory.create(contextProvider, (Provider) accountStoreBackedAccountProvider, (Provider) bluetoothServiceClientProvider, uniKeyCertificateStoreProvider, (Provider) networkUpgradeInfoSourceProvider, (Provider) pendingCommandDequeBuilderProvider, provideOrganizationClientProvider, (Provider) lockManagerImplProvider, databaseProvider)));
    // Reads the same placeholder as the data delegate, so both are built from the one
    // DataDelegateUniKeyMobileDevice instance.
    this.provideInteractionStateStoreProvider = DoubleCheck.provider(BluetoothModule_ProvideInteractionStateStoreFactory.create(dataDelegateUniKeyMobileDeviceProvider));
    // One AdvertisingService per component: the one ReaderService starts is the one registered
    // for Bluetooth state changes, so it restarts advertising after Bluetooth comes back on.
    this.advertisingServiceProvider = DoubleCheck.provider(AdvertisingService_Factory.create((Provider) bluetoothServiceClientProvider));
    // Unscoped reader name updater; ReaderService receives one when it is built.
    this.updateReaderNameImplProvider = UpdateReaderNameImpl_Factory.create(provideMoshiProvider, provideOrganizationClientProvider, (Provider) networkDatabaseReaderSyncedDataSourceProvider);
    // Double-checked, and built from the cached Bluetooth model, callback manager, interaction
    // state store and AdvertisingService.
    this.readerServiceProvider = DoubleCheck.provider(ReaderService_Factory.create(bluetoothProvider, uniKeyProtocolCallbackManagerProvider, provideInteractionStateStoreProvider, provideOrganizationClientProvider, (Provider) defaultSdkDataStoreProvider, (Provider) networkDatabaseReaderSyncedDataSourceProvider, uniKeyDatabaseProvider, advertisingServiceProvider, (Provider) updateReaderNameImplProvider));
    // Provider-based compatibility chain: device model, a compatibility Retrofit on its own
    // client, a device info store and service, and the compatibility service with the shared
    // Bluetooth client.
    this.deviceModelProvider = CommonSDKModule_DeviceModelFactory.create(configurationProvider);
    this.provideBaseOkHttpClientProvider2 = CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.create(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    this.provideCompatibilityRetrofitProvider = CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.create(provideBaseOkHttpClientProvider2, provideMoshiProvider);
    this.provideMobileDeviceCompatibilityClient$sdk_releaseProvider = CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.create(provideCompatibilityRetrofitProvider);
    this.deviceInfoStoreProvider = DeviceInfoStore_Factory.create(sharedPreferencesProvider, provideMoshiProvider);
    this.deviceInfoServiceProvider = DeviceInfoService_Factory.create(provideMobileDeviceCompatibilityClient$sdk_releaseProvider, (Provider) deviceInfoStoreProvider);
    this.deviceCompatibilityServiceProvider = DeviceCompatibilityService_Factory.create(deviceInfoServiceProvider, (Provider) deviceInfoStoreProvider, (Provider) bluetoothServiceClientProvider);
    // The worker factory takes the device model and compatibility service providers.
    this.schedulerWorkerFactoryProvider = SchedulerWorkerFactory_Factory.create(deviceModelProvider, (Provider) deviceCompatibilityServiceProvider);
    this.setOfWorkerFactoryProvider = SetFactory.<WorkerFactory>builder(1, 0).addProvider((Provider) schedulerWorkerFactoryProvider).build();
    this.compositeWorkerFactoryProvider = CompositeWorkerFactory_Factory.create(setOfWorkerFactoryProvider);
    // Double-checked WorkManager from the context and a composite worker factory over the
    // one-member set.
    this.provideWorkManagerProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerFactory.create(contextProvider, (Provider) compositeWorkerFactoryProvider));
    // Server info client on the base Retrofit, not on either interceptor-enabled Retrofit.
    this.provideServerInfoClientProvider = SingleCheck.provider(CommonApiClientModule_ProvideServerInfoClientFactory.create(provideBaseRetrofitProvider));
    this.updateServerPublicCertificateInteractorProvider = UpdateServerPublicCertificateInteractor_Factory.create(provideServerInfoClientProvider, uniKeyCertificateStoreProvider);
    // Cached with SingleCheck, so repeated use-case calls normally return one interactor over the
    // shared certificate store.
    this.bindsUpdateServerPublicCertificate$sdk_releaseProvider = SingleCheck.provider((Provider) updateServerPublicCertificateInteractorProvider);
  }

  @Override
  public UniKey.Services services() {
    // Each call returns a new Services holder. The credential, reader and advertising services and
    // UniKeyDatabase are shared across calls; the compatibility service is newly built every time.
    return new UniKey.Services(deviceCredentialServiceProvider.get(), readerServiceProvider.get(), advertisingServiceProvider.get(), uniKeyDatabaseProvider.get(), compatibilityService());
  }

  // Returns the cached interactor; it pairs the server info client with the certificate store the
  // data delegate also uses.
  @Override
  public UpdateServerPublicCertificate updateServerPublicCertificateUseCase() {
    return bindsUpdateServerPublicCertificate$sdk_releaseProvider.get();
  }

  // Collects the four required inputs. The setters reject null at once, and build() fails for any
  // input never set.
  public static final class Builder implements SdkComponent.Builder {
    private Context context;

    private Configuration configuration;

    private ApplicationInfo applicationInfo;

    private Function0<String> saltGenerator;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null; when a setter is called again, the last
     * value wins.
     */
    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Same null check and last-value rule as context().
     */
    @Override
    public Builder configuration(Configuration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    /**
     * Same null check and last-value rule as context().
     */
    @Override
    public Builder applicationInfo(ApplicationInfo applicationInfo) {
      this.applicationInfo = Preconditions.checkNotNull(applicationInfo);
      return this;
    }

    /**
     * Same null check and last-value rule as context().
     */
    @Override
    public Builder saltGenerator(Function0<String> saltGenerator) {
      this.saltGenerator = Preconditions.checkNotNull(saltGenerator);
      return this;
    }

    @Override
    public SdkComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, for example
      // Configuration when configuration() was never called; the inputs are checked in this order.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(configuration, Configuration.class);
      Preconditions.checkBuilderRequirement(applicationInfo, ApplicationInfo.class);
      Preconditions.checkBuilderRequirement(saltGenerator, Function0.class);
      // A new ApiClientModule for each component, so two built components hold separate providers
      // and API client instances.
      return new DaggerSdkComponent(new ApiClientModule(), context, configuration, applicationInfo, saltGenerator);
    }
  }
}
