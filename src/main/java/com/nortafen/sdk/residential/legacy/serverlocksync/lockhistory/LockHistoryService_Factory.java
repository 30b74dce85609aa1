/*
 * Dagger factory that builds LockHistoryService from a LockHistoryRepository and a LockManager.
 * create stores the two providers, and get resolves both on every call and passes the results to
 * newInstance. newInstance is the plain constructor call and needs no providers.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory;

import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository;
import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockHistoryService_Factory implements Factory<LockHistoryService> {
  private final Provider<LockHistoryRepository> lockHistoryRepositoryProvider;

  private final Provider<LockManager> lockManagerProvider;

  public LockHistoryService_Factory(
      Provider<LockHistoryRepository> lockHistoryRepositoryProvider,
      Provider<LockManager> lockManagerProvider) {
    this.lockHistoryRepositoryProvider = lockHistoryRepositoryProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public LockHistoryService get() {
    // Both providers are resolved before construction, the repository first and then the lock
    // manager. Whether the same instances come back each time depends on how those providers are
    // bound, not on this factory.
    return newInstance(lockHistoryRepositoryProvider.get(), lockManagerProvider.get());
  }

  public static LockHistoryService_Factory create(
      Provider<LockHistoryRepository> lockHistoryRepositoryProvider,
      Provider<LockManager> lockManagerProvider) {
    return new LockHistoryService_Factory(lockHistoryRepositoryProvider, lockManagerProvider);
  }

  public static LockHistoryService newInstance(LockHistoryRepository lockHistoryRepository,
      LockManager lockManager) {
    return new LockHistoryService(lockHistoryRepository, lockManager);
  }
}
