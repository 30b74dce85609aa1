/*
 * Pairs cloud nodes from one repository with organizations from another into a stream, and also
 * passes the raw node stream through unchanged. Only the node flow drives emissions; organizations
 * are read afresh each time nodes change.
 */
package brinomex.com.pdkdomain.interactor

import brinomex.com.pdkdomain.entity.CloudNodeWithOrganization
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNode
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNodesRepository
import brinomex.com.pdkdomain.repository.organizations.OrganizationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CloudNodesInteractor(
    private val cloudNodesRepository: CloudNodesRepository,
    internal val organizationsRepository: OrganizationsRepository
) {
    fun getCloudNodes(): Flow<List<CloudNode>> {
        return cloudNodesRepository.getCloudNodes()
    }

    /**
     * Returns a list of cloud nodes that are legacy, with the [Organization] each belongs to.
     * Nodes without exactly one matching organization are left out.
     * */
    fun getCloudNodesWithOrganizations(): Flow<List<CloudNodeWithOrganization>> {
        return cloudNodesRepository.getCloudNodes().map { nodes ->
            val organizations = organizationsRepository.getOrganizations().firstOrNull().orEmpty()
            nodes.filter { it.isLegacy }.mapNotNull { cloudNode ->
                organizations.singleOrNull { cloudNode.organizationId == it.id }?.let {
                    CloudNodeWithOrganization(cloudNode, it)
                }
            }
        }
    }
}
