/*
 * Chooses which repository answers a device or credential query from the ids the caller passes,
 * and forwards device open requests. Device lists and the credential check come back as Flows, so
 * work happens as they are collected, while open is a single suspend call.
 */
package brinomex.com.pdkdomain.interactor

import brinomex.com.pdkdomain.repository.cloudnodes.CloudNodesRepository
import brinomex.com.pdkdomain.repository.devices.Device
import brinomex.com.pdkdomain.repository.devices.DevicesRepository
import brinomex.com.pdkdomain.repository.organizations.OrganizationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DevicesInteractor(
    private val devicesRepository: DevicesRepository,
    private val cloudNodesRepository: CloudNodesRepository,
    private val organizationsRepository: OrganizationsRepository
) {

    /**
     * Both ids set selects the cloud node's devices and organizationId goes unused. Only
     * organizationId set selects the organization's devices. Any other mix throws
     * IllegalStateException right away, before any Flow is returned.
     */
    fun getDevices(cloudNodeId: String?, organizationId: String?): Flow<List<Device>> {
        return when {
            cloudNodeId != null && organizationId != null -> devicesRepository.getCloudNodeDevices(
                cloudNodeId = cloudNodeId
            )
            cloudNodeId == null && organizationId != null -> devicesRepository.getSystemDevices(
                organizationId = organizationId
            )
            else -> error("")
        }
    }

    fun hasBluetoothCredentials(
        cloudNodeId: String?,
        organizationId: String,
        isCredentialEnabled: (String) -> Boolean
    ): Flow<Result<Boolean>> {
        // In the cloud-node branch a failed Result passes through unchanged, because Result.map
        // only transforms a success. The organization branch always emits a success.
        return if (cloudNodeId != null) {
            cloudNodesRepository.getCloudNode(cloudNodeId)
                .map { result ->
                    result.map { cloudNode ->
                        isCredentialEnabled(cloudNode.touch) || isCredentialEnabled(cloudNode.red)
                    }
                }
        } else {
            // A missing organization is checked as the text "null"
            organizationsRepository.getOrganization(organizationId)
                .map { organization ->
                    Result.success(
                        isCredentialEnabled(organization?.touch.toString()) ||
                            isCredentialEnabled(organization?.red.toString())
                    )
                }
        }
    }

    /**
     * Passes both ids straight to the repository and returns its Result unchanged.
     */
    suspend fun open(cloudNodeId: String, id: String): Result<Unit> = devicesRepository.open(
        cloudNodeId,
        id,
    )
}
