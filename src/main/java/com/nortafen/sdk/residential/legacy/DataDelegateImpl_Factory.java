/*
 * Dagger factory that assembles DataDelegateImpl from nine providers. get draws each dependency
 * from its provider at call time, except LockManager. That one is wrapped with DoubleCheck.lazy,
 * so the delegate receives a Lazy that calls the provider only on its first get and returns the
 * same instance afterwards. create stores the providers for later get calls, while newInstance
 * calls the injected constructor directly with ready objects.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataDelegateImpl_Factory implements Factory<DataDelegateImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<TimeSyncService> timeSyncProvider;

  private final Provider<LockHistoryService> lockHistoryProvider;

  private final Provider<UniKeyCertificateStore> certificateStoreProvider;

  private final Provider<Database> databaseProvider;

  // Held as a plain Provider; a new Lazy wrapper is made on each get, so each DataDelegateImpl
  // built here memoizes its own LockManager reference.
  private final Provider<LockManager> lockManagerProvider;

  // The nine parameter types are all distinct, so passing them in the wrong order fails to compile
  // rather than wiring the wrong dependency.
  public DataDelegateImpl_Factory(Provider<Context> contextProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TimeSyncService> timeSyncProvider, Provider<LockHistoryService> lockHistoryProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<Database> databaseProvider, Provider<LockManager> lockManagerProvider) {
    this.contextProvider = contextProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.timeSyncProvider = timeSyncProvider;
    this.lockHistoryProvider = lockHistoryProvider;
    this.certificateStoreProvider = certificateStoreProvider;
    this.databaseProvider = databaseProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public DataDelegateImpl get() {
    // Building the delegate also runs its constructor's side effects: time sync and lock history
    // are initialized against the callback manager supplied here.
    return newInstance(contextProvider.get(), callbackManagerProvider.get(), accountProviderProvider.get(), broadcastManagerProvider.get(), timeSyncProvider.get(), lockHistoryProvider.get(), certificateStoreProvider.get(), databaseProvider.get(), DoubleCheck.lazy(lockManagerProvider));
  }

  public static DataDelegateImpl_Factory create(Provider<Context> contextProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TimeSyncService> timeSyncProvider, Provider<LockHistoryService> lockHistoryProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<Database> databaseProvider, Provider<LockManager> lockManagerProvider) {
    return new DataDelegateImpl_Factory(contextProvider, callbackManagerProvider, accountProviderProvider, broadcastManagerProvider, timeSyncProvider, lockHistoryProvider, certificateStoreProvider, databaseProvider, lockManagerProvider);
  }

  // Takes a ready Lazy rather than a Provider, so callers outside Dagger decide how LockManager is
  // deferred.
  public static DataDelegateImpl newInstance(Context context,
      UniKeyProtocolCallbackManager callbackManager, AccountProvider accountProvider,
      LocalBroadcastManager localBroadcastManager, TimeSyncService timeSyncService,
      LockHistoryService lockHistoryService, UniKeyCertificateStore certificateStore,
      Database database, Lazy<LockManager> lockManager) {
    return new DataDelegateImpl(context, callbackManager, accountProvider, localBroadcastManager, timeSyncService, lockHistoryService, certificateStore, database, lockManager);
  }
}
