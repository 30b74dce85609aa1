/*
 * Keeps one socket per system id, opens it with a stored token, and closes, reconnects or releases
 * it. Each per-system state change and each cloud instance state change is published as a
 * StateFlow. startSocketIOConnection gives the socket a callback for connect and disconnect
 * events. System events go through updateState, which writes the state into the map entry and
 * emits it, while cloud instance events go straight to the cloud flow. The map is shared by
 * callers and callbacks, and updateState and startSocketIOConnection are synchronized on this
 * instance.
 */
package io.pdk.pdkmobilesdkandroid.utils.socket

import io.pdk.pdkmobilesdkandroid.di.ServerConfiguration
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNodeConnection
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.network.socket.system.PdkSocketIO
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SocketIOUtil(
    private val storeUtil: StoreUtil,
    private val deviceRepository: DeviceRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val externalScope: CoroutineScope,
    private val serverConfiguration: ServerConfiguration,
    private val metricCollector: MetricCollector
) {

    companion object {
        private const val TAG = "SystemSocketUtil"
    }

    /**
     * Starts with an empty system id and CLOSED, so collectors get a value before any socket
     * exists; tryEmit on a MutableStateFlow always succeeds and only the latest value is kept.
     */
    private val _socketStateUpdateFlow = MutableStateFlow(PanelOrSystemConnection("", ConnectionState.CLOSED))
    val socketStateUpdateFlow: StateFlow<PanelOrSystemConnection> = _socketStateUpdateFlow

    private val _cloudNodeStateUpdateFlow = MutableStateFlow(CloudNodeConnection(null, ConnectionState.CLOSED))
    val cloudNodeStateUpdateFlow: StateFlow<CloudNodeConnection> = _cloudNodeStateUpdateFlow

    private val socketMap = ConcurrentHashMap<String, SocketState>() // keys: systemId

    @Synchronized
    private fun updateState(newState: ConnectionState, vararg systemId: String) {
        // Filtering copies the matching entries, so only listed ids that already have an entry are
        // updated; listed ids without an entry are skipped without a log.
        socketMap.filter {
            systemId.contains(it.key)
        }.forEach {
            val value = socketMap[it.key]
            if (value != null) {
                socketMap[it.key]?.let { socketState ->
                    socketState.state = newState
                }
                // One emission per system, so when closeConnections closes A and then B, a slow
                // collector may only see the B value.
                _socketStateUpdateFlow.tryEmit(PanelOrSystemConnection(it.key, newState))
            } else {
                Logger.d(TAG, "Could not found System ${it.key} for update state to $newState")
            }
        }
    }

    /**
     * Returns false when the system has no entry; otherwise the entry stays in the map as CLOSED,
     * so a later start can replace its socket.
     */
    fun closeConnection(systemId: String): Boolean {
        val socketState = socketMap[systemId]
        if (socketState != null) {
            socketState.socket.closeConnection()
            updateState(ConnectionState.CLOSED, systemId)
            return true
        }
        return false
    }

    fun closeConnections() {
        socketMap.forEach {
            it.value.socket.closeConnection()
        }
        // The key array is taken after every socket is closed, and all those systems are marked
        // CLOSED in a single synchronized call.
        updateState(ConnectionState.CLOSED, *socketMap.keys.toTypedArray())
    }

    /**
     * The close emits CLOSED first; after removal, callbacks from that socket find no entry and
     * change nothing.
     */
    fun releaseSocket(systemId: String) {
        closeConnection(systemId)
        socketMap.remove(systemId)
    }

    @Synchronized
    fun startSocketIOConnection(systemId: String, organizationId: String) {
        val socketState = socketMap[systemId]
        val state = socketMap[systemId]?.state
        // An existing socket that is IN_PROGRESS, CONNECTED or DISCONNECTED blocks a second start;
        // only a CLOSED entry is replaced.
        if (socketState?.socket != null && state != null) {
            if (state != ConnectionState.CLOSED) {
                Logger.d(TAG, "Socket IO already started for System $systemId")
                return
            }
        }
        // Without a stored token nothing is created and the map is left as it was.
        val token = storeUtil.getTokenValue(systemId)
        if (token != null) {
            val socketIO = PdkSocketIO(
                systemId,
                organizationId,
                token,
                deviceRepository,
                cloudNodeRepository,
                externalScope,
                serverConfiguration,
                updateState = { socket, connected, cloudInstance ->
                    if (cloudInstance == null) {
                        // Once an entry is CLOSED, late events from its socket cannot flip the
                        // state back.
                        if (socketMap[socket.systemId]?.state == ConnectionState.CLOSED) {
                            Logger.d(TAG, "Socket IO was already closed for System ${socket.systemId} $connected")
                        } else if (connected) {
                            // startTime is set when the entry is created and cleared after the
                            // first connect, so the time is traced once per start; started at 1000
                            // ms and connected at 1350 ms gives 350. Reconnects do not reset it.
                            val startTime = socketMap[socket.systemId]?.startTime
                            if (startTime != null) {
                                val time = System.currentTimeMillis() - startTime
                                metricCollector.trace(MetricType.SOCKET_CONNECTION_TIME) {
                                    it.putArgument(
                                        "systemId" to socket.systemId,
                                        "time" to time
                                    )
                                }
                                socketMap[socket.systemId]?.startTime = null
                            }

                            updateState(
                                ConnectionState.CONNECTED, socket.systemId
                            )
                        } else {
                            updateState(
                                ConnectionState.DISCONNECTED,
                                socket.systemId
                            )
                        }
                    } else {
                        // Cloud instance events bypass socketMap; emit suspends, so this callback
                        // runs in a coroutine.
                        _cloudNodeStateUpdateFlow.emit(
                            CloudNodeConnection(
                                cloudInstance, if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
                            )
                        )
                    }
                }
            )
            Logger.d(TAG, "Socket IO connection started for System Id $systemId")
            // The entry is stored before openConnection, so an early callback finds it IN_PROGRESS
            // with its startTime; this write emits nothing.
            socketMap[systemId] = SocketState(socketIO, ConnectionState.IN_PROGRESS, startTime = System.currentTimeMillis())
            socketIO.openConnection()
        } else {
            Logger.d(TAG, "Socket not started for system $systemId")
        }
    }

    /**
     * Emits IN_PROGRESS before reconnecting, in any current state; returns false for a system
     * never started or already released.
     */
    fun tryToReconnect(systemId: String): Boolean {
        val socketState = socketMap[systemId]
        if (socketState != null) {
            val socketIo = socketState.socket

            updateState(ConnectionState.IN_PROGRESS, systemId)
            socketIo.reconnect()
            return true
        }
        return false
    }

    /**
     * Per-system record changed in place: state by updateState, and startTime in epoch
     * milliseconds until the first connect.
     */
    data class SocketState(
        val socket: PdkSocketIO,
        var state: ConnectionState,
        var startTime: Long? = null
    )

}
