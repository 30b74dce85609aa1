/*
 * Keeps one Socket.IO connection per system and turns its events into repository updates and state
 * callbacks. openConnection builds the socket from a URL made from the token and system id,
 * registers every listener and then connects. When the connection succeeds, the topic list is
 * subscribed and updateState is told the socket is up. Device input events are dispatched by their
 * payload "topic" into DeviceRepository updates scoped to organizationId. Cloud node events are
 * resolved to a cloud node id before updateState is called.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.system

import io.pdk.pdkmobilesdkandroid.di.ServerConfiguration
import io.pdk.pdkmobilesdkandroid.network.socket.model.EventDevice
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * updateState receives a null cloudNodeId for the socket's own connect and disconnect, and a
 * resolved id for cloud node events; every call runs in a coroutine launched on externalScope.
 */
internal class PdkSocketIO(
    val systemId: String,
    val organizationId: String,
    private val token: String,
    private val deviceRepository: DeviceRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val externalScope: CoroutineScope,
    private val serverConfiguration: ServerConfiguration,
    private val updateState: suspend (socket: PdkSocketIO, isConnected: Boolean, cloudNodeId: String?) -> Unit,
) {
    /**
     * Null until openConnection succeeds; closeConnection and subscribe do nothing through the
     * safe calls while it is null.
     */
    private var socketIO: Socket? = null

    companion object {
        private const val TAG = "PdkSystemSocket"
        private const val DEVICE_INPUT_RELAY_ON = "device.input.relay.on"
        private const val DEVICE_INPUT_RELAY_OFF = "device.input.relay.off"
        private const val DEVICE_INPUT_DPS_OPENED = "device.input.dps.opened"
        private const val DEVICE_INPUT_DPS_CLOSED = "device.input.dps.closed"
        private const val CLOUD_NODE_CONNECTED = "cloudnode.connected"
        private const val CLOUD_NODE_DISCONNECTED = "cloudnode.disconnected"

        /**
         * Lists the same six names that openConnection registers as event names, so the server is
         * asked for exactly the events this class listens to.
         */
        const val SUBSCRIBE_TOPICS = """{topics: ["$DEVICE_INPUT_RELAY_ON","$DEVICE_INPUT_RELAY_OFF","$DEVICE_INPUT_DPS_OPENED","$DEVICE_INPUT_DPS_CLOSED","$CLOUD_NODE_CONNECTED","$CLOUD_NODE_DISCONNECTED"]}"""
    }

    /**
     * updateState is launched asynchronously, so subscribe may be emitted before the callback
     * runs.
     */
    private val onConnect = Emitter.Listener {
        externalScope.launch {
            updateState(this@PdkSocketIO, true, null)
        }
        Logger.d(TAG, "Socket io connected $systemId")
        // Subscribe to topics
        subscribe()
    }

    /**
     * Removes every listener and closes the socket, so nothing here reconnects after a drop; a
     * caller must use openConnection or reconnect.
     */
    private val onDisconnect = Emitter.Listener {
        externalScope.launch {
            updateState(this@PdkSocketIO, false, null)
            closeConnection()
        }
    }

    private val onConnectError = Emitter.Listener {
        externalScope.launch {
            updateState(this@PdkSocketIO, false, null)
            closeConnection()
        }
    }

    /**
     * Shared by all four device input events; the event name is ignored and the "topic" field
     * inside the payload chooses the handler.
     */
    private val onDeviceAction: Emitter.Listener = Emitter.Listener { args ->
        externalScope.launch {
            val data = args[0] as JSONObject
            val topic = data.getString("topic")
            // A payload without "body" yields null, which the toggle handlers log as an error and
            // skip.
            val body = try {
                data.getString("body")
            } catch (e: JSONException) {
                null
            }
            Logger.d(TAG, "Received Event $body and topic $topic")
            // For example, topic "device.input.dps.opened" calls doorInputDpsToggle(body, true),
            // which sets isOpened = true for the device id parsed from body.
            when (topic) {
                DEVICE_INPUT_RELAY_ON -> doorInputRelayToggle(body, true)
                DEVICE_INPUT_RELAY_OFF -> doorInputRelayToggle(body, false)
                DEVICE_INPUT_DPS_OPENED -> doorInputDpsToggle(body, true)
                DEVICE_INPUT_DPS_CLOSED -> doorInputDpsToggle(body, false)
                else -> Logger.d(TAG, "Unsupported topic = $topic")
            }
        }
    }

    /**
     * Handles a single cloud node event; the serial number is mapped to an id asynchronously in
     * onCloudNodeConnected.
     */
    private val onCloudNodeConnected: Emitter.Listener = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        Logger.d(TAG, "Received Event $CLOUD_NODE_CONNECTED and data $data")
        val serialNumber = data.getString("serialNumber") ?: return@Listener
        this.onCloudNodeConnected(serialNumber)
    }
    private val onCloudNodeDisConnected: Emitter.Listener = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        Logger.d(TAG, "Received Event $CLOUD_NODE_DISCONNECTED and data $data")
        val serialNumber = data.getString("serialNumber") ?: return@Listener
        this.onCloudNodeDisconnected(serialNumber)
    }

    /**
     * Only the deviceId of the parsed EventDevice is used; the open or closed state comes from the
     * topic, not from the body.
     */
    private suspend fun doorInputDpsToggle(body: String?, isOpened: Boolean) {
        val device = body?.safeConvertTo(EventDevice::class.java) ?: run {
            Logger.e(TAG, "System Device DPS status update error.")
            return
        }
        deviceRepository.updateSystemDpsOpen(
            organizationId = organizationId,
            id = device.deviceId,
            isOpened = isOpened,
        )
    }

    private suspend fun doorInputRelayToggle(body: String?, isOpened: Boolean) {
        val device = body?.safeConvertTo(EventDevice::class.java) ?: run {
            Logger.e(TAG, "System Device relay status update error.")
            return
        }
        deviceRepository.updateSystemRelay(
            organizationId = organizationId,
            id = device.deviceId,
            isOpened = isOpened,
        )
    }

    private fun getUrl(): String = serverConfiguration.getSystemSocketIOUrl(
        token,
        systemId
    )

    /**
     * If the repository has no id for the serial number, the event is dropped and updateState is
     * not called.
     */
    private fun onCloudNodeConnected(serialNumber: String) {
        externalScope.launch {
            val cloudNodeId =
                cloudNodeRepository.getIdBySerialNumber(serialNumber) ?: return@launch
            updateState(this@PdkSocketIO, true, cloudNodeId)
        }
    }

    private fun onCloudNodeDisconnected(serialNumber: String) {
        externalScope.launch {
            val cloudNodeId =
                cloudNodeRepository.getIdBySerialNumber(serialNumber) ?: return@launch
            updateState(this@PdkSocketIO, false, cloudNodeId)
        }
    }

    /**
     * Called only from onConnect, so socketIO has already been assigned by openConnection when it
     * runs.
     */
    private fun subscribe() {
        Logger.d(TAG, "Subscribe started $systemId ...")
        try {
            val obj = JSONObject(SUBSCRIBE_TOPICS)
            socketIO?.emit(
                "subscribe",
                obj
            )
        } catch (e: JSONException) {
            Logger.d(TAG, "Subscribe Json Exception ${e.localizedMessage}")
        }
    }

    /**
     * off needs the same listener instances that were passed to on, which is why each listener is
     * kept in a val field rather than created inline.
     */
    fun closeConnection() {
        Logger.d(TAG, "Close socket io connection for System with id = $systemId")
        socketIO?.off("connect", onConnect)
        socketIO?.off("disconnect", onDisconnect)
        socketIO?.off("connect_error", onConnectError)
        socketIO?.off(DEVICE_INPUT_RELAY_ON, onDeviceAction)
        socketIO?.off(DEVICE_INPUT_RELAY_OFF, onDeviceAction)
        socketIO?.off(DEVICE_INPUT_DPS_OPENED, onDeviceAction)
        socketIO?.off(DEVICE_INPUT_DPS_CLOSED, onDeviceAction)
        socketIO?.off(CLOUD_NODE_CONNECTED, onCloudNodeConnected)
        socketIO?.off(CLOUD_NODE_DISCONNECTED, onCloudNodeDisConnected)
        socketIO?.close()
    }

    /**
     * If the URL cannot be parsed, the error is logged and no listeners are registered and no
     * connection is attempted.
     */
    fun openConnection() {
        Logger.d(TAG, "Start socket io connection for System with id = $systemId")

        try {
            // A new socket is created on every call, so a call without a prior closeConnection
            // replaces the reference and leaves the old socket's listeners attached.
            socketIO = IO.socket(
                getUrl(),
            )
            socketIO?.on(
                "connect",
                onConnect
            )
            socketIO?.on(
                "disconnect",
                onDisconnect
            )
            socketIO?.on(
                "connect_error",
                onConnectError
            )
            socketIO?.on(
                DEVICE_INPUT_RELAY_ON,
                onDeviceAction
            )
            socketIO?.on(
                DEVICE_INPUT_RELAY_OFF,
                onDeviceAction
            )
            socketIO?.on(
                DEVICE_INPUT_DPS_OPENED,
                onDeviceAction
            )
            socketIO?.on(
                DEVICE_INPUT_DPS_CLOSED,
                onDeviceAction
            )
            socketIO?.on(
                CLOUD_NODE_CONNECTED,
                onCloudNodeConnected
            )
            socketIO?.on(
                CLOUD_NODE_DISCONNECTED,
                onCloudNodeDisConnected
            )
            // Listeners are attached before connecting so that the first connect or connect_error
            // event is not missed.
            socketIO?.connect()
        } catch (e: URISyntaxException) {
            Logger.e(TAG, "Socket io connection error for System Id = $systemId", e)
        }
    }

    /**
     * Closing first detaches the listeners from the old socket; the new socket then gets a fresh
     * URL from getUrl.
     */
    fun reconnect() {
        Logger.d(TAG, "Try to reconnect socket io.")
        closeConnection()
        openConnection()
    }
}
