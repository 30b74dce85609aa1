/*
 * Dagger factory that builds LockHistoryRepository from a DataUpdater typed on
 * LockHistoryCertResult and LockHistoryResponse, plus a SequenceNumberDataStore. create stores the
 * two providers, and get resolves them on every call and passes the results to newInstance.
 * newInstance is the constructor call for code that already holds both instances.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo;

import com.nortafen.sdk.common.sync.DataUpdater;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse;
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockHistoryRepository_Factory implements Factory<LockHistoryRepository> {
  private final Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updaterProvider;

  private final Provider<SequenceNumberDataStore> storeProvider;

  public LockHistoryRepository_Factory(
      Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updaterProvider,
      Provider<SequenceNumberDataStore> storeProvider) {
    this.updaterProvider = updaterProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LockHistoryRepository get() {
    // No instance is cached here, so each get returns a new repository. The updater and store may
    // still be shared if their providers are scoped.
    return newInstance(updaterProvider.get(), storeProvider.get());
  }

  public static LockHistoryRepository_Factory create(
      Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updaterProvider,
      Provider<SequenceNumberDataStore> storeProvider) {
    return new LockHistoryRepository_Factory(updaterProvider, storeProvider);
  }

  public static LockHistoryRepository newInstance(
      DataUpdater<LockHistoryCertResult, LockHistoryResponse> updater,
      SequenceNumberDataStore store) {
    return new LockHistoryRepository(updater, store);
  }
}
