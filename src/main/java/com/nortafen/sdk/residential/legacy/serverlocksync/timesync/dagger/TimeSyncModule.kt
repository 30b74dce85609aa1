/*
 * Dagger bindings for time sync. A request for DataUpdater<LockInformationCertResult, String>
 * receives LockInformationRemoteDataUpdater. A request for ClearableDataStore<List<String>>
 * receives MemoryDataStore<String>. Dagger must be able to construct both implementations.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.timesync.dagger

import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.common.sync.MemoryDataStore
import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult

import dagger.Binds
import dagger.Module

@Module
interface TimeSyncModule {
    @Binds
    fun bindDataUpdater(dataUpdater: LockInformationRemoteDataUpdater): DataUpdater<LockInformationCertResult, String>

    @Binds
    fun provideInMemoryDataStore(memoryDataStore: MemoryDataStore<String>): ClearableDataStore<List<String>>
}
