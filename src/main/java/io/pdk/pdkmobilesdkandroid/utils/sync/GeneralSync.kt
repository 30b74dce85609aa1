/*
 * Base for per-node device syncs: subclasses fetch and store devices in refreshDevices, while this
 * class holds the bookkeeping they share. syncStates maps each node or system id to its
 * SyncStatus, whose deferred lets later callers wait for a sync already scheduled or running
 * instead of starting another. State changes go out through updateDevicesState to a shared flow,
 * and getDelay sets how long to wait between two runs.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Shared state of the device syncs: one [SyncStatus] per cloud node or system in syncStates, the
 * throttle delay between two runs, and the flow the connection utilities follow.
 */
internal abstract class GeneralSync(
    val storeUtil: StoreUtil,
    protected val networkUtil: NetworkUtil,
) {

    abstract val tag: String

    /**
     * Fetches the devices of one cloud node or system and saves them over devicesDb.
     */
    abstract suspend fun refreshDevices(
        id: String,
        devicesDb: List<DeviceEntity>,
        token: String,
        waitSync: Boolean,
    ): Result<Unit>

    /**
     * A ConcurrentHashMap, so callers on different threads can read and insert entries without
     * their own locking.
     */
    val syncStates: MutableMap<String, SyncStatus> = ConcurrentHashMap()

    /**
     * No replay: an update emitted while nothing collects is lost, and when 64 unread updates are
     * already buffered tryEmit returns false and the new one is dropped.
     */
    private val _syncStateUpdateFlow = MutableSharedFlow<StateSync>(extraBufferCapacity = 64)

    val syncStateUpdateFlow: SharedFlow<StateSync> = _syncStateUpdateFlow

    /**
     * The least time between the end of one sync and the start of the next: short while the node
     * is on and the network is up, longer otherwise.
     */
    fun getDelay(isOn: Boolean): Long =
        if (isOn && networkUtil.isNetworkConnected) DELAY_ON_MS else DELAY_OFF_MS

    fun updateDevicesState(id: String, state: State, devicesCount: Int? = null) {
        _syncStateUpdateFlow.tryEmit(StateSync(id, state, devicesCount))
    }

    enum class State { SCHEDULED, IN_PROGRESS, FINISHED }

    /**
     * value is set while a sync is scheduled or running; callers arriving then await it.
     */
    data class SyncStatus(
        var state: State,
        var lastSyncTime: Long,
        var value: CompletableDeferred<Result<Unit>>? = null,
    )

    class StateSync(val id: String, val state: State, val devicesCount: Int?)

    private companion object {
        const val DELAY_ON_MS = 10_000L
        const val DELAY_OFF_MS = 30_000L
    }
}
