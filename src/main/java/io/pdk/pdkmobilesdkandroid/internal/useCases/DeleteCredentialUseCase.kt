/*
 * Deletes a stored credential, either for a whole organization or for one of its cloud nodes, and
 * then clears the local state tied to each credential kind that was available. execute chooses the
 * branch by whether a cloud node id is given, loads the credential, deletes it from the
 * repository, and hands it to updateCredentials. That method drops tokens and sockets, resyncs or
 * removes reader data, and marks the location as removed. Both branches then sync every reader
 * provider and enqueue a retry job carrying the credential types derived from the deleted
 * credential.
 */
package io.pdk.pdkmobilesdkandroid.internal.useCases

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.LocationRepository
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.internal.scheduler.DeleteCredentialWorkScheduler
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.repository.WavelynxRepository
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil

internal class DeleteCredentialUseCase(
    private val credentialsRepository: CredentialsRepository,
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val wavelynxRepository: WavelynxRepository,
    private val readerRepository: ReaderRepository,
    private val locationRepository: LocationRepository,
    private val storeUtil: StoreUtil,
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val bleProviders: List<ReaderProvider>,
    private val deleteCredentialWorkScheduler: DeleteCredentialWorkScheduler
) {
    /**
     * Token cleanup is keyed by the cloud node id when one is given, otherwise by the organization
     * id. The system socket is released only when a system id is present.
     */
    private suspend fun updateCredentials(
        organizationId: String,
        systemId: String?,
        cloudNodeId: String?,
        credential: CredentialState
    ) {

        if (credential.token.isAvailable()) {
            if (cloudNodeId != null) {
                storeUtil.removeToken(cloudNodeId)
                connectionUtil.releaseSocket(cloudNodeId)
            } else {
                storeUtil.removeToken(organizationId)
                systemId?.let { systemConnectionUtil.releaseSocket(it) }
            }
        }

        if (credential.touch.isAvailable()) {
            // singleOrNull returns null when there is no UnikeyProvider or more than one, so no
            // sync happens in either case.
            bleProviders.filterIsInstance<UnikeyProvider>().singleOrNull()?.syncCredentials()
        }

        if (credential.red.isAvailable()) {
            wavelynxRepository.deleteCredential(organizationId)
            readerRepository.deleteReaderByOrganization(organizationId)
        }

        // The location is the system if there is one, otherwise the cloud node
        (systemId ?: cloudNodeId)?.let { locationId -> locationRepository.markLocationAsRemoved(locationId) }
    }

    /**
     * Calls deleteLocation on the organization only when its cloud node count is zero.
     */
    private suspend fun updateOrganization(organizationId: String) {
        val cloudNodesCount = cloudNodeRepository.getCloudNodeCountByOrganizationId(organizationId)

        if (cloudNodesCount == 0) {
            organizationRepository.deleteLocation(organizationId)
        }
    }


    /**
     * touch and red both map to "touch". For example, token AVAILABLE and red AVAILABLE give
     * ["token", "touch"], and no available permission gives an empty list.
     */
    private fun CredentialState.toRequestCredentialTypes(): List<String> {
        val list = mutableListOf<String>()

        val hasToken = token == PermissionState.AVAILABLE
        val hasBLE = listOf(touch, red).contains(PermissionState.AVAILABLE)

        if (hasToken) list += "token"
        if (hasBLE) list += "touch"

        return list
    }

    suspend fun execute(
        organizationId: String,
        cloudNodeId: String?
    ) {

        // A null organization yields a null systemId, so the organization branch then neither
        // releases a system socket nor marks a location.
        val organization: Organization? = organizationRepository.getOrganizationById(organizationId)

        val credential = if (cloudNodeId == null) {
            // Returns early when no credential is stored, so nothing is synced or scheduled.
            val cred = credentialsRepository.getByOrganizationId(organizationId) ?: return
            credentialsRepository.deleteCredentialsForOrganization(organizationId)

            updateCredentials(organizationId, organization?.systemId, null, cred)

            cred
        } else {

            val cred = credentialsRepository.getByCloudNodeId(cloudNodeId) ?: return

            credentialsRepository.deleteCredentialsForCloudNode(cloudNodeId)

            // Passing a null systemId makes updateCredentials mark the cloud node as the removed
            // location.
            updateOrganization(organizationId)
            updateCredentials(organizationId, null, cloudNodeId, cred)

            cred
        }

        // Runs after the local deletions, so providers sync against the reduced credential set.
        bleProviders.forEach { it.sync() }

        // systemId comes from the organization even in the cloud node branch.
        deleteCredentialWorkScheduler.enqueueRetry(
            organizationId = organizationId,
            systemId = organization?.systemId,
            cloudNodeId = cloudNodeId,
            credentialTypes = credential.toRequestCredentialTypes()
        )

    }

}
