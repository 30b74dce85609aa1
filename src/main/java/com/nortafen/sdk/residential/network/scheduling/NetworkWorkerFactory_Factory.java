/*
 * Dagger Factory for NetworkWorkerFactory. It keeps one Provider for each of the four
 * dependencies, and each get() asks every provider for an instance and passes them to the
 * NetworkWorkerFactory constructor. create() wraps a set of providers in a new factory.
 * newInstance() skips the providers and builds directly from dependencies that are already
 * resolved.
 */
package com.nortafen.sdk.residential.network.scheduling;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.legacy.AccountManager;
import com.nortafen.sdk.residential.network.client.locks.LocksClient;
import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkWorkerFactory_Factory implements Factory<NetworkWorkerFactory> {
  // Providers are stored unresolved, and nothing is fetched from them until get() runs.
  private final Provider<LocksClient> locksClientProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LockManager> lockManagerProvider;

  public NetworkWorkerFactory_Factory(
      Provider<LocksClient> locksClientProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LockManager> lockManagerProvider) {
    this.locksClientProvider = locksClientProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public NetworkWorkerFactory get() {
    // Each call builds a new NetworkWorkerFactory. Whether the four dependencies are shared
    // between calls depends on how each provider is scoped.
    return newInstance(locksClientProvider.get(), localBroadcastManagerProvider.get(), accountManagerProvider.get(), lockManagerProvider.get());
  }

  public static NetworkWorkerFactory_Factory create(
      Provider<LocksClient> locksClientProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LockManager> lockManagerProvider) {
    return new NetworkWorkerFactory_Factory(locksClientProvider, localBroadcastManagerProvider, accountManagerProvider, lockManagerProvider);
  }

  // Argument order must match the NetworkWorkerFactory constructor: locks client, broadcast
  // manager, account manager, lock manager.
  public static NetworkWorkerFactory newInstance(LocksClient locksClient,
      LocalBroadcastManager localBroadcastManager, AccountManager accountManager,
      LockManager lockManager) {
    return new NetworkWorkerFactory(locksClient, localBroadcastManager, accountManager, lockManager);
  }
}
