// Stand-in for the door-access (PDK) cloud, for tests and the start command: a loopback
// MockWebServer with in-memory organizations, cloud nodes (panels) and their doors, devices that
// enrol with their signing key, invitations, credentials, reset codes, readers and metrics. It
// serves the SDK's identity calls (signed with the device key and checked here), the legacy panel
// and system calls (Bearer person app token), the panels' accept/reset URLs and the two sockets
// (PdkSockets.kt). start() points the SDK at it with the pdk.*.url system properties.
package stubs.pdk

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.net.InetAddress
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class PdkCloudServer : Dispatcher(), Closeable {

    class Organization(val id: String, var name: String, val systemId: String?)
    class Panel(val id: String, var name: String, val organizationId: String, val serialNumber: String, var online: Boolean = true)
    class Door(val id: String, val name: String, val panelId: String, val type: String) {
        var relayOpen = false
        var dps = true
        var dpsOpen = false
    }
    class Device(val keyId: String, val uuid: String, val publicKey: PublicKey, var body: JsonObject) {
        var notificationsEnabled: Boolean? = null
        var integratorToken: String? = null
        var globalCredential: Map<String, String>? = null
    }
    class Invitation(val id: String, val email: String, val organizationId: String, val panelId: String?, val types: List<String>) {
        var redeemedBy: String? = null
    }

    /** One credential of a member at one organization (system) or one panel (legacy). */
    class Credential(
        val id: String,
        val email: String,
        val organizationId: String,
        val panelId: String?,
        var types: List<String>,
    ) {
        var deviceKey: String? = null
        var personAppToken: String = token()
        var touchToken: String? = null
        var wavelynx: Map<String, String>? = null
        var panelToken: String? = null
        var active = false
        var remainingResets = 3
        val issuedAt: String = isoNow()
    }

    val server = MockWebServer()
    internal val gson = Gson()
    val organizations = ConcurrentHashMap<String, Organization>()
    val panels = ConcurrentHashMap<String, Panel>()
    val doors = ConcurrentHashMap<String, Door>()
    val devices = ConcurrentHashMap<String, Device>()
    val invitations = ConcurrentHashMap<String, Invitation>()
    val credentials = CopyOnWriteArrayList<Credential>()
    /** Reset codes sent by e-mail: email -> code. */
    val resetCodes = ConcurrentHashMap<String, String>()
    /** Reader serial number -> organization id. */
    val readers = ConcurrentHashMap<String, String>()
    /** The bodies of the metrics posts, as sent. */
    val metrics = CopyOnWriteArrayList<String>()
    /** Door ids in the order their virtual reads arrived. */
    val doorOpens = CopyOnWriteArrayList<String>()
    internal val sockets = PdkSockets(this)
    /** While set, the cloud answers every call with 503, as in an outage. */
    @Volatile var unavailable = false
    /**
     * Issues the touch token of a TOUCH credential: by default an opaque token; a test with the
     * reader SDK's cloud stand-in makes it that cloud's invitation for the credential's organization.
     */
    @Volatile var touchTokens: (Credential) -> String = { token() }
    /** How far the cloud's clock is ahead of the phone's. */
    @Volatile var clockSkewMs = 0L
    /** Open panel sockets and subscribed socket.io sessions. */
    val socketConnections: Int
        get() = sockets.connections
    private val ids = AtomicInteger(500)

    fun start(): PdkCloudServer {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("pdk.identity.url", server.url("/").toString().removeSuffix("/"))
        System.setProperty("pdk.legacy.url", server.url("/proxypass/").toString())
        System.setProperty("pdk.systems.url", server.url("/systems/").toString())
        System.setProperty("pdk.panel.socket.url", "ws://127.0.0.1:${server.port}")
        return this
    }

    /** The pdk.*.url properties keep pointing at the closed loopback port, so a late call fails here. */
    override fun close() {
        sockets.closeAll()
        server.shutdown()
    }

    // region seeding, as the cloud's admin side would

    fun addOrganization(id: String, name: String, systemId: String? = null) =
        Organization(id, name, systemId).also { organizations[id] = it }

    fun addPanel(id: String, name: String, organizationId: String, serialNumber: String = "SN-$id") =
        Panel(id, name, organizationId, serialNumber).also { panels[id] = it }

    fun addDoor(id: String, name: String, panelId: String, type: String = "primaryReader") =
        Door(id, name, panelId, type).also { doors[id] = it }

    /** An invitation for a member: legacy when it names a panel, for the organization's system otherwise. */
    fun invite(email: String, organizationId: String, panelId: String? = null, types: List<String> = listOf("TOKEN")): String {
        val id = "inv-" + ids.incrementAndGet()
        invitations[id] = Invitation(id, email, organizationId, panelId, types)
        return id
    }

    /** A credential a member already holds on another phone; returns its id. */
    fun grant(email: String, organizationId: String, panelId: String? = null, types: List<String> = listOf("TOKEN")): String {
        val credential = Credential(ids.incrementAndGet().toString(), email, organizationId, panelId, types)
        credential.deviceKey = "old-phone"
        credential.active = true
        credentials += credential
        return credential.id
    }

    fun addReader(serialNumber: String, organizationId: String) {
        readers[serialNumber] = organizationId
    }

    /** A panel going on or off line, as the panel reports it to the cloud. */
    fun setPanelOnline(panelId: String, online: Boolean) {
        val panel = panels[panelId] ?: return
        panel.online = online
        sockets.cloudNodeEvent(panel, online)
    }

    /** The relay of a door falling back, as the panel reports it. */
    fun releaseDoor(doorId: String) {
        val door = doors[doorId] ?: return
        door.relayOpen = false
        sockets.doorEvent(door, "relay.off")
    }

    // endregion

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (unavailable) return error(503, "Service unavailable")
        return try {
            when {
                path.startsWith("/api/authdevices") -> identity(request, path.removePrefix("/api/authdevices"))
                path.startsWith("/proxypass/") -> legacy(request, path.removePrefix("/proxypass/").split("/"))
                path.startsWith("/systems/") -> system(request, path.removePrefix("/systems/").split("/"))
                path.startsWith("/panel-") && path.contains("/socket.io") -> sockets.panelSocket(request, path)
                path.startsWith("/socket.io") -> sockets.socketIo(request)
                path.startsWith("/panel-") -> panelRedeem(request, path)
                else -> error(404, "Not found")
            }
        } catch (e: StubError) {
            error(e.code, e.message!!)
        }
    }

    // region identity (signed with the device key)

    private fun identity(request: RecordedRequest, path: String): MockResponse {
        val body = request.body.readUtf8()
        val json = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        if (request.method == "POST" && path.isEmpty()) return register(request, body, json)
        val device = verifiedDevice(request, body, null)
        val v3 = request.getHeader("Accept")?.contains("v3") == true
        val mine = { credentials.filter { it.deviceKey == device.keyId } }
        return when {
            request.method == "POST" && path == "/accept" -> json(accept(device, json.string("inviteId")))
            request.method == "GET" && path.startsWith("/panels/") -> {
                val panelId = path.removePrefix("/panels/")
                mine().firstOrNull { it.panelId == panelId } ?: throw StubError(403, "No credential for the panel")
                val panel = panels[panelId]
                json(mapOf("id" to panelId, "deleted" to (panel == null), "name" to panel?.name,
                    "ou" to panel?.let { organizationJson(organizations.getValue(it.organizationId)) }))
            }
            request.method == "POST" && path == "/credentials/reset/request" -> requestReset(json.string("email"))
            request.method == "POST" && path == "/credentials/reset/view" -> json(viewReset(json, v3))
            request.method == "POST" && path == "/credentials/reset/actuate" -> actuate(device, json, v3)
            path == "/credentials/global" -> {
                if (request.method == "PATCH" && json.get("provision")?.asBoolean == true) {
                    device.globalCredential = device.globalCredential ?: wavelynx()
                }
                device.globalCredential?.let { json(mapOf("wavelynx" to it)) } ?: error(404, "No global credential")
            }
            request.method == "GET" && path == "/readers" -> {
                val orgs = mine().map { it.organizationId }.toSet()
                json(readers.filterValues { it in orgs }.map { (serial, org) -> mapOf("id" to serial, "ouId" to org) })
            }
            request.method == "POST" && path == "/notifications" -> {
                device.notificationsEnabled = json.get("isNotificationEnabled")?.asBoolean
                    ?: throw StubError(400, "isNotificationEnabled is required")
                empty()
            }
            request.method == "POST" && path == "/integrators/login" -> {
                device.integratorToken = json.string("idToken").takeIf { it.isNotEmpty() } ?: throw StubError(401, "Invalid token")
                empty()
            }
            request.method == "POST" && path == "/logout" -> {
                device.integratorToken ?: throw StubError(409, "Not logged in")
                device.integratorToken = null
                empty()
            }
            request.method == "POST" && path == "/credentials/upgrade" -> json(mine().map { upgrade(it) })
            request.method == "DELETE" && path.startsWith("/credentials/") -> {
                val organizationId = path.removePrefix("/credentials/")
                val panelId = json.get("panelId")?.takeIf { !it.isJsonNull }?.asString
                val types = json.getAsJsonArray("types")?.map { it.asString.uppercase() }.orEmpty()
                val matching = mine().filter { it.organizationId == organizationId && (panelId == null || it.panelId == panelId) }
                if (matching.isEmpty()) throw StubError(404, "No such credential")
                matching.forEach { credential ->
                    credential.types = credential.types.filterNot { it in types }
                    if (credential.types.isEmpty() || "TOKEN" in types) credentials.remove(credential)
                }
                empty()
            }
            request.method == "POST" && path == "/credentials/installer" -> {
                val credential = mine().firstOrNull { it.organizationId == json.string("ou") && "TOUCH" in it.types }
                    ?: throw StubError(403, "No touch credential for the organization")
                json(mapOf("type" to "INSTALLER", "token" to (credential.touchToken ?: token())))
            }
            request.method == "POST" && path == "/metrics" -> {
                metrics += body
                empty()
            }
            else -> error(404, "Not found")
        }
    }

    private fun register(request: RecordedRequest, body: String, json: JsonObject): MockResponse {
        val publicKey = KeyFactory.getInstance("EC")
            .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(json.string("publicKey"))))
        verifiedDevice(request, body, publicKey)
        val keyId = fingerprint(publicKey)
        val uuid = json.string("uuid")
        // one instance id, one key: a second key for the same instance is a conflict
        if (devices.values.any { it.uuid == uuid && it.keyId != keyId }) throw StubError(409, "Device is registered with another key")
        devices.getOrPut(keyId) { Device(keyId, uuid, publicKey, json) }.body = json
        return empty()
    }

    /** Checks x-date, the digest and the signature of an identity call; publicKey only on enrolment. */
    private fun verifiedDevice(request: RecordedRequest, body: String, publicKey: PublicKey?): Device {
        val authorization = request.getHeader("Authorization") ?: throw StubError(401, "Not signed")
        val fields = Regex("""(\w+)="([^"]*)"""").findAll(authorization).associate { it.groupValues[1] to it.groupValues[2] }
        val keyId = fields["keyId"] ?: throw StubError(401, "No keyId")
        val key = publicKey ?: devices[keyId]?.publicKey ?: throw StubError(401, "Unknown device")
        if (publicKey != null && fingerprint(publicKey) != keyId) throw StubError(401, "keyId does not match the key")
        val date = request.getHeader("x-date") ?: throw StubError(401, "No x-date")
        val sent = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).parse(date)!!
        if (abs(sent.time - System.currentTimeMillis() - clockSkewMs) > 5 * 60_000) throw StubError(403, "Device time is off")
        val url = request.requestUrl!!
        val target = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        val method = request.method!!.lowercase()
        // The signing string is always built from the request target, x-date and, for POST and
        // PATCH, the digest, whatever the headers field of the Authorization names; any method
        // other than POST, PATCH or DELETE is signed as "get". The HTTP Signatures scheme builds
        // the string from the headers that field lists and puts the request's own lowercase method
        // in (request-target).
        var signing = "(request-target): ${if (method in listOf("post", "patch", "delete")) method else "get"} $target\nx-date: $date"
        if (method == "post" || method == "patch") {
            val digest = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))
            if (request.getHeader("Digest") != digest) throw StubError(401, "Digest does not match the body")
            signing += "\ndigest: $digest"
        }
        val valid = runCatching {
            Signature.getInstance("SHA256withECDSA").run {
                initVerify(key)
                update(signing.toByteArray())
                verify(Base64.getDecoder().decode(fields["signature"]))
            }
        }.getOrDefault(false)
        if (!valid) throw StubError(401, "Bad signature")
        return devices[keyId] ?: Device(keyId, "", key, JsonObject())
    }

    private fun accept(device: Device, inviteId: String): Map<String, Any?> {
        val invitation = invitations[inviteId] ?: throw StubError(404, "No such invitation")
        if (invitation.redeemedBy != null && invitation.redeemedBy != device.keyId) throw StubError(409, "Invitation already redeemed")
        invitation.redeemedBy = device.keyId
        val credential = credentials.firstOrNull { it.email == invitation.email && it.organizationId == invitation.organizationId && it.panelId == invitation.panelId }
            ?: Credential(ids.incrementAndGet().toString(), invitation.email, invitation.organizationId, invitation.panelId, invitation.types)
                .also { credentials += it }
        return issue(device, credential, "Accept")
    }

    /** Hands the credential to the device with fresh tokens; a legacy panel still has to take its new token. */
    private fun issue(device: Device, credential: Credential, kind: String): Map<String, Any?> {
        credential.deviceKey = device.keyId
        credential.personAppToken = token()
        credential.touchToken = if ("TOUCH" in credential.types) touchTokens(credential) else null
        credential.wavelynx = if ("RED" in credential.types) wavelynx() else null
        credential.active = credential.panelId == null
        credential.panelToken = credential.panelId?.let { token() }
        return mapOf(
            "cloudNode${kind}Token" to credential.panelToken,
            "cloudNode${kind}Url" to credential.panelId?.let { server.url("/panel-$it/${kind.lowercase()}").toString() },
            "credentialTypes" to credential.types,
            "ou" to organizationJson(organizations.getValue(credential.organizationId)),
            "panel" to credential.panelId?.let { panelJson(panels.getValue(it)) },
            "personAppToken" to credential.personAppToken,
            "touchToken" to credential.touchToken,
            "wavelynx" to credential.wavelynx,
        )
    }

    private fun upgrade(credential: Credential) = mapOf(
        "ou" to organizationJson(organizations.getValue(credential.organizationId)),
        "panels" to credential.panelId?.let { listOf(panelJson(panels.getValue(it))) },
        "credentialTypes" to credential.types,
        "touchToken" to credential.touchToken,
        "wavelynx" to credential.wavelynx,
        "personAppToken" to credential.personAppToken,
        "prevCloudNodeId" to null,
    )

    private fun requestReset(email: String): MockResponse {
        if (credentials.none { it.email == email }) throw StubError(404, "No credentials for $email")
        resetCodes[email] = (100000 + ids.incrementAndGet() * 7919 % 900000).toString()
        return empty()
    }

    private fun emailOf(code: String) =
        resetCodes.entries.firstOrNull { it.value == code }?.key ?: throw StubError(404, "Unknown reset code")

    private fun viewReset(json: JsonObject, v3: Boolean): List<Map<String, Any?>> {
        val email = emailOf(json.string("resetCode"))
        if (v3 && json.string("email") != email) throw StubError(404, "Unknown reset code")
        return credentials.filter { it.email == email }.groupBy { it.organizationId to it.panelId }.map { (key, list) ->
            mapOf(
                "ou" to organizationJson(organizations.getValue(key.first)),
                "panel" to key.second?.let { panelJson(panels.getValue(it)) },
                "credentials" to list.map { credential ->
                    val holder = devices[credential.deviceKey]?.body
                    mapOf(
                        "id" to credential.id,
                        "device" to holder?.let { mapOf("manufacturer" to it.string("manufacturer"), "model" to it.string("model"), "osVersion" to it.string("osVersion"), "name" to it.get("name")?.takeIf { n -> !n.isJsonNull }?.asString) },
                        "issuedAt" to credential.issuedAt,
                        "expired" to false,
                        "remainingResets" to credential.remainingResets,
                        "types" to credential.types,
                    )
                },
            )
        }
    }

    /** Moves a credential to the calling device: legacy (panelId), system (systemId) or several (v3). */
    private fun actuate(device: Device, json: JsonObject, v3: Boolean): MockResponse {
        val email = emailOf(json.string("resetCode"))
        fun move(credentialId: String): Map<String, Any?> {
            val credential = credentials.firstOrNull { it.id == credentialId && it.email == email }
                ?: throw StubError(404, "No such credential")
            if (credential.remainingResets <= 0) throw StubError(403, "No resets left")
            credential.remainingResets--
            return issue(device, credential, "Update")
        }
        if (v3) {
            if (json.string("email") != email) throw StubError(404, "Unknown reset code")
            return json(json.getAsJsonArray("credentials").map { item ->
                val request = item.asJsonObject
                val id = request.get("credentialId").asString.removeSuffix(".0")
                val result = runCatching { move(id) }
                (result.getOrNull() ?: emptyMap()) + mapOf(
                    "credentialId" to id,
                    "systemId" to request.get("systemId")?.takeIf { !it.isJsonNull }?.asString,
                    "panelId" to request.get("panelId")?.takeIf { !it.isJsonNull }?.asString,
                    "error" to result.exceptionOrNull()?.message,
                )
            })
        }
        return json(move(json.get("credentialId").asString.removeSuffix(".0")))
    }

    // endregion

    // region panels and systems (Bearer person app token)

    private fun holder(request: RecordedRequest, matches: (Credential) -> Boolean): Credential {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ") ?: throw StubError(401, "No token")
        return credentials.firstOrNull { it.personAppToken == token && it.active && matches(it) } ?: throw StubError(401, "Invalid token")
    }

    private fun legacy(request: RecordedRequest, segments: List<String>): MockResponse {
        val panel = panels[segments[0]] ?: throw StubError(404, "No such cloud node")
        val credential = holder(request) { it.panelId == panel.id }
        val panelDoors = doors.values.filter { it.panelId == panel.id }.sortedBy { it.id }
        val route = segments.drop(1).joinToString("/")
        if (!panel.online && route != "api/rsop/persons") throw StubError(502, "Cloud node is offline")
        return when {
            request.method == "GET" && route == "api/rsop/persons" -> json(mapOf("date" to isoNow(), "persons" to listOf(mapOf(
                "id" to credential.id,
                "doors" to panelDoors.map { mapOf("id" to it.id, "name" to it.name, "allowed" to true, "type" to it.type,
                    "publicIcon" to "swingingDoor", "activeRuleId" to 0, "readerSerialNumber" to panel.serialNumber) },
                "floorGroups" to emptyList<Any>(),
            ))))
            request.method == "GET" && route == "api/devices/states" -> json(panelDoors.map { stateJson(it, it.id.toLong()) })
            request.method == "POST" && route.startsWith("api/devices/") && route.endsWith("/virtual_read") ->
                open(panelDoors, route.removePrefix("api/devices/").removeSuffix("/virtual_read"))
            else -> error(404, "Not found")
        }
    }

    private fun system(request: RecordedRequest, segments: List<String>): MockResponse {
        val organization = organizations.values.firstOrNull { it.systemId == segments[0] } ?: throw StubError(404, "No such system")
        val credential = holder(request) { it.organizationId == organization.id && it.panelId == null }
        val systemPanels = panels.values.filter { it.organizationId == organization.id }.sortedBy { it.id }
        val route = segments.drop(1).joinToString("/")
        return when {
            request.method == "GET" && route.isEmpty() -> json(mapOf("id" to organization.systemId, "description" to null,
                "name" to organization.name, "ouId" to organization.id, "cloudNodes" to systemPanels.map { cloudNodeJson(it) }))
            request.method == "GET" && route == "rsop/holders" -> json(mapOf("date" to isoNow(), "holders" to listOf(mapOf(
                "id" to credential.id, "enabled" to true,
                "devices" to systemPanels.flatMap { panel ->
                    doors.values.filter { it.panelId == panel.id }.sortedBy { it.id }.map {
                        mapOf("id" to it.id, "name" to it.name, "type" to it.type, "publicIcon" to "swingingDoor",
                            "cloudNode" to cloudNodeJson(panel), "allowed" to true, "activeRuleId" to "0")
                    }
                },
                "floorGroups" to emptyList<Any>(),
            ))))
            segments.size >= 4 && segments[1] == "cloud-nodes" -> {
                val panel = systemPanels.firstOrNull { it.id == segments[2] } ?: throw StubError(404, "No such cloud node")
                if (!panel.online) throw StubError(502, "Cloud node is offline")
                val panelDoors = doors.values.filter { it.panelId == panel.id }.sortedBy { it.id }
                val rest = segments.drop(3).joinToString("/")
                when {
                    request.method == "GET" && rest == "devices/states" -> json(panelDoors.map { stateJson(it, it.id) })
                    request.method == "POST" && rest.startsWith("devices/") && rest.endsWith("/virtual-read") ->
                        open(panelDoors, rest.removePrefix("devices/").removeSuffix("/virtual-read"))
                    else -> error(404, "Not found")
                }
            }
            else -> error(404, "Not found")
        }
    }

    private fun open(panelDoors: List<Door>, doorId: String): MockResponse {
        val door = panelDoors.firstOrNull { it.id == doorId } ?: throw StubError(404, "No such door")
        doorOpens += door.id
        door.relayOpen = true
        sockets.doorEvent(door, "relay.on")
        return empty()
    }

    /** The legacy panel taking the token handed out on accept or reset. */
    private fun panelRedeem(request: RecordedRequest, path: String): MockResponse {
        val panelId = path.removePrefix("/panel-").substringBefore("/")
        val json = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val token = json.get("inviteToken")?.asString ?: json.get("token")?.asString
        val credential = credentials.firstOrNull { it.panelId == panelId && it.panelToken != null && it.panelToken == token }
            ?: throw StubError(401, "Invalid token")
        if (panels[panelId]?.online != true) throw StubError(502, "Cloud node is offline")
        credential.active = true
        credential.panelToken = null
        return empty()
    }

    // endregion

    private fun stateJson(door: Door, id: Any) =
        mapOf("id" to id, "name" to door.name, "relayOpen" to door.relayOpen, "dps" to door.dps, "dpsOpen" to door.dpsOpen)

    private fun organizationJson(organization: Organization) =
        mapOf("id" to organization.id, "name" to organization.name, "systemId" to organization.systemId)

    private fun panelJson(panel: Panel) = mapOf("id" to panel.id, "name" to panel.name)

    private fun cloudNodeJson(panel: Panel) = mapOf("id" to panel.id, "name" to panel.name, "serialNumber" to panel.serialNumber)

    internal fun json(value: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

    private fun empty() = MockResponse().setResponseCode(200)

    private fun error(code: Int, message: String) = json(mapOf("message" to message)).setResponseCode(code)

    private fun JsonObject.string(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    class StubError(val code: Int, message: String) : Exception(message)

    companion object {
        fun token(): String = UUID.randomUUID().toString().replace("-", "")

        fun isoNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US).format(Date())

        fun fingerprint(key: PublicKey): String =
            Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(key.encoded))

        private fun hex(bytes: Int) = (1..bytes).joinToString("") { "%02X".format((Math.random() * 256).toInt()) }

        fun wavelynx() = mapOf("kmd" to hex(16), "cp" to hex(16), "deviceUid" to hex(8))
    }
}
