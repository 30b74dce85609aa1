/*
 * Synchronizes each system's door devices and cloud node connection states into the device
 * repository. The two `syncDevices` overloads and `syncDevicesAsync` share the per-system entries
 * in `syncStates`. A call that finds a sync running or scheduled waits for that sync's deferred
 * result instead of starting another. A call that comes too soon after the last finish first
 * sleeps out the rest of the delay. Each run then reads the stored token and calls
 * `refreshDevices`, which loads devices and cloud nodes, times the loads into a trace, and hands
 * off to `updateDeviceStatus` to merge live states with stored devices and save them.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.metrics.Trace
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNodeConnection
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.response.HolderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDoor
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemFloorGroup
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the sync scheduling in the `syncDevices` and `syncDevicesAsync` methods, and reports each
 * cloud node's reachability through `cloudNodeStateUpdateFlow`.
 */
internal class SyncSystemData(
    storeUtil: StoreUtil,
    networkUtil: NetworkUtil,
    private val cloudNodeInteractor: CloudNodeInteractor,
    val organizationInteractor: OrganizationInteractor,
    val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val metricCollector: MetricCollector,
) : GeneralSync(storeUtil, networkUtil) {

    override val tag: String
        get() = TAG

    /**
     * Starts as CLOSED with no node id; each per-node status load in `updateDeviceStatus` then
     * replaces the value with that node's CONNECTED or DISCONNECTED state.
     */
    private val _cloudNodeStateUpdateFlow = MutableStateFlow(CloudNodeConnection(null, ConnectionState.CLOSED))

    val cloudNodeStateUpdateFlow: StateFlow<CloudNodeConnection> = _cloudNodeStateUpdateFlow

    /**
     * Only an HTTP 401 `NetworkException` counts as unauthorized; any other failure is treated as
     * an unreachable node or an ordinary error.
     */
    private fun isUnauthorized(error: Throwable?): Boolean {
        return error is NetworkException && error.code == 401
    }

    /**
     * Collapses floor groups into one door per distinct reader port id; when several groups share
     * a port, the first group's `allowed` value wins. Example: groups for ports p1, p1, p2 yield
     * two doors, and p1 takes `allowed` from the first group.
     */
    private fun toDevices(floorGroups: List<SystemFloorGroup>): List<SystemDoor> {
        val allDevices = mutableMapOf<String, SystemDoor>()

        floorGroups.forEach {
            if (!allDevices.containsKey(it.readerPort.id)) {
                // The reader port id is passed both as the door id and again in the sixth
                // position; activeRuleId is empty and several fields are null.
                allDevices[it.readerPort.id] = SystemDoor(
                    it.readerPort.id, it.readerPort.name, null, it.readerPort.type, null, it.readerPort.id,
                    readerType = null, cloudNode = it.readerPort.cloudNode, allowed = it.allowed, activeRuleId = ""
                )
            }
        }

        return allDevices.values.toList()
    }

    /**
     * Runs once per cloud node, so the same device list from `devices` is merged and saved again
     * against each node's live states.
     */
    private suspend fun updateDeviceStatus(
        selectedSystem: String,
        devices: Result<HolderResponse?>,
        cloudNodes: Result<SystemCloudNodeResponse?>,
        devicesDb: List<DeviceEntity>,
        token: String,
        trace: Trace,
    ) {
        // A working copy of the stored devices. Matched entries are removed, and whatever is still
        // unmatched is passed as the second list to `updateDevices`.
        val oldDevices = devicesDb.toMutableList()
        val savedDevices = mutableListOf<DeviceEntity>()
        // `getOrThrow` rethrows a failed cloud node load into `refreshDevices`' catch blocks; a
        // null response or null list ends the update with nothing saved.
        val cloudNode = cloudNodes.getOrThrow()?.cloudNodes ?: return

        // A failure for one cloud node is logged and the next node is still processed.
        for (node in cloudNode) {
            try {
                val statesLoadStart = System.currentTimeMillis()
                val systemStates = deviceRepository.loadSystemDeviceStatus(selectedSystem, node.id, token)
                trace.arguments["states"] = System.currentTimeMillis() - statesLoadStart

                // A non-401 status failure marks the node DISCONNECTED, a success marks it
                // CONNECTED, and a 401 failure emits nothing.
                if (systemStates.isFailure && !isUnauthorized(systemStates.exceptionOrNull())) {
                    _cloudNodeStateUpdateFlow.emit(CloudNodeConnection(node.id, ConnectionState.DISCONNECTED))
                } else if (systemStates.isSuccess) {
                    _cloudNodeStateUpdateFlow.emit(CloudNodeConnection(node.id, ConnectionState.CONNECTED))
                }

                // If devices failed with 401, the stored devices for this node are removed; any
                // other devices failure makes `getOrThrow` throw into this node's catch.
                if (!isUnauthorized(devices.exceptionOrNull())) {
                    devices.getOrThrow()?.holders?.forEach { holder ->
                        val devicesList = holder.devices + toDevices(holder.floorGroups)

                        val dbForSave = devicesList.map { device ->
                            val statusResponse = systemStates.getOrNull()?.firstOrNull { systemDeviceResponse ->
                                systemDeviceResponse.id == device.id
                            }
                            // Devices already saved earlier in this run are checked before the
                            // database copy. Example: node A reports relayOpen=true for d1 and
                            // node B has no entry for d1, so B's pass keeps true from
                            // `savedDevices` rather than the older stored value.
                            val deviceDb = savedDevices.lastOrNull { it.id == device.id }
                                ?: oldDevices.firstOrNull { it.id == device.id }

                            // Each flag takes the live status first, then the earlier or stored
                            // value, and falls back to false.
                            val state = statusResponse?.relayOpen ?: deviceDb?.relayOpen ?: false
                            val dps = statusResponse?.dps ?: deviceDb?.dps ?: false
                            val dpsOpen = statusResponse?.dpsOpen ?: deviceDb?.dpsOpen ?: false

                            // Dropping the matched entry keeps it out of the leftover list handed
                            // to `updateDevices`.
                            if (deviceDb != null) {
                                oldDevices.remove(deviceDb)
                            }

                            DeviceEntity(device, state, dps, dpsOpen).also { savedDevices.add(it) }
                        }
                        // Reported once per holder, with that holder's device count rather than a
                        // total.
                        updateDevicesState(selectedSystem, State.FINISHED, dbForSave.size)
                        // A repository failure is rethrown here and caught below, which stops the
                        // remaining holders for this node.
                        deviceRepository.updateDevices(dbForSave, oldDevices.toList()).getOrThrow()
                    }
                } else {
                    updateDevicesState(selectedSystem, State.FINISHED, devicesDb.size)
                    deviceRepository.removeDevices(node.id)
                }
            } catch (e: NetworkException) {
                updateDevicesState(selectedSystem, State.FINISHED, devicesDb.size)
                Logger.e(TAG, "Sync failed with network error.", e)
            } catch (e: RuntimeException) {
                updateDevicesState(selectedSystem, State.FINISHED, devicesDb.size)
                Logger.e(TAG, "Sync failed with DB error: could not save data to the DB.", e)
            }
        }
    }

    override suspend fun refreshDevices(
        id: String,
        devicesDb: List<DeviceEntity>,
        token: String,
        waitSync: Boolean
    ): Result<Unit> {
        // The trace is stopped in the finally block on every path, including the early returns.
        val trace = metricCollector.startTrace(MetricType.SYNC_TIME)
        try {
            // Sums the device load time and the cloud node load time; the status load time is
            // recorded separately as "states".
            var rsop = 0L
            val devicesLoadStart = System.currentTimeMillis()
            val devices = deviceRepository.loadSystemDevices(id, token)
            rsop += (System.currentTimeMillis() - devicesLoadStart)

            val cloudNodeLoadStart = System.currentTimeMillis()
            val cloudNode = cloudNodeInteractor.getSystemCloudNodes(id, token)
            rsop += (System.currentTimeMillis() - cloudNodeLoadStart)
            trace.putArgument("systemId" to id, "rsop" to rsop)

            updateDeviceStatus(id, devices, cloudNode, devicesDb, token, trace)

            return Result.success(Unit)
        } catch (e: NetworkException) {
            updateDevicesState(id, State.FINISHED, devicesDb.size)
            Logger.e(TAG, "Sync failed with network error.", e)
            return Result.failure(DataSyncException("Sync failed with network error.", e))
        } catch (e: RuntimeException) {
            updateDevicesState(id, State.FINISHED, devicesDb.size)
            Logger.e(TAG, "Sync failed with DB error: could not save data to the DB.", e)
            return Result.failure(DataSyncException("Sync failed with DB error: could not save data to the DB."))
        } finally {
            metricCollector.stopTrace(trace)
        }
    }

    /**
     * Starts one async sync per organization that has a systemId in `externalScope`, waits for all
     * of them, and returns the first failure, or success when there are none.
     */
    suspend fun syncDevices(): Result<Unit> {
        val results = organizationInteractor.getOrganizationsFlow().first().mapNotNull { organization ->
            if (organization.systemId == null) {
                null
            } else {
                externalScope.async {
                    val systemId = organization.systemId
                    // A new entry is FINISHED with lastSyncTime 0, so the first sync of a system
                    // never waits for the delay.
                    val state = syncStates.getOrPut(systemId) {
                        SyncStatus(
                            State.FINISHED,
                            0
                        )
                    }

                    val currentTime = System.currentTimeMillis()

                    // Callers that arrive while a sync is running or scheduled get that sync's
                    // result. If the deferred is already null, they get success.
                    if (state.state == State.IN_PROGRESS || state.state == State.SCHEDULED) {
                        // Another sync for this system is running; reuse its result.
                        Logger.d(tag, "Sync ($systemId) in the process now, $state.")
                        return@async state.value?.await() ?: Result.success(Unit)
                    } else if (state.state == State.FINISHED && (currentTime - state.lastSyncTime) < getDelay(true)) {
                        Logger.d(tag, "Schedule sync for ($systemId). Delay ${getDelay(true)}. Wait...")
                        // The deferred is set and the state is switched to SCHEDULED before
                        // suspending, so callers arriving during the delay wait for this run.
                        state.value = CompletableDeferred()
                        state.state = State.SCHEDULED
                        updateDevicesState(systemId, State.SCHEDULED)
                        delay(getDelay(true) - (currentTime - state.lastSyncTime))
                        Logger.d(tag, "Delay finished. Execute scheduled task ($systemId).")
                    } else {
                        state.value = CompletableDeferred()
                    }

                    state.state = State.IN_PROGRESS

                    updateDevicesState(systemId, State.IN_PROGRESS)
                    Logger.d(tag, "Start sync ($systemId), $state.")

                    val result: Result<Unit>? = try {
                        // With no stored token, the result is null and is reported as success
                        // without any refresh.
                        storeUtil.getTokenValue(systemId)?.let { token ->
                            val devices = deviceRepository.getDevicesForLocation(organization.id)
                            refreshDevices(
                                systemId,
                                devices,
                                token,
                                true
                            )
                        }
                    } catch (e: Throwable) {
                        // For any throwable, the system's entry is dropped, so the next call starts
                        // from a fresh FINISHED status.
                        syncStates.remove(systemId)
                        Result.failure(e)
                    }
                    // Completes the shared deferred so every waiting caller receives this run's
                    // outcome. When the catch dropped the entry, these updates go only to the
                    // detached status object.
                    state.value?.complete(result ?: Result.success(Unit))
                    state.lastSyncTime = System.currentTimeMillis()
                    state.state = State.FINISHED
                    Logger.d(tag, "Finish sync ($systemId), $state.")
                    // Clearing the deferred after completion means the next caller creates a fresh
                    // one.
                    state.value = null
                    result ?: Result.success(Unit)
                }
            }
        }.awaitAll()

        return results.firstOrNull { it.isFailure } ?: Result.success(Unit)
    }

    /**
     * Uses the same scheduling as the all-organizations overload, but runs for one system in
     * `externalScope`'s context and returns the result to the caller.
     */
    suspend fun syncDevices(systemId: String): Result<Unit> = withContext(externalScope.coroutineContext) {
        val state = syncStates.getOrPut(systemId) {
            SyncStatus(
                State.FINISHED,
                0
            )
        }

        val currentTime = System.currentTimeMillis()

        if (state.state == State.IN_PROGRESS || state.state == State.SCHEDULED) {
            Logger.d(tag, "Sync ($systemId) in the process now, $state.")
            return@withContext state.value?.await() ?: Result.success(Unit)
        } else if (state.state == State.FINISHED && (currentTime - state.lastSyncTime) < getDelay(true)) {
            Logger.d(tag, "Schedule sync for ($systemId). Delay ${getDelay(true)}. Wait...")
            state.value = CompletableDeferred()
            state.state = State.SCHEDULED
            updateDevicesState(systemId, State.SCHEDULED)
            delay(getDelay(true) - (currentTime - state.lastSyncTime))
            Logger.d(tag, "Delay finished. Execute scheduled task ($systemId).")
        } else {
            state.value = CompletableDeferred()
        }

        state.state = State.IN_PROGRESS

        updateDevicesState(systemId, State.IN_PROGRESS)
        Logger.d(tag, "Start sync ($systemId), $state.")

        val result: Result<Unit>? = try {
            storeUtil.getTokenValue(systemId)?.let { token ->
                val organization =
                    organizationInteractor.getOrganizationBySystemId(systemId)

                val devices =
                    organization?.let { deviceRepository.getDevicesForLocation(it.id) } ?: emptyList()
                refreshDevices(
                    systemId,
                    devices,
                    token,
                    true
                )
            }
        } catch (e: Throwable) {
            syncStates.remove(systemId)
            Result.failure(e)
        }
        state.value?.complete(result ?: Result.success(Unit))
        state.lastSyncTime = System.currentTimeMillis()
        state.state = State.FINISHED
        Logger.d(tag, "Finish sync ($systemId), $state.")
        state.value = null
        result ?: Result.success(Unit)
    }

    /**
     * Fire-and-forget variant: the delay depends on `isOn`, and the outcome is only recorded in
     * the shared state and the logs.
     */
    fun syncDevicesAsync(systemId: String, isOn: Boolean) {
        externalScope.launch {
            val state = syncStates.getOrPut(systemId) {
                SyncStatus(
                    State.FINISHED,
                    0
                )
            }

            val currentTime = System.currentTimeMillis()

            if (state.state == State.IN_PROGRESS || state.state == State.SCHEDULED) {
                Logger.d(tag, "Sync ($systemId) in the process now, $state.")
                // Waits for the running or scheduled sync to finish, then returns without starting
                // another run.
                state.value?.await()
                return@launch
            } else if (state.state == State.FINISHED && (currentTime - state.lastSyncTime) < getDelay(isOn)) {
                Logger.d(tag, "Schedule sync for ($systemId). Delay ${getDelay(isOn)}. Wait...")
                state.value = CompletableDeferred()
                state.state = State.SCHEDULED
                updateDevicesState(systemId, State.SCHEDULED)
                // Example: if `getDelay(isOn)` were 10000 and the last sync finished 4000 ms ago,
                // this run waits 6000 ms.
                delay(getDelay(isOn) - (currentTime - state.lastSyncTime));
                Logger.d(tag, "Delay finished. Execute scheduled task ($systemId).")
            } else {
                state.value = CompletableDeferred()
            }

            state.state = State.IN_PROGRESS

            updateDevicesState(systemId, State.IN_PROGRESS)
            Logger.d(tag, "Start sync ($systemId), $state.")

            val result: Result<Unit>? = try {
                storeUtil.getTokenValue(systemId)?.let { token ->
                    val organization =
                        organizationInteractor.getOrganizationBySystemId(systemId)

                    val devices =
                        organization?.let { deviceRepository.getDevicesForLocation(it.id) } ?: emptyList()
                    // Passes false for `waitSync`, where the two `syncDevices` overloads pass
                    // true.
                    refreshDevices(
                        systemId,
                        devices,
                        token,
                        false
                    )
                }
            } catch (e: Throwable) {
                syncStates.remove(systemId)
                Result.failure(e)
            }
            // Completes the deferred so callers waiting in the other entry points are released
            // with this run's outcome.
            state.value?.complete(result ?: Result.success(Unit))
            state.lastSyncTime = System.currentTimeMillis()
            state.state = State.FINISHED
            Logger.d(tag, "Finish sync ($systemId), $state.")
            state.value = null
        }
    }

    private companion object {
        /**
         * Passed to the logger calls in `updateDeviceStatus` and `refreshDevices`, and returned by
         * the `tag` property.
         */
        private const val TAG = "SystemSyncData"
    }
}
