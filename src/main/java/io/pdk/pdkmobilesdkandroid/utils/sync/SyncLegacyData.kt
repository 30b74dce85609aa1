/*
 * Keeps the local device and reader tables for legacy cloud nodes in step with the server. Every
 * device sync entry point first finds or creates a per-node SyncStatus in the inherited syncStates
 * map. It then either awaits a run already underway, waits out the rest of a throttle window from
 * getDelay, or starts at once. A run reads the stored token and devices and passes them to
 * refreshDevices, which merges cloud doors with live status and stored flags before writing the
 * list. The CompletableDeferred in the status lets overlapping callers share one result; it is
 * completed, then state returns to FINISHED and the deferred is cleared.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.response.Door
import io.pdk.pdkmobilesdkandroid.network.rest.response.FloorGroup
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * storeUtil and networkUtil go to GeneralSync; externalScope supplies the context and scope in
 * which all sync work runs.
 */
internal class SyncLegacyData(
    storeUtil: StoreUtil,
    networkUtil: NetworkUtil,
    private val cloudNodeRepository: CloudNodeRepository,
    private val deviceRepository: DeviceRepository,
    private val readerRepository: ReaderRepository,
    private val externalScope: CoroutineScope,
) : GeneralSync(storeUtil, networkUtil) {

    override val tag: String
        get() = TAG

    // One door per reader port, taken from the first floor group that uses it
    private fun List<FloorGroup>.toDoors(): List<Door> {
        // mutableMapOf keeps insertion order, so doors come out in the order their ports first
        // appear. For example, groups A(port p1, allowed), B(p1, not allowed) and C(p2) give two
        // doors: p1 taking A's allowed value, and p2.
        val doors = mutableMapOf<String, Door>()
        forEach { floor ->
            if (!doors.containsKey(floor.readerPort.id)) {
                // Door fields a floor group does not supply are left null or 0L.
                doors[floor.readerPort.id] = Door(
                    floor.readerPort.id,
                    floor.readerPort.name,
                    floor.allowed,
                    null,
                    null,
                    floor.readerPort.type,
                    null,
                    0L,
                    null,
                )
            }
        }

        return doors.values.toList()
    }

    override suspend fun refreshDevices(
        id: String,
        devicesDb: List<DeviceEntity>,
        token: String,
        waitSync: Boolean,
    ): Result<Unit> {
        // Starts as every stored device; each matched cloud door takes its stored entry out, so
        // whatever remains at the end is deleted.
        val toDelete = devicesDb.toMutableList()

        try {
            // Both loads report failure through Result rather than throwing, so both always run
            // before either is checked.
            val personResponse = deviceRepository.loadCloudNodeDevices(id, token)
            val devicesStatus = deviceRepository.loadDeviceStatus(id, token)

            val personError = personResponse.exceptionOrNull()
            // A status success marks the node online, but only a 502 NetworkException marks it
            // offline; any other failure leaves the online flag as it was.
            devicesStatus.fold(
                onSuccess = {
                    cloudNodeRepository.updateOnlineStatus(id, true)
                },
                onFailure = {
                    if (it is NetworkException && it.code == 502) {
                        cloudNodeRepository.updateOnlineStatus(id, false)
                    }
                },
            )

            when (personError) {
                is NetworkException -> when (personError.code) {
                    // A 401 on the person load wipes this node's devices, reports a count of 0 and
                    // returns success, so callers see a finished sync rather than an error. Other
                    // error codes fall through to getOrThrow below, which rethrows them.
                    401 -> {
                        updateDevicesState(id, GeneralSync.State.FINISHED, 0)
                        deviceRepository.removeDevices(id)
                        return Result.success(Unit)
                    }
                }
            }

            // If the load succeeded but persons is null, nothing is written, stored devices stay,
            // and success is returned without updating the device state.
            personResponse.getOrThrow()?.persons?.let { users ->
                val personalDoors = users.flatMap { user ->
                    (user.doors + user.floorGroups.toDoors())
                        .map { door ->
                            val deviceStatus = devicesStatus.getOrNull()?.firstOrNull {
                                // Status ids are compared by their string form against the door's
                                // string id.
                                it.id.toString() == door.id
                            }
                            val deviceData = toDelete.firstOrNull { it.id == door.id }
                            // Each flag prefers live status, then the stored value, then false;
                            // for example, with no status entry and a stored relayOpen of true,
                            // the result is true.
                            val deviceRelayOpen = deviceStatus?.relayOpen ?: deviceData?.relayOpen ?: false
                            val deviceDps = deviceStatus?.dps ?: deviceData?.dps ?: false
                            val deviceDpsOpen = deviceStatus?.dpsOpen ?: deviceData?.dpsOpen ?: false

                            // Only the first matching stored entry is removed. A door reached by
                            // several users appears once per user; only the first finds the stored
                            // entry, and the later ones fall back to live status or false.
                            deviceData?.let {
                                toDelete.remove(deviceData)
                            }

                            DeviceEntity(
                                door = door,
                                cloudNodeId = id,
                                relayOpen = deviceRelayOpen,
                                dps = deviceDps,
                                dpsOpen = deviceDpsOpen,
                            )
                        }
                }
                // The reported count is the number of entities built, repeats included, and is set
                // before the database write.
                updateDevicesState(id, GeneralSync.State.FINISHED, personalDoors.size)
                // getOrThrow turns a failed write into an exception; if it is a RuntimeException
                // it lands in the second catch.
                deviceRepository.updateDevices(
                    list = personalDoors,
                    removedDevices = toDelete.toList(),
                ).getOrThrow()
            }
        } catch (error: NetworkException) {
            // On failure the reported count is the number of stored devices passed in, not of
            // anything loaded.
            updateDevicesState(id, GeneralSync.State.FINISHED, devicesDb.size)
            Logger.e(TAG, "Sync failed with network error.", error)
            return Result.failure(DataSyncException("Sync failed with network error.", error))
        } catch (error: RuntimeException) {
            updateDevicesState(id, GeneralSync.State.FINISHED, devicesDb.size)
            Logger.e(TAG, "Sync failed with DB error: could not save data to the DB.", error)
            // Unlike the network path, this wrapper carries no cause; the original error is only
            // logged.
            return Result.failure(DataSyncException("Sync failed with DB error: could not save data to the DB."))
        }

        return Result.success(Unit)
    }

    suspend fun syncDevices(
        cloudNodeId: String,
        cloudNodeOn: Boolean
    ): Result<Unit> {
        // Runs in externalScope's context rather than the caller's.
        return withContext(externalScope.coroutineContext) {
            // A missing entry is created as FINISHED, so the first call for a node never finds a
            // run to join.
            val syncStatus = syncStates[cloudNodeId] ?: run {
                GeneralSync.SyncStatus(GeneralSync.State.FINISHED, 0).also {
                    syncStates[cloudNodeId] = it
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            if (syncStatus.state == GeneralSync.State.IN_PROGRESS || syncStatus.state == GeneralSync.State.SCHEDULED) {
                Logger.d(TAG, "Sync ($cloudNodeId) in the process now, $syncStatus.")
                // Joins the run already underway by awaiting its deferred; if none is set, reports
                // success.
                return@withContext syncStatus.value?.await()
                    ?: Result.success(Unit)
            } else if (syncStatus.state == GeneralSync.State.FINISHED && (currentTimeMillis - syncStatus.lastSyncTime) < getDelay(
                    cloudNodeOn
                )
            ) {
                Logger.d(TAG, "Schedule sync for ($cloudNodeId). Delay ${getDelay(cloudNodeOn)}. Wait...")
                // The deferred is set before the state turns SCHEDULED, so callers arriving during
                // the wait have a result to await.
                syncStatus.value = CompletableDeferred()
                syncStatus.state = GeneralSync.State.SCHEDULED
                updateDevicesState(cloudNodeId, GeneralSync.State.SCHEDULED)

                // Sleeps only the rest of the window: with a delay of 30000 ms and a last sync
                // 10000 ms ago, it waits 20000 ms.
                delay(getDelay(cloudNodeOn) - (currentTimeMillis - syncStatus.lastSyncTime))
                Logger.d(TAG, "Delay finished. Execute scheduled task ($cloudNodeId).")
            } else {
                // Even an immediate run gets a deferred so that callers arriving while it runs can
                // share its result.
                syncStatus.value = CompletableDeferred()
            }

            var result: Result<Unit>? = null
            syncStatus.state = GeneralSync.State.IN_PROGRESS
            updateDevicesState(cloudNodeId, GeneralSync.State.IN_PROGRESS)
            Logger.d(TAG, "Start sync ($cloudNodeId), $syncStatus.")

            try {
                val token = storeUtil.getTokenValue(cloudNodeId)

                // With no stored token, result stays null and the run ends as a success, still
                // stamping lastSyncTime.
                if (token != null) {
                    // Takes the first emission of the stored-device flow; an empty flow gives an
                    // empty list.
                    val devices = deviceRepository.getCloudNodeDevices(
                        cloudNodeId
                    ).firstOrNull() ?: emptyList()
                    result = refreshDevices(
                        cloudNodeId,
                        devices,
                        token,
                        true
                    )
                }
            } catch (error: Throwable) {
                // Whatever the token or stored-device read, or refreshDevices, throws ends the run
                // here. Dropping the entry resets lastSyncTime, so the next call skips the throttle.
                syncStates.remove(cloudNodeId)
                result = Result.failure(error)
            }

            (result ?: Result.success(Unit)).let {
                // Joiners are released with this run's result before the state returns to
                // FINISHED.
                syncStatus.value?.complete(it)
            }
            // If the catch dropped the entry, this stamp lands on a detached status, so the map no
            // longer reflects it.
            syncStatus.lastSyncTime = System.currentTimeMillis()
            syncStatus.state = GeneralSync.State.FINISHED
            Logger.d(TAG, "Finish sync ($cloudNodeId), $syncStatus.")
            syncStatus.value = null

            result ?: Result.success(Unit)
        }
    }

    /**
     * Syncs every legacy node with a credential at once and returns the first failure found, or
     * success.
     */
    suspend fun syncDevices(
        isOn: (String) -> Boolean?
    ): Result<Unit> {
        // Uses one snapshot of the node list; if the flow ends without emitting, nothing is
        // synced.
        val cloudNodes = cloudNodeRepository.getCloudNodesFlow().firstOrNull() ?: return Result.success(Unit)

        cloudNodes
            .filter { it.isLegacy }
            .mapNotNull { node ->
                if (node.credential == null || !node.isLegacy) {
                    return@mapNotNull null
                }
                // A node for which isOn returns null is skipped entirely and adds nothing to the
                // results.
                isOn(node.id)?.let { cloudNodeOn ->
                    externalScope.async {
                        // A deleted credential yields success without touching the node's sync
                        // state.
                        if (node.credential!!.isDeleted) {
                            return@async Result.success(Unit)
                        }

                        val cloudNodeId = node.id
                        val syncStatus = syncStates[cloudNodeId] ?: run {
                            GeneralSync.SyncStatus(GeneralSync.State.FINISHED, 0).also {
                                syncStates[cloudNodeId] = it
                            }
                        }
                        val currentTimeMillis = System.currentTimeMillis()
                        if (syncStatus.state == GeneralSync.State.IN_PROGRESS || syncStatus.state == GeneralSync.State.SCHEDULED) {
                            Logger.d(TAG, "Sync ($cloudNodeId) in the process now, $syncStatus.")
                            return@async syncStatus.value?.await()
                                ?: Result.success(Unit)
                        } else if (syncStatus.state == GeneralSync.State.FINISHED && (currentTimeMillis - syncStatus.lastSyncTime) < getDelay(
                                cloudNodeOn
                            )
                        ) {
                            Logger.d(TAG, "Schedule sync for ($cloudNodeId). Delay ${getDelay(cloudNodeOn)}. Wait...")
                            syncStatus.value = CompletableDeferred()
                            syncStatus.state = GeneralSync.State.SCHEDULED
                            updateDevicesState(cloudNodeId, GeneralSync.State.SCHEDULED)

                            delay(getDelay(cloudNodeOn) - (currentTimeMillis - syncStatus.lastSyncTime))
                            Logger.d(TAG, "Delay finished. Execute scheduled task ($cloudNodeId).")
                        } else {
                            syncStatus.value = CompletableDeferred()
                        }

                        var result: Result<Unit>? = null
                        syncStatus.state = GeneralSync.State.IN_PROGRESS
                        updateDevicesState(cloudNodeId, GeneralSync.State.IN_PROGRESS)
                        Logger.d(TAG, "Start sync ($cloudNodeId), $syncStatus.")

                        try {
                            val token = storeUtil.getTokenValue(cloudNodeId)

                            if (token != null) {
                                val devices = deviceRepository.getCloudNodeDevices(
                                    cloudNodeId
                                ).firstOrNull() ?: emptyList()
                                result = refreshDevices(
                                    cloudNodeId,
                                    devices,
                                    token,
                                    true
                                )
                            }
                        } catch (error: Throwable) {
                            syncStates.remove(cloudNodeId)
                            result = Result.failure(error)
                        }

                        (result ?: Result.success(Unit)).let {
                            syncStatus.value?.complete(it)
                        }
                        syncStatus.lastSyncTime = System.currentTimeMillis()
                        syncStatus.state = GeneralSync.State.FINISHED
                        Logger.d(TAG, "Finish sync ($cloudNodeId), $syncStatus.")
                        syncStatus.value = null

                        result ?: Result.success(Unit)
                    }
                }
            }
            .awaitAll()
            .firstOrNull {
                it.isFailure
            }
            ?.also {
                return it
            }

        return Result.success(Unit)
    }

    /**
     * Fire-and-forget variant: it follows the same sequence, but passes waitSync false and returns
     * no result.
     */
    fun syncDevicesAsync(cloudNodeId: String, cloudNodeOn: Boolean) {
        externalScope.launch {
            val syncStatus = syncStates[cloudNodeId] ?: run {
                GeneralSync.SyncStatus(GeneralSync.State.FINISHED, 0).also {
                    syncStates[cloudNodeId] = it
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            if (syncStatus.state == GeneralSync.State.IN_PROGRESS || syncStatus.state == GeneralSync.State.SCHEDULED) {
                Logger.d(TAG, "Sync ($cloudNodeId) in the process now, $syncStatus.")
                // A joining call only waits for the other run to end and then returns.
                syncStatus.value?.await()
                return@launch
            } else if (syncStatus.state == GeneralSync.State.FINISHED && (currentTimeMillis - syncStatus.lastSyncTime) < getDelay(
                    cloudNodeOn
                )
            ) {
                Logger.d(TAG, "Schedule sync for ($cloudNodeId). Delay ${getDelay(cloudNodeOn)}. Wait...")
                syncStatus.value = CompletableDeferred()
                syncStatus.state = GeneralSync.State.SCHEDULED
                updateDevicesState(cloudNodeId, GeneralSync.State.SCHEDULED)

                delay(getDelay(cloudNodeOn) - (currentTimeMillis - syncStatus.lastSyncTime))
                Logger.d(TAG, "Delay finished. Execute scheduled task ($cloudNodeId).")
            } else {
                syncStatus.value = CompletableDeferred()
            }

            var result: Result<Unit>? = null
            syncStatus.state = GeneralSync.State.IN_PROGRESS
            updateDevicesState(cloudNodeId, GeneralSync.State.IN_PROGRESS)
            Logger.d(TAG, "Start sync ($cloudNodeId), $syncStatus.")

            try {
                val token = storeUtil.getTokenValue(cloudNodeId)

                if (token != null) {
                    val devices = deviceRepository.getCloudNodeDevices(
                        cloudNodeId
                    ).firstOrNull() ?: emptyList()
                    result = refreshDevices(
                        cloudNodeId,
                        devices,
                        token,
                        false
                    )
                }
            } catch (error: Throwable) {
                syncStates.remove(cloudNodeId)
                result = Result.failure(error)
            }

            (result ?: Result.success(Unit)).let {
                syncStatus.value?.complete(it)
            }
            syncStatus.lastSyncTime = System.currentTimeMillis()
            syncStatus.state = GeneralSync.State.FINISHED
            Logger.d(TAG, "Finish sync ($cloudNodeId), $syncStatus.")
            syncStatus.value = null
        }
    }

    suspend fun syncReaders(): Result<Unit> {
        return withContext(externalScope.coroutineContext) {
            // A mutable snapshot of stored readers; those matched below are taken out, and the
            // rest are deleted.
            val readersDb = readerRepository.getReaders().firstOrNull()?.toMutableList() ?: mutableListOf()
            // Loaded outside the try, but its failure is kept in Result and rethrown by getOrThrow
            // inside it.
            val readers = readerRepository.loadReaders()
            try {
                val res = readers.getOrThrow().map { reader ->
                    val readerDb = (readersDb).firstOrNull {
                        // Matching ignores case, so a stored serial "ab12" pairs with a remote id
                        // "AB12".
                        it.serialNumber.uppercase() == reader.id.uppercase()
                    }
                    readerDb?.let {
                        readersDb.remove(readerDb)
                    }
                    // Each entity is built from the remote reader alone; stored data is used only
                    // to decide what to delete.
                    ReaderEntity(reader)
                }
                readerRepository.updateReaders(res, readersDb.toList())
                Result.success(Unit)
            } catch (error: NetworkException) {
                Logger.e(TAG, "Sync failed with network error.", error)
                Result.failure(DataSyncException("Sync failed with network error.", error))
            } catch (error: RuntimeException) {
                Logger.e(TAG, "Sync failed with DB error: could not save data to the DB.", error)
                Result.failure(DataSyncException("Sync failed with DB error: could not save data to the DB."))
            }
        }
    }

    private companion object {
        private const val TAG = "SyncLegacyData"
    }
}
