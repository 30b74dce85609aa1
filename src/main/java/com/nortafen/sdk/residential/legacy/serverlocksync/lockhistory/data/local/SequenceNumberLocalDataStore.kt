/*
 * Reads and writes a lock's sequenceNumber and historySequenceNumber in the Locks table row whose
 * _id is the lock's UUID string. store and get wrap the work in Completable.create and
 * Maybe.create, so the database is not touched until the returned stream is subscribed, and each
 * subscription repeats the work. get either emits one LockSequenceNumbers value or completes
 * empty.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local

import android.content.ContentValues

import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.annotations.NonNull

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SequenceNumberLocalDataStore @Inject constructor(
        private val database: Database
) : SequenceNumberDataStore {

    companion object {
        /**
         * Filled with the lock's UUID string, so a lock id abc gives the clause _id='abc'.
         */
        private const val whereIdFormat = "_id='%s'"

        private const val tableName = "Locks"
        private const val sequenceNumberColumn = "sequenceNumber"
        private const val historySequenceNumberColumn = "historySequenceNumber"

        /**
         * Projection for the query in readSequenceNumbers; both columns are later looked up by
         * name, so their order here does not matter.
         */
        private val columnNames = arrayOf(sequenceNumberColumn, historySequenceNumberColumn)
    }

    override fun store(@NonNull response: LockHistoryResponse): Completable {
        return Completable.create { writeSequenceNumbers(response, this, it) }
    }

    override fun get(@NonNull uuid: UUID): Maybe<LockSequenceNumbers> {
        return Maybe.create{ readSequenceNumbers(uuid, this, it) }
    }

    private fun writeSequenceNumbers(response: LockHistoryResponse,
                                     store: SequenceNumberLocalDataStore,
                                     emitter: CompletableEmitter) {
        val values = ContentValues().apply {
            put(sequenceNumberColumn, response.sequenceNumber)
            put(historySequenceNumberColumn, response.historySequenceNumber)
        }

        val whereId = String.format(whereIdFormat, response.lockId.toString())

        Unilog.i("Storing sequenceNumber ${response.sequenceNumber}")
        Unilog.i("Storing historySequenceNumber ${response.historySequenceNumber}")
        // The return value of update is not checked, so the Completable completes even when no row
        // matches the lock id and nothing is written.
        store.database.update(tableName, values, whereId)
        emitter.onComplete()
    }

    private fun readSequenceNumbers(lockId: UUID,
                                    store: SequenceNumberLocalDataStore,
                                    emitter: MaybeEmitter<LockSequenceNumbers>) {
        val whereId = String.format(whereIdFormat, lockId.toString())
        val results = store.database.query(tableName, columnNames, whereId)
        var sequenceNumber: Int
        var historySequenceNumber: Int

        // A null cursor and an empty cursor both end the Maybe without a value rather than with an
        // error.
        if(results == null) {
            Unilog.w("Cursor was null!")
            emitter.onComplete()
        }
        else {
            // Only the first matching row is read; any further rows are ignored.
            if (results.moveToFirst()) {
                sequenceNumber = results.getInt(results.getColumnIndex(sequenceNumberColumn))
                historySequenceNumber = results.getInt(results
                        .getColumnIndex(historySequenceNumberColumn))
                Unilog.v("SEQUENCE NUMBER $sequenceNumber")
                Unilog.v("HISTORY SEQUENCE NUMBER $historySequenceNumber")
                // The columns are read as Int and widened to Long to fit LockSequenceNumbers.
                emitter.onSuccess(LockSequenceNumbers(sequenceNumber.toLong(), historySequenceNumber.toLong()))
            } else {
                Unilog.w("Cursor providing sequence number data was empty!")
                emitter.onComplete()
            }
            // The cursor is closed after either outcome of moveToFirst; the null branch has no
            // cursor to close.
            results.close()
        }
    }
}
