/*
 * Uploads one lock event, plus an optional battery event, to the lock service as a WorkManager
 * job. createWork first checks that the input's user ID matches the signed-in account and that the
 * lock is still stored. It then builds the request from the job's input data and submits it on the
 * IO scheduler. Completion maps to success; an upload error sends a local connection-fail
 * broadcast and then becomes retry or failure, depending on a second check of the account and
 * lock.
 */
package com.nortafen.sdk.residential.network.scheduling

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType

import com.nortafen.sdk.common.ext.requireDouble
import com.nortafen.sdk.common.ext.requireInt
import com.nortafen.sdk.common.ext.requireLong
import com.nortafen.sdk.common.ext.requireString
import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.residential.network.client.locks.BatteryEvent
import com.nortafen.sdk.residential.network.client.locks.Event
import com.nortafen.sdk.residential.network.client.locks.LocksClient
import com.nortafen.sdk.residential.network.client.locks.PostLockEventsRequest
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

class UploadLockEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locksClient: LocksClient,
    private val localBroadcastManager: LocalBroadcastManager,
    private val accountManager: AccountManager,
    private val lockManager: LockManager
) : RxWorker(appContext, workerParams) {

    companion object {
        /**
         * The upload runs on the IO pool, and the Result is delivered on the main thread.
         */
        private fun applySchedulers(completable: Completable): CompletableSource =
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        /**
         * Sent for every submit error before the error is mapped to a Result; the throwable is not
         * put into the intent.
         */
        private fun sendConnectionFailBroadcast(worker: UploadLockEventsWorker, e: Throwable) =
            worker.localBroadcastManager.sendBroadcast(
                Intent("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")
            )

        /**
         * An error becomes retry only while the user and lock still validate; otherwise the job
         * fails for good. runAttemptCount is 0 on the first run, so the first failure logs Attempt
         * 1.
         */
        private fun handleSubmitError(
            worker: UploadLockEventsWorker,
            userId: String,
            lockId: String,
            e: Throwable
        ): Result =
            if (worker.isAccountAndLockValid(userId, lockId)) {
                Unilog.e(e, "Lock event update failed. Attempt ${worker.runAttemptCount + 1}")
                Result.retry()
            } else {
                Unilog.e(e, "Account or lock information is invalid")
                Result.failure()
            }

        private fun successResult(): Result {
            Unilog.i("Successfully submitted lock events")
            return Result.success()
        }
    }

    /**
     * The main event is always present; a battery event with the same user and timestamp is added
     * only when BATTERY_LEVEL is stored as a Double.
     */
    private fun buildLockEventsRequest(userId: String): PostLockEventsRequest {
        val lockVersion = inputData.requireString("LOCK_VERSION")
        val eventCode = inputData.requireInt("EVENT_CODE")
        val timestampMs = inputData.requireLong("TIMESTAMP")
        val timezoneOffsetMins = inputData.requireDouble("TIME_ZONE_OFFSET")

        val lockEvents = mutableListOf(
            Event(
                event = eventCode,
                count = 1,
                userId = userId,
                timestamp = timestampMs
            )
        )

        if (inputData.hasKeyWithValueOfType<Double>("BATTERY_LEVEL")) {
            val batteryLevel = inputData.requireDouble("BATTERY_LEVEL")
            lockEvents += BatteryEvent(
                batteryLevel = batteryLevel,
                event = 6,
                count = 1,
                userId = userId,
                timestamp = timestampMs
            )
        }

        return PostLockEventsRequest(lockVersion, timezoneOffsetMins, lockEvents)
    }

    /**
     * A null account gives a null userId, which never equals the expected ID, so the result is
     * false; the lock lookup runs only when the account matches.
     */
    private fun isAccountAndLockValid(expectedAccountId: String, expectedLockId: String): Boolean {
        val account = accountManager.account
        val accountIsValid = account?.userId == expectedAccountId
        return accountIsValid && lockManager.getLock(expectedLockId) != null
    }

    override fun createWork(): Single<Result> {
        val userId = inputData.requireString("USER_ID")
        val lockId = inputData.requireString("LOCK_ID")

        // Scenario: The Worker is run but there is no account and/or lock.
        val accountAndLockIsInvalid = !isAccountAndLockValid(userId, lockId)

        // Failing here skips the network call entirely.
        if (accountAndLockIsInvalid) {
            return Single.just(Result.failure())
        }

        val lockEventsRequest = buildLockEventsRequest(userId)
        // Captured for the companion helpers, which have no instance of their own.
        val worker = this
        // lockId must be in UUID string form; otherwise UUID.fromString throws before any upload
        // starts.
        val lockUuid = UUID.fromString(lockId)

        return locksClient.submitEvents(lockUuid, lockEventsRequest)
            .compose { applySchedulers(it) }
            .toSingle { successResult() }
            .doOnError { sendConnectionFailBroadcast(worker, it) }
            .onErrorReturn { handleSubmitError(worker, userId, lockId, it) }
    }
}
