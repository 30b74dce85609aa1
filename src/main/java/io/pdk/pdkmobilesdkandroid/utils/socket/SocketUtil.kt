/*
 * Keeps one legacy socket per panel id and publishes each change of its connection state. A
 * ConcurrentHashMap holds each socket with its ConnectionState and connect start time. updateState
 * writes a new state into matching entries and emits a PanelOrSystemConnection on a StateFlow.
 * startSocketConnection needs a stored token for the panel, and the socket's callback then moves
 * the entry to CONNECTED or DISCONNECTED. Entries marked CLOSED ignore later callbacks, so a
 * closed socket can't report itself connected until it is started again.
 */
package io.pdk.pdkmobilesdkandroid.utils.socket

import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.network.socket.legacy.PdkSocket
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SocketUtil(
    private val storeUtil: StoreUtil,
    private val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val metricCollector: MetricCollector
) {

    companion object {
        private const val TAG = "SocketUtil"
    }

    /**
     * state and startTime are changed in place: state by updateState, and startTime is set when a
     * connection starts and cleared once its time is traced.
     */
    internal data class SocketState(
        val socket: PdkSocket,
        var state: ConnectionState,
        var startTime: Long? = null
    )


    /**
     * Seeded with an empty id and CLOSED so collectors get a value before any socket exists; as a
     * StateFlow it keeps only the latest value, so a slow collector may miss quick changes.
     */
    private val _socketStateUpdateFlow = MutableStateFlow(
        PanelOrSystemConnection(
            "",
            ConnectionState.CLOSED
        )
    )
    val socketStateUpdateFlow: StateFlow<PanelOrSystemConnection> =
        _socketStateUpdateFlow


    private val socketMap = ConcurrentHashMap<String, SocketState>()


    @Synchronized
    private fun updateState(
        newState: ConnectionState,
        vararg panelId: String
    ) {
        // Ids that are not in the map are dropped here, so the else branch below only runs if an
        // entry is removed between this filter and the lookup.
        val socketMapCopy = socketMap.filter {
            panelId.contains(it.key)
        }
        socketMapCopy.forEach { entry ->
            val existingNode = socketMap[entry.key]
            if (existingNode != null) {
                existingNode.state = newState
                _socketStateUpdateFlow.tryEmit(
                    PanelOrSystemConnection(
                        entry.key,
                        newState
                    )
                )
            } else {
                Logger.d(TAG, "Could not found cloudNode ${entry.key} for update state to $newState")
            }
        }
    }

    /**
     * Returns false when no socket is registered; otherwise the entry stays in the map marked
     * CLOSED, so its callbacks are ignored and a later start replaces it.
     */
    fun closeConnection(panelId: String): Boolean {
        val socketState = socketMap[panelId]
        return if (socketState != null) {
            socketState.socket.closeConnection()
            updateState(
                ConnectionState.CLOSED,
                panelId
            )
            true
        } else false
    }

    fun closeConnections() {
        socketMap.forEach { entry ->
            entry.value.socket.closeConnection()
        }
        // Marks every registered id CLOSED in one synchronized pass after asking each socket to
        // close.
        updateState(
            newState = ConnectionState.CLOSED,
            panelId = socketMap.keys.toTypedArray()
        )
    }

    fun releaseSocket(cloudNodeId: String) {
        closeConnection(cloudNodeId)
        // Closing first marks the entry CLOSED, so a late callback from this socket finds either
        // no entry or a CLOSED one.
        socketMap.remove(cloudNodeId)
    }

    @Synchronized
    fun startSocketConnection(panelId: String) {
        val socketState = socketMap[panelId]
        // A start is skipped while the entry is IN_PROGRESS, CONNECTED or DISCONNECTED; only a
        // missing or CLOSED entry gets a new socket.
        if (socketState != null && socketState.state != null
            && socketState.socket != null && socketState.state != ConnectionState.CLOSED
        ) {
            Logger.d(TAG, "Socket already started for Cloud Node ${panelId}")
            return
        }
        val token: String? = storeUtil.getTokenValue(panelId)
        if (token != null) {
            // Called by the socket each time its connection opens or drops
            val pdkSocket = PdkSocket(
                panelId, token, deviceRepository, externalScope
            ) { socket, isOpen ->
                val socketState = socketMap[socket.panelId]
                if (socketState?.state == ConnectionState.CLOSED) {
                    Logger.d(TAG, "Socket was already closed for Cloud Node ${socket.panelId} $isOpen")
                    return@PdkSocket
                }
                if (isOpen) {
                    val socketStartTime = socketMap[socket.panelId]?.startTime
                    if (socketStartTime != null) {
                        // Example: a start at 1000 ms and an open at 1450 ms give a time of 450;
                        // startTime is then cleared, so reopening after a drop is not traced
                        // again.
                        val time = System.currentTimeMillis() - socketStartTime
                        metricCollector.trace(MetricType.SOCKET_CONNECTION_TIME) {
                            it.putArgument("panelId" to socket.panelId, "time" to time)
                        }
                        socketMap[socket.panelId]?.startTime = null
                    }
                    updateState(
                        ConnectionState.CONNECTED,
                        socket.panelId
                    )
                } else {
                    updateState(
                        ConnectionState.DISCONNECTED,
                        socket.panelId
                    )
                }
            }
            // The entry is stored before openConnection so a callback from the socket finds it and
            // its start time.
            socketMap[panelId] = SocketState(
                socket = pdkSocket,
                state = ConnectionState.IN_PROGRESS,
                startTime = System.currentTimeMillis()
            )
            pdkSocket.openConnection()
        } else {
            Logger.d(TAG,"Socket not started for cloud node $panelId}")
        }
    }

    /**
     * Returns false when no socket is registered; otherwise marks it IN_PROGRESS before
     * reconnecting, which also lets a CLOSED entry's callbacks count again.
     */
    fun tryToReconnect(panelId: String): Boolean{
        val socket = socketMap[panelId]?.socket
        return if(socket != null) {
            updateState(
                ConnectionState.IN_PROGRESS,
                panelId
            )
            socket.reconnect()
            true
        }else false
    }


}
