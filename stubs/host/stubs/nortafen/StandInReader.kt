// A plain stand-in for a reader (a door reader or lock) of the reader and lock SDK, talking to the
// phone's GATT server through Robolectric's Bluetooth shadows the way a reader does over the air:
// it connects (or is connected to after it advertises), writes its device information query to
// the certificate characteristic, reads the phone's answer in MTU-sized chunks, and goes on with
// the exchange the phone's command asks for: enrollment (it then trusts the cloud key the phone
// presents), touch-to-open (it unlocks only for a permission the cloud signed for this reader and
// this phone), a bolt query, settings, or a firmware transfer checked against the upgrade header.
// Each certificate it sends is tagged with the secret agreed for the connection (X25519 of its key
// and the phone's, keyed by both nonces) and each one it receives is checked against it.
package stubs.nortafen

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import com.nortafen.sdk.support.bluetooth.callbacks.GattUuids
import java.nio.ByteBuffer
import java.security.PublicKey
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * Keeps per-connection state in private fields. connect resets the mode and client nonce, then
 * loops through exchange, Cert.parse and respond. The first answer, in COMMAND mode, fixes the
 * server nonce and shared secret, and later answers are routed by mode to the settings or upgrade
 * steps. Every outgoing certificate passes through signed, which rolls the client nonce that the
 * next incoming tag must be keyed by. The trusted key, bolt state, sequence number, settings and
 * firmware version outlive a connection.
 */
