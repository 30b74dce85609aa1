/*
 * Dagger module that maps the lock-history interfaces to their implementations:
 * LockHistoryRemoteDataUpdater serves as the DataUpdater from LockHistoryCertResult to
 * LockHistoryResponse, and SequenceNumberLocalDataStore serves as SequenceNumberDataStore. The
 * @Binds methods are abstract, so Dagger wires the bindings without any method body being called.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.dagger

import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberLocalDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.LockHistoryRemoteDataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult

import dagger.Binds
import dagger.Module

@Module
interface LockHistoryModule {
    @Binds
    fun bindDataUpdater(dataUpdater: LockHistoryRemoteDataUpdater):
            DataUpdater<LockHistoryCertResult, LockHistoryResponse>

    @Binds
    fun provideSequenceNumberDataStore(
            sequenceNumberLocalDataStore: SequenceNumberLocalDataStore): SequenceNumberDataStore
}
