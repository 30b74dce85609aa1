package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import io.pdk.pdkmobilesdkandroid.network.rest.model.NetworkResult
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Wraps the remote services and the local cloud node table. Network outcomes come back as Result,
 * and most database reads and writes are moved onto dispatchers.io.
 */
internal class CloudNodeRepository(
    private val identityProviderService: IdentityProviderService,
    private val systemCloudNodeService: SystemCloudNodeService,
    private val dynamicHttpService: DynamicHttpService,
    private val cloudNodesDao: CloudNodeDao,
    private val dispatchers: AppDispatchers
) {

    /**
     * Get data for the cloud node by given id from remote data source.
     * @param id CloudNode id
     * @return Data for the cloud node with properties: id, activated (whether credentials were activated on the node or not)
     * and error (in case of any problems that happened in the process)
     */
    suspend fun getDataForCloudNode(id: String): Result<CloudNodeResponse> {
        val response = call { identityProviderService.getCloudNode(id) }
        // Success needs both a successful response and a non-null body. A successful response with
        // no body goes on to the 403 check and then to the error branch.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "Get data for cloud node request is finished.")
            Result.success(response.data)
        } else if (response.code == HttpURLConnection.HTTP_FORBIDDEN) {
            // A 403 is not treated as a failure. It returns a success built from the requested id,
            // with the second argument true and the other two null.
            return Result.success(CloudNodeResponse(id, true, null, null))
        } else {
            val error = response.toPublicError()
            Logger.e(TAG, "Get data for cloud node is failed with error: $error")
            Result.failure(error)
        }
    }

    /**
     * Send user accepted credential request to the cloud node
     *
     * @param url POST request url to the cloud node
     * @param inviteToken Invite token that will be send in the request body
     */
    suspend fun acceptCredentials(url: String, inviteToken: String): Result<Unit> {
        val result = networkCall {
            // Body is {"inviteToken": <token>}. JSONObject escapes the value, so quotes in the
            // token cannot break the JSON.
            val json = JSONObject().put("inviteToken", inviteToken).toString()
            val body = json.toRequestBody("application/json".toMediaType())
            dynamicHttpService.post(url, body)
        }
        // NetworkResult has two cases here, and both are mapped to a Result. The exception in the
        // Error case is passed through unchanged.
        return when (result) {
            is NetworkResult.Success -> {
                Logger.i(TAG, "Accept credentials request is finished.")
                Result.success(Unit)
            }
            is NetworkResult.Error -> {
                Logger.e(TAG, "Accept credentials is failed with error: ${result.exception.message}")
                Result.failure(result.exception)
            }
        }
    }

    /**
     * Send user requested reset credentials request to the cloud node
     *
     * @param url POST request url to the cloud node
     * @param token Master token that will be send in the request body
     */
    suspend fun resetCredentials(url: String, token: String): Result<Unit> {
        val result = networkCall {
            // Body is {"token": <token>}, sent as application/json to the given url.
            val json = JSONObject().put("token", token).toString()
            val body = json.toRequestBody("application/json".toMediaType())
            dynamicHttpService.post(url, body)
        }
        return when (result) {
            is NetworkResult.Success -> {
                Logger.i(TAG, "Reset credentials request is finished.")
                Result.success(Unit)
            }
            is NetworkResult.Error -> {
                Logger.e(TAG, "Reset credentials is failed with error: ${result.exception.message}")
                Result.failure(result.exception)
            }
        }
    }

    /**
     * Load all system cloud nodes by Basic Authorization.
     *
     * @param systemId SystemId value
     * @param token Basic Authorization value
     * @return System cloud nodes response
     */
    suspend fun getSystemCloudNodes(systemId: String, token: String): Result<SystemCloudNodeResponse?> {
        val response = call { systemCloudNodeService.systemCloudNodeList(StoreUtil.getHeader(token), systemId) }
        // Unlike getDataForCloudNode, a successful response with a null body is returned as
        // success(null), which is why the result type is nullable.
        return if (response.isSuccessful()) {
            Logger.i(TAG, "Load devices is finished for SystemId = $systemId")
            Result.success(response.data)
        } else {
            // toPublicError is called once for the log and again for the result, so two separate
            // error objects are built from the same response.
            Logger.e(TAG, "Load devices is failed for SystemId = $systemId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * @return List of CloudNodes with 'ERROR' credential state from local database
     */
    suspend fun getCloudNodeWithError(): List<CloudNode> = withContext(dispatchers.io) {
        // The state is matched against the literal "ERROR". The single-node overload uses the same
        // value.
        cloudNodesDao.getCloudNodeWithError("ERROR").entries.map { it.toCloudNode() }
    }

    /**
     * Get [CloudNode] by [cloudNodeId] whose credential state is 'ERROR'.
     *
     * @param cloudNodeId [CloudNode] id.
     *
     * @return returns the data if CloudNode was found and null otherwise.
     */
    suspend fun getCloudNodeWithError(cloudNodeId: String): CloudNode? = withContext(dispatchers.io) {
        cloudNodesDao.getCloudNodeWithError(cloudNodeId, "ERROR").entries.map { it.toCloudNode() }
            .firstOrNull()
    }

    /**
     * Retrieve [CloudNode] from [cloudNodesDao] by given [id].
     * @param id The id of [CloudNode] you are interested in.
     */
    fun getCloudNodeWithCredential(id: String): Flow<Result<CloudNode>> {
        return cloudNodesDao.getWithCredentialByIdFlow(id).map {
            // Each DAO emission is mapped on its own. An empty result becomes a failure instead of
            // ending the flow, so collectors keep getting later updates.
            it.entries.firstOrNull()?.let { it ->
                Result.success(it.toCloudNode())
            } ?: Result.failure(IllegalAccessException("Cloud node with id = $id is not found."))
        }.flowOn(dispatchers.io)
    }

    /**
     * Retrieves cloud nodes of the given organizations from local database.
     */
    suspend fun getCloudNodesForOrganizations(organizationIds: List<String>): List<CloudNode> {
        return withContext(dispatchers.io) {
            cloudNodesDao.getWithCredentialForOrganizations(organizationIds).entries.map { it.toCloudNode() }
        }
    }

    /**
     * Observes all cloud nodes with their credentials in local database.
     */
    fun getCloudNodesFlow(): Flow<List<CloudNode>> = cloudNodesDao.getAllWithCredentials().map { it ->
        it.entries.map { it.toCloudNode() }
    }.flowOn(dispatchers.io)

    /**
     * Stores [CloudNodeEntity] to local database by using upsert - inserts data if there was
     * no data before and updates in case when data existed.
     */
    suspend fun addOrUpdateCloudNode(cloudNode: CloudNodeEntity): Result<Unit> =
        withContext(dispatchers.io) {
            try {
                cloudNodesDao.insertOrUpdate(cloudNode)
                Result.success(Unit)
            } catch (e: RuntimeException) {
                Logger.e(TAG, "Add or update cloud node is failed with exception: ", e)
                Result.failure(
                    DataSyncException(message = "Could not save cloud node data to the DB.")
                )
            }
        }

    /**
     * @return Cloud Nodes with Legacy version from DB where id equals to given [ids] list.
     */
    suspend fun getLegacyCloudNodes(ids: List<String>): List<CloudNode> =
        withContext(dispatchers.io) { cloudNodesDao.getLegacyWithCredentials(ids).entries.map { it.toCloudNode() } }

    /**
     * Change [id] cloud node online status to [isOnline].
     */
    suspend fun updateOnlineStatus(id: String, isOnline: Boolean) =
        withContext(dispatchers.io) {
            Logger.i(TAG, "Changing $id cloud node online status to $isOnline")
            // The log is written before the update, so it appears even if the write throws.
            cloudNodesDao.updateOnlineStatus(id, isOnline = isOnline)
        }

    /**
     * Updates [CloudNodeEntity]'s name.
     *
     * @param panelId CloudNode's id that will be used to retrieve [CloudNodeEntity].
     * @param panelName New name.
     */
    suspend fun updateName(organizationId: String, panelId: String, panelName: String) {
        withContext(dispatchers.io) {
            // The update is keyed by both organization id and panel id, so a panel id under a
            // different organization is not renamed.
            cloudNodesDao.updateName(organizationId, panelId, panelName)
        }
    }

    /** Retrieves [CloudNodeEntity] id by given [serialNumber]. */
    suspend fun getIdBySerialNumber(serialNumber: String): String? =
        withContext(dispatchers.io) {
            cloudNodesDao.getIdBySerialNumber(serialNumber)
        }

    /** @return number of cloud nodes for a given organization. */
    suspend fun getCloudNodeCountByOrganizationId(organizationId: String): Int =
        withContext(dispatchers.io) { cloudNodesDao.getCloudNodeCountByOrganizationId(organizationId) }

    /** @return number of credentials that require reset on a given organization. */
    suspend fun countRedCredential(organizationId: String): Int =
        withContext(dispatchers.io) { cloudNodesDao.countRedCredential(organizationId) }

    /** @return cloud node by id. */
    suspend fun getCloudNode(id: String): CloudNode? {
        // This one has no withContext, so the DAO call runs on the caller's dispatcher.
        // toCloudNode never returns null, so this yields the first entry or null when the map is
        // empty.
        return cloudNodesDao.getWithCredentialById(id).entries.firstNotNullOfOrNull { it.toCloudNode() }
    }

    private fun Map.Entry<CloudNodeEntity, CredentialStateEntity?>.toCloudNode(): CloudNode {
        // value is read with ?., so an entry with no credential state maps to a CloudNode whose
        // credential state is null.
        return CloudNode(this.key.id, this.key.organizationId, this.key.name, this.key.isOnline, this.value?.toCredentialState())
    }

    private fun CredentialStateEntity.toCredentialState(): CredentialState {
        return CredentialState(id, touch, red, token, isDeleted)
    }

    companion object {
        private const val TAG = "CloudNodeRepository"
    }
}
