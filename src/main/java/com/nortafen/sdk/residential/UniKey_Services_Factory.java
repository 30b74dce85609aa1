/*
 * Assembles the `UniKey.Services` bundle from sixteen injected collaborators covering
 * authentication, hardware, keys, Bluetooth, protocol callbacks, persistence and remote locks. The
 * constructor only keeps the providers. `get()` asks each one for a value in a fixed order and
 * passes the sixteen values, by position, to `newInstance`, which calls the `UniKey.Services`
 * constructor. Because several parameters share a type, the position of each argument is what ties
 * a provider to its role.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.hardware.HardwareService;
import com.nortafen.sdk.residential.hardware.RemoteLockService;
import com.nortafen.sdk.residential.key.KeyService;
import com.nortafen.sdk.residential.legacy.AccountManager;
import com.nortafen.sdk.residential.legacy.DataDelegateImpl;
import com.nortafen.sdk.residential.model.UniKeyMobileDevice;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;
import com.nortafen.sdk.service.CompatibilityService;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UniKey_Services_Factory implements Factory<UniKey.Services> {
  // Each provider field is read once per `get()` call, in the order the fields are declared.
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<HardwareService> hardwareServiceProvider;

  private final Provider<KeyService> keyServiceProvider;

  // The concrete implementation type is requested, not an interface, so the binding must supply
  // this exact class.
  private final Provider<DataDelegateImpl> dataDelegateProvider;

  private final Provider<IBluetoothServiceClient> bluetoothClientProvider;

  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<UniKeyProtocolCallbackManager> protocolCallbackManagerProvider;

  // Feeds the parameter that `newInstance` names `unikeyMobileDevice`.
  private final Provider<UniKeyMobileDevice> mobileDeviceProvider;

  // Same type as `mobileDeviceProvider` and fed into the next slot, `remoteUnikeyMobileDevice`.
  // The compiler cannot catch a swap between these two fields, so their order must match in the
  // constructor, `create` and `get()`.
  private final Provider<UniKeyMobileDevice> secondMobileDeviceProvider;

  private final Provider<LockManager> lockManagerProvider;

  private final Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  private final Provider<AccountManager> accountManagerProvider;

  // A distinct `UniKeyDatabase` binding, passed alongside the general `Database` below; the two
  // are separate arguments to `UniKey.Services`.
  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CompatibilityService> compatibilityServiceProvider;

  private final Provider<RemoteLockService> remoteLockServiceProvider;

  // Only stores the providers; nothing is resolved until `get()`, so dependencies are not built
  // when the factory is created.
  public UniKey_Services_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HardwareService> hardwareServiceProvider,
      Provider<KeyService> keyServiceProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<UniKeyProtocolCallbackManager> protocolCallbackManagerProvider,
      Provider<UniKeyMobileDevice> mobileDeviceProvider,
      Provider<UniKeyMobileDevice> secondMobileDeviceProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider, Provider<Database> databaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider,
      Provider<RemoteLockService> remoteLockServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.hardwareServiceProvider = hardwareServiceProvider;
    this.keyServiceProvider = keyServiceProvider;
    this.dataDelegateProvider = dataDelegateProvider;
    this.bluetoothClientProvider = bluetoothClientProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.protocolCallbackManagerProvider = protocolCallbackManagerProvider;
    this.mobileDeviceProvider = mobileDeviceProvider;
    // Keeps the second device provider apart from the first; assigning these two the other way
    // round would compile and still hand each device to the wrong role.
    this.secondMobileDeviceProvider = secondMobileDeviceProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.lockAndPermissionStoreProvider = lockAndPermissionStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.databaseProvider = databaseProvider;
    this.compatibilityServiceProvider = compatibilityServiceProvider;
    this.remoteLockServiceProvider = remoteLockServiceProvider;
  }

  @Override
  public UniKey.Services get() {
    // Resolves all sixteen dependencies eagerly in declaration order. A provider that throws stops
    // construction, and any providers after it are not called.
    return newInstance(authenticationServiceProvider.get(), hardwareServiceProvider.get(), keyServiceProvider.get(), dataDelegateProvider.get(), bluetoothClientProvider.get(), pendingCommandsBuilderProvider.get(), protocolCallbackManagerProvider.get(), mobileDeviceProvider.get(), secondMobileDeviceProvider.get(), lockManagerProvider.get(), lockAndPermissionStoreProvider.get(), accountManagerProvider.get(), uniKeyDatabaseProvider.get(), databaseProvider.get(), compatibilityServiceProvider.get(), remoteLockServiceProvider.get());
  }

  // Static entry point used by generated component code; it forwards the providers unchanged to
  // the constructor.
  public static UniKey_Services_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HardwareService> hardwareServiceProvider,
      Provider<KeyService> keyServiceProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<UniKeyProtocolCallbackManager> protocolCallbackManagerProvider,
      Provider<UniKeyMobileDevice> mobileDeviceProvider,
      Provider<UniKeyMobileDevice> secondMobileDeviceProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider, Provider<Database> databaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider,
      Provider<RemoteLockService> remoteLockServiceProvider) {
    return new UniKey_Services_Factory(authenticationServiceProvider, hardwareServiceProvider, keyServiceProvider, dataDelegateProvider, bluetoothClientProvider, pendingCommandsBuilderProvider, protocolCallbackManagerProvider, mobileDeviceProvider, secondMobileDeviceProvider, lockManagerProvider, lockAndPermissionStoreProvider, accountManagerProvider, uniKeyDatabaseProvider, databaseProvider, compatibilityServiceProvider, remoteLockServiceProvider);
  }

  // Lets callers that already hold resolved values build the bundle directly, without going
  // through providers.
  public static UniKey.Services newInstance(AuthenticationService authenticationService,
      HardwareService hardwareService, KeyService keyService, DataDelegateImpl dataDelegate,
      IBluetoothServiceClient bluetoothClient, PendingCommandsBuilder pendingCommandsBuilder,
      UniKeyProtocolCallbackManager callbackManager, UniKeyMobileDevice unikeyMobileDevice,
      UniKeyMobileDevice remoteUnikeyMobileDevice, LockManager lockManager,
      LockAndPermissionStore lockAndPermissionStore, AccountManager accountManager,
      UniKeyDatabase uniKeyDatabase, Database database,
      CompatibilityService compatibilityService, RemoteLockService remoteLockService) {
    // Arguments go to the `UniKey.Services` constructor in exactly the order received.
    return new UniKey.Services(authenticationService, hardwareService, keyService, dataDelegate, bluetoothClient, pendingCommandsBuilder, callbackManager, unikeyMobileDevice, remoteUnikeyMobileDevice, lockManager, lockAndPermissionStore, accountManager, uniKeyDatabase, database, compatibilityService, remoteLockService);
  }
}
