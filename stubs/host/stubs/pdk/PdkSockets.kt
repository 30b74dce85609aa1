// The two sockets of the door-access (PDK) cloud stand-in: the legacy panel socket (a raw
// WebSocket speaking engine.io frames, /panel-<id>/socket.io/) and the systems' socket.io
// endpoint (engine.io 4 long-polling at /socket.io/, any namespace). Both push the door relay
// events of PdkCloudServer's doors; socket.io also pushes cloud node on/off line events.
package stubs.pdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal class PdkSockets(private val cloud: PdkCloudServer) {

    private class PanelSocket(val panelId: String, val socket: WebSocket)

    /** One engine.io session of the socket.io client; packets wait in outbox for the next poll. */
    private class Session(val sid: String, val systemId: String) {
        val outbox = LinkedBlockingQueue<String>()
        var namespace: String? = null
        val topics = CopyOnWriteArrayList<String>()
        @Volatile var open = true
    }

    private val panelSockets = CopyOnWriteArrayList<PanelSocket>()
    private val sessions = ConcurrentHashMap<String, Session>()

    /** Open panel sockets and subscribed socket.io sessions, for tests. */
    val connections: Int
        get() = panelSockets.size + sessions.values.count { it.open && it.topics.isNotEmpty() }

    fun panelSocket(request: RecordedRequest, path: String): MockResponse {
        val panelId = path.removePrefix("/panel-").substringBefore("/")
        val token = request.requestUrl!!.queryParameter("token")
        if (cloud.credentials.none { it.panelId == panelId && it.active && it.personAppToken == token }) {
            return MockResponse().setResponseCode(401)
        }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                panelSockets += PanelSocket(panelId, webSocket)
                webSocket.send("""0{"sid":"${PdkCloudServer.token()}","pingInterval":25000,"pingTimeout":5000}""")
                webSocket.send("40")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text == "2") webSocket.send("3")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                panelSockets.removeAll { it.socket == webSocket }
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                panelSockets.removeAll { it.socket == webSocket }
            }
        })
    }

    fun socketIo(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val sid = url.queryParameter("sid")
        if (sid == null) {
            val systemId = url.queryParameter("systemId") ?: ""
            val token = url.queryParameter("token")
            val organization = cloud.organizations.values.firstOrNull { it.systemId == systemId }
            if (organization == null || cloud.credentials.none { it.organizationId == organization.id && it.panelId == null && it.active && it.personAppToken == token }) {
                return MockResponse().setResponseCode(401)
            }
            val session = Session(PdkCloudServer.token(), systemId)
            sessions[session.sid] = session
            // The empty upgrades list means this stub never offers the websocket upgrade, unlike a
            // default socket.io server, which lists websocket in its polling handshake.
            return text("""0{"sid":"${session.sid}","upgrades":[],"pingInterval":25000,"pingTimeout":20000,"maxPayload":1000000}""")
        }
        // An unknown or closed sid gets a bare 400 here, where an engine.io server also sends a
        // JSON error body.
        val session = sessions[sid]?.takeIf { it.open } ?: return MockResponse().setResponseCode(400)
        if (request.method == "POST") {
            request.body.readUtf8().split('\u001e').forEach { received(session, it) }
            return text("ok")
        }
        // long poll: whatever is waiting, or a ping after a short wait
        val first = session.outbox.poll(500, TimeUnit.MILLISECONDS) ?: "2"
        val packets = mutableListOf(first)
        session.outbox.drainTo(packets)
        return text(packets.joinToString("\u001e"))
    }

    private fun received(session: Session, packet: String) {
        when {
            packet == "1" -> close(session)
            packet.startsWith("40") -> {
                session.namespace = packet.removePrefix("40").substringBefore(",").ifEmpty { "/" }
                session.outbox += "40${prefix(session)}{\"sid\":\"${PdkCloudServer.token()}\"}"
            }
            packet.startsWith("41") -> close(session)
            packet.startsWith("42") -> {
                val json = packet.substringAfter("[", "").let { "[$it" }
                val args = runCatching { com.google.gson.JsonParser.parseString(json).asJsonArray }.getOrNull() ?: return
                if (args.size() > 1 && args[0].asString == "subscribe") {
                    args[1].asJsonObject.getAsJsonArray("topics")?.forEach { session.topics += it.asString }
                }
            }
        }
    }

    private fun close(session: Session) {
        session.open = false
        session.outbox += "6"
        sessions.remove(session.sid)
    }

    private fun prefix(session: Session) = session.namespace?.takeIf { it != "/" }?.let { "$it," } ?: ""

    private fun emit(systemId: String?, topic: String, payload: Any) {
        sessions.values.filter { it.open && it.systemId == systemId && topic in it.topics }.forEach {
            it.outbox += "42${prefix(it)}" + cloud.gson.toJson(listOf(topic, payload))
        }
    }

    /** A relay or door position change of a door, to the sockets that follow its panel or system. */
    fun doorEvent(door: PdkCloudServer.Door, change: String) {
        val panel = cloud.panels[door.panelId] ?: return
        val body = mapOf("topic" to "door.input.$change", "body" to cloud.gson.toJson(mapOf("doorId" to door.id,
            "door" to mapOf("id" to door.id, "name" to door.name, "connection" to 1, "port" to 1, "partitions" to listOf(1)))))
        panelSockets.filter { it.panelId == panel.id }.forEach { it.socket.send("42" + cloud.gson.toJson(listOf("message", body))) }
        val systemId = cloud.organizations[panel.organizationId]?.systemId
        val topic = "device.input.$change"
        emit(systemId, topic, mapOf("topic" to topic, "body" to cloud.gson.toJson(mapOf("deviceId" to door.id,
            "device" to mapOf("id" to door.id, "name" to door.name, "connection" to panel.id, "port" to 1)))))
    }

    fun cloudNodeEvent(panel: PdkCloudServer.Panel, online: Boolean) {
        val systemId = cloud.organizations[panel.organizationId]?.systemId
        emit(systemId, if (online) "cloudnode.connected" else "cloudnode.disconnected", mapOf("serialNumber" to panel.serialNumber))
    }

    fun closeAll() {
        panelSockets.forEach { it.socket.close(1001, "server going away") }
        panelSockets.clear()
        sessions.values.forEach { close(it) }
    }

    private fun text(body: String) = MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body)
}
