/*
 * Starts and stops the periodic WorkManager job that runs SendMetricsWorker. enqueue builds a
 * request that repeats every repeatIntervalMinutes() minutes, runs only on a connected network and
 * backs off exponentially from INITIAL_DELAY seconds. It registers the request under
 * UNIQUE_WORK_NAME, and cancel removes the job by that same name.
 */
package io.pdk.pdkmobilesdkandroid.internal.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import io.pdk.pdkmobilesdkandroid.internal.workers.OSWorkManagerHelper
import io.pdk.pdkmobilesdkandroid.internal.workers.SendMetricsWorker
import java.util.concurrent.TimeUnit

internal class SendMetricsWorkSchedulerImpl(
    private val context: Context,
) : SendMetricsWorkScheduler {

    /** Repeat interval of the periodic metrics work, in minutes. */
    private fun repeatIntervalMinutes(): Long = REPEAT_INTERVAL_MINUTES

    override fun cancel() {
        OSWorkManagerHelper.getInstance(context)
            .cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    override fun enqueue() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = PeriodicWorkRequest.Builder(
            SendMetricsWorker::class.java,
            repeatIntervalMinutes(),
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, INITIAL_DELAY, TimeUnit.SECONDS)
            .build()

        // With the UPDATE policy, an existing job under this name is updated in place instead of
        // being duplicated, so calling enqueue repeatedly keeps a single schedule.
        OSWorkManagerHelper.getInstance(context).enqueueUniquePeriodicWork(
            UNIQUE_WORK_NAME,
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "SendMetricsWorker"
        /**
         * 60 minutes is above WorkManager's 15-minute minimum periodic interval.
         */
        private const val REPEAT_INTERVAL_MINUTES = 60L
        private const val TEST_REPEAT_INTERVAL_MINUTES = 15L
        private const val INITIAL_DELAY = 10L
    }
}
