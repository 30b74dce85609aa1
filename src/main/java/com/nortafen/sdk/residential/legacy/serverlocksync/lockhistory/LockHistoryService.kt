/*
 * Receives lock-history certificate results from the protocol layer and forwards them to
 * LockHistoryRepository, and passes the repository's stored sequence numbers on to
 * LockHistoryCommand. It hears no results until initializeLockHistory has registered it with the
 * callback manager.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory

import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.LockHistoryReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import io.reactivex.Maybe

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockHistoryService @Inject constructor(
        private val dataRepo: LockHistoryRepository,
        private val lockManager: LockManager
) : LockHistoryReceivedCallback {

    fun initializeLockHistory(callbackManager: UniKeyProtocolCallbackManager) {
        callbackManager.addCallback(this)
    }

    override fun onResult(result: LockHistoryCertResult) {
        // A blank certificate means the lock reported nothing new, so only a log line is written
        // and nothing is posted.
        if(result.base64EncodedLockHistoryCert.isBlank()) {
            Unilog.v("Got lock history callback, no new results found")
        }
        else {
            Unilog.v("Got lock history callback with results")
            // Results for a lock that LockManager does not know are dropped without any log.
            val lock = lockManager.getLock(result.lockId) ?: return
            // Posting depends on the same feature flag 16384 that LockHistoryCommand.shouldCancel
            // checks.
            if(lock.hasFeatureEnabled(16384)){
                dataRepo.postLockHistory(result)
            }
            else {
                Unilog.e("Lock history feature is disabled!")
            }
        }
    }

    fun getSequenceNumbersMaybe(uuid: UUID): Maybe<LockSequenceNumbers> = dataRepo
            .getSequenceNumbersMaybe(uuid)

}
