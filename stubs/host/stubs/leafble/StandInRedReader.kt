// A plain stand-in for a door reader of the phone's red (BLE) credentials, on Robolectric's
// Bluetooth shadows. It advertises the credential service with its 8-byte uid in the scan response
// (bytes 48 to 55 of the record) to the phone's running scans, takes the phone's GATT connection
// (the credential service with its data characteristic and notification descriptor) and speaks the
// reader's side of LeaflibStandIn's exchange: a hello naming a device uid it holds a key for gets a
// challenge, and an answer whose payload and tag check out under that key opens the door once;
// an unknown credential is refused. It answers on its own thread after a short radio delay.
// Tests register ReaderGattShadow, which hands it what the phone writes.
package stubs.leafble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGatt
import stubs.leafble.LeaflibStandIn.Companion.ANSWER
import stubs.leafble.LeaflibStandIn.Companion.HELLO
import stubs.leafble.LeaflibStandIn.Companion.TAG_LENGTH
import stubs.leafble.LeaflibStandIn.Companion.UID_LENGTH

class StandInRedReader(private val context: Context, val uid: ByteArray = random(UID_LENGTH), var rssi: Int = -50) : AutoCloseable {
    private class Key(val kmd: ByteArray, val cp: ByteArray)

    val uidHex: String = hex(uid)
    val address: String = random(6).joinToString(":") { "%02X".format(it) }

    /** Credentials this reader accepts, by device uid (hex), as its site provisioned them. */
    private val keys = ConcurrentHashMap<String, Key>()
    /** The credential payloads (hex) it opened the door for, in order. */
    val opens = CopyOnWriteArrayList<String>()
    /** Device uids (hex) it refused. */
    val refusals = CopyOnWriteArrayList<String>()
    @Volatile var connections = 0
        private set

    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in red reader").apply { isDaemon = true } }
    private val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val device: BluetoothDevice = manager.adapter.getRemoteDevice(address)
    @Volatile private var gatt: BluetoothGatt? = null
    private var challenge: Pair<ByteArray, ByteArray>? = null

    init {
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        readers[address] = this
    }

    /** A credential as the cloud issued it (kmd, cp, deviceUid in hex) becomes one this reader opens for. */
    fun provision(credential: Map<String, String>) {
        keys[credential.getValue("deviceUid").uppercase()] = Key(unhex(credential.getValue("kmd")), unhex(credential.getValue("cp")))
    }

    /** Advertises every 100 ms until closed. */
    fun startAdvertising() {
        radio.scheduleAtFixedRate({ advertise() }, 0, 100, TimeUnit.MILLISECONDS)
    }

    private fun advertise() {
        val scanner = manager.adapter.bluetoothLeScanner ?: return
        val scans = runCatching { shadowOf(scanner).activeScans.toList() }.getOrNull() ?: return
        val result = ScanResult(device, scanRecord(), rssi, System.nanoTime())
        // Every matching scan gets CALLBACK_TYPE_ALL_MATCHES on each advertisement, whatever its
        // ScanSettings ask; the platform honours first-match and match-lost callback types and
        // batches results when a report delay is set.
        scans.filter { scan -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) } }
            .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** Flags, the credential service and a name; then manufacturer data carrying the uid. */
    private fun scanRecord(): ScanRecord {
        val service = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.leastSignificantBits).putLong(SERVICE.mostSignificantBits).array()
        val advertisement = byteArrayOf(2, 0x01, 0x06) + byteArrayOf(17, 0x07) + service + byteArrayOf(9, 0x09) + "READER01".toByteArray()
        val response = byteArrayOf(30, 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()) + ByteArray(13) + uid + ByteArray(6)
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, advertisement + response) as ScanRecord
    }

    /** The phone connects: the reader shows its service and answers the connection. */
    private fun accept(connection: BluetoothGatt) {
        val data = BluetoothGattCharacteristic(
            DATA, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        data.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(data) }
        shadowOf(connection).addDiscoverableService(service)
        shadowOf(connection).allowCharacteristicNotification(data)
        gatt = connection
        connections++
        radio.schedule({ shadowOf(connection).notifyConnection(address) }, RADIO_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    /** What the phone wrote to the data characteristic. */
    internal fun received(packet: ByteArray) {
        radio.schedule({ handle(packet) }, RADIO_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    private fun handle(packet: ByteArray) {
        when (packet.firstOrNull()) {
            HELLO -> {
                val deviceUid = packet.copyOfRange(1, packet.size)
                if (keys[hex(deviceUid)] == null) {
                    refusals += hex(deviceUid)
                    notifyPhone(byteArrayOf(LeaflibStandIn.REFUSED))
                } else {
                    val nonce = random(LeaflibStandIn.NONCE_LENGTH)
                    challenge = deviceUid to nonce
                    notifyPhone(byteArrayOf(LeaflibStandIn.CHALLENGE) + uid + nonce)
                }
            }
            ANSWER -> {
                // A challenge is answered once; a repeated answer is ignored.
                val (deviceUid, nonce) = challenge ?: return
                challenge = null
                if (packet.size <= 1 + UID_LENGTH + TAG_LENGTH) return
                val answeredUid = packet.copyOfRange(1, 1 + UID_LENGTH)
                val cp = packet.copyOfRange(1 + UID_LENGTH, packet.size - TAG_LENGTH)
                val tag = packet.copyOfRange(packet.size - TAG_LENGTH, packet.size)
                val key = keys[hex(deviceUid)] ?: return
                if (answeredUid.contentEquals(deviceUid) && cp.contentEquals(key.cp) &&
                    tag.contentEquals(LeaflibStandIn.tag(key.kmd, nonce, uid, deviceUid, cp))
                ) {
                    opens += hex(cp)
                }
            }
        }
    }

    private fun notifyPhone(value: ByteArray) {
        val connection = gatt ?: return
        val shadow = shadowOf(connection)
        if (!shadow.isConnected) return
        // A fresh characteristic with no service goes to the callback, while the platform passes
        // the instance found among the phone's discovered services.
        val characteristic = BluetoothGattCharacteristic(DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        @Suppress("DEPRECATION")
        characteristic.value = value
        // Only the deprecated two-argument onCharacteristicChanged is called, whether or not the
        // phone enabled notifications; on API 33 and up the platform calls the three-argument
        // form, and only for characteristics registered with setCharacteristicNotification.
        @Suppress("DEPRECATION")
        shadow.gattCallback.onCharacteristicChanged(connection, characteristic)
    }

    override fun close() {
        radio.shutdownNow()
        readers.remove(address)
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("3420d81a-af2c-11e5-bf7f-feff819cdc9f")
        val DATA: UUID = UUID.fromString("EE8732B3-2D52-409B-9084-70AD31F6C790")
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val RADIO_DELAY_MS = 20L
        private val readers = ConcurrentHashMap<String, StandInRedReader>()

        internal fun at(address: String): StandInRedReader? = readers[address]

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }
        private fun unhex(hex: String) = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }
    }
}

/** The phone's GATT client: what it writes to a stand-in reader's characteristic reaches the reader. */
@Implements(BluetoothGatt::class)
class ReaderGattShadow : ShadowBluetoothGatt() {
    @RealObject private lateinit var real: BluetoothGatt

    @Implementation
    @Suppress("DEPRECATION")
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        val written = super.writeCharacteristic(characteristic)
        if (written) StandInRedReader.at(real.device.address)?.received(characteristic.value.copyOf())
        return written
    }
}
