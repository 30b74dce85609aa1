/*
 * Supplies WorkManager with workers that need injected dependencies. The factory holds the
 * injected clients and managers and hands them to each UploadLockEventsWorker it builds, and
 * returns null for class names that don't match.
 */
package com.nortafen.sdk.residential.network.scheduling

import android.content.Context

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.residential.network.client.locks.LocksClient
import com.nortafen.sdk.residential.persistence.LockManager

import javax.inject.Inject

class NetworkWorkerFactory @Inject constructor(
    private val locksClient: LocksClient,
    private val localBroadcastManager: LocalBroadcastManager,
    private val accountManager: AccountManager,
    private val lockManager: LockManager
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // True when the named class is UploadLockEventsWorker or one of its supertypes; if the
        // class lookup throws, the result defaults to true.
        val isLockEventWorker = kotlin.runCatching {
            Class.forName(workerClassName).isAssignableFrom(UploadLockEventsWorker::class.java)
        }.getOrDefault(true)

        return if (isLockEventWorker) {
            UploadLockEventsWorker(
                appContext,
                workerParameters,
                locksClient,
                localBroadcastManager,
                accountManager,
                lockManager
            )
        } else {
            // Null tells WorkManager that this factory does not handle the class.
            null
        }
    }
}
