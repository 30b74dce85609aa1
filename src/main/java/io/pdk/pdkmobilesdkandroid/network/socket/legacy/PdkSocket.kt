/*
 * Holds one panel's WebSocket connection over OkHttp, built from the panel id and token, and
 * reports open and closed states to the caller through updateState. openConnection creates the
 * request and listener and stores them so reconnect can reuse them. The listener's onClose clears
 * both, after which reconnect starts over through openConnection.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.legacy

import io.pdk.pdkmobilesdkandroid.di.logOnDebug
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

internal class PdkSocket(
    val panelId: String,
    private val token: String,
    private val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val updateState: suspend (PdkSocket, Boolean) -> Unit
) {

    companion object {
        private const val TAG = "PdkSocket"

        private const val NORMAL_CLOSURE_STATUS = 1000
    }

    private val client = OkHttpClient.Builder().logOnDebug().build()

    private var pdkSocketListener: PdkSocketListener? = null
    private var request: Request? = null
    private var webSocket: WebSocket? = null

    /**
     * The system property pdk.panel.socket.url, when set, points the panel sockets at another
     * server, e.g. a local stand-in: <url>/panel-<id>/socket.io/...
     */
    internal val url: String
        get() = System.getProperty("pdk.panel.socket.url")?.let { "$it/panel-$panelId/socket.io/?token=$token&transport=websocket" } ?:
            "wss://panel-$panelId.cloudpanel.example/socket.io/?token=$token&transport=websocket"

    /**
     * Each call starts a new socket and replaces webSocket without closing one that may already be
     * open.
     */
    fun openConnection() {
        Logger.d(TAG, "Start socket connection for CloudNode with id = $panelId")

        val request = Request.Builder()
            .url(url)
            .build()

        // The onClose callback clears the stored request and listener before reporting false, so a
        // later reconnect builds fresh ones and reads url again.
        val pdkSocketListener = PdkSocketListener(
            panelId = panelId,
            deviceRepository = deviceRepository,
            externalScope = externalScope,
            onOpen = {
                updateState(this@PdkSocket, true)
            },
            onClose = {
                this.request = null
                this.pdkSocketListener = null

                updateState(this@PdkSocket, false)
            }
        )

        webSocket = client.newWebSocket(request, pdkSocketListener)

        this.request = request
        this.pdkSocketListener = pdkSocketListener
    }

    fun closeConnection() {
        Logger.d(TAG, "Close socket connection for CloudNode with id = $panelId")

        // Only asks the socket to close; the field keeps its reference.
        webSocket?.close(NORMAL_CLOSURE_STATUS, null)
    }

    fun reconnect() {
        Logger.d(TAG, "Try to reconnect.")

        // Local copies of the mutable fields let the null check smart-cast them.
        val request = request
        val pdkSocketListener = pdkSocketListener

        if (request != null && pdkSocketListener != null) {
            webSocket = client.newWebSocket(request, pdkSocketListener)
        } else {
            openConnection()
        }
    }

}
