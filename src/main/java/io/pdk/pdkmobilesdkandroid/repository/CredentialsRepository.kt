/*
 * Keeps local credential state in step with the identity provider. Lookups and counts run on the
 * IO dispatcher and are returned as models built by the private mappers, and the full list is
 * exposed as a Flow of SystemCredential. Writes pass permission states to the DAO as enum names,
 * keyed by credential id, cloud node or organization. The two network calls go through call { },
 * and an unsuccessful response becomes a Result.failure carrying toPublicError(). Counts send the
 * literal AVAILABLE and cleanup deletes send NOT_AVAILABLE, next to the names that the update
 * methods write.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.request.DeleteCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterOrganizationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.RegisterOrganizationResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The dispatchers are used only by the two lookups and the two counts. Every other suspend method,
 * add included, runs on the caller's context.
 */
internal class CredentialsRepository(
    private val identityProviderService: IdentityProviderService,
    private val credentialsDao: CredentialsDao,
    private val dispatchers: AppDispatchers,
) {

    companion object {
        private const val TAG = "CredentialsRepository"
    }

    /**
     * Joins the row's organization, cloud node and name with its nested state, which is converted
     * by the entity mapper below.
     */
    private fun CredentialsResult.toModel() = SystemCredential(
        organizationId = organizationId,
        cloudNodeId = cloudNodeId,
        name = name,
        credential = credentialStateEntity.toModel()
    )

    private fun CredentialStateEntity.toModel() = CredentialState(
        id = id,
        touch = touch,
        red = red,
        token = token,
        isDeleted = isDeleted
    )

    /**
     * Internal, so callers can map a DAO list directly. Each row maps on its own, so an empty list
     * gives an empty list.
     */
    internal fun List<CredentialsResult>.toModels() = map { it.toModel() }

    /**
     * Returns the generated id, read back through the inserted row id rather than the row id
     * itself. A failed read-back and a RuntimeException give the same DataSyncException, so
     * callers cannot tell the two apart. Exceptions that are not RuntimeException propagate.
     */
    suspend fun add(credentialState: CredentialStateEntity): Result<Int> {
        try {
            val id = credentialsDao.insertItem(credentialState)
            credentialsDao.getIdByRowId(id)?.let { generatedId ->
                return Result.success(generatedId)
            } ?: return Result.failure(
                DataSyncException("Could not save credential state to the DB.")
            )
        } catch (e: RuntimeException) {
            Logger.e(TAG, "Add or update credential state is failed with exception: ", e)
            return Result.failure(
                DataSyncException("Could not save credential state to the DB.")
            )
        }
    }

    /**
     * Returns null when no row matches the cloud node.
     */
    suspend fun getByCloudNodeId(cloudNodeId: String): CredentialState? {
        return withContext(dispatchers.io) {
            credentialsDao.getByCloudNodeId(cloudNodeId)?.toModel()
        }
    }

    suspend fun getByOrganizationId(organizationId: String): CredentialState? {
        return withContext(dispatchers.io) {
            credentialsDao.getByOrganizationId(organizationId)?.toModel()
        }
    }

    /**
     * Nothing here switches dispatcher. Each list the DAO emits is remapped in full.
     */
    fun getCredentialsFull(): Flow<List<SystemCredential>> {
        return credentialsDao.getCredentials().map{ it.toModels() }
    }

    /**
     * Success needs both isSuccessful() and non-null data, so a successful response with no body
     * still returns a failure.
     */
    suspend fun getUnikeyCredentials(organizationId: String): Result<RegisterOrganizationResponse> {
        Logger.i(TAG, "Getting Unikey credentials from the server has started.")
        val request = RegisterOrganizationRequest(organizationId)
        val response = call {
            identityProviderService.getUnikeyCredentials(request = request)
        }

        return if (response.isSuccessful() && response.data != null) {
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Get unikey credentials from server is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * A null count from the DAO becomes 0. The log shows the raw value, so it can print "null"
     * while the method returns 0.
     */
    suspend fun countTouchCredential(): Int {
        val countTouch = withContext(dispatchers.io) {
            credentialsDao.countTouchCredential("AVAILABLE")
        }
        Logger.i(TAG, "Count Touch credential: $countTouch")
        return countTouch ?: 0
    }

    /**
     * Same null-to-zero rule as the Touch count.
     */
    suspend fun countRedCredential(): Int {
        val countRed = withContext(dispatchers.io) {
            credentialsDao.countRedCredential("AVAILABLE")
        }

        Logger.i(TAG, "Count Red credential: $countRed")
        return countRed ?: 0
    }

    /**
     * Stores state.name, so renaming a PermissionState constant changes the text written to the
     * database.
     */
    suspend fun updateTouchCredential(ids: List<Int>, state: PermissionState) {
        credentialsDao.updateTouchCredential(ids, state.name)
    }

    suspend fun updateRedCredential(ids: List<Int>, state: PermissionState) {
        credentialsDao.updateRedCredential(ids, state.name)
    }

    suspend fun updateToken(credentialIds: List<Int>, state: PermissionState) {
        credentialsDao.updateToken(credentialIds, state.name)
    }

    suspend fun updateIsDeleted(id: Int, isDeleted: Boolean) {
        credentialsDao.updateIsDeleted(id, isDeleted)
    }

    /**
     * Wraps the single id in a list and passes ERROR as currentState. Returns the DAO's result, or
     * 0 when that is null.
     */
    suspend fun updateTouchWithError(id: Int, state: PermissionState): Int {
        return credentialsDao
            .updateTouchCredentialWithState(
                credentialIds = listOf(id),
                state = state.name,
                currentState = "ERROR"
            ) ?: 0
    }

    /**
     * Same pattern as the Touch variant, for the Red column.
     */
    suspend fun updateRedWithError(id: Int, state: PermissionState): Int {
        return credentialsDao
            .updateRedCredentialWithState(
                credentialIds = listOf(id),
                state = state.name,
                currentState = "ERROR"
            ) ?: 0
    }

    /**
     * Same pattern again, for the token column.
     */
    suspend fun updateTokenWithError(id: Int, state: PermissionState): Int {
        return credentialsDao
            .updateTokenCredentialWithState(
                credentialIds = listOf(id),
                state = state.name,
                currentState = "ERROR"
            ) ?: 0
    }

    suspend fun updateIsDeletedForCloudNode(cloudNodeId: String, isDeleted: Boolean) {
        credentialsDao.updateIsDeletedForCloudNode(cloudNodeId, isDeleted)
    }

    /**
     * The single-id form delegates to the list form, so both use one DAO query.
     */
    suspend fun deleteCredentialsForCloudNode(cloudNodeId: String) {
        deleteCredentialsForCloudNodes(listOf(cloudNodeId))
    }

    suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>) {
        credentialsDao.deleteCredentialsForCloudNodes(cloudNodeIds)
    }

    suspend fun updateTouchForCloudNode(cloudNodeIds: List<String>, state: PermissionState) {
        credentialsDao.updateTouchCredentialForCloudNode(cloudNodeIds, state.name)
    }

    suspend fun updateRedForCloudNode(cloudNodeIds: List<String>, state: PermissionState) {
        credentialsDao.updateRedCredentialForCloudNode(cloudNodeIds, state.name)
    }

    suspend fun updateTokenForCloudNode(cloudNodeIds: List<String>, state: PermissionState) {
        credentialsDao.updateTokenCredentialForCloudNode(cloudNodeIds, state.name)
    }

    /**
     * Delegates to the list form in the same way as the cloud-node delete.
     */
    suspend fun deleteCredentialsForOrganization(organizationId: String) {
        deleteCredentialsForOrganizations(listOf(organizationId))
    }

    suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>) {
        credentialsDao.deleteCredentialsForOrganizations(organizationIds)
    }

    /**
     * NOT_AVAILABLE is the state text handed to the DAO for this cleanup and for the other
     * empty-row deletes below.
     */
    suspend fun deleteEmptyCloudNodes() {
        credentialsDao.deleteEmptyCloudNodes("NOT_AVAILABLE")
    }

    suspend fun deleteEmptyOrganizations() {
        credentialsDao.deleteEmptyOrganizations("NOT_AVAILABLE")
    }

    /**
     * Takes the organization ids to check, unlike deleteEmptyOrganizations, which passes no ids.
     */
    suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>) {
        credentialsDao.deleteIfOrganizationEmpty(organizationIds, "NOT_AVAILABLE")
    }

    suspend fun deleteIfCloudNodeEmpty(cloudNodes: List<String>) {
        credentialsDao.deleteIfCloudNodeEmpty(cloudNodes, "NOT_AVAILABLE")
    }

    /**
     * Takes credential ids, not cloud node or organization ids.
     */
    suspend fun deleteIfCredentialsEmpty(ids: List<Int>) {
        credentialsDao.deleteIfEmpty(ids, "NOT_AVAILABLE")
    }

    suspend fun updateTouchForOrganization(
        organizationIds: List<String>,
        state: PermissionState
    ) {
        credentialsDao.updateTouchCredentialForOrganization(organizationIds, state.name)
    }

    suspend fun updateRedForOrganization(
        organizationIds: List<String>,
        state: PermissionState
    ) {
        credentialsDao.updateRedCredentialForOrganization(organizationIds, state.name)
    }

    suspend fun updateTokenForOrganization(
        organizationIds: List<String>,
        state: PermissionState
    ) {
        credentialsDao.updateTokenCredentialForOrganization(organizationIds, state.name)
    }

    /**
     * cloudNodeId may be null and is put into the request as is. Only isSuccessful() decides the
     * outcome, since no response data is read.
     */
    suspend fun deleteCredentialsRequest(
        organizationId: String,
        cloudNodeId: String?,
        types: List<String>
    ): Result<Unit> {
        val request = DeleteCredentialRequest(cloudNodeId, types)
        val response = call {
            identityProviderService.deleteCredential(organizationId, request)
        }

        return when (response.isSuccessful()) {
            true -> {
                Logger.d(
                    TAG,
                    "Delete credential request is finished with types $types and cloudNodeId = $cloudNodeId"
                )
                Result.success(Unit)
            }
            false -> {
                Logger.e(
                    TAG,
                    "Delete credential request with types $types and cloudNodeId = $cloudNodeId",
                    response.toPublicError()
                )
                // toPublicError() is called once for the log and again here, so the logged error
                // and the returned error may be separate objects.
                Result.failure(response.toPublicError())
            }
        }
    }

}
