/*
 * Handles one panel's cloud node WebSocket, reading each text frame by its leading numeric code.
 * An error code closes the session, and the first OK code marks it open, runs onOpen and starts
 * pinging if an interval is already known. Each frame is then tried on externalScope as a topic
 * event, a ping-init object or a pong. Door relay and DPS topics update DeviceRepository for this
 * panel. Closing, closed and failure callbacks all go through close, which resets the shared open
 * and ping flags so the ping loop ends and onClose runs.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.legacy

import io.pdk.pdkmobilesdkandroid.network.socket.model.EventDoor
import io.pdk.pdkmobilesdkandroid.network.socket.model.PingMessage
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONException
import org.json.JSONObject

internal class PdkSocketListener(
    private val panelId: String,
    private val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val onOpen: suspend () -> Unit,
    private val onClose: suspend () -> Unit
) : WebSocketListener() {

    private var isOpened = false
    private var sendPing = false
    private var pingInterval: Long = 0

    companion object {

        private const val TAG = "PdkSocketListener"

        private const val OK_CODE = 40
        private const val ERROR_CODE = 44
        private const val PING_CODE = 2
        private const val PONG_CODE = 3

        private const val DOOR_INPUT_RELAY_ON = "door.input.relay.on"
        private const val DOOR_INPUT_RELAY_OFF = "door.input.relay.off"
        private const val DOOR_INPUT_DPS_OPENED = "door.input.dps.opened"
        private const val DOOR_INPUT_DPS_CLOSED = "door.input.dps.closed"
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)

        Logger.d(TAG, "onOpen called to the CloudNode ($panelId)")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)

        Logger.d(TAG, "On Message webSocket message $text")

        // Takes the digits at the start of the frame, so "40" gives 40 and "42[...]" gives 42.
        val code = Regex("""^\d*""").find(text)?.value?.toInt()
        when {
            // Error code closes the connection without handling the message
            code == ERROR_CODE -> {
                close("Get error message: $text")
                return
            }
            // isOpened guards against running onOpen again for a later OK frame, but it is only
            // set inside the launched coroutine.
            code == OK_CODE && !isOpened -> {
                externalScope.launch {
                    isOpened = true
                    Logger.d(TAG, "Connected to the CloudNode ($panelId)")
                    onOpen.invoke()
                    // Pinging starts here only if the interval arrived before the open; otherwise
                    // handlePingInit starts it later.
                    if (pingInterval > 0) ping(webSocket)
                }
            }
        }

        // Every frame, including the OK and error-free ones above, goes through the handlers in
        // this order, and the first one that returns true wins.
        externalScope.launch {
            when {
                handleTopic(text) -> Logger.d(TAG, "Topic message was handled. ($panelId)")
                handlePingInit(webSocket, text) -> Logger.d(TAG, "Init ping message was handled. ($panelId)")
                handlePong(text) -> Logger.d(TAG, "Pong message was handled. ($panelId)")
                else -> Logger.d(TAG, "Could not parse raw message, rawText = $text ($panelId)")
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)

        close("Connection is closing for cloudNode ($panelId), code=$code, reason=$reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)

        close("Connection was closed for cloudNode ($panelId), code=$code, reason=$reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Logger.e(TAG, "Device status fetch error.")
        close("Failure connect to cloudNode ($panelId): code = ${response?.code} body = ${response?.body}", t)
    }

    // region HANDLERS

    private fun handlePong(text: String): Boolean {
        // Only a frame that is exactly "3" counts as a pong.
        return text.toIntOrNull() == PONG_CODE
    }

    private fun handlePingInit(webSocket: WebSocket, text: String): Boolean {
        // Captures a JSON object after optional digits, e.g. 0{"pingInterval":25000}; topic frames
        // never reach here because handleTopic runs first and claims them.
        val pattern = """\d*(\{.*\})"""
        val body = Regex(pattern).find(text)?.groups?.get(1)?.value ?: return false
        val pingMessage = body.safeConvertTo(PingMessage::class.java)
        // The interval is passed to delay as milliseconds.
        val pingInterval = pingMessage?.pingInterval ?: return false
        this@PdkSocketListener.pingInterval = pingInterval
        // While the session is not yet marked open, ping returns at once and the stored interval
        // waits for the OK branch.
        ping(webSocket)
        return true
    }

    private suspend fun handleTopic(text: String): Boolean {
        // For 42["message",{"topic":"door.input.relay.on","body":"..."}] the group captures the
        // object after the first string element.
        val pattern = """\d*\["[\w.]+",(.*)]"""
        val body = Regex(pattern).find(text)?.groups?.get(1)?.value ?: return false
        try {
            val json = JSONObject(body)
            val topic = json.getString("topic")
            var jsonBody: String? = null
            try {
                // getString throws when "body" is absent, which leaves jsonBody null.
                jsonBody = json.getString("body")
            } catch (t: JSONException) {
                // Topic without body
            }
            Logger.d(TAG, "New message received: topic = $topic, rawText = $body")

            when (topic) {
                DOOR_INPUT_RELAY_OFF -> doorInputRelayToggle(jsonBody, false)
                DOOR_INPUT_RELAY_ON -> doorInputRelayToggle(jsonBody, true)
                DOOR_INPUT_DPS_OPENED -> doorInputDpsToggle(jsonBody, true)
                DOOR_INPUT_DPS_CLOSED -> doorInputDpsToggle(jsonBody, false)
                else -> Logger.d(TAG, "Unsupported topic = $topic")
            }

            // Unsupported topics still return true, so their frames are not passed on to the ping
            // or pong handlers.
            return true
        } catch (e: Exception) {
            Logger.d(TAG, "Unsupported message in topic, $body", e)
        }
        return false
    }

    private fun close(message: String, t: Throwable? = null) {
        // Clearing isOpened lets a later OK frame run onOpen again, and clearing sendPing ends the
        // ping loop.
        isOpened = false
        sendPing = false
        pingInterval = 0

        externalScope.launch {
            if (t != null) {
                Logger.e(TAG, message, t)
            } else {
                Logger.d(TAG, message)
            }
            onClose.invoke()
        }
    }

    // endregion

    // region ACTIONS

    private fun ping(webSocket: WebSocket) {
        // sendPing ensures only one ping loop runs at a time.
        if (!isOpened || sendPing) return
        sendPing = true

        externalScope.launch {
            if (!sendPing) return@launch
            delay(pingInterval)

            while (true) {
                webSocket.send(PING_CODE.toString())
                Logger.d(TAG, "Ping was sent. ($panelId)")
                // The flag is checked after each send, so the loop stops at its first check after
                // close.
                if (!sendPing) return@launch
                delay(pingInterval)
            }
        }
    }

    /**
     * isOpened here is the relay state from the topic and shadows the field of the same name.
     */
    private suspend fun doorInputRelayToggle(body: String?, isOpened: Boolean) {
        if (body == null) {
            Logger.e(TAG, "Device relay status update error.")
            return
        }

        // A body that cannot be converted to EventDoor gives null and falls through to the error
        // log.
        body.safeConvertTo(EventDoor::class.java)?.let { doorEvent ->
            deviceRepository.updateRelay(panelId, doorEvent.doorId, isOpened)
        } ?: run {
            Logger.e(TAG, "Device relay status update error.")
        }
    }

    private suspend fun doorInputDpsToggle(body: String?, isOpened: Boolean) {
        if (body == null) {
            Logger.e(TAG, "Device DPS status update error.")
            return
        }

        // The DPS topics map opened to true and closed to false, which is stored for the door.
        body.safeConvertTo(EventDoor::class.java)?.let { doorEvent ->
            deviceRepository.updateDpsOpen(panelId, doorEvent.doorId, isOpened)
        } ?: run {
            Logger.e(TAG, "Device DPS status update error.")
        }
    }

    // endregion
}
