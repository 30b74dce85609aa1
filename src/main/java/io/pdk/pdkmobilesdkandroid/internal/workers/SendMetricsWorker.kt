/*
 * Runs as a WorkManager background job that sends metrics through a sender that the singleton
 * component injects in the init block, before doWork runs.
 */
package io.pdk.pdkmobilesdkandroid.internal.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.pdk.pdkmobilesdkandroid.di.SingletonComponent
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricsSender
import javax.inject.Inject

internal class SendMetricsWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var metricsSender: MetricsSender

    init {
        SingletonComponent.getInstance(appContext).inject(this@SendMetricsWorker)
    }

    override suspend fun doWork(): Result {
        val result = metricsSender.sendMetrics()
        // Any failure maps to retry, so WorkManager reschedules the send instead of dropping it.
        return if (result.isSuccess) Result.success() else Result.retry()
    }
}
