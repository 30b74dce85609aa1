/*
 * Stores a lock's sequence numbers from a whole LockHistoryResponse and reads them back by lock
 * UUID. The write is a Completable that runs only when subscribed. The read is a Maybe, so a
 * lookup may end with no value.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local

import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.UUID

/**
 * Where the sequence numbers of each lock's state and history are kept.
 */
interface SequenceNumberDataStore {
    fun store(response: LockHistoryResponse): Completable

    fun get(uuid: UUID): Maybe<LockSequenceNumbers>
}