class StandInReader(
    val id: UUID = UUID.randomUUID(),
    var firmwareVersion: String = "1.0.0",
    val productDescriptor: String = "SRD0010001",
    val address: String = randomAddress()
) {
    /** What one connection did: the commands the phone sent and the result codes answered. */
    class Session(val commands: List<Int>, val results: List<Int>)

    private val privateKey = CertKit.x25519PrivateKey()
    val publicKey: ByteArray = CertKit.x25519PublicKey(privateKey)

    /** The cloud key learned at enrollment; null while not enrolled. */
    var trustedKey: PublicKey? = null
        private set
    /** Trusts a cloud key as enrollment would (a reader paired by another phone). */
    fun trust(key: PublicKey) {
        trustedKey = key
    }

    val settings = linkedMapOf<Int, ByteArray>(1 to byteArrayOf(1), 3 to byteArrayOf(0))
    var boltState = LOCKED
        private set
    var sequenceNumber = 1
        private set
    /** When false the reader leaves its certificate out of its query, as readers do once paired. */
    var sendsCertificate = true
    /** When true the tags on the reader's certificates are wrong (a forged or garbled reply). */
    var tampersTags = false

    private lateinit var device: BluetoothDevice
    private var mtuPayload = 22
    private var requestId = 0

    // the exchange in progress
    private var clientNonce = ByteArray(0)
    private var serverNonce = ByteArray(0)
    private var secret = ByteArray(0)
    private var mode = Mode.COMMAND
    private var upgradeHeader: Cert? = null
    private var image = ByteArray(0)

    private enum class Mode { COMMAND, SETTINGS, UPGRADE, RESULT_SENT }

    /** Shows this reader to the phone's scan: manufacturer data 24065 led by its id. */
    fun advertise(context: Context) {
        val data = CertKit.uuidBytes(id) + byteArrayOf(0)
        // The length byte counts the 0xFF type byte, the two little-endian company bytes (0x01,
        // 0x5E, that is 24065) and the 17 data bytes, giving 20.
        val record = byteArrayOf((data.size + 3).toByte(), 0xFF.toByte(), 0x01, 0x5E) + data
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val scanRecord = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, record) as ScanRecord
        shadowOf(manager.adapter.bluetoothLeScanner).addScanResult(
            ScanResult(remoteDevice(), scanRecord, -50, System.nanoTime())
        )
    }

    /** Connects to the phone's GATT server, runs one exchange, and disconnects. */
    fun connect(): Session {
        val server = checkNotNull(BluetoothHost.server) { "The phone serves no GATT server" }
        device = remoteDevice()
        server.notifyConnection(device)
        server.gattServerCallback.onMtuChanged(device, 185)
        mtuPayload = 184
        val commands = mutableListOf<Int>()
        val results = mutableListOf<Int>()
        mode = Mode.COMMAND
        clientNonce = CertKit.randomBytes(32)
        var outgoing: Cert? = queryCertificate()
        var rounds = 0
        // MAX_ROUNDS caps one connection at 1000 outgoing certificates.
        while (outgoing != null && rounds++ < MAX_ROUNDS) {
            val answer = Cert.parse(exchange(server, outgoing))
            // Command 0 (or none) is the phone's end of the exchange, in any step.
            val command = answer.byte(CertKit.COMMAND) ?: 0
            if (command == 0) break
            if (mode == Mode.COMMAND || mode == Mode.RESULT_SENT) commands += command
            outgoing = respond(answer, command)
            outgoing?.byte(CertKit.RESULT)?.takeIf { outgoing.byte(CertKit.TYPE) == CertKit.RESULT_TYPE }?.let { results += it }
        }
        server.notifyDisconnection(device)
        return Session(commands, results)
    }

    private fun remoteDevice(): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    private fun exchange(server: HostGattServerShadow, cert: Cert): ByteArray {
        val characteristic = BluetoothGattCharacteristic(GattUuids.CERTIFICATE_UUID, 0, 0)
        val callback = server.gattServerCallback
        callback.onCharacteristicWriteRequest(device, ++requestId, characteristic, false, true, 0, cert.encode())
        var answer = ByteArray(0)
        while (true) {
            server.clearResponses()
            callback.onCharacteristicReadRequest(device, ++requestId, answer.size, characteristic)
            val chunk = server.responses.lastOrNull() ?: ByteArray(0)
            answer += chunk
            // A 400-byte answer read in 184-byte chunks comes back as 184, 184 and 32 bytes. An
            // answer that is an exact multiple of 184 ends with one extra empty read.
            if (chunk.size < mtuPayload) return answer
        }
    }

    private fun queryCertificate() = Cert().apply {
        put(CertKit.TYPE, CertKit.QUERY_TYPE)
        this[CertKit.HARDWARE_ID] = CertKit.uuidBytes(id)
        this[CertKit.NONCE] = clientNonce
        if (sendsCertificate) this[CertKit.CLIENT_CERT] = hardwareCertificate().encode()
    }

    fun hardwareCertificate() = Cert().apply {
        put(CertKit.TYPE, 1)
        this[CertKit.HARDWARE_ID] = CertKit.uuidBytes(id)
        this[CertKit.PUBLIC_KEY] = publicKey
        this[CertKit.HARDWARE_TYPE] = byteArrayOf(0, 2)
        this[CertKit.PRODUCT_DESCRIPTOR] = productDescriptor.toByteArray()
    }

    /** The reader's next certificate, or null when the exchange is over. */
    private fun respond(answer: Cert, command: Int): Cert? {
        if (mode == Mode.COMMAND) {
            serverNonce = answer[CertKit.NONCE] ?: return null
            val mobile = answer[CertKit.MOBILE_CERT]?.let { Cert.parse(it) }
            secret = mobile?.get(CertKit.PUBLIC_KEY)
                ?.let { CertKit.exchangeSecret(CertKit.x25519Agree(privateKey, it), clientNonce, serverNonce) }
                ?: return result(BAD_CERTIFICATE)
        }
        // Incoming tags are keyed by the client nonce that signed last put out, while outgoing
        // tags use the server nonce.
        if (!answer[CertKit.HMAC].contentEquals(CertKit.exchangeTag(answer, clientNonce, secret))) {
            return result(BAD_SIGNATURE)
        }
        return when (mode) {
            Mode.SETTINGS -> settingsStep(answer)
            Mode.UPGRADE -> upgradeStep(answer)
            Mode.COMMAND, Mode.RESULT_SENT -> commandStep(answer, command)
        }
    }

    private fun commandStep(answer: Cert, command: Int): Cert = when (command) {
        ENROLL -> if (trustedKey != null) result(ALREADY_ENROLLED) else enroll(answer)
        TOUCH_TO_OPEN -> if (permitted(answer)) {
            // Each permitted touch toggles the bolt: LOCKED becomes UNLOCKED, and the next touch
            // makes it LOCKED again.
            boltState = if (boltState == LOCKED) UNLOCKED else LOCKED
            sequenceNumber++
            result(SUCCESS)
        } else result(NO_PERMISSION)
        BOLT_QUERY -> result(SUCCESS)
        SETTINGS -> {
            mode = Mode.SETTINGS
            signed(Cert().apply { put(CertKit.TYPE, SETTINGS_TYPE); put(CertKit.RESULT, SUCCESS); this[CertKit.SETTINGS] = settingsCert() })
        }
        FIRMWARE_UPGRADE -> {
            upgradeHeader = answer[CertKit.DATA]?.let { Cert.parse(it) }
            image = ByteArray(0)
            mode = Mode.UPGRADE
            chunkRequest()
        }
        else -> result(UNSUPPORTED_COMMAND)
    }

    private fun enroll(answer: Cert): Cert {
        val serverCert = Cert.parse(answer[CertKit.SERVER_CERT] ?: return result(BAD_CERTIFICATE))
        trustedKey = CertKit.ed25519PublicKey(serverCert[CertKit.SIGNING_KEY] ?: return result(BAD_CERTIFICATE))
        val session = Cert().apply {
            put(CertKit.TYPE, SESSION_TYPE)
            this[CertKit.HARDWARE_ID] = CertKit.uuidBytes(id)
            this[CertKit.PUBLIC_KEY] = publicKey
            this[CertKit.FIRMWARE_VERSION] = CertKit.versionBytes(firmwareVersion)
        }
        return result(SUCCESS).apply { this[CertKit.SESSION_CERT] = session.encode() }.also { signed(it) }
    }

    /** A permission the trusted cloud signed for this reader, for the phone presenting it, still valid. */
    private fun permitted(answer: Cert): Boolean {
        val key = trustedKey ?: return false
        val mobile = answer[CertKit.MOBILE_CERT]?.let { Cert.parse(it) } ?: return false
        val permission = answer[CertKit.PERMISSION_CERT]?.let { Cert.parse(it) } ?: return false
        val validUntil = permission[CertKit.VALID_UNTIL]?.let { CertKit.intOfLe(it).toLong() } ?: return false
        return CertKit.verify(mobile, key) && CertKit.verify(permission, key) &&
            permission.byte(CertKit.TYPE) == CertKit.PERMISSION_TYPE &&
            permission[CertKit.HARDWARE_ID].contentEquals(CertKit.uuidBytes(id)) &&
            permission[CertKit.SUBJECT_ID].contentEquals(mobile[CertKit.SUBJECT_ID]) &&
            validUntil > System.currentTimeMillis() / 1000
    }

    private fun settingsStep(answer: Cert): Cert {
        answer[CertKit.SETTINGS]?.let { Cert.parse(it).fields.forEach { (type, value) -> settings[type.toInt() and 0xFF] = value } }
        if (answer.byte(CertKit.REQUEST) == 0) {
            // The phone asks for the final state: the result of the whole command.
            mode = Mode.RESULT_SENT
            return result(SUCCESS).apply { this[CertKit.SETTINGS] = settingsCert() }.also { signed(it) }
        }
        return signed(Cert().apply { put(CertKit.TYPE, SETTINGS_TYPE); put(CertKit.RESULT, SUCCESS); this[CertKit.SETTINGS] = settingsCert() })
    }

    private fun settingsCert() = Cert().apply { settings.forEach { (type, value) -> this[type] = value } }.encode()

    private fun upgradeStep(answer: Cert): Cert {
        answer[CertKit.IMAGE_CHUNK]?.let { image += it }
        val header = upgradeHeader ?: return result(IMAGE_NOT_VERIFIED)
        val length = header[CertKit.IMAGE_LENGTH]?.let { CertKit.intOfLe(it) } ?: return result(IMAGE_NOT_VERIFIED)
        if (image.size < length) return chunkRequest()
        mode = Mode.RESULT_SENT
        if (image.size != length || !CertKit.sha256(image).contentEquals(header[CertKit.IMAGE_HASH])) {
            return result(IMAGE_NOT_VERIFIED)
        }
        val version = header[CertKit.FIRMWARE_VERSION] ?: return result(IMAGE_NOT_VERIFIED)
        // The header's version bytes are read in reverse, so bytes 3, 2, 1 become "1.2.3".
        firmwareVersion = version.reversed().joinToString(".") { (it.toInt() and 0xFF).toString() }
        return result(SUCCESS)
    }

    private fun chunkRequest(): Cert = signed(Cert().apply {
        put(CertKit.TYPE, UPGRADE_REQUEST_TYPE)
        put(CertKit.COMMAND, FIRMWARE_UPGRADE)
        this[CertKit.IMAGE_OFFSET] = CertKit.intLe(image.size)
    })

    /** The reader's result: its code, state, firmware version and protocol level. */
    private fun result(code: Int): Cert {
        if (mode == Mode.COMMAND) mode = Mode.RESULT_SENT
        return signed(Cert().apply {
            put(CertKit.TYPE, CertKit.RESULT_TYPE)
            put(CertKit.RESULT, code)
            put(CertKit.PROTOCOL_LEVEL, 3)
            put(CertKit.LOCK_STATUS, boltState)
            this[CertKit.FIRMWARE_VERSION] = CertKit.versionBytes(firmwareVersion)
            this[CertKit.SEQUENCE_NUMBER] = CertKit.intLe(sequenceNumber)
            this[CertKit.DOOR_POSITION] = byteArrayOf(0, 0)
        })
    }

    /** A fresh nonce for the phone's next certificate, then the tag under the server nonce. */
    private fun signed(cert: Cert): Cert {
        cert.remove(CertKit.HMAC)
        clientNonce = CertKit.randomBytes(32)
        cert[CertKit.NONCE] = clientNonce
        val tag = CertKit.exchangeTag(cert, serverNonce, secret)
        if (tampersTags) tag[0] = (tag[0].toInt() xor 1).toByte()
        cert[CertKit.HMAC] = tag
        return cert
    }

    companion object {
        const val LOCKED = 1
        const val UNLOCKED = 2

        const val TOUCH_TO_OPEN = 16
        const val BOLT_QUERY = 18
        const val ENROLL = 21
        const val SETTINGS = -80
        const val FIRMWARE_UPGRADE = -101

        const val SUCCESS = 1
        const val UNSUPPORTED_COMMAND = -3
        const val IMAGE_NOT_VERIFIED = -4
        const val BAD_SIGNATURE = -5
        const val BAD_CERTIFICATE = -6
        const val ALREADY_ENROLLED = -11
        const val NO_PERMISSION = -13

        private const val SETTINGS_TYPE = 115
        private const val UPGRADE_REQUEST_TYPE = 114
        private const val SESSION_TYPE = 0x31
        private const val MAX_ROUNDS = 1000

        private fun randomAddress() = CertKit.randomBytes(6).joinToString(":") { "%02X".format(it) }
    }
}
