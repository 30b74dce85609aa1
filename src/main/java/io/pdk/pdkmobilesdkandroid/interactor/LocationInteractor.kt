/*
 * Looks up location ids in organizations and cloud nodes from two repositories. getLocationInfo
 * checks an id against both and returns an organization id with an optional cloud node id.
 * locations merges both repositories' flows into one PDKLocation list, with organizations first,
 * and produces a new list whenever either source emits.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PDKLocation
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class LocationInteractor(
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
) {

    /**
     * When only an organization's systemId matches, the result is the organization id paired with
     * null. When only a cloud node matches, it is the node's organizationId paired with the node
     * id. No match, or a match in both, is logged and then throws PDKException.
     */
    suspend fun getLocationInfo(id: String): Pair<String, String?> {
        val organizations = organizationRepository.getOrganizations()
        val organization = organizations.find { it.systemId == id }
        val cloudNode = cloudNodeRepository.getCloudNode(id)

        return when {
            organization != null && cloudNode == null -> organization.id to null
            organization == null && cloudNode != null -> cloudNode.organizationId to cloudNode.id
            else -> {
                val msg = "Neither system nor cloud node is found by $id"
                Logger.e(TAG, msg)
                throw PDKException(msg)
            }
        }
    }

    /**
     * Each read of this property builds a new combined flow, and combine emits only after both
     * sources have emitted at least once.
     */
    val locations: Flow<List<PDKLocation>>
        get() = combine(
            organizationRepository.getOrganizationsFlow(),
            cloudNodeRepository.getCloudNodesFlow(),
        ) { organizations, cloudNodes ->
            buildList {
                for (org in organizations) {
                    // Both values are needed to fill the location's id and credential, so
                    // organizations missing either are skipped; the ones kept are always online
                    // and non-legacy.
                    if (org.systemId == null || org.credential == null) {
                        continue
                    }
                    add(
                        PDKLocation(
                            id = org.systemId,
                            organizationId = org.id,
                            name = org.name,
                            credential = org.credential,
                            isOnline = true,
                            isLegacy = false,
                        ),
                    )
                }

                for (node in cloudNodes) {
                    if (node.credential == null) {
                        continue
                    }
                    // Cloud nodes are always marked legacy, and a null isOnline counts as offline.
                    add(
                        PDKLocation(
                            id = node.id,
                            organizationId = node.organizationId,
                            name = node.name,
                            credential = node.credential,
                            isOnline = node.isOnline == true,
                            isLegacy = true,
                        ),
                    )
                }
            }
        }

    companion object {
        private const val TAG = "LocationInteractor"
    }
}
