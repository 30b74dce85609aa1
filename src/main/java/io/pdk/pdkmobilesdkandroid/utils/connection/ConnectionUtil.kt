/*
 * Tracks the connection state of each cloud node by combining socket state updates, device sync
 * results and network availability into one ConnectionInfo stream. After init starts the
 * collectors on the external scope, sync results add or update entries in connectionMap and open
 * or close sockets. Socket state changes then pass through updateState, and each change is
 * published by sendState. A node that drops to DISCONNECTED while the network is up gets a backoff
 * timer whose task calls tryToReconnect, and reconnects run only while appInForeground is true.
 */
package io.pdk.pdkmobilesdkandroid.utils.connection

import io.pdk.pdkmobilesdkandroid.model.Connection
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.model.TimerInfo
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ConnectionUtil(
    private val externalScope: CoroutineScope,
    private val socket: SocketUtil,
    private val syncData: SyncLegacyData,
    private val cloudNodeRepository: CloudNodeRepository,
    private val networkUtil: NetworkUtil
) {
    companion object {
        private const val TAG = "ConnectionUtil"
        private const val BASE_DELAY_MS = 1000L
        private const val MAX_JITTER_MS = 1000L
        private const val MAX_BACKOFF_TIME_MS = 128000L

        // Exponential backoff with random jitter, capped at MAX_BACKOFF_TIME_MS
        fun calculateBackoffTime(retryCount: Int): Long {
            // In Kotlin, shl uses only the low six bits of the count, so 1L shl 64 equals 1; the
            // first check stops large counts from wrapping. Example: retryCount 3 gives 8000 ms
            // plus jitter 0..999, so 8000..8999. retryCount 7 gives 128000, and the cap removes
            // the jitter. From 8 on, the ratio test picks the cap directly.
            var backoffTime = if (retryCount >= Long.SIZE_BITS - 1 ||
                (1L shl retryCount) > MAX_BACKOFF_TIME_MS / BASE_DELAY_MS
            ) {
                MAX_BACKOFF_TIME_MS
            } else {
                BASE_DELAY_MS * (1L shl retryCount)
            }
            val jitter = Random.nextLong(MAX_JITTER_MS)
            backoffTime += jitter
            return minOf(backoffTime, MAX_BACKOFF_TIME_MS)
        }
    }

    /**
     * Network flag that starts true and is changed only by the network collector in init. It
     * blocks new timers while false and decides the answers of isCloudNodeOnline.
     */
    private var isNetworkEnable = true

    private val _connectionStateFlow = MutableStateFlow(ConnectionInfo(true, listOf()))
    val connectionStateFlow: StateFlow<ConnectionInfo> = _connectionStateFlow

    /**
     * Entries are added only in handleSyncState and are never removed here. updateState ignores
     * ids that are not yet in the map.
     */
    internal val connectionMap = ConcurrentHashMap<String, Connection>()

    /**
     * Setting true retries every node that is not CONNECTED, and setting false closes all sockets.
     * The setter runs on every assignment, even when the value is unchanged.
     */
    var appInForeground: Boolean = false
        set(value) {
            field = value
            if (value) {
                tryToReconnect()
            } else {
                socket.closeConnections()
            }
        }

    /**
     * The backoff timer task calls this, and so do outside callers. Cancelling and nulling the
     * timer lets the next DISCONNECTED update in updateState start a fresh timer, which uses the
     * retry count the task already raised. In the background this only logs, and the node is
     * retried when appInForeground turns true.
     */
    fun tryToReconnect(cloudNodeId: String) {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call $cloudNodeId")
            val connection = connectionMap[cloudNodeId]
            connection?.timerInfo?.timer?.cancel()
            connection?.timerInfo?.timer = null
            if (connection != null && connection.state != ConnectionState.CONNECTED) {
                socket.tryToReconnect(cloudNodeId)
                syncData.syncDevicesAsync(cloudNodeId, false)
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait $cloudNodeId")
        }
    }

    private fun tryToReconnect() {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call")
            val result = connectionMap.filterValues { it.state != ConnectionState.CONNECTED }
                .map { entry ->
                    entry.value.timerInfo?.let {
                        it.timer?.cancel()
                        it.timer = null
                    }
                    val reconnected = socket.tryToReconnect(entry.key)
                    syncData.syncDevicesAsync(entry.key, false)
                    reconnected
                }
            // State is published here only when there was nothing to retry or some
            // socket.tryToReconnect call returned false. When every call returns true, this method
            // emits nothing.
            if (result.isEmpty() || result.any { !it }) {
                sendState()
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait")
        }
    }

    /**
     * Maps each socket state onto updateState. On CONNECTED the timer is stopped without force,
     * which works because updateState has just set the state. CLOSED forces the stop, so the retry
     * count goes back to zero.
     */
    @Synchronized
    private fun handleSocketState(connection: PanelOrSystemConnection) {
        val cloudNodeId = connection.panelOrSystemId
        if (cloudNodeId.isBlank()) {
            return
        }
        Logger.d(TAG, "handleSocketState $connection")
        val state = connection.state
        when (state) {
            ConnectionState.CONNECTED -> {
                updateState(ConnectionState.CONNECTED, cloudNodeId)
                stopTimerIfNeed(cloudNodeId)
            }

            ConnectionState.IN_PROGRESS -> {
                updateState(ConnectionState.IN_PROGRESS, cloudNodeId)
            }

            ConnectionState.DISCONNECTED -> {
                updateState(ConnectionState.DISCONNECTED, cloudNodeId)
            }

            ConnectionState.CLOSED -> {
                updateState(
                    ConnectionState.CLOSED,
                    cloudNodeId,
                )
                stopTimerIfNeed(cloudNodeId, true)
            }
        }
    }

    @Synchronized
    private fun handleSyncState(syncState: GeneralSync.StateSync) {
        // On FINISHED, a null devicesCount changes nothing. With a count above zero, the socket
        // starts only after the repository returns a node whose credential exists and is not
        // deleted. That lookup runs in a coroutine, so this method returns before the socket
        // start.
        val count = syncState.devicesCount
        when (syncState.state) {
            GeneralSync.State.FINISHED -> {
                if (count != null && count > 0) {
                    val conn = connectionMap[syncState.id]
                    if (conn != null) {
                        conn.devicesCount = count
                    } else {
                        connectionMap[syncState.id] =
                            Connection(ConnectionState.IN_PROGRESS, count, null)
                    }
                    externalScope.launch {
                        cloudNodeRepository.getCloudNode(syncState.id)?.let {
                            val credential = it.credential
                            if (credential != null && !credential.isDeleted) {
                                socket.startSocketConnection(syncState.id)
                            }
                        }
                    }
                } else if (count != null && count == 0) {
                    val conn = connectionMap[syncState.id]
                    if (conn != null) {
                        conn.devicesCount = count
                    } else {
                        connectionMap[syncState.id] =
                            Connection(ConnectionState.IN_PROGRESS, count, null)
                    }
                    // When closeConnection returns false, the node is marked CLOSED here directly;
                    // otherwise the socket state flow is left to report its new state.
                    if (!socket.closeConnection(syncState.id)) {
                        updateState(
                            ConnectionState.CLOSED,
                            syncState.id
                        )
                    }
                }
            }

            else -> {
                // For sync states other than FINISHED, the first sight of a node adds it as
                // IN_PROGRESS and publishes. Nodes already in the map are left as they are.
                if (connectionMap[syncState.id] == null) {
                    connectionMap[syncState.id] =
                        Connection(ConnectionState.IN_PROGRESS, null, null)
                    sendState()
                }
            }
        }
    }

    // Returns null when a sync for the cloud node should be skipped for now
    internal fun isCloudNodeOnline(cloudNodeId: String): Boolean? {
        val connection = connectionMap[cloudNodeId]
        return if (!isNetworkEnable && connection == null) {
            false
        } else if (isNetworkEnable &&
            (connection?.state != ConnectionState.DISCONNECTED || connection?.timerInfo == null)
        ) {
            connection != null && (connection.state == ConnectionState.CONNECTED || connection.state == ConnectionState.IN_PROGRESS)
        } else {
            Logger.d(
                TAG,
                "Ignore sync for cloud node $cloudNodeId: isNetworkEnable = $isNetworkEnable, state = ${connection?.state}"
            )
            null
        }
    }

    /**
     * Builds a snapshot of every entry, including the timer progress fields, together with the
     * current network flag. tryEmit on a MutableStateFlow always succeeds and replaces the value.
     */
    private fun sendState() {
        val info = ConnectionInfo(
            isNetworkEnable,
            connectionMap.map {
                PanelOrSystemConnection(
                    panelOrSystemId = it.key,
                    state = it.value.state,
                    devicesCount = it.value.devicesCount,
                    it.value.timerInfo?.fullTimeOfTry,
                    it.value.timerInfo?.timeOfNextTry
                )
            }
        )
        Logger.d(TAG, "Emit new states: $info")
        _connectionStateFlow.tryEmit(info)
    }

    /**
     * The delay comes from the stored retry count, which is 0 when there is no TimerInfo, so the
     * first wait is 1000..1999 ms and each fired timer doubles the base for the next one. Each
     * call creates a new java.util.Timer, but only the TimerTask is stored, and cancelling that
     * task is what stops a pending retry.
     */
    private fun startTimer(cloudNodeId: String) {
        val connection = connectionMap[cloudNodeId]
        val info = connection?.timerInfo
        info?.timer?.cancel()
        val number = info?.numberOfTry ?: 0
        val timerTime = calculateBackoffTime(number)
        Logger.d(TAG, "Start timer try number $number with time $timerTime ($cloudNodeId)")
        val startTime = System.currentTimeMillis()
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                Logger.d(TAG, "Finish timer try number $number with time $timerTime ($cloudNodeId)")
                // When it fires, the task raises the retry count and clears the timing fields
                // before retrying, so published states show no countdown while the reconnect runs.
                connectionMap[cloudNodeId]?.timerInfo?.apply {
                    numberOfTry += 1
                    timerStartTime = 0L
                    fullTimeOfTry = 0L
                    timeOfNextTry = 0L
                }
                tryToReconnect(cloudNodeId)
            }
        }
        timer.schedule(task, timerTime)
        val timerTimestamp = startTime + timerTime
        info?.apply {
            this.timer = task
            timerStartTime = startTime
            fullTimeOfTry = timerTime
            timeOfNextTry = timerTimestamp
        } ?: run {
            val newInfo = TimerInfo(
                task,
                number,
                startTime,
                timerTime,
                timerTimestamp,
            )
            connectionMap[cloudNodeId]?.timerInfo = newInfo
        }
    }

    /**
     * Without force, the timer is kept unless the node is CONNECTED. Clearing timerInfo also drops
     * the retry count, so the next disconnect starts again from the 1000 ms base.
     */
    private fun stopTimerIfNeed(cloudNodeId: String, force: Boolean = false) {
        val connection = connectionMap[cloudNodeId]
        if (force || connection?.state == ConnectionState.CONNECTED) {
            Logger.d(TAG, "Stop timer for cloudNode $cloudNodeId $force")
            connection?.timerInfo?.apply {
                timer?.cancel()
                timer = null
                numberOfTry = 0
                timerStartTime = 0L
            }
            connection?.timerInfo = null
        }
    }

    /**
     * Works on a copy of the matching entries and skips ids that are missing from the map. A
     * repeated state is ignored, yet sendState still runs once at the end even when nothing
     * changed. A timer starts only on a change to DISCONNECTED with no task pending and the
     * network up, and it starts before the state is written.
     */
    @Synchronized
    private fun updateState(newState: ConnectionState, vararg cloudNodeId: String) {
        connectionMap.filterKeys { cloudNodeId.contains(it) }.toMap()
            .forEach {
                connectionMap[it.key]?.apply {
                    if (state == newState) {
                        return@forEach
                    } else {
                        if (newState == ConnectionState.DISCONNECTED && timerInfo?.timer == null && isNetworkEnable) {
                            startTimer(it.key)
                        }
                        state = newState
                    }
                } ?: run {
                    Logger.d(TAG, "Could not find cloud node with ${it.key} for update.")
                }
            }
        sendState()
    }

    /**
     * Must be called before any state is tracked, and each call launches another set of collectors
     * on externalScope. Network changes act only on transitions: coming back up sets the flag and
     * retries. Going down force-stops every timer before the flag is cleared and the state is
     * published. Repeated equal values do nothing.
     */
    fun init() {
        networkUtil.networkFlow.onEach { isNetworkEnable ->
            if (!this.isNetworkEnable && isNetworkEnable) {
                this.isNetworkEnable = true
                tryToReconnect()
            } else if (this.isNetworkEnable && !isNetworkEnable) {
                connectionMap.keys.forEach {
                    stopTimerIfNeed(it, true)
                }
                this.isNetworkEnable = false
                sendState()
            }
        }.launchIn(externalScope)

        syncData.syncStateUpdateFlow.onEach { syncState ->
            handleSyncState(syncState)
        }.launchIn(externalScope)

        socket.socketStateUpdateFlow.onEach { connection ->
            handleSocketState(connection)
        }.launchIn(externalScope)
    }

    fun releaseSocket(cloudNodeId: String) {
        socket.releaseSocket(cloudNodeId)
    }

    suspend fun startCloudNodeConnectionWithSync(cloudNodeId: String): Result<Unit> {
        val active = isCloudNodeOnline(cloudNodeId)
        // A null answer from isCloudNodeOnline becomes a failure Result without syncing. Otherwise
        // the answer is passed to the sync as its online flag.
        return if (active != null) {
            syncData.syncDevices(cloudNodeId, active)
        } else {
            Result.failure(Exception("Sync for cloud node $cloudNodeId is not available now."))
        }
    }

    suspend fun startLegacyConnectionWithSync(): Result<Unit> {
        // Passes isCloudNodeOnline itself, so the legacy sync can ask about each node as it goes.
        return syncData.syncDevices(::isCloudNodeOnline)
    }

    fun stopConnection(cloudNodeId: String) {
        socket.closeConnection(cloudNodeId)
    }

    fun syncDevicesAsync(cloudNodeId: String) {
        val active = isCloudNodeOnline(cloudNodeId)
        // Same check as startCloudNodeConnectionWithSync, but a skipped sync here is silent.
        if (active != null) {
            syncData.syncDevicesAsync(cloudNodeId, active)
        }
    }
}
