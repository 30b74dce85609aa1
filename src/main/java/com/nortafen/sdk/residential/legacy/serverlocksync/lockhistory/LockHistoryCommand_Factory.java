/*
 * Dagger factory that builds LockHistoryCommand from a LockManager provider and a
 * LockHistoryService provider. get() resolves only the service and hands over the LockManager as
 * the Provider itself, so the command receives the provider rather than an instance. newInstance
 * performs the same construction without the factory.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory;

import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockHistoryCommand_Factory implements Factory<LockHistoryCommand> {
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<LockHistoryService> lockHistoryServiceProvider;

  public LockHistoryCommand_Factory(Provider<LockManager> lockManagerProvider,
      Provider<LockHistoryService> lockHistoryServiceProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.lockHistoryServiceProvider = lockHistoryServiceProvider;
  }

  @Override
  public LockHistoryCommand get() {
    // lockHistoryServiceProvider.get() is called on every call, so whether the service is shared
    // depends on how that provider is bound, while a new command is built each time.
    return newInstance(lockManagerProvider, lockHistoryServiceProvider.get());
  }

  public static LockHistoryCommand_Factory create(Provider<LockManager> lockManagerProvider,
      Provider<LockHistoryService> lockHistoryServiceProvider) {
    return new LockHistoryCommand_Factory(lockManagerProvider, lockHistoryServiceProvider);
  }

  public static LockHistoryCommand newInstance(Provider<LockManager> lockManager,
      LockHistoryService lockHistoryService) {
    return new LockHistoryCommand(lockManager, lockHistoryService);
  }
}
