/*
 * Gives the rest of the SDK one place to work with access devices, combining the local device
 * table behind DeviceDao with two REST services, one for a person's cloud nodes and one for
 * system-level nodes. Local reads return DAO Flows whose upstream work is moved to the IO
 * dispatcher, and local writes run inside withContext on that dispatcher. Every network method
 * follows the same pattern: build the auth header from the token, run the request through call,
 * then log and return either the response data or toPublicError wrapped in a Result. Network
 * results are never written to the DAO here, so callers must store them through updateDevices or
 * removeDevices.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import io.pdk.pdkmobilesdkandroid.network.rest.response.DeviceResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.HolderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PersonResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDeviceResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DeviceRepository(
    private val cloudNodesService: CloudNodesService,
    private val systemCloudNodeService: SystemCloudNodeService,
    private val deviceDao: DeviceDao,
    private val dispatchers: AppDispatchers
) {

    /**
     * flowOn moves only the DAO query's emissions onto the IO dispatcher, so collectors stay on
     * their own context and re-receive the list whenever the DAO's Flow emits again.
     */
    fun getDevices(): Flow<List<DeviceEntity>> = deviceDao.getAll().flowOn(dispatchers.io)

    /**
     * The Flow's element type is nullable, so collectors must handle a null entity for the given
     * cloudNodeId and id pair.
     */
    fun getCloudNodeDevice(cloudNodeId: String, id: String): Flow<DeviceEntity?> = deviceDao.getByCloudNodeId(cloudNodeId, id).flowOn(dispatchers.io)

    fun getCloudNodeDevices(cloudNodeId: String): Flow<List<DeviceEntity>> = deviceDao.getCloudNodeDevices(cloudNodeId).flowOn(dispatchers.io)

    /**
     * Unlike the Flow readers above, this returns a single snapshot, so later table changes are
     * not seen. The organizationId is passed straight to the DAO's organization query.
     */
    suspend fun getDevicesForLocation(organizationId: String): List<DeviceEntity> {
        return withContext(dispatchers.io) {
            deviceDao.getDevicesForOrganization(organizationId)
        }
    }

    /**
     * Keyed by panelId, not organization id, unlike updateSystemDpsOpen. The flag is written
     * locally as given, with no server call.
     */
    suspend fun updateDpsOpen(panelId: String, id: String, isOpened: Boolean) {
        withContext(dispatchers.io) {
            deviceDao.updateDpsOpen(panelId, id, isOpened)
        }
    }

    /**
     * Same keying as updateDpsOpen, but writes the relay state instead.
     */
    suspend fun updateRelay(panelId: String, id: String, isOpened: Boolean) {
        withContext(dispatchers.io) {
            deviceDao.updateRelay(panelId, id, isOpened)
        }
    }

    /**
     * Keyed by organization id, like updateSystemRelay: the devices of every cloud node of that
     * organization are matched.
     */
    suspend fun updateSystemDpsOpen(organizationId: String, id: String, isOpened: Boolean) {
        withContext(dispatchers.io) {
            deviceDao.updateSystemDpsOpen(organizationId, id, isOpened)
        }
    }

    suspend fun updateSystemRelay(organizationId: String, id: String, isOpened: Boolean) {
        withContext(dispatchers.io) {
            deviceDao.updateSystemRelay(organizationId, id, isOpened)
        }
    }

    /**
     * Success can carry a null HolderResponse because response.data is passed through unchanged.
     * Both the logged error and the returned failure come from toPublicError.
     */
    suspend fun loadSystemDevices(systemId: String, token: String): Result<HolderResponse?> {
        val response = call { systemCloudNodeService.listDevicesForHolder(StoreUtil.getHeader(token), systemId) }

        return if (response.isSuccessful()) {
            Logger.i(TAG, "Load devices is finished for System Id  = $systemId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices is failed for System Id  = $systemId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    suspend fun loadCloudNodeDevices(cloudNodeId: String, token: String): Result<PersonResponse?> {
        val response = call { cloudNodesService.listDevicesForPerson(StoreUtil.getHeader(token), cloudNodeId) }

        return if (response.isSuccessful()) {
            Logger.i(TAG, "Load devices is finished for cloudNodeId = $cloudNodeId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices is failed for cloudNodeId = $cloudNodeId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Returns only status data for the cloud node; merging it into stored entities is left to the
     * caller.
     */
    suspend fun loadDeviceStatus(cloudNodeId: String, token: String): Result<List<DeviceResponse>?> {
        val response = call { cloudNodesService.deviceState(StoreUtil.getHeader(token), cloudNodeId) }

        return if (response.isSuccessful()) {
            Logger.i(TAG, "Load devices status is finished for cloudNodeId = $cloudNodeId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices status is failed for cloudNodeId = $cloudNodeId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Needs both ids because the system service addresses a cloud node inside a system.
     */
    suspend fun loadSystemDeviceStatus(systemdId: String, cloudNodeId: String, token: String): Result<List<SystemDeviceResponse>?> {
        val response = call { systemCloudNodeService.systemDeviceState(StoreUtil.getHeader(token), systemdId, cloudNodeId) }

        return if (response.isSuccessful()) {
            Logger.i(TAG, "Load devices status is finished for system Id = $systemdId and cloudNode Id = $cloudNodeId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices status is failed for system Id = $systemdId and cloudNodeId = $cloudNodeId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Only cloudNodeId reaches the DAO's delete, so no device id narrows the removal.
     */
    suspend fun removeDevices(cloudNodeId: String) {
        withContext(dispatchers.io) { deviceDao.delete(cloudNodeId) }
    }

    /**
     * Turns a RuntimeException from the DAO into a failed Result rather than letting it reach the
     * caller; any other Throwable still propagates out of withContext.
     */
    suspend fun updateDevices(list: List<DeviceEntity>, removedDevices: List<DeviceEntity>): Result<Unit> {
        return withContext(dispatchers.io) {
            var result: Result<Unit>
            try {
                // The kept list and the removed list go to the DAO in one call, so both changes
                // are applied together.
                deviceDao.update(list, removedDevices)
                result = Result.success(Unit)
            } catch (e: RuntimeException) {
                result = Result.failure(e)
            }
            result
        }
    }

    /**
     * Person-level door opening; any response body is discarded and success is reported as Unit.
     */
    suspend fun openDoor(cloudNodeId: String, id: String, token: String): Result<Unit> {
        val response = call { cloudNodesService.openDoor(StoreUtil.getHeader(token), cloudNodeId, id) }

        return if (response.isSuccessful()) {
            Logger.d(TAG, "Open the door with cloudNodeId = $cloudNodeId and device = $id")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Open the door is failed for cloudNodeId = $cloudNodeId and device = $id", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * The overload with four arguments sends the request through the system service, so the extra
     * systemId is what picks this path over the three-argument version.
     */
    suspend fun openDoor(systemId: String, cloudNodeId: String, id: String, token: String): Result<Unit> {
        val response = call { systemCloudNodeService.openDoorForSystem(StoreUtil.getHeader(token), systemId, cloudNodeId, id) }

        return if (response.isSuccessful()) {
            Logger.d(TAG, "Open the door with systemId = $systemId, cloudNodeId = $cloudNodeId and device = $id")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Open the door is failed for systemId = $systemId, cloudNodeId = $cloudNodeId and device = $id", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    companion object {
        /**
         * Used as the log tag by every Logger call in this repository.
         */
        private const val TAG = "DeviceRepository"
    }
}
