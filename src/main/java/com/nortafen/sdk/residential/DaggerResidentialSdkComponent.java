/*
 * Assembles the residential SDK object graph with Dagger: a Builder collects six required inputs,
 * the constructor hands them to initialize(), and initialize() wires one Provider field per
 * binding in dependency order. Bindings wrapped in DoubleCheck or SingleCheck give one cached
 * instance per component, while the rest build a new object on each get(). services() combines
 * those cached instances with objects built by the private helper methods, so each call returns
 * new service objects over the same database, Bluetooth client and callback manager. A cycle
 * between the protocol callback manager and the Bluetooth client is closed with a DelegateFactory
 * that is filled in near the end of initialize().
 */
package com.nortafen.sdk.residential;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider_Factory;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.persistence.AccountStore_Factory;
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
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideLocalBroadcastManagerFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideScanSettingsBuilderFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideBaseOkHttpClientFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideBaseRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideMoshiFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_DeviceModelFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideDeviceIdentifiersFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideHandlerFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvidesAppVersionsFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvidesDeviceNameFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_SharedPreferencesFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideConstraintsFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideWorkManagerFactory;
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule_ProvideNonceClientFactory;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.Database_Factory;
import com.nortafen.sdk.common.persistence.PasswordProvider;
import com.nortafen.sdk.common.persistence.PasswordProvider_Factory;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.persistence.UniKeyDatabase_Factory;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.MemoryDataStore_Factory;
import com.nortafen.sdk.common.work.CompositeWorkerFactory;
import com.nortafen.sdk.common.work.CompositeWorkerFactory_Factory;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.AuthenticationService_Factory;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.auth.network.UserClient;
import com.nortafen.sdk.residential.dagger.ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory;
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule_ProvideHardwareClientFactory;
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule_ProvidePermissionClientFactory;
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule_ProvideUserClientFactory;
import com.nortafen.sdk.residential.hardware.HardwareService;
import com.nortafen.sdk.residential.hardware.HardwareService_Factory;
import com.nortafen.sdk.residential.hardware.RemoteLockService;
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCaseImpl;
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCaseImpl_Factory;
import com.nortafen.sdk.residential.hardware.impl.RemoteLockServiceInteractor;
import com.nortafen.sdk.residential.hardware.impl.RemoteLockServiceInteractor_Factory;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.key.KeyService;
import com.nortafen.sdk.residential.key.KeyService_Factory;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.legacy.AccountManager;
import com.nortafen.sdk.residential.legacy.AccountManager_Factory;
import com.nortafen.sdk.residential.legacy.DataDelegateImpl;
import com.nortafen.sdk.residential.legacy.DataDelegateImpl_Factory;
import com.nortafen.sdk.residential.legacy.LockInformationDataRepository;
import com.nortafen.sdk.residential.legacy.LockInformationDataRepository_Factory;
import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater;
import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater_Factory;
import com.nortafen.sdk.residential.legacy.RemoteResidentialUniKeyMobileDevice;
import com.nortafen.sdk.residential.legacy.RemoteResidentialUniKeyMobileDevice_Factory;
import com.nortafen.sdk.residential.legacy.ResidentialSdkDataStore;
import com.nortafen.sdk.residential.legacy.ResidentialSdkDataStore_Factory;
import com.nortafen.sdk.residential.legacy.ResidentialUniKeyMobileDevice;
import com.nortafen.sdk.residential.legacy.ResidentialUniKeyMobileDevice_Factory;
import com.nortafen.sdk.residential.legacy.TimeSyncService;
import com.nortafen.sdk.residential.legacy.TimeSyncService_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberLocalDataStore;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberLocalDataStore_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.LockHistoryRemoteDataUpdater;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.LockHistoryRemoteDataUpdater_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository_Factory;
import com.nortafen.sdk.residential.model.UniKeyMobileDevice;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.rpu.RpuCommand;
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager;
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager_Factory;
import com.nortafen.sdk.residential.persistence.LockManagerImpl;
import com.nortafen.sdk.residential.persistence.LockManagerImpl_Factory;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore_Factory;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore_Factory;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore_Factory;
import com.nortafen.sdk.residential.protocol.handler.LockActionSuccessCallbackHandler;
import com.nortafen.sdk.residential.protocol.handler.LockActionSuccessCallbackHandler_Factory;
import com.nortafen.sdk.residential.protocol.handler.PostLegacyEventCallbackHandler;
import com.nortafen.sdk.residential.protocol.handler.PostLegacyEventCallbackHandler_Factory;
import com.nortafen.sdk.service.CompatibilityService;
import com.nortafen.sdk.support.broadcast.BroadcastSessionFactory;
import com.nortafen.sdk.support.broadcast.IntentBroadcastSource;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient_Factory;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.crypto.SecretBuilderFactory;
import com.nortafen.sdk.support.protocol.callback.BaseCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager_Factory;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegateFactory;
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
 * One instance owns one graph, so scoped objects such as the Database are shared only by consumers
 * reached through the same component; a second build() yields a second, independent set.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerResidentialSdkComponent implements ResidentialSdkComponent {
  private final DaggerResidentialSdkComponent residentialSdkComponent = this;

  // Provider fields are assigned only in initialize(). Each one is handed by reference to
  // factories created later in initialize(), so a factory that reads a field before that field is
  // assigned would capture null.
  private Provider<ApplicationInfo> applicationInfoProvider;

  // Wrapped in SingleCheck, so the first get() caches one Moshi for both Retrofit paths, the
  // stores and the RPU command adapter.
  private Provider<Moshi> provideMoshiProvider;

  // Holds the builder's baseUrl; only the base Retrofit consumes it, and the compatibility
  // Retrofit is built without it.
  private Provider<String> baseUrlProvider;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  private Provider<NonceClient> provideNonceClientProvider;

  private Provider<Context> contextProvider;

  private Provider<AppVersionInfo> providesAppVersionsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<AccountStoreBackedAccountProvider> accountStoreBackedAccountProvider;

  // Salt function from the builder; PasswordProvider receives it together with the account-backed
  // provider.
  private Provider<Function0<String>> saltGeneratorProvider;

  private Provider<PasswordProvider> passwordProvider;

  // DoubleCheck-scoped, so one Database per component; it depends on PasswordProvider, which in
  // turn reads the account store through accountStoreBackedAccountProvider.
  private Provider<Database> databaseProvider;

  // Built on the same scoped Database, so both names reach one underlying Database instance.
  private Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private Provider<EmailSharedPrefsManager> emailSharedPrefsManagerProvider;

  private Provider<LockManagerImpl> lockManagerImplProvider;

  // Unscoped: each get() builds a new LockAndPermissionStore, though all of them share the scoped
  // Database and LockManagerImpl.
  private Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<ResidentialSdkDataStore> residentialSdkDataStoreProvider;

  private Provider<DeviceIdentifiers> provideDeviceIdentifiersProvider;

  private Provider<UserClient> provideUserClientProvider;

  private Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  // Derived from the session data store provider, so that store field must be assigned first.
  private Provider<DataStore<SessionAuthentication>> provideSessionAuthenticationDataProvider;

  private Provider<ClearableDataStore<SessionAuthentication>> provideSessionAuthenticationDataStoreProvider;

  // Unscoped: each get() constructs a new AuthenticationService. The hardware and permission
  // clients receive this provider rather than a single instance.
  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<HardwareClient> provideHardwareClientProvider;

  private Provider<PostLegacyEventCallbackHandler> postLegacyEventCallbackHandlerProvider;

  private Provider<Vibrator> providesVibrationServiceProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<LockActionSuccessCallbackHandler> lockActionSuccessCallbackHandlerProvider;

  private Provider<LockInformationRemoteDataUpdater> lockInformationRemoteDataUpdaterProvider;

  private Provider<LockInformationDataRepository> lockInformationDataRepositoryProvider;

  private Provider<TimeSyncService> timeSyncServiceProvider;

  private Provider<LockHistoryRemoteDataUpdater> lockHistoryRemoteDataUpdaterProvider;

  private Provider<SequenceNumberLocalDataStore> sequenceNumberLocalDataStoreProvider;

  private Provider<LockHistoryRepository> lockHistoryRepositoryProvider;

  private Provider<LockHistoryService> lockHistoryServiceProvider;

  private Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider;

  private Provider<DataDelegateImpl> dataDelegateImplProvider;

  private Provider<CryptoDelegate> cryptoDelegateProvider;

  private Provider<PendingCommandDequeBuilder> pendingCommandDequeBuilderProvider;

  private Provider<Secret.Builder> builderProvider;

  private Provider<UniKeyDefaultProtocolMachine> uniKeyDefaultProtocolMachineProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<List<UUID>> uuidProvider;

  private Provider<BluetoothServiceConfiguration> provideUKBServiceConfigurationSingleProvider;

  // Holds a DelegateFactory until near the end of initialize(). The data delegate, the protocol
  // machine and the mobile device take it before its real target exists, and a get() before
  // setDelegate throws IllegalStateException.
  private Provider<UniKeyProtocolCallbackManager> uniKeyProtocolCallbackManagerProvider;

  private Provider<BluetoothServiceClient> bluetoothServiceClientProvider;

  // SetFactory calls each member provider on every get(), so the two handler entries are new
  // objects each time while the Bluetooth client entry stays the same scoped instance.
  private Provider<Set<BaseCallback<?>>> setOfBaseCallbackOfProvider;

  private Provider<PermissionClient> providePermissionClientProvider;

  private Provider<ResidentialUniKeyMobileDevice> residentialUniKeyMobileDeviceProvider;

  private Provider<JsonAdapter<RpuCommand>> provideRpuCommandJsonAdapterProvider;

  private Provider<RpuCommandRequestUseCaseImpl> rpuCommandRequestUseCaseImplProvider;

  private Provider<IntentBroadcastSource> broadcastReceiverObservableFactoryProvider;

  private Provider<RemoteResidentialUniKeyMobileDevice> remoteResidentialUniKeyMobileDeviceProvider;

  // A DoubleCheck over the unscoped remote device factory, which turns
  // RemoteResidentialUniKeyMobileDevice into one instance per component, exposed as
  // UniKeyMobileDevice.
  private Provider<UniKeyMobileDevice> bindsRemoteUniKeyMobileDevice$sdk_releaseProvider;

  private Provider<DeviceModel> deviceModelProvider;

  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  private Provider<Retrofit> provideCompatibilityRetrofitProvider;

  private Provider<CompatibilityClient> provideMobileDeviceCompatibilityClient$sdk_releaseProvider;

  private Provider<DeviceInfoStore> deviceInfoStoreProvider;

  private Provider<DeviceInfoService> deviceInfoServiceProvider;

  private Provider<DeviceCompatibilityService> deviceCompatibilityServiceProvider;

  private Provider<SchedulerWorkerFactory> schedulerWorkerFactoryProvider;

  private Provider<CompositeWorkerFactory> compositeWorkerFactoryProvider;

  // A set with one member, SchedulerWorkerFactory, which the composite worker factory wraps for
  // WorkManager.
  private Provider<Set<WorkerFactory>> setOfWorkerFactoryProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<RemoteLockServiceInteractor> remoteLockServiceInteractorProvider;

  // The same DoubleCheck pattern as the remote device binding, giving one
  // RemoteLockServiceInteractor per component, exposed as RemoteLockService.
  private Provider<RemoteLockService> bindsRemoteLockService$sdk_releaseProvider;

  // Kept beside contextProvider because sharedPreferences() and accountStore() read this field
  // directly instead of going through the provider.
  private final Context context;

  // Read directly by deviceModel(); the provider graph uses configurationProvider instead.
  private final Configuration configuration;

  // Private; only Builder.build() reaches it, after all six values have been checked as set.
  private DaggerResidentialSdkComponent(Context contextParam, Configuration configurationParam,
      List<UUID> uuidParam, String baseUrlParam, ApplicationInfo applicationInfoParam,
      Function0<String> saltGeneratorParam) {
    this.context = contextParam;
    this.configuration = configurationParam;
    // initialize() receives the raw parameters and wraps them itself; once it returns, every
    // Provider field is set and services() can be called.
    initialize(contextParam, configurationParam, uuidParam, baseUrlParam, applicationInfoParam, saltGeneratorParam);

  }

  // Entry point. Callers must set all six values on the Builder before build(), in any order.
  public static ResidentialSdkComponent.Builder builder() {
    return new DaggerResidentialSdkComponent.Builder();
  }

  // Calls the module methods directly with no caching in this class, so every call asks the
  // modules again for a client and a logging interceptor.
  private OkHttpClient namedOkHttpClient() {
    return CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());
  }

  // Compatibility Retrofit: gets a new namedOkHttpClient() on every call plus the shared Moshi,
  // and is not given baseUrl.
  private Retrofit namedRetrofit() {
    return CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.provideCompatibilityRetrofit(namedOkHttpClient(), provideMoshiProvider.get());
  }

  // Wraps namedRetrofit(), so each CompatibilityClient rests on its own Retrofit and OkHttpClient.
  private CompatibilityClient compatibilityClient() {
    return CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.provideMobileDeviceCompatibilityClient$sdk_release(namedRetrofit());
  }

  // Constructs a new DeviceInfoStore on each call, over the shared Moshi and whatever
  // SharedPreferences the module returns for the stored context.
  private DeviceInfoStore deviceInfoStore() {
    return new DeviceInfoStore(sharedPreferences(), provideMoshiProvider.get());
  }

  // Asks the module on every call with the stored context; the helper methods call this rather
  // than sharedPreferencesProvider.
  private SharedPreferences sharedPreferences() {
    return CommonSDKModule_SharedPreferencesFactory.sharedPreferences(context);
  }

  // Pairs a fresh CompatibilityClient with a fresh DeviceInfoStore.
  private DeviceInfoService deviceInfoService() {
    return new DeviceInfoService(compatibilityClient(), deviceInfoStore());
  }

  // deviceInfoStore() runs once inside deviceInfoService() and once here, so DeviceInfoService and
  // DeviceCompatibilityService hold two distinct DeviceInfoStore objects. The Bluetooth client is
  // the shared scoped one.
  private DeviceCompatibilityService deviceCompatibilityService() {
    return new DeviceCompatibilityService(deviceInfoService(), deviceInfoStore(), bluetoothServiceClientProvider.get());
  }

  // Uses the scoped WorkManager, which was created with the composite worker factory, plus
  // constraints and a worker class name supplied by the modules.
  private CompatibilityUpdateScheduler compatibilityUpdateScheduler() {
    return new CompatibilityUpdateScheduler(provideWorkManagerProvider.get(), WorkManagerModule_ProvideConstraintsFactory.provideConstraints(), CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory.provideListenableWorkerClassName());
  }

  // A new AccountStore on each call, separate from whatever accountStoreProvider hands out,
  // although both are built from the same context and preferences.
  private AccountStore accountStore() {
    return new AccountStore(context, sharedPreferences());
  }

  // Builds the same way authenticationServiceProvider.get() does; the session data store and
  // UniKeyDatabase passed in are the cached instances.
  private AuthenticationService authenticationService() {
    return AuthenticationService_Factory.newInstance(provideUserClientProvider.get(), CommonSDKModule_ProvidesDeviceNameFactory.providesDeviceName(), provideSessionAuthenticationDataStoreProvider.get(), uniKeyDatabaseProvider.get());
  }

  // One call constructs a ResidentialSdkDataStore and a LegacyKeyStore, and each of them builds
  // its own LockAndPermissionStore. That gives two stores from this single call, both over the
  // same Database.
  private HardwareService hardwareService() {
    return HardwareService_Factory.newInstance(residentialSdkDataStore(), provideHardwareClientProvider.get(), uniKeyProtocolCallbackManagerProvider.get(), pendingCommandDequeBuilderProvider.get(), legacyKeyStore(), provideMoshiProvider.get());
  }

  // Built independently of the instances that residentialSdkDataStoreProvider supplies to the
  // session authentication and device identifier bindings; only the scoped arguments are shared
  // with them.
  private ResidentialSdkDataStore residentialSdkDataStore() {
    return new ResidentialSdkDataStore(provideMoshiProvider.get(), accountStore(), uniKeyDatabaseProvider.get(), emailSharedPrefsManagerProvider.get(), lockAndPermissionStore(), accountManagerProvider.get());
  }

  // Wraps a LockAndPermissionStore of its own, built by lockAndPermissionStore().
  private LegacyKeyStore legacyKeyStore() {
    return new LegacyKeyStore(lockAndPermissionStore());
  }

  // DoubleCheck.lazy delays fetching the scoped LockManagerImpl until the store first uses it, and
  // the Lazy keeps returning that same instance afterwards.
  private LockAndPermissionStore lockAndPermissionStore() {
    return LockAndPermissionStore_Factory.newInstance(databaseProvider.get(), DoubleCheck.lazy((Provider) lockManagerImplProvider));
  }

  // Uses its own new ResidentialSdkDataStore and the SingleCheck-cached permission client.
  private KeyService keyService() {
    return KeyService_Factory.newInstance(residentialSdkDataStore(), providePermissionClientProvider.get());
  }

  // Assembled from a fresh DeviceModel, DeviceCompatibilityService, scheduler and override store.
  // The shared pieces underneath are the Bluetooth client, WorkManager and Moshi.
  private CompatibilityService compatibilityService() {
    return new CompatibilityService(deviceModel(), deviceCompatibilityService(), compatibilityUpdateScheduler(), deviceCompatibilityOverrideStore(), bluetoothServiceClientProvider.get());
  }

  // Reads the configuration field, not configurationProvider.
  private DeviceModel deviceModel() {
    return CommonSDKModule_DeviceModelFactory.deviceModel(configuration);
  }

  // A new override store on each call, over the preferences returned by sharedPreferences().
  private DeviceCompatibilityOverrideStore deviceCompatibilityOverrideStore() {
    return new DeviceCompatibilityOverrideStore(sharedPreferences());
  }

  // Assignments run in dependency order because each factory captures the provider fields it is
  // given at that moment. Moving a line above the field it reads would capture null. The one cycle
  // is handled by a DelegateFactory assigned before its users and filled in once the Bluetooth
  // client exists.
  @SuppressWarnings("unchecked")
  private void initialize(final Context contextParam, final Configuration configurationParam,
      final List<UUID> uuidParam, final String baseUrlParam, final ApplicationInfo applicationInfoParam,
      final Function0<String> saltGeneratorParam) {
    // InstanceFactory wraps a builder value and rejects null, which build() has already ruled out.
    this.applicationInfoProvider = InstanceFactory.create(applicationInfoParam);
    // SingleCheck caches without locking, so threads racing on the first get() may each run the
    // factory once before one value sticks.
    this.provideMoshiProvider = SingleCheck.provider(CommonNetworkModule_ProvideMoshiFactory.create());
    this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
    // The base Retrofit is built from the shared Moshi and baseUrl; the nonce client on the next
    // line reuses it.
    this.provideBaseRetrofitProvider = SingleCheck.provider(CommonNetworkModule_ProvideBaseRetrofitFactory.create(provideMoshiProvider, baseUrlProvider));
    this.provideNonceClientProvider = SingleCheck.provider(CommonApiClientModule_ProvideNonceClientFactory.create(provideBaseRetrofitProvider));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.providesAppVersionsProvider = CommonSDKModule_ProvidesAppVersionsFactory.create(contextProvider);
    this.sharedPreferencesProvider = CommonSDKModule_SharedPreferencesFactory.create(contextProvider);
    this.accountStoreProvider = AccountStore_Factory.create(contextProvider, sharedPreferencesProvider);
    this.accountStoreBackedAccountProvider = AccountStoreBackedAccountProvider_Factory.create(accountStoreProvider);
    this.saltGeneratorProvider = InstanceFactory.create(saltGeneratorParam);
    // Must come before databaseProvider, which takes this field as its password source.
    this.passwordProvider = SingleCheck.provider(PasswordProvider_Factory.create(contextProvider, (Provider) accountStoreBackedAccountProvider, saltGeneratorProvider));
    // DoubleCheck locks on first use, so there is exactly one Database per component even across
    // threads.
    this.databaseProvider = DoubleCheck.provider(Database_Factory.create(contextProvider, passwordProvider));
    this.uniKeyDatabaseProvider = DoubleCheck.provider(UniKeyDatabase_Factory.create(databaseProvider, contextProvider));
    this.sharedPreferenceStoreProvider = SharedPreferenceStore_Factory.create(sharedPreferencesProvider);
    this.emailSharedPrefsManagerProvider = DoubleCheck.provider(EmailSharedPrefsManager_Factory.create(sharedPreferenceStoreProvider));
    this.lockManagerImplProvider = DoubleCheck.provider(LockManagerImpl_Factory.create(databaseProvider));
    // Unscoped and read only by residentialSdkDataStoreProvider; the helper
    // lockAndPermissionStore() builds its stores with a lazy manager instead.
    this.lockAndPermissionStoreProvider = LockAndPermissionStore_Factory.create(databaseProvider, (Provider) lockManagerImplProvider);
    this.accountManagerProvider = DoubleCheck.provider(AccountManager_Factory.create(contextProvider, databaseProvider));
    this.residentialSdkDataStoreProvider = ResidentialSdkDataStore_Factory.create(provideMoshiProvider, accountStoreProvider, uniKeyDatabaseProvider, emailSharedPrefsManagerProvider, lockAndPermissionStoreProvider, accountManagerProvider);
    // Unscoped: identifiers are provided again on every get(). The user, hardware and permission
    // clients each receive this provider.
    this.provideDeviceIdentifiersProvider = CommonSDKModule_ProvideDeviceIdentifiersFactory.create(applicationInfoProvider, providesAppVersionsProvider, (Provider) residentialSdkDataStoreProvider);
    this.provideUserClientProvider = SingleCheck.provider(ResidentialApiClientModule_ProvideUserClientFactory.create(applicationInfoProvider, provideBaseRetrofitProvider, provideNonceClientProvider, provideDeviceIdentifiersProvider));
    this.provideSessionAuthenticationDataStoreProvider = SingleCheck.provider(ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory.create((Provider) residentialSdkDataStoreProvider));
    // Depends on the store provider assigned on the previous line; swapping the two would hand the
    // factory null.
    this.provideSessionAuthenticationDataProvider = SingleCheck.provider(ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory.create(provideSessionAuthenticationDataStoreProvider));
    this.authenticationServiceProvider = AuthenticationService_Factory.create(provideUserClientProvider, CommonSDKModule_ProvidesDeviceNameFactory.create(), provideSessionAuthenticationDataStoreProvider, uniKeyDatabaseProvider);
    // Receives the unscoped authentication service provider and the session data provider
    // alongside the shared Retrofit and nonce client.
    this.provideHardwareClientProvider = SingleCheck.provider(ResidentialApiClientModule_ProvideHardwareClientFactory.create(provideBaseRetrofitProvider, provideNonceClientProvider, provideSessionAuthenticationDataProvider, authenticationServiceProvider, provideDeviceIdentifiersProvider));
    this.postLegacyEventCallbackHandlerProvider = PostLegacyEventCallbackHandler_Factory.create(accountManagerProvider);
    this.providesVibrationServiceProvider = ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory.create(contextProvider);
    this.provideLocalBroadcastManagerProvider = CommonBluetoothModule_ProvideLocalBroadcastManagerFactory.create(contextProvider);
    this.lockActionSuccessCallbackHandlerProvider = LockActionSuccessCallbackHandler_Factory.create(providesVibrationServiceProvider, (Provider) lockManagerImplProvider, provideLocalBroadcastManagerProvider);
    // A placeholder, needed because the data delegate and the protocol machine take the callback
    // manager before the Bluetooth client it depends on exists; setDelegate fills it further down.
    this.uniKeyProtocolCallbackManagerProvider = new DelegateFactory<>();
    this.lockInformationRemoteDataUpdaterProvider = DoubleCheck.provider(LockInformationRemoteDataUpdater_Factory.create(contextProvider));
    this.lockInformationDataRepositoryProvider = DoubleCheck.provider(LockInformationDataRepository_Factory.create((Provider) lockInformationRemoteDataUpdaterProvider, (Provider) MemoryDataStore_Factory.create()));
    this.timeSyncServiceProvider = DoubleCheck.provider(TimeSyncService_Factory.create(lockInformationDataRepositoryProvider));
    this.lockHistoryRemoteDataUpdaterProvider = DoubleCheck.provider(LockHistoryRemoteDataUpdater_Factory.create(contextProvider));
    this.sequenceNumberLocalDataStoreProvider = DoubleCheck.provider(SequenceNumberLocalDataStore_Factory.create(databaseProvider));
    this.lockHistoryRepositoryProvider = DoubleCheck.provider(LockHistoryRepository_Factory.create((Provider) lockHistoryRemoteDataUpdaterProvider, (Provider) sequenceNumberLocalDataStoreProvider));
    this.lockHistoryServiceProvider = DoubleCheck.provider(LockHistoryService_Factory.create(lockHistoryRepositoryProvider, (Provider) lockManagerImplProvider));
    this.uniKeyCertificateStoreProvider = DoubleCheck.provider(UniKeyCertificateStore_Factory.create(sharedPreferenceStoreProvider, contextProvider));
    // Receives the placeholder callback manager; because it is DoubleCheck-scoped, the manager is
    // reached only when the delegate's factory runs, by which time setDelegate has normally been
    // called.
    this.dataDelegateImplProvider = DoubleCheck.provider(DataDelegateImpl_Factory.create(contextProvider, uniKeyProtocolCallbackManagerProvider, (Provider) accountStoreBackedAccountProvider, provideLocalBroadcastManagerProvider, timeSyncServiceProvider, lockHistoryServiceProvider, uniKeyCertificateStoreProvider, databaseProvider, (Provider) lockManagerImplProvider));
    this.cryptoDelegateProvider = DoubleCheck.provider(CryptoDelegateFactory.create());
    this.pendingCommandDequeBuilderProvider = DoubleCheck.provider(PendingCommandDequeBuilder_Factory.create());
    // Unscoped, so each get() yields a new Secret.Builder; the protocol machine receives this
    // provider.
    this.builderProvider = SecretBuilderFactory.create((Provider) dataDelegateImplProvider, cryptoDelegateProvider, (Provider) residentialSdkDataStoreProvider);
    // Also unscoped and fed the placeholder callback manager, which makes it part of the cycle
    // closed below.
    this.uniKeyDefaultProtocolMachineProvider = UniKeyDefaultProtocolMachineFactory.create((Provider) dataDelegateImplProvider, cryptoDelegateProvider, uniKeyProtocolCallbackManagerProvider, (Provider) pendingCommandDequeBuilderProvider, builderProvider, (Provider) residentialSdkDataStoreProvider);
    this.configurationProvider = InstanceFactory.create(configurationParam);
    this.uuidProvider = InstanceFactory.create(uuidParam);
    // The cycle runs from this configuration to the protocol machine, then to the callback
    // manager, then through the callback set to the Bluetooth client built on the next line, which
    // takes this configuration.
    this.provideUKBServiceConfigurationSingleProvider = DoubleCheck.provider(CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory.create(CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory.create(), CommonBluetoothModule_ProvideScanSettingsBuilderFactory.create(), (Provider) uniKeyDefaultProtocolMachineProvider, configurationProvider, uuidProvider));
    this.bluetoothServiceClientProvider = DoubleCheck.provider(BluetoothServiceClient_Factory.create(contextProvider, provideUKBServiceConfigurationSingleProvider));
    // builder(3, 0) declares three single-element providers and no collection providers; the
    // Bluetooth client counts as one of the three callbacks.
    this.setOfBaseCallbackOfProvider = SetFactory.<BaseCallback<?>>builder(3, 0).addProvider((Provider) postLegacyEventCallbackHandlerProvider).addProvider((Provider) lockActionSuccessCallbackHandlerProvider).addProvider((Provider) bluetoothServiceClientProvider).build();
    // From here the delegate forwards to a DoubleCheck-scoped UniKeyProtocolCallbackManager. Every
    // consumer above holds this same DelegateFactory object, so all of them reach one manager; a
    // second setDelegate on it would throw.
    DelegateFactory.setDelegate(uniKeyProtocolCallbackManagerProvider, DoubleCheck.provider(UniKeyProtocolCallbackManager_Factory.create(CommonSDKModule_ProvideHandlerFactory.create(), setOfBaseCallbackOfProvider)));
    // Same inputs as the hardware client, and likewise SingleCheck-cached.
    this.providePermissionClientProvider = SingleCheck.provider(ResidentialApiClientModule_ProvidePermissionClientFactory.create(provideBaseRetrofitProvider, provideNonceClientProvider, provideSessionAuthenticationDataProvider, authenticationServiceProvider, provideDeviceIdentifiersProvider));
    this.residentialUniKeyMobileDeviceProvider = DoubleCheck.provider(ResidentialUniKeyMobileDevice_Factory.create((Provider) pendingCommandDequeBuilderProvider, (Provider) bluetoothServiceClientProvider, dataDelegateImplProvider, uniKeyProtocolCallbackManagerProvider));
    this.provideRpuCommandJsonAdapterProvider = SingleCheck.provider(ResidentialSdkComponent_Module_ProvideRpuCommandJsonAdapterFactory.create(provideMoshiProvider));
    this.rpuCommandRequestUseCaseImplProvider = RpuCommandRequestUseCaseImpl_Factory.create(contextProvider, provideRpuCommandJsonAdapterProvider);
    this.broadcastReceiverObservableFactoryProvider = BroadcastSessionFactory.create(provideLocalBroadcastManagerProvider);
    this.remoteResidentialUniKeyMobileDeviceProvider = RemoteResidentialUniKeyMobileDevice_Factory.create((Provider) rpuCommandRequestUseCaseImplProvider, broadcastReceiverObservableFactoryProvider);
    // The unscoped remote device provider from the line above is what this DoubleCheck caches.
    this.bindsRemoteUniKeyMobileDevice$sdk_releaseProvider = DoubleCheck.provider((Provider) remoteResidentialUniKeyMobileDeviceProvider);
    this.deviceModelProvider = CommonSDKModule_DeviceModelFactory.create(configurationProvider);
    // Provider-based copies of the compatibility chain, which feed the worker factory path; the
    // helper methods above build their own chain separately for services().
    this.provideBaseOkHttpClientProvider = CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.create(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    this.provideCompatibilityRetrofitProvider = CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.create(provideBaseOkHttpClientProvider, provideMoshiProvider);
    this.provideMobileDeviceCompatibilityClient$sdk_releaseProvider = CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.create(provideCompatibilityRetrofitProvider);
    this.deviceInfoStoreProvider = DeviceInfoStore_Factory.create(sharedPreferencesProvider, provideMoshiProvider);
    this.deviceInfoServiceProvider = DeviceInfoService_Factory.create(provideMobileDeviceCompatibilityClient$sdk_releaseProvider, (Provider) deviceInfoStoreProvider);
    // The Bluetooth client here is the scoped instance from the cycle above, so the worker path
    // and services() share it.
    this.deviceCompatibilityServiceProvider = DeviceCompatibilityService_Factory.create(deviceInfoServiceProvider, (Provider) deviceInfoStoreProvider, (Provider) bluetoothServiceClientProvider);
    // The worker factory sees DeviceCompatibilityService only through this unscoped provider, so
    // it gets a fresh service whenever it asks for one.
    this.schedulerWorkerFactoryProvider = SchedulerWorkerFactory_Factory.create(deviceModelProvider, (Provider) deviceCompatibilityServiceProvider);
    this.setOfWorkerFactoryProvider = SetFactory.<WorkerFactory>builder(1, 0).addProvider((Provider) schedulerWorkerFactoryProvider).build();
    this.compositeWorkerFactoryProvider = CompositeWorkerFactory_Factory.create(setOfWorkerFactoryProvider);
    // WorkManager is scoped and built with the composite factory, which is why the scheduler used
    // by compatibilityUpdateScheduler() depends on the worker factory wiring above.
    this.provideWorkManagerProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerFactory.create(contextProvider, (Provider) compositeWorkerFactoryProvider));
    this.remoteLockServiceInteractorProvider = RemoteLockServiceInteractor_Factory.create((Provider) rpuCommandRequestUseCaseImplProvider);
    this.bindsRemoteLockService$sdk_releaseProvider = DoubleCheck.provider((Provider) remoteLockServiceInteractorProvider);
  }

  // Each call builds new AuthenticationService, HardwareService, KeyService,
  // LockAndPermissionStore and CompatibilityService objects while passing the scoped instances
  // unchanged. For example, one call constructs four LockAndPermissionStore objects (two through
  // hardwareService(), one through keyService() and one directly), two ResidentialSdkDataStore
  // objects and two DeviceInfoStore objects, all over the one Database.
  @Override
  public UniKey.Services services() {
    // Arguments bind to UniKey.Services by position, so their order must follow its constructor.
    return new UniKey.Services(authenticationService(), hardwareService(), keyService(), dataDelegateImplProvider.get(), bluetoothServiceClientProvider.get(), pendingCommandDequeBuilderProvider.get(), uniKeyProtocolCallbackManagerProvider.get(), residentialUniKeyMobileDeviceProvider.get(), bindsRemoteUniKeyMobileDevice$sdk_releaseProvider.get(), lockManagerImplProvider.get(), lockAndPermissionStore(), accountManagerProvider.get(), uniKeyDatabaseProvider.get(), databaseProvider.get(), compatibilityService(), bindsRemoteLockService$sdk_releaseProvider.get());
  }

  // Each setter rejects null at once with a NullPointerException and overwrites any earlier value;
  // build() then requires all six to be set.
  public static final class Builder implements ResidentialSdkComponent.Builder {
    private Context context;

    private Configuration configuration;

    private List<UUID> uuid;

    private String baseUrl;

    private ApplicationInfo applicationInfo;

    private Function0<String> saltGenerator;

    /**
     * Private; instances come only from DaggerResidentialSdkComponent.builder().
     */
    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Fails fast here instead of leaving the null to surface later inside the graph.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder configuration(Configuration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder uuid(List<UUID> uuid) {
      this.uuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder applicationInfo(ApplicationInfo applicationInfo) {
      this.applicationInfo = Preconditions.checkNotNull(applicationInfo);
      return this;
    }

    @Override
    public Builder saltGenerator(Function0<String> saltGenerator) {
      this.saltGenerator = Preconditions.checkNotNull(saltGenerator);
      return this;
    }

    @Override
    public ResidentialSdkComponent build() {
      // Each check throws IllegalStateException naming the missing type when that setter was never
      // called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(configuration, Configuration.class);
      Preconditions.checkBuilderRequirement(uuid, List.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(applicationInfo, ApplicationInfo.class);
      Preconditions.checkBuilderRequirement(saltGenerator, Function0.class);
      // Every build() creates a separate component with its own scoped instances, so two
      // components never share a Database or a Bluetooth client.
      return new DaggerResidentialSdkComponent(context, configuration, uuid, baseUrl, applicationInfo, saltGenerator);
    }
  }
}
