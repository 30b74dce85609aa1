/*
 * Builds DataDelegateUniKeyMobileDevice objects for dependency injection from nine providers held
 * in fields. get() pulls a value from each provider on every call and passes them to newInstance,
 * which calls the constructor in the same parameter order. The lock manager is the one exception:
 * it is handed over as a lazy wrapper instead of a resolved value. create only wraps providers, so
 * nothing is resolved until get() runs.
 */
package com.nortafen.sdk.commercial.bluetooth;

import android.content.Context;

import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataDelegateUniKeyMobileDevice_Factory implements Factory<DataDelegateUniKeyMobileDevice> {
  // Each provider field is read only in get(); the constructor just stores them.
  private final Provider<Context> contextProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  private final Provider<UniKeyCertificateStore> certificateStoreProvider;

  private final Provider<UniKeyMobileDevice.UpgradeInfoSource> upgradeInfoSourceProvider;

  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<AdminClient> adminClientProvider;

  // Never called directly; get() wraps it with DoubleCheck.lazy, so the LockManager is looked up
  // on first use and then reused by that instance.
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<Database> databaseProvider;

  public DataDelegateUniKeyMobileDevice_Factory(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<UniKeyMobileDevice.UpgradeInfoSource> upgradeInfoSourceProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<AdminClient> adminClientProvider, Provider<LockManager> lockManagerProvider,
      Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
    this.certificateStoreProvider = certificateStoreProvider;
    this.upgradeInfoSourceProvider = upgradeInfoSourceProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.adminClientProvider = adminClientProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataDelegateUniKeyMobileDevice get() {
    // Every call builds a new instance; this factory itself does nothing to honour the class's
    // @Singleton scope. The arguments must stay in the constructor's exact order, since several
    // have distinct types but adding a same-typed parameter would compile while being mis-wired.
    return newInstance(contextProvider.get(), accountProvider.get(), bluetoothServiceClientProvider.get(), certificateStoreProvider.get(), upgradeInfoSourceProvider.get(), pendingCommandsBuilderProvider.get(), adminClientProvider.get(), DoubleCheck.lazy(lockManagerProvider), databaseProvider.get());
  }

  public static DataDelegateUniKeyMobileDevice_Factory create(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<UniKeyMobileDevice.UpgradeInfoSource> upgradeInfoSourceProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<AdminClient> adminClientProvider, Provider<LockManager> lockManagerProvider,
      Provider<Database> databaseProvider) {
    // Creates a factory without touching any provider; resolution waits until get().
    return new DataDelegateUniKeyMobileDevice_Factory(contextProvider, accountProvider, bluetoothServiceClientProvider, certificateStoreProvider, upgradeInfoSourceProvider, pendingCommandsBuilderProvider, adminClientProvider, lockManagerProvider, databaseProvider);
  }

  public static DataDelegateUniKeyMobileDevice newInstance(Context context,
      AccountProvider accountProvider, IBluetoothServiceClient bluetoothServiceClient,
      UniKeyCertificateStore certificateStore,
      UniKeyMobileDevice.UpgradeInfoSource upgradeInfoSource,
      PendingCommandsBuilder pendingCommandsBuilder, AdminClient adminClient,
      Lazy<LockManager> lockManagerLazy, Database database) {
    // Takes already resolved values plus the lazy lock manager, so callers can build an instance
    // without providers.
    return new DataDelegateUniKeyMobileDevice(context, accountProvider, bluetoothServiceClient, certificateStore, upgradeInfoSource, pendingCommandsBuilder, adminClient, lockManagerLazy, database);
  }
}
