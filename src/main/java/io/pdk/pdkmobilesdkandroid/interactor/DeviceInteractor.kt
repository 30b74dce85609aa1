/*
 * Builds live device lists and single-device views for the SDK by joining stored devices with
 * connection state and network availability, and sends door-open and device-removal requests to
 * the repositories. Each read method combines the device flow from DeviceRepository with the flows
 * from ConnectionUtil, SystemConnectionUtil and NetworkUtil, so any emission from one of them
 * re-maps the whole result. Each read method also starts connections or a sync as soon as it
 * builds the flow, before anything collects it. Organization lookups chain from a cloud node to
 * its organization in order to fill in the systemId.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.Device
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

internal class DeviceInteractor(
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val deviceRepository: DeviceRepository,
    private val storeUtil: StoreUtil,
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val networkUtil: NetworkUtil,
    private val externalScope: CoroutineScope
) {

    /**
     * Returns every stored device, marked connected only if the system or legacy connection list
     * has a CONNECTED entry whose id equals the device's panelId.
     */
    fun getDevices(): Flow<List<Device>> {
        val devices = deviceRepository.getDevices()
        val legacyConnections = connectionUtil.connectionStateFlow
        val systemConnections = systemConnectionUtil.connectionStateFlow
        return combine(
            devices,
            legacyConnections,
            systemConnections,
            networkUtil.networkFlow
        ) { devicesList, legacy, system, networkEnabled ->
            val connections = system.info.plus(legacy.info)
            Logger.i(TAG, "Getting Device List with size ${devicesList.size}")
            devicesList.map { deviceEntity ->
                val isConnected = connections.find {
                    it.panelOrSystemId == deviceEntity.panelId &&
                            it.state == ConnectionState.CONNECTED
                } != null
                // A socket can stay CONNECTED while the network is off, so both must hold:
                // CONNECTED with the network disabled gives false.
                val connectionState = isConnected && networkEnabled
                val systemId = getOrganizationByCloudNodeId(deviceEntity.panelId)?.systemId
                Device(deviceEntity, connectionState, systemId)
            }
        }.also {
            // This runs in externalScope when the flow is built, not when it is collected, so each
            // call starts both syncs again.
            externalScope.launch {
                connectionUtil.startLegacyConnectionWithSync()
                systemConnectionUtil.startSystemConnectionWithSync()
            }
        }
    }

    /**
     * Uses only the legacy connection state for this cloud node, so every device in the emitted
     * list gets the same connection flag.
     */
    suspend fun getDevices(cloudNodeId: String): Flow<List<Device>> {
        val devices = deviceRepository.getCloudNodeDevices(cloudNodeId)
        // transform emits exactly one Boolean for each connection-state emission, which keeps
        // combine supplied with a current value.
        val enabled = connectionUtil.connectionStateFlow
            .transform { emit(isSocketEnabled(cloudNodeId, it.info)) }
        return combine(
            devices,
            enabled,
            networkUtil.networkFlow
        ) { devicesList, connectionEnabled, networkEnabled ->
            devicesList.map { deviceEntity ->
                val connectionState = connectionEnabled && networkEnabled
                val systemId =
                    getOrganizationByCloudNodeId(deviceEntity.panelId)?.systemId
                Device(deviceEntity, connectionState, systemId)
            }
        }.also {
            // The sync starts when the flow is built, and this is done before the function
            // returns.
            connectionUtil.syncDevicesAsync(cloudNodeId)
        }
    }

    /**
     * Returns null if the cloud node is missing, if it has no organizationId, or if the
     * organization lookup returns null.
     */
    private suspend fun getOrganizationByCloudNodeId(cloudNodeId: String) =
        cloudNodeRepository.getCloudNode(cloudNodeId)?.organizationId?.let {
            organizationRepository.getOrganizationById(it)
        }

    /**
     * Only CONNECTED gives true, and having no entry for the id also gives false. Because the when
     * is exhaustive, adding a ConnectionState value causes a compile error here.
     */
    private fun isSocketEnabled(panelOrSystemId: String, currentValue: List<PanelOrSystemConnection>): Boolean =
        currentValue.find { it.panelOrSystemId == panelOrSystemId }?.let { connection ->
            when (connection.state) {
                ConnectionState.CONNECTED -> true
                ConnectionState.DISCONNECTED -> false
                ConnectionState.IN_PROGRESS -> false
                ConnectionState.CLOSED -> false
            }
        } ?: false

    /**
     * A missing device becomes a failed Result inside the flow rather than a thrown exception, so
     * collectors keep receiving later emissions.
     */
    suspend fun getDevice(cloudNodeId: String, id: String): Flow<Result<Device>> {
        val device = deviceRepository.getCloudNodeDevice(cloudNodeId, id)
        val enabled = connectionUtil.connectionStateFlow
            .transform { emit(isSocketEnabled(cloudNodeId, it.info)) }
        return combine(
            device, enabled, networkUtil.networkFlow
        ) { deviceEntity, connectionEnabled, networkEnabled ->
            if (deviceEntity == null) {
                Logger.e(TAG, "Device with cloudNodeId = $cloudNodeId and deviceId = $id is not found")
                Result.failure(IllegalAccessException("Device is not found"))
            } else {
                val connectionState = connectionEnabled && networkEnabled
                val systemId = getOrganizationByCloudNodeId(deviceEntity.panelId)?.systemId
                Result.success(Device(deviceEntity, connectionState, systemId))
            }
        }.also {
            connectionUtil.syncDevicesAsync(cloudNodeId)
        }
    }

    /**
     * The token is looked up by cloudNodeId. If no token is stored, the repository is never
     * called.
     */
    suspend fun openDoor(cloudNodeId: String, id: String): Result<Unit> {
        Logger.d(TAG, "Start open the door with cloudNodeId = $cloudNodeId and device = $id")
        return storeUtil.getTokenValue(cloudNodeId)?.let {
            deviceRepository.openDoor(cloudNodeId, id, it)
        } ?: Result.failure(IllegalStateException("Token is not found"))
    }

    /**
     * The token is looked up by systemId here, not by cloudNodeId, though both ids are passed on
     * to the repository.
     */
    suspend fun openDoor(systemId: String, cloudNodeId: String, id: String): Result<Unit> {
        Logger.d(TAG, "Start open the door with systemId = $systemId, cloudNodeId = $cloudNodeId and device = $id")
        return storeUtil.getTokenValue(systemId)?.let {
            deviceRepository.openDoor(systemId, cloudNodeId, id, it)
        } ?: Result.failure(IllegalStateException("Token is not found"))
    }

    /**
     * The live connection is stopped before the devices are deleted. For a non-legacy node with no
     * organization or systemId, nothing is stopped, but the devices are still removed.
     */
    suspend fun removeDevices(cloudNode: CloudNode) {
        Logger.d(TAG, "Remove devices with cloudNodeId = ${cloudNode.id}")
        if (cloudNode.isLegacy) {
            connectionUtil.stopConnection(cloudNode.id)
        } else {
            organizationRepository.getOrganizationById(cloudNode.organizationId)?.systemId?.let {
                systemConnectionUtil.stopConnection(it)
            }
        }
        deviceRepository.removeDevices(cloudNode.id)
    }

    private companion object {
        const val TAG = "DeviceInteractor"
    }
}
