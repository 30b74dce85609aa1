/*
 * Schedules a one-time WorkManager job that runs DeleteCredentialWorker to retry deleting
 * credentials. enqueueRetry packs its arguments into input data under fixed keys, which the worker
 * has to read back under the same names. The job runs only while the network is connected, and it
 * retries with exponential backoff starting at INITIAL_DELAY seconds.
 */
package io.pdk.pdkmobilesdkandroid.internal.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import io.pdk.pdkmobilesdkandroid.internal.workers.DeleteCredentialWorker
import io.pdk.pdkmobilesdkandroid.internal.workers.OSWorkManagerHelper
import java.util.concurrent.TimeUnit

internal class DeleteCredentialWorkSchedulerImpl(
    private val context: Context,
) : DeleteCredentialWorkScheduler {

    override fun enqueueRetry(
        organizationId: String,
        systemId: String?,
        cloudNodeId: String?,
        credentialTypes: List<String>,
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // A null systemId or cloudNodeId is passed through as a null string value. The list is
        // converted to a string array, so an empty list gives an empty array.
        val inputData = Data.Builder()
            .putString("organization_id", organizationId)
            .putString("system_id", systemId)
            .putString("cloud_node_id", cloudNodeId)
            .putStringArray("credential_types", credentialTypes.toTypedArray())
            .build()

        val workRequest = OneTimeWorkRequest.Builder(DeleteCredentialWorker::class.java)
            .setInputData(inputData)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, INITIAL_DELAY, TimeUnit.SECONDS)
            .build()

        // Each call enqueues a separate, non-unique request, so repeated retries for the same
        // credentials queue separate jobs.
        OSWorkManagerHelper.getInstance(context).enqueue(workRequest)
    }

    private companion object {
        @Deprecated("For testing purposes; should be 4*60*60 for production")
        const val INITIAL_DELAY = 10L
    }
}
