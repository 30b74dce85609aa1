/*
 * Runs as a WorkManager background job that asks the credentials repository to delete an
 * organization's credentials and then removes the matching location from the location repository.
 * Both repositories are injected by the singleton component in the init block, before doWork runs.
 * Input data carries the organization id, a system or cloud node id, and optional credential
 * types.
 */
package io.pdk.pdkmobilesdkandroid.internal.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.pdk.pdkmobilesdkandroid.di.SingletonComponent
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.LocationRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import javax.inject.Inject

internal class DeleteCredentialWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var credentialsRepository: CredentialsRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    init {
        SingletonComponent.getInstance(appContext).inject(this@DeleteCredentialWorker)
    }

    override suspend fun doWork(): Result {
        // Parameters
        val organizationId = inputData.getString(ORGANIZATION_ID)
        val systemId = inputData.getString(SYSTEM_ID)
        val cloudNodeId = inputData.getString(CLOUD_NODE_ID)
        // The system id takes precedence when both are present; the cloud node id is only a
        // fallback for the location to delete.
        val locationId = systemId ?: cloudNodeId
        // Absent credential types become an empty list rather than null.
        val credentialTypes = inputData.getStringArray(CREDENTIAL_TYPES)?.toList() ?: arrayListOf()
        Logger.i(TAG, "doWork(organizationId:$organizationId, locationId:$locationId)")
        // Validate mandatory parameters
        if (organizationId == null || locationId == null) return Result.failure()
        val result = credentialsRepository.deleteCredentialsRequest(organizationId, cloudNodeId, credentialTypes)
        // A failed request makes WorkManager run the job again later, and the local location is
        // only deleted after the request succeeds.
        if(result.isFailure) return Result.retry()
        locationRepository.delete(locationId)
        return Result.success()
    }


    companion object {
        private const val TAG = "DeleteCredentialWorker"
        const val ORGANIZATION_ID = "organization_id"
        const val SYSTEM_ID = "system_id"
        const val CLOUD_NODE_ID = "cloud_node_id"
        const val CREDENTIAL_TYPES = "credential_types"
    }
}
