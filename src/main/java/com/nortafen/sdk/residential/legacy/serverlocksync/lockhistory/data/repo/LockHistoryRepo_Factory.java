/*
 * Factory that builds LockHistoryRepository from a DataUpdater typed on LockHistoryCertResult and
 * LockHistoryResponse, plus a SequenceNumberDataStore. It constructs the repository the same way
 * and from the same two inputs as LockHistoryRepository_Factory, but it carries no DaggerGenerated
 * annotation. get resolves both providers on every call, and newInstance calls the constructor
 * directly.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo;

import com.nortafen.sdk.common.sync.DataUpdater;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse;
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryRepo_Factory implements Factory<LockHistoryRepository> {
    private final Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updaterProvider;

    private final Provider<SequenceNumberDataStore> storeProvider;

    public LockHistoryRepo_Factory(
            Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updaterProvider,
            Provider<SequenceNumberDataStore> storeProvider) {
        this.updaterProvider = updaterProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public LockHistoryRepository get() {
        // Resolves the updater first and then the store, matching the constructor's parameter
        // order, and builds a new repository on each call.
        return newInstance(updaterProvider.get(), storeProvider.get());
    }

    public static LockHistoryRepo_Factory create(
            Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updaterProvider,
            Provider<SequenceNumberDataStore> storeProvider) {
        return new LockHistoryRepo_Factory(updaterProvider, storeProvider);
    }

    public static LockHistoryRepository newInstance(
            DataUpdater<LockHistoryCertResult, LockHistoryResponse> updater,
            SequenceNumberDataStore store) {
        return new LockHistoryRepository(updater, store);
    }
}
