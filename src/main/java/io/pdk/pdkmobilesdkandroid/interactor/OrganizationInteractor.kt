/*
 * Looks up, updates and removes organizations and their credentials by forwarding calls to
 * OrganizationRepository for organization rows and CredentialsRepository for credential state,
 * with StoreUtil holding stored tokens. Most methods pass straight through and return the
 * repository's result unchanged. The three credential-removal methods share one path. They load
 * the organization and stop early if there is none, if it has no credential, if that credential
 * type is already NOT_AVAILABLE, or if systemId is null. Otherwise they mark that type
 * NOT_AVAILABLE and then ask the credentials repository to remove the organization if it is now
 * empty.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

internal class OrganizationInteractor(
    private val organizationRepository: OrganizationRepository,
    private val credentialsRepository: CredentialsRepository,
    private val storeUtil: StoreUtil
) {

    companion object {
        private const val TAG = "OrganizationInteractor"
    }

    suspend fun getOrganizations(ids: List<String>): List<Organization> {
        return organizationRepository.getOrganizationsByIds(ids)
    }

    fun getOrganizationsFlow(): Flow<List<Organization>> {
        return organizationRepository.getOrganizationsFlow()
    }

    suspend fun getOrganizationById(id: String): Organization? {
        return organizationRepository.getOrganizationById(id)
    }

    fun getOrganizationByIdFlow(id: String): Flow<Organization?> {
        return organizationRepository.getOrganizationByIdFlow(id)
    }

    suspend fun getOrganizationBySystemId(systemId: String): Organization? {
        return organizationRepository.getOrganizationBySystemId(systemId)
    }

    suspend fun updateName(id: String, name: String) {
        Logger.d(TAG, "Update organization name with id = $id")
        organizationRepository.updateName(id, name)
    }

    /**
     * This list overload acts on credentials through the credentials repository, while the
     * single-id overload below calls deleteLocation on the organization repository, so the two
     * overloads do different work.
     */
    suspend fun delete(organizationIds: List<String>) {
        credentialsRepository.deleteCredentialsForOrganizations(organizationIds = organizationIds)
    }

    suspend fun delete(organizationId: String) {
        organizationRepository.deleteLocation(organizationId = organizationId)
    }

    /**
     * Called only after one credential type has been set to NOT_AVAILABLE, so that the credentials
     * repository can judge whether the organization still holds anything.
     */
    private suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>) {
        credentialsRepository.deleteIfOrganizationEmpty(organizationIds = organizationIds)
    }

    suspend fun addOrUpdateOrganization(
        organization: OrganizationResponse,
        credentialId: Int? = null,
        prevCloudNodeId: String? = null
    ): Result<Unit> {
        // credentialId and prevCloudNodeId default to null and go into the entity as given; a
        // failed write comes back to the caller as the repository's Result rather than as an
        // exception.
        val entity = OrganizationEntity(organization, credentialId, prevCloudNodeId)
        return organizationRepository.addOrUpdateOrganization(entity)
    }

    suspend fun deleteEmptyOrganization() {
        credentialsRepository.deleteEmptyOrganizations()
    }

    /**
     * Each return inside this let is a non-local return from the inline lambda and ends the whole
     * function; a missing organization also makes the call do nothing.
     */
    suspend fun deleteRedCredential(organizationId: String) {
        getOrganizationById(organizationId)?.let { organization ->
            if (organization.credential == null) return
            // A credential already marked NOT_AVAILABLE is skipped, so a repeated call writes
            // nothing and does not rerun the emptiness check.
            if (organization.credential?.red == PermissionState.NOT_AVAILABLE) return
            if (organization.systemId == null) return

            Logger.d(TAG, "Delete red credential for system with id = ${organization.systemId}.")

            credentialsRepository.updateRedForOrganization(
                organizationIds = listOf(organization.id),
                state = PermissionState.NOT_AVAILABLE
            )

            deleteIfOrganizationEmpty(organizationIds = listOf(organizationId))
        }
    }

    suspend fun deleteTokenCredential(organizationId: String) {
        getOrganizationById(organizationId)?.let { organization ->
            if (organization.credential == null) return
            if (organization.credential?.token == PermissionState.NOT_AVAILABLE) return
            if (organization.systemId == null) return

            Logger.d(TAG, "Delete token credential for system with id = ${organization.systemId}.")

            // The stored token is removed by systemId before the credential state changes. For
            // example, a token in any state other than NOT_AVAILABLE is cleared from the store,
            // marked NOT_AVAILABLE, and then the organization is checked for emptiness.
            storeUtil.removeToken(organization.systemId)

            credentialsRepository.updateTokenForOrganization(
                organizationIds = listOf(organization.id),
                state = PermissionState.NOT_AVAILABLE
            )

            deleteIfOrganizationEmpty(organizationIds = listOf(organizationId))
        }
    }

    suspend fun deleteTouchCredential(organizationId: String) {
        // Follows the same guards and order as the red and token paths, but touches no stored data
        // in StoreUtil.
        getOrganizationById(organizationId)?.let { organization ->
            if (organization.credential == null) return
            if (organization.credential?.touch == PermissionState.NOT_AVAILABLE) return
            if (organization.systemId == null) return

            Logger.d(TAG, "Delete touch credential for system with id = ${organization.systemId}.")

            credentialsRepository.updateTouchForOrganization(
                organizationIds = listOf(organization.id),
                state = PermissionState.NOT_AVAILABLE
            )

            deleteIfOrganizationEmpty(organizationIds = listOf(organizationId))

        }
    }
}
