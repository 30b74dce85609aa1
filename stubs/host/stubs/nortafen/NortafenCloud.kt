// Stand-in for the reader and lock SDK's cloud: a loopback MockWebServer with in-memory state.
// It issues nonces and checks the HMAC Authorization header of every call (application key for
// device registration, the device's own key after it), registers devices and signs their
// certificates, redeems credential invitations into device credentials with their permissions,
// keeps organizations, readers (created from a pairing session), software updates and the
// device compatibility list. Certificates it issues are signed with its Ed25519 key, which it
// publishes in its server certificate. Paths are served under any prefix ending in "v1/".
package stubs.nortafen

import com.squareup.moshi.Moshi
import java.security.KeyPair
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class NortafenCloud : Dispatcher() {

    class Device(val id: String, val authId: String, var authToken: String, val uuid: UUID, val certificate: String) {
        var pushToken: String? = null
    }

    class Organization(val id: String, val name: String)

    class Reader(
        val id: UUID,
        val organizationId: String,
        var name: String,
        var firmwareVersion: String,
        val product: String
    )

    class Credential(val id: String, val organization: Organization, val capabilities: List<String>, var status: String = "created")

    class Update(val image: ByteArray, val version: String, val header: ByteArray)

    val applicationId = "app-" + UUID.randomUUID()
    val applicationSecret: String = CertKit.b64(CertKit.randomBytes(32))

    private val exchangeKey = CertKit.x25519PrivateKey()
    private val signingKeys: KeyPair = CertKit.ed25519KeyPair()

    /** The server certificate readers and devices trust: its X25519 and Ed25519 public keys. */
    val serverCertificate: ByteArray = Cert().apply {
        put(CertKit.TYPE, 1)
        this[CertKit.PUBLIC_KEY] = CertKit.x25519PublicKey(exchangeKey)
        this[CertKit.SIGNING_KEY] = signingKeys.public.encoded
    }.encode()

    val devices = ConcurrentHashMap<String, Device>()
    val organizations = ConcurrentHashMap<String, Organization>()
    val readers = ConcurrentHashMap<UUID, Reader>()
    val credentials = ConcurrentHashMap<String, Credential>()
    /** Invitation tokens, each redeemable once, into a credential of the organization. */
    val invitations = ConcurrentHashMap<String, Organization>()
    private val redeemed = ConcurrentHashMap.newKeySet<String>()
    val updates = ConcurrentHashMap<UUID, Update>()
    val compatibilityList = mutableListOf<Map<String, Any?>>()
    /** Request lines ("GET device_credentials") in arrival order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val nonces = ConcurrentHashMap.newKeySet<String>()
    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java)
    private val server = MockWebServer()

    init {
        server.dispatcher = this
        server.start()
    }

    /** The base URL to configure the SDK with; its path carries the environment tag the SDK needs. */
    val baseUrl: String get() = server.url("/pdk-stg/").toString()

    /** The base URL of the compatibility list (the SDK's nortafen.compatibility.url property). */
    val compatibilityUrl: String get() = server.url("/android_device_compat/").toString()

    /** Another path on the cloud's host (a base URL with another environment tag). */
    fun url(path: String): String = server.url(path).toString()

    fun stop() = server.shutdown()

    fun addOrganization(name: String) = Organization("org-" + UUID.randomUUID(), name).also { organizations[it.id] = it }

    /** A reader paired earlier by another member: known to the cloud, and trusting the cloud's key. */
    fun installReader(reader: StandInReader, organization: Organization, name: String = "Side door"): Reader {
        reader.trust(signingKeys.public)
        return Reader(reader.id, organization.id, name, reader.firmwareVersion, reader.productDescriptor)
            .also { readers[it.id] = it }
    }

    /** The cloud forgets the key each device signs its calls with (as when a device is removed). */
    fun revokeDeviceKeys() = devices.values.forEach { it.authToken = CertKit.b64(CertKit.randomBytes(32)) }

    fun invite(organization: Organization) = ("inv-" + UUID.randomUUID()).also { invitations[it] = organization }

    /** Publishes a firmware image for a reader; the header names its version, length and hash. */
    fun publishUpdate(readerId: UUID, image: ByteArray, version: String) {
        val header = Cert().apply {
            put(CertKit.TYPE, CertKit.UPGRADE_HEADER_TYPE)
            this[CertKit.FIRMWARE_VERSION] = CertKit.versionBytes(version)
            this[CertKit.IMAGE_LENGTH] = CertKit.intLe(image.size)
            this[CertKit.IMAGE_HASH] = CertKit.sha256(image)
        }
        CertKit.sign(header, signingKeys.private)
        updates[readerId] = Update(image, version, header.encode())
    }

    // -- dispatch --

    private class Call(val method: String, val path: String, val body: ByteArray, val request: RecordedRequest) {
        @Suppress("UNCHECKED_CAST")
        fun json(adapter: com.squareup.moshi.JsonAdapter<Any>): Map<String, Any?> =
            if (body.isEmpty()) emptyMap() else adapter.fromJson(String(body)) as Map<String, Any?>
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val fullPath = request.requestUrl!!.encodedPath
        val path = fullPath.substringAfter("/v1/", fullPath.substringAfter("/android_device_compat/", fullPath.trimStart('/')))
        val method = request.method!!
        val call = Call(method, if (fullPath.startsWith("/android_device_compat/")) "compat/$path" else path, request.body.readByteArray(), request)
        requests += "$method ${call.path}"
        return when {
            call.path == "compat/v1" && method == "GET" -> ok(compatibilityList)
            call.path == "nonces" && method == "POST" -> MockResponse().setResponseCode(201).setHeader(NONCE_HEADER, issueNonce())
            call.path == "server_info" && method == "GET" -> ok(mapOf("serverPublicCertificate" to CertKit.b64(serverCertificate)))
            call.path == "devices" && method == "POST" -> authorized(call, application = true) { registerDevice(call) }
            else -> authorized(call, application = false) { device -> deviceCall(call, device!!) }
        }
    }

    private fun deviceCall(call: Call, device: Device): MockResponse {
        val parts = call.path.split("/")
        return when {
            call.path == "devices/notifications/token" && call.method == "PUT" -> {
                device.pushToken = call.json(json)["notification_token"] as String
                MockResponse().setResponseCode(204)
            }
            call.path == "device_credentials" && call.method == "GET" -> ok(credentials.values.map { credentialJson(it) })
            call.path == "device_credentials" && call.method == "POST" -> redeem(call)
            parts.size == 3 && parts[0] == "device_credentials" && parts[2] == "permissions" ->
                credentials[parts[1]]?.let { credential -> ok(permissionsFor(credential, device)) } ?: notFound()
            call.path == "organizations" && call.method == "GET" ->
                ok(mapOf("items" to organizations.values.map { mapOf("id" to it.id, "name" to it.name) }))
            parts.size == 3 && parts[0] == "organizations" && parts[2] == "readers" ->
                ok(mapOf("items" to readers.values.filter { it.organizationId == parts[1] }.map { readerJson(it) }))
            parts.size == 3 && parts[0] == "readers" && parts[2] == "sessions" && call.method == "POST" ->
                pair(UUID.fromString(parts[1]), call, device)
            parts.size == 2 && parts[0] == "readers" && call.method == "PATCH" ->
                readers[UUID.fromString(parts[1])]?.let { reader ->
                    (call.json(json)["name"] as String?)?.let { reader.name = it }
                    ok(readerJson(reader))
                } ?: notFound()
            parts.size == 3 && parts[0] == "readers" && parts[2] == "firmware_version" && call.method == "PUT" ->
                readers[UUID.fromString(parts[1])]?.let { reader ->
                    reader.firmwareVersion = call.json(json)["firmware_version"] as String
                    ok(readerJson(reader))
                } ?: notFound()
            parts.size == 3 && parts[0] == "readers" && parts[2] == "software_update" ->
                ok(softwareUpdate(UUID.fromString(parts[1])))
            else -> notFound()
        }
    }

    // -- authorization: a nonce the cloud issued, and the MAC of the call under the caller's key --

    private fun issueNonce(): String = CertKit.b64(CertKit.randomBytes(32)).also { nonces += it }

    private fun authorized(call: Call, application: Boolean, handle: (Device?) -> MockResponse): MockResponse {
        val header = call.request.getHeader("Authorization")?.removePrefix("unikey ")
        val nonce = call.request.getHeader(NONCE_HEADER)
        val clientNonce = call.request.getHeader("X-unikey-cnonce")
        if (header == null || nonce == null || clientNonce == null || header.length <= MAC_LENGTH || !nonces.remove(nonce)) {
            return MockResponse().setResponseCode(401)
        }
        val id = header.dropLast(MAC_LENGTH)
        val device = devices.values.firstOrNull { it.authId == id }
        val key = when {
            application && id == applicationId -> applicationSecret
            !application && device != null -> device.authToken
            else -> return MockResponse().setResponseCode(401)
        }
        val expected = CertKit.b64(
            CertKit.hmac("HmacSHA512", CertKit.unb64(key), call.body + CertKit.unb64(nonce) + CertKit.unb64(clientNonce))
        )
        if (expected != header.takeLast(MAC_LENGTH)) {
            return MockResponse().setResponseCode(401)
        }
        return handle(device).setHeader(NONCE_HEADER, issueNonce())
    }

    // -- devices and credentials --

    private fun registerDevice(call: Call): MockResponse {
        val certificate = Cert.parse(CertKit.unb64(call.json(json)["public_certificate"] as String))
        val uuid = CertKit.uuidOf(certificate[CertKit.SUBJECT_ID] ?: return badRequest())
        CertKit.sign(certificate, signingKeys.private)
        val device = Device(
            "dev-" + UUID.randomUUID(), "auth-" + UUID.randomUUID(), CertKit.b64(CertKit.randomBytes(32)), uuid,
            CertKit.b64(certificate.encode())
        )
        devices[device.id] = device
        return ok(
            mapOf(
                "id" to device.id,
                "certificate" to device.certificate,
                "authentication" to mapOf("id" to device.authId, "shared_secret" to device.authToken)
            )
        )
    }

    private fun redeem(call: Call): MockResponse {
        val token = call.json(json)["token"] as String?
        if (token in redeemed) {
            return MockResponse().setResponseCode(400).setBody("""{"code":"already_redeemed","message":"The invitation was used"}""")
        }
        val organization = invitations.remove(token) ?: return MockResponse().setResponseCode(404)
            .setBody("""{"code":"invalid_token","message":"The invitation is not valid"}""")
        redeemed += token!!
        val credential = Credential("cred-" + UUID.randomUUID(), organization, listOf("pair", "settings", "software_update"))
        credentials[credential.id] = credential
        return ok(emptyMap<String, Any>())
    }

    private fun credentialJson(credential: Credential) = mapOf(
        "id" to credential.id,
        "credential_type" to 3,  // UNIKEYV1, sent as its ordinal
        "label" to credential.organization.name,
        "organization" to mapOf("id" to credential.organization.id, "name" to credential.organization.name),
        "capabilities" to credential.capabilities.map { mapOf("type" to it, "status" to "available") },
        "status" to credential.status
    )

    /** One permission for each reader of the credential's organization. */
    private fun permissionsFor(credential: Credential, device: Device) =
        readers.values.filter { it.organizationId == credential.organization.id }.map { permissionJson(it, device) }

    private fun permissionJson(reader: Reader, device: Device): Map<String, Any?> {
        val certificate = Cert().apply {
            put(CertKit.TYPE, CertKit.PERMISSION_TYPE)
            this[CertKit.HARDWARE_ID] = CertKit.uuidBytes(reader.id)
            this[CertKit.SUBJECT_ID] = CertKit.uuidBytes(device.uuid)
            this[CertKit.VALID_UNTIL] = CertKit.intLe((System.currentTimeMillis() / 1000 + 86_400).toInt())
        }
        CertKit.sign(certificate, signingKeys.private)
        return mapOf(
            "id" to "perm-" + reader.id + "-" + device.id,
            "expiry" to null,
            "entity_id" to reader.id.toString(),
            "certificate" to CertKit.b64(certificate.encode()),
            "shared_secret" to CertKit.b64(CertKit.randomBytes(32))
        )
    }

    // -- readers --

    private fun pair(readerId: UUID, call: Call, device: Device): MockResponse {
        val session = call.json(json)
        val organization = organizations[session["organization_id"] as String?] ?: return badRequest()
        val hardware = Cert.parse(CertKit.unb64(session["hardware_certificate"] as String))
        if (readers.containsKey(readerId) || hardware[CertKit.PUBLIC_KEY] == null || session["session_certificate"] == null) {
            return MockResponse().setResponseCode(409)
        }
        val reader = Reader(
            readerId, organization.id, session["name"] as String, session["current_firmware_version"] as String,
            hardware[CertKit.PRODUCT_DESCRIPTOR]?.let { String(it) } ?: "UNKN0010001"
        )
        readers[readerId] = reader
        return ok(mapOf("permission" to permissionJson(reader, device)))
    }

    private fun readerJson(reader: Reader) = mapOf(
        "id" to reader.id.toString(),
        "organization_id" to reader.organizationId,
        "name" to reader.name,
        "firmware_version" to reader.firmwareVersion,
        "available_upgrade_version" to updates[reader.id]?.version,
        "upgrade_available" to (updates[reader.id]?.let { it.version != reader.firmwareVersion } ?: false),
        "product" to mapOf("name" to "Reader", "descriptor" to reader.product)
    )

    private fun softwareUpdate(readerId: UUID): Map<String, Any?> {
        val update = updates[readerId]
        if (update == null || update.version == readers[readerId]?.firmwareVersion) {
            return mapOf("status" to "UpToDate")
        }
        return mapOf(
            "status" to "Available",
            "image" to CertKit.b64(update.image),
            "certificate" to CertKit.b64(update.header),
            "version" to update.version
        )
    }

    private fun ok(body: Any) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
        .setBody(json.toJson(body))

    private fun notFound() = MockResponse().setResponseCode(404)

    private fun badRequest() = MockResponse().setResponseCode(400)

    companion object {
        const val NONCE_HEADER = "X-unikey-nonce"
        /** Base64 of an HMAC-SHA512. */
        private const val MAC_LENGTH = 88
    }
}
