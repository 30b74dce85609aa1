/*
 * Links the remote lock history updater with the local sequence number store. postLockHistory
 * sends a cert result, and only a parsed server reply is written to the store.
 * getSequenceNumbersMaybe reads the stored numbers for one lock, and the local store answers it
 * directly. Both subscriptions in this class discard their Disposable, so the caller cannot cancel
 * them.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo

import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import io.reactivex.Maybe

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockHistoryRepository @Inject constructor (private val lockHistoryRemoteDataUpdater: DataUpdater<LockHistoryCertResult, LockHistoryResponse>,
                                                 private val sequenceNumberLocalDataStore: SequenceNumberDataStore) {
    fun getSequenceNumbersMaybe(uuid: UUID): Maybe<LockSequenceNumbers> = sequenceNumberLocalDataStore.get(uuid)

    fun postLockHistory(result: LockHistoryCertResult) {
        // The updater completes empty for a null or non-200 reply, and that fires neither callback
        // here. In that case nothing is stored and nothing is logged.
        lockHistoryRemoteDataUpdater.update(result)
                .subscribe({ response -> handleLockHistoryResponse(response) },
                        { error -> Unilog.v("Failed to post lock history: ${error.message}") })
    }

    private fun handleLockHistoryResponse(response: LockHistoryResponse) {
        Unilog.v("Got lock history response")
        // The whole response object is handed to the store, which receives the lock id together
        // with both sequence numbers.
        sequenceNumberLocalDataStore.store(response)
                .subscribe()
    }
}
