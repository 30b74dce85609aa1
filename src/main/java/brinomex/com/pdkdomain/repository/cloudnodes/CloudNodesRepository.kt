/*
 * Passes cloud-node queries straight through to the injected library without caching or mapping.
 */
package brinomex.com.pdkdomain.repository.cloudnodes

import brinomex.com.pdkdomain.IPDKLibrary
import kotlinx.coroutines.flow.Flow

class CloudNodesRepository(private val pdkLibrary: IPDKLibrary) {
    fun getCloudNodes(): Flow<List<CloudNode>> {
        return pdkLibrary.getCloudNodes()
    }

    /**
     * A lookup failure comes as a failed Result inside the flow.
     */
    fun getCloudNode(id: String): Flow<Result<CloudNode>> {
        return pdkLibrary.getCloudNode(id)
    }
}
