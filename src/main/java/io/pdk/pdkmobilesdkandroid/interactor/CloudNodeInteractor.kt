/*
 * Sits between callers and three repositories plus a token store, mostly forwarding reads and
 * writes about cloud nodes and their credentials. Credential removals first load the node, then
 * mark one credential kind NOT_AVAILABLE, then may drop the node once it holds nothing. Sync and
 * system fetches take the network result, copy useful fields into local storage on success, and
 * return the result unchanged. Nothing is cached in the class, so each call reads the repositories
 * afresh.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

internal class CloudNodeInteractor(
    private val cloudNodesRepository: CloudNodeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val organizationRepository: OrganizationRepository,
    private val storeUtil: StoreUtil
) {

    companion object {
        private const val TAG = "CloudNodeInteractor"
    }

    suspend fun getCloudNodesForOrganization(organizationId: String): List<CloudNode> {
        // Wraps the single id in a list so one repository query serves both one organization and
        // many.
        return cloudNodesRepository.getCloudNodesForOrganizations(listOf(organizationId))
    }

    suspend fun getCloudNodesWithCredentialsForOrganizations(organizationIds: List<String>): List<CloudNode> {
        return cloudNodesRepository.getCloudNodesForOrganizations(organizationIds)
    }

    suspend fun acceptCredentials(
        url: String,
        inviteToken: String
    ): Result<Unit> {
        return cloudNodesRepository
            .acceptCredentials(
                url,
                inviteToken
            )
    }

    suspend fun getLegacyCloudNodes(ids: List<String>): List<CloudNode> {
        return cloudNodesRepository.getLegacyCloudNodes(ids)
    }

    suspend fun deleteTokenCredential(cloudNodeId: String) {
        val cloudNode = cloudNodesRepository.getCloudNode(cloudNodeId)
        // Acts only when the node exists and carries a credential; otherwise the call does nothing
        // and logs nothing.
        if (cloudNode?.credential != null) {
            Logger.d(TAG, "Delete token credential for panel with id = $cloudNodeId.")
            // Unlike the red and touch variants, the token path also clears the stored token and
            // always checks emptiness, with no flag to skip it.
            storeUtil.removeToken(cloudNodeId)
            credentialsRepository.updateTokenForCloudNode(
                cloudNodeIds = listOf(cloudNodeId),
                state = PermissionState.NOT_AVAILABLE
            )
            deleteIfCloudNodeEmpty(cloudNodeId)
        }
    }

    /**
     * Returns the organization id when removing this red credential leaves the organization with
     * none, and null when the node or its credential is missing or other red credentials remain.
     */
    suspend fun deleteRedCredential(cloudNodeId: String, deleteIfEmpty: Boolean = true): String? {
        val cloudNode = cloudNodesRepository.getCloudNode(cloudNodeId)
        if (cloudNode?.credential != null) {
            Logger.d(TAG, "Delete red credential for panel with id = $cloudNodeId, deleteIfEmpty = $deleteIfEmpty.")
            credentialsRepository.updateRedForCloudNode(
                cloudNodeIds = listOf(cloudNodeId),
                state = PermissionState.NOT_AVAILABLE
            )
            // With false the node is kept even if now empty, so a caller can clear several
            // credential kinds first and call deleteIfCloudNodeEmpty once afterwards.
            if (deleteIfEmpty) {
                deleteIfCloudNodeEmpty(cloudNodeId)
            }
            // The count runs after the update above and uses the organization id read before it,
            // so the node is still known even if the emptiness check just removed it.
            return checkReadersForOrganization(cloudNode.organizationId)
        } else {
            return null
        }
    }

    suspend fun deleteTouchCredential(cloudNodeId: String, deleteIfEmpty: Boolean = true) {
        val cloudNode = cloudNodesRepository.getCloudNode(cloudNodeId)
        if (cloudNode?.credential != null) {
            Logger.d(TAG, "Delete touch credential for panel with id = ${cloudNode.id}, deleteIfEmpty = $deleteIfEmpty.")
            credentialsRepository.updateTouchForCloudNode(
                cloudNodeIds = listOf(cloudNode.id),
                state = PermissionState.NOT_AVAILABLE
            )
            if (deleteIfEmpty) {
                deleteIfCloudNodeEmpty(cloudNodeId)
            }
        }
    }

    suspend fun deleteCredentialsForCloudNode(cloudNodeId: String) {
        credentialsRepository.deleteCredentialsForCloudNode(cloudNodeId = cloudNodeId)
    }

    /**
     * Public single-id entry that wraps the id in a list for the private overload below.
     */
    suspend fun deleteIfCloudNodeEmpty(cloudNodeId: String) {
        deleteIfCloudNodeEmpty(listOf(cloudNodeId))
    }

    private suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>) {
        credentialsRepository.deleteIfCloudNodeEmpty(cloudNodes = cloudNodeIds)
    }

    // Returns the organization id once no red credentials are left in it, otherwise null.
    private suspend fun checkReadersForOrganization(organizationId: String): String? {
        val count = cloudNodesRepository.countRedCredential(organizationId = organizationId)
        // For example, a count of 0 for organization "A" returns "A", while a count of 2 returns
        // null.
        return organizationId.takeIf { count == 0 }
    }

    suspend fun deleteEmptyCloudNodes() {
        credentialsRepository.deleteEmptyCloudNodes()
    }

    /**
     * The panel id is passed through as panelId.
     */
    suspend fun updateName(organizationId: String, panelId: String, panelName: String) {
        cloudNodesRepository.updateName(
            organizationId = organizationId,
            panelId = panelId,
            panelName = panelName
        )
    }

    suspend fun syncCloudNodes(cloudNodeId: String): Result<CloudNodeResponse> {
        val result = cloudNodesRepository.getDataForCloudNode(id = cloudNodeId)
        // On failure no local data is touched and the failed result goes back to the caller as is.
        if (result.isSuccess) {
            val body = result.getOrThrow()
            val serviceControllerId = body.ou?.id
            val panelName = body.name
            // Without an explicit flag, a node with no name counts as deleted.
            val deleted = body.deleted ?: (body.name == null)
            // Names are written only when both the organization id and the panel name came back; a
            // missing either skips both name updates.
            if (serviceControllerId != null && panelName != null) {
                cloudNodesRepository.updateName(
                    organizationId = serviceControllerId,
                    panelId = cloudNodeId,
                    panelName = panelName
                )
                // body.ou cannot be null here, because serviceControllerId was read from it and
                // checked above.
                organizationRepository.updateName(
                    id = serviceControllerId,
                    name = body.ou.name
                )
            }
            // Runs on every successful response, even when the name updates were skipped, so the
            // deleted flag always follows the latest server data.
            credentialsRepository.updateIsDeletedForCloudNode(
                cloudNodeId = cloudNodeId,
                isDeleted = deleted
            )
        }
        return result
    }

    suspend fun addOrUpdateCloudNode(
        cloudNode: PanelResponse,
        organizationId: String,
        credentialId: Int? = null
    ): Result<Unit> {
        // credentialId defaults to null, so a node can be stored without a linked credential.
        val entity = CloudNodeEntity(
            panel = cloudNode,
            organizationId = organizationId,
            credentialId = credentialId
        )
        return cloudNodesRepository.addOrUpdateCloudNode(cloudNode = entity)
    }

    fun getCloudNodesFlow(): Flow<List<CloudNode>> {
        return cloudNodesRepository.getCloudNodesFlow()
    }

    suspend fun getCloudNode(id: String): CloudNode? {
        return cloudNodesRepository.getCloudNode(id)
    }

    fun getCloudNodeFlow(id: String): Flow<Result<CloudNode>> {
        return cloudNodesRepository.getCloudNodeWithCredential(id)
    }

    suspend fun getSystemCloudNodes(
        systemId: String,
        token: String
    ): Result<SystemCloudNodeResponse?> {
        val result = cloudNodesRepository.getSystemCloudNodes(systemId, token)
        if (result.isSuccess) {
            // A successful but empty body is returned straight away without storing anything.
            val body: SystemCloudNodeResponse = result.getOrNull() ?: return result
            // Each listed node is upserted one at a time under the body's organization id; the
            // results of these writes are not checked, and the network result is returned either
            // way.
            body.cloudNodes?.forEach { panel ->
                val item = CloudNodeEntity(
                    id = panel.id,
                    organizationId = body.ouId ?: "",
                    serialNumber = panel.serialNumber,
                    name = panel.name
                )
                cloudNodesRepository.addOrUpdateCloudNode(item)
            }
        }
        return result
    }

    suspend fun updateOnlineStatus(id: String, isOnline: Boolean) {
        cloudNodesRepository.updateOnlineStatus(
            id,
            isOnline
        )
    }

    suspend fun resetCredentials(
        url: String,
        token: String
    ): Result<Unit> {
        return cloudNodesRepository.resetCredentials(
            url,
            token
        )
    }

}
