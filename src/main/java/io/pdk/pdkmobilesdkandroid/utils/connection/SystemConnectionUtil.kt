/*
 * Keeps a per-system connection table (state, device count, backoff timer) and publishes it, with
 * cloud-node states and the network flag, as one ConnectionInfo snapshot on connectionStateFlow.
 * init() must run first: it subscribes to network, sync, socket and cloud-node flows, and each
 * update lands in a handler that edits connectionMap or cloudNodeConnectionMap and then calls
 * sendState. Systems enter the table only through sync-state events; a finished sync with devices
 * starts a socket, and one with zero devices closes it. A DISCONNECTED socket state starts a
 * backoff timer whose task calls tryToReconnect(systemId), and CONNECTED or CLOSED stops it.
 */
package io.pdk.pdkmobilesdkandroid.utils.connection

import io.pdk.pdkmobilesdkandroid.model.CloudNodeConnection
import io.pdk.pdkmobilesdkandroid.model.Connection
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.model.TimerInfo
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketIOUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncSystemData

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SystemConnectionUtil(
    private val externalScope: CoroutineScope,
    private val socket: SocketIOUtil,
    private val syncData: SyncSystemData,
    private val organizationRepository: OrganizationRepository,
    private val networkUtil: NetworkUtil,
) {
    /**
     * Going to the foreground retries every non-connected system; going to the background closes
     * all sockets through SocketIOUtil.
     */
    var appInForeground: Boolean = false
        set(value) {
            field = value
            if (field) {
                tryToReconnect()
            } else {
                socket.closeConnections()
            }
        }
    /**
     * Starts true, so a first network emission of true changes nothing; only transitions are acted
     * on.
     */
    private var isNetworkEnable = true
    private val _connectionStateFlow: MutableStateFlow<ConnectionInfo> =
        MutableStateFlow(ConnectionInfo(true, emptyList()))
    val connectionStateFlow: StateFlow<ConnectionInfo> = _connectionStateFlow
    /**
     * Keyed by system id; entries are created only in handleSyncState.
     */
    internal val connectionMap = ConcurrentHashMap<String, Connection>()
    private val cloudNodeConnectionMap = ConcurrentHashMap<String, ConnectionState>()

    /**
     * Timer-driven single retry: it cancels the pending task and nulls the timer but keeps
     * timerInfo, so numberOfTry survives for the next backoff; in the background it only logs.
     */
    fun tryToReconnect(systemId: String) {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call $systemId")
            val connection = connectionMap[systemId]?.also {
                it.timerInfo?.timer?.cancel()
                it.timerInfo?.timer = null
            }
            // A system that connected while the timer was pending is left alone.
            if (connection != null && connection.state != ConnectionState.CONNECTED) {
                socket.tryToReconnect(systemId)
                syncData.syncDevicesAsync(systemId, false)
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait $systemId")
        }
    }

    // Reconnect every system that is not connected; emit states if nothing was reconnected
    private fun tryToReconnect() {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call")
            val systemWithExistedTimer = connectionMap.filter {
                it.value.state != ConnectionState.CONNECTED
            }.map {
                it.value.timerInfo?.timer?.cancel()
                it.value.timerInfo?.timer = null
                val isReconnected = socket.tryToReconnect(it.key)
                syncData.syncDevicesAsync(it.key, false)
                isReconnected
            }
            // State is emitted when no system was tried or at least one attempt returned false; if
            // every attempt returned true, no emission is made here.
            if (systemWithExistedTimer.isEmpty() || !systemWithExistedTimer.all { it }) {
                sendState()
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait")
        }
    }

    /**
     * Equal old and new values fall through the when and do nothing.
     */
    private fun handelNetworkState(isEnable: Boolean) {
        //If network was down and them back when try to reconnect all systems
        when {
            // The flag is set before reconnecting so isSystemOnline and updateState see the
            // network as up.
            !this.isNetworkEnable && isEnable -> {
                this.isNetworkEnable = isEnable
                tryToReconnect()
            }
            //If network was up and them down then stop all timers and wait new update to set states
            this.isNetworkEnable && !isEnable -> {
                // Forced stop also discards timerInfo, so backoff counts restart from zero after
                // the outage.
                connectionMap.keys.forEach {
                    stopTimerIfNeed(it, true)
                }
                this.isNetworkEnable = isEnable
                sendState()
            }
        }
    }

    /**
     * Entries with a null id are dropped; the latest state per cloud node wins and is never
     * removed.
     */
    private fun handleCloudNodeState(info: CloudNodeConnection) {
        if (info.id == null) return
        Logger.d(TAG, "handleCloudNodeState. ${info.id} ${info.state}")
        cloudNodeConnectionMap[info.id] = info.state
        sendState()
    }

    /**
     * Blank ids are ignored; other states go through updateState, which emits a snapshot.
     */
    @Synchronized
    private fun handleSocketState(info: PanelOrSystemConnection) {
        if (info.panelOrSystemId.isBlank()) return
        Logger.d(TAG, "handleSocketState $info")
        when (info.state) {
            ConnectionState.CONNECTED -> {
                // Order matters: stopTimerIfNeed without force acts only when the stored state is
                // already CONNECTED.
                updateState(ConnectionState.CONNECTED, info.panelOrSystemId)
                //stop timer and reset try count
                stopTimerIfNeed(info.panelOrSystemId)
            }

            ConnectionState.IN_PROGRESS -> {
                //this state will be send before send first connect and disconnect state
                updateState(ConnectionState.IN_PROGRESS, info.panelOrSystemId)
            }

            ConnectionState.DISCONNECTED -> {
                updateState(ConnectionState.DISCONNECTED, info.panelOrSystemId)
            }

            // Forced, so a closed system keeps no timer or retry count.
            ConnectionState.CLOSED -> {
                updateState(ConnectionState.CLOSED, info.panelOrSystemId)
                stopTimerIfNeed(info.panelOrSystemId, true)
            }
        }
    }

    /**
     * Synchronized with handleSocketState and updateState, so connectionMap edits from the sync
     * and socket flows do not interleave.
     */
    @Synchronized
    private fun handleSyncState(syncState: GeneralSync.StateSync) {
        Logger.d(TAG, "handleSyncState ${syncState.id} ${syncState.state}")

        val devicesCount = syncState.devicesCount
        // Any non-finished state registers an unknown system as IN_PROGRESS once; known systems
        // are not reset.
        if (syncState.state != GeneralSync.State.FINISHED) {
            if (connectionMap[syncState.id] == null) {
                //before add connection check does exists any connection for this system
                connectionMap[syncState.id] = Connection(ConnectionState.IN_PROGRESS, null, null)
                sendState()
            }
        } else {
            // A finished sync with a null count changes nothing.
            if (devicesCount != null && devicesCount > 0) {
                connectionMap[syncState.id]?.let {
                    it.devicesCount = devicesCount
                }
                    ?: run {
                        connectionMap[syncState.id] =
                            Connection(ConnectionState.IN_PROGRESS, devicesCount, null)
                    }
                // The socket is started asynchronously, only when the organization has a
                // credential that is not marked deleted.
                externalScope.launch {
                    val organization =
                        organizationRepository.getOrganizationBySystemId(syncState.id)
                    organization?.credential?.let {
                        if (it.isDeleted) null else it
                    }?.let {
                        socket.startSocketIOConnection(syncState.id, organization.id)
                    }
                }
            } else if (devicesCount == 0) {
                connectionMap[syncState.id]?.let {
                    it.devicesCount = devicesCount
                }
                    ?: run {
                        connectionMap[syncState.id] =
                            Connection(ConnectionState.IN_PROGRESS, devicesCount, null)
                    }
                // Only an explicit false marks the system CLOSED locally; true or null leaves the
                // state to later socket events.
                val isClose = socket.closeConnection(syncState.id)
                if (isClose == false) {
                    updateState(ConnectionState.CLOSED, syncState.id)
                }
            }
        }
    }

    /**
     * Worked cases: network down and no entry gives false; network up and no entry gives false; up
     * and IN_PROGRESS gives true; up and DISCONNECTED with timerInfo set gives null; down with any
     * entry also gives null.
     */
    private fun isSystemOnline(systemId: String): Boolean? {
        val connection = connectionMap[systemId]
        return when {
            //system is offline if state is not init and network is down
            !isNetworkEnable && connection == null -> false

            // With a null connection the state check is true, so this branch is taken and yields
            // false.
            isNetworkEnable && (connection?.state != ConnectionState.DISCONNECTED || connection.timerInfo == null) -> {
                connection != null && (connection.state == ConnectionState.CONNECTED || connection.state == ConnectionState.IN_PROGRESS)
            }

            //return null is system now waiting next try of connection
            else -> null.also {
                Logger.d(
                    TAG,
                    "Ignore sync for System $systemId: isNetworkEnable = $isNetworkEnable, state = ${connection?.state}"
                )
            }
        }
    }

    /**
     * Builds the full snapshot from both maps each time; cloud nodes carry no device count or
     * timer data.
     */
    private fun sendState() {
        val systems = connectionMap.map {
            PanelOrSystemConnection(
                it.key,
                it.value.state,
                it.value.devicesCount,
                it.value.timerInfo?.fullTimeOfTry,
                it.value.timerInfo?.timeOfNextTry
            )
        }
        val cloudNode = cloudNodeConnectionMap.map {
            PanelOrSystemConnection(it.key, it.value)
        }
        val result = ConnectionInfo(isNetworkEnable, systems + cloudNode)
        Logger.d(TAG, "Emit new states: $result")
        // tryEmit on a MutableStateFlow does not suspend, so this can be called from timer threads
        // and synchronized methods.
        _connectionStateFlow.tryEmit(result)
    }

    /**
     * Reuses the current retry number to pick the delay; the count is raised only when the task
     * fires.
     */
    private fun startTimer(systemId: String) {
        val connection = connectionMap[systemId]
        connection?.timerInfo?.timer?.cancel()
        // Zero when the system has no timerInfo yet, so the first delay uses try 0.
        val numberOfTry = connection?.timerInfo?.numberOfTry ?: 0
        val timeForBackOff = ConnectionUtil.calculateBackoffTime(numberOfTry)
        Logger.d(
            TAG,
            "Start timer try number $numberOfTry with time $timeForBackOff (${systemId})"
        )
        val timerStartTime = System.currentTimeMillis()
        // Runs on the Timer's own thread, outside the synchronized methods.
        val task = object : TimerTask() {
            override fun run() {
                Logger.d(
                    TAG,
                    "Finish timer try number $numberOfTry with time $timeForBackOff (${systemId})"
                )
                // Timing fields are zeroed so snapshots show no pending try while the reconnect
                // runs.
                connectionMap[systemId]?.timerInfo?.let {
                    it.numberOfTry = it.numberOfTry + 1
                    it.timerStartTime = 0L
                    it.fullTimeOfTry = 0L
                    it.timeOfNextTry = 0L
                }
                tryToReconnect(systemId)
            }
        }
        // Each call creates a new java.util.Timer; only the TimerTask is kept and cancelled later.
        Timer().schedule(task, timeForBackOff)
        // Example: started at 1000 ms with a 2000 ms backoff gives a next try at 3000 ms.
        val timeOfNextTry = timerStartTime + timeForBackOff
        connection?.timerInfo?.let {
            it.timer = task
            it.timerStartTime = timerStartTime
            it.fullTimeOfTry = timeForBackOff
            it.timeOfNextTry = timeOfNextTry
        } ?: run {
            connectionMap[systemId]?.timerInfo =
                TimerInfo(task, numberOfTry, timerStartTime, timeForBackOff, timeOfNextTry)
        }
    }

    /**
     * Without force, the timer is cleared only for systems already CONNECTED.
     */
    private fun stopTimerIfNeed(systemId: String, force: Boolean = false) {
        val connection = connectionMap[systemId]
        if (force || connection?.state == ConnectionState.CONNECTED) {
            Logger.d(TAG, "Stop timer for system $systemId $force")
            connection?.timerInfo?.let {
                it.timer?.cancel()
                it.timer = null
                it.numberOfTry = 0
                it.timerStartTime = 0L
            }
            // Dropping timerInfo is what resets backoff; numberOfTry restarts at zero on the next
            // startTimer.
            connection?.timerInfo = null
        }
    }

    /**
     * Only ids already in connectionMap are updated; a snapshot is emitted even when no state
     * changed.
     */
    @Synchronized
    private fun updateState(newState: ConnectionState, vararg systemIds: String) {
        connectionMap.filter { systemIds.contains(it.key) }.forEach { data ->
            connectionMap[data.key]?.let {
                if (it.state != newState) {
                    // A timer starts only on a transition to DISCONNECTED, while no task is
                    // pending and the network is up, and before the state is written.
                    if (newState == ConnectionState.DISCONNECTED) {
                        if (it.timerInfo == null || it.timerInfo?.timer == null) {
                            if (isNetworkEnable) {
                                startTimer(data.key)
                            }
                        }
                    }
                    it.state = newState
                }
            } ?: run {
                Logger.d(TAG, "Could not find system with ${data.key} for update.")
            }
        }
        sendState()
    }

    /**
     * Call once; each call adds another collector on each of the five flows in externalScope.
     */
    fun init() {
        networkUtil.networkFlow
            .onEach { handelNetworkState(it) }.launchIn(externalScope)
        syncData.syncStateUpdateFlow.onEach {
            handleSyncState(it)
        }.launchIn(externalScope)
        socket.socketStateUpdateFlow.onEach {
            handleSocketState(it)
        }.launchIn(externalScope)
        syncData.cloudNodeStateUpdateFlow.onEach {
            handleCloudNodeState(it)
        }.launchIn(externalScope)
        socket.cloudNodeStateUpdateFlow.onEach {
            handleCloudNodeState(it)
        }.launchIn(externalScope)
    }

    fun releaseSocket(systemId: String) {
        socket.releaseSocket(systemId)
    }

    /**
     * Syncs all systems with no online check.
     */
    suspend fun startSystemConnectionWithSync(): Result<Unit> {
        return syncData.syncDevices()
    }

    /**
     * Only a null from isSystemOnline refuses the sync; false still lets it run.
     */
    suspend fun startSystemConnectionWithSync(systemId: String): Result<Unit> {
        val system = isSystemOnline(systemId)
        return if (system != null) {
            syncData.syncDevices(systemId)
        } else {
            Result.failure(Exception("Sync for system $systemId is not available now."))
        }
    }

    /**
     * The result of closeConnection is ignored and connectionMap is not changed here.
     */
    fun stopConnection(systemId: String) {
        socket.closeConnection(systemId)
    }

    companion object {
        private const val TAG = "SystemConnectionUtil"
    }
}
