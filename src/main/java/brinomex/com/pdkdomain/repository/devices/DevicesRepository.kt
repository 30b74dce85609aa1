/*
 * Filters the library's device stream by cloud node or by organization, and passes open commands
 * straight to the library. Each query returns a Flow that recomputes its list whenever an upstream
 * flow emits.
 */
package brinomex.com.pdkdomain.repository.devices

import brinomex.com.pdkdomain.IPDKLibrary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DevicesRepository(
    private val pdkLibrary: IPDKLibrary
) {

    fun getCloudNodeDevices(
        cloudNodeId: String,
    ): Flow<List<Device>> {
        return pdkLibrary.getDevices().map { devices ->
            devices.filter { it.panelId == cloudNodeId }
        }
    }

    fun getSystemDevices(organizationId: String): Flow<List<Device>> {
        // Emits only after both flows have emitted once; after that, each new value from either
        // flow rebuilds the list.
        return pdkLibrary.getCloudNodes().combine(pdkLibrary.getDevices()) { cloudNodes, devices ->
            val organizationPanelIds = cloudNodes
                .filter { it.organizationId == organizationId }
                .map { it.id }
            devices.filter { it.panelId in organizationPanelIds }
        }
    }

    suspend fun open(
        cloudNodeId: String,
        id: String
    ): Result<Unit> {
        return pdkLibrary.open(cloudNodeId, id)
    }
}
