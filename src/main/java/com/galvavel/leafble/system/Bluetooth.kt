/*
 * Wraps the Android Bluetooth LE stack in one process-wide object that holds the adapter, the
 * scanner and at most one connected device with its GATT handle, and reports every outcome as an
 * event on BleEventBus. Scan results flow from BtScanCallback into BtScanTracker, whose timer
 * expires stale entries and publishes the strongest-signal reader plus the whole batch. A
 * connection is made with connect, and its callbacks arrive in BtGattCallback. discoverProfile
 * then fills the characteristic map that reads, writes and notification setup depend on. setup
 * must run first, and teardown undoes it and cancels pending event publishing.
 */
package com.galvavel.leafble.system

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.WlStatus
import com.galvavel.leafble.utilities.BleEventBus
import com.galvavel.leafble.utilities.FifoQueue

import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.fixedRateTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Permission checks are suppressed here, so every caller must already hold the Bluetooth scan and
 * connect permissions before calling into this object.
 */
@SuppressLint("MissingPermission")
@Suppress("MemberVisibilityCanBePrivate", "unused")
object Bluetooth {

    /**
     * Events are published from coroutines launched on Dispatchers.IO, and separate launches may
     * run concurrently, so listeners cannot rely on arrival order between events. SupervisorJob
     * keeps one failing publish from cancelling the others.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var btAdapter: BluetoothAdapter? = null
    var btLeScanner: BluetoothLeScanner? = null
    var btDevice: BluetoothDevice? = null
    var btGatt: BluetoothGatt? = null

    /**
     * Number of calls refreshScanIfNeeded counts before it restarts the scan.
     */
    private val SCAN_REFRESH_MATCH: Int get() = 33
    private var scanRefreshCounter = 0
    var filterList: ArrayList<ScanFilter>? = null

    /**
     * Low-latency mode is used unless setup passes other settings. teardown also restores this
     * value.
     */
    private val DEFAULT_SCAN_SETTINGS = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    var scanSettings: ScanSettings = DEFAULT_SCAN_SETTINGS

    /**
     * Only characteristics whose service and characteristic UUIDs were requested through
     * discoverProfile end up here. requestRead, writeWithoutResponse and enableNotificationsFor
     * return FAILED for any UUID that is missing from this map.
     */
    private val btGattCharacteristics = HashMap<UUID, BluetoothGattCharacteristic>()

    private var serviceList = arrayListOf<UUID>()

    private var characteristicList = arrayListOf<UUID>()

    private val fIsScanning = AtomicBoolean(false)
    /**
     * Set by connect and cleared only by clearDevice or clear. After a successful connect, further
     * connect calls fail until a disconnect callback clears it.
     */
    private val fTransactionPending = AtomicBoolean(false)

    /**
     * Default MTU used by requestMtuChange when the caller passes none.
     */
    val MAX_MTU = 420  /* bytes */

    /**
     * Bluetooth device manager that serves as the application interface with Bluetooth Low Energy
     * peripherals and the Android Bluetooth services.
     */

    internal fun populate(context: Context) {
        // If the device has no Bluetooth adapter, btAdapter and btLeScanner stay null, so
        // startScan and connect-related calls return FAILED instead of throwing.
        val btManager= context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        btAdapter = btManager.adapter

        // Reports the adapter state at population time, so listeners learn whether scanning can
        // start without waiting for a state broadcast.
        coroutineScope.launch (Dispatchers.IO) {
            if ((btAdapter != null) && (btAdapter?.isEnabled == true))
                BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(true))
            else
                BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(false))
        }

        // The scanner is null while the adapter is off, which is why BtAdapterState calls populate
        // again when the adapter turns on.
        btLeScanner = btAdapter?.bluetoothLeScanner
    }

    /**
     * Keeps the object's adapter references in step with the system Bluetooth toggle.
     */
    object BtAdapterState: BroadcastReceiver() {

        fun register(context: Context) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            context.registerReceiver(this, intentFilter)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // Intermediate states such as turning on or turning off fall through both branches
            // below and change nothing.
            if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED)
                return
            val btAdapterState: Int? = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)

            coroutineScope.launch (Dispatchers.IO) {
                if (btAdapterState != null && btAdapterState == BluetoothAdapter.STATE_ON) {
                    // Re-fetches the adapter and scanner, because clear dropped them when the
                    // adapter went off.
                    populate(context!!)
                        BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(true))
                } else if ((btAdapterState != null) && (btAdapterState == BluetoothAdapter.STATE_OFF)) {
                    // Turning the adapter off invalidates every handle, so all scan and connection
                    // state is dropped before listeners are told.
                    clear()
                    BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(false))
                }
            }
        }
    }

    /**
     * Increments the counter until it reaches 33, and the call after that resets it and restarts
     * the scan, so a restart happens on every 34th call.
     */
    private fun refreshScanIfNeeded () {
        if (scanRefreshCounter < SCAN_REFRESH_MATCH) {
            scanRefreshCounter += 1
        }
        else {
            scanRefreshCounter = 0
            stopScan()
            startScan()
        }
    }

    /**
     * Full reset used when the adapter turns off or on teardown, covering the adapter and scanner
     * as well as the device. Unlike stopScan, it does not call the scanner's stopScan or publish a
     * scanning event.
     */
    fun clear(){
        BtScanTracker.stop()
        btGatt?.close()
        btAdapter = null
        btLeScanner = null
        btDevice = null
        btGatt = null
        BtScanTracker.results.clear()
        btGattCharacteristics.clear()
        serviceList.clear()
        characteristicList.clear()
        fTransactionPending.set(false)
        fIsScanning.set(false)
    }

    /**
     * Releases only the connected device and its discovered profile, keeping the adapter and scan
     * setup. It also reopens connect by clearing the pending flag.
     */
    fun clearDevice() {
        btGatt?.close()
        btDevice = null
        btGatt = null
        btGattCharacteristics.clear()
        serviceList.clear()
        characteristicList.clear()
        fTransactionPending.set(false)
    }

    fun connect (context: Context, device: BluetoothDevice): WlStatus {
        if (fTransactionPending.get())
            return WlStatus.FAILED

        // Only one connection is allowed. If a device or GATT handle is still present, it is
        // released and this attempt fails, so a retry after this call can succeed.
        return if ((btDevice == null) && (btGatt == null)) {
            fTransactionPending.set(true)
            // Scanning is stopped before connecting, so the tracker stops publishing results while
            // a connection is active.
            stopScan()
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtConnectingEvent())
            }
            btDevice = device
            // The outcome arrives later in BtGattCallback.onConnectionStateChange. OK here means
            // only that the connection attempt started.
            btGatt = btDevice?.connectGatt(context, false, BtGattCallback, BluetoothDevice.TRANSPORT_LE)
            if (btGatt != null) {
                WlStatus.OK
            }
            else {
                clearDevice()
                WlStatus.FAILED
            }
        }
        else {
            clearDevice()
            WlStatus.FAILED
        }
    }

    fun disconnect() { btGatt?.disconnect() }

    /**
     * Must run after the connected event and before any read, write or notification call, because
     * onServicesDiscovered filters against these lists. Both lists are stored by reference, not
     * copied.
     */
    fun discoverProfile(gatt: BluetoothGatt?, svcList: ArrayList<UUID>, chrcList: ArrayList<UUID>): WlStatus {
        serviceList = svcList
        characteristicList = chrcList

        // The passed handle wins over the stored one. OK is returned without checking
        // discoverServices' boolean result.
        return if (gatt != null) {
            gatt.discoverServices()
            WlStatus.OK
        }
        else if (btGatt != null) {
            btGatt?.discoverServices()
            WlStatus.OK
        }
        else {
            WlStatus.FAILED
        }
    }

    /**
     * Callbacks arrive on a Binder thread and are handed to coroutines for publishing, so
     * listeners never run on the Bluetooth callback thread.
     */
    object BtGattCallback: BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            coroutineScope.launch(Dispatchers.IO) {
                when (newState) {
                    // The third argument is true when the status is not GATT_SUCCESS, even though
                    // the state reports connected.
                    BluetoothProfile.STATE_CONNECTED -> BleEventBus.publish(WlBluetoothEvent.BtConnectionEvent(gatt, true, status != BluetoothGatt.GATT_SUCCESS))
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // Device state is cleared before the event goes out, so a listener that
                        // reconnects on this event finds connect ready to accept it.
                        clearDevice()
                        // 19: remote side terminated the connection, not treated as an error
                        BleEventBus.publish(WlBluetoothEvent.BtConnectionEvent(gatt, false, ((status != BluetoothGatt.GATT_SUCCESS) && (status != 19))))
                    }
                }
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtReadEvent(characteristic))
            }
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
            super.onReadRemoteRssi(gatt, rssi, status)
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtRssiReadEvent(rssi))
            }
        }

        @SuppressLint("MissingPermission")
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            // Requested only after the MTU exchange completes, so the priority request does not
            // compete with the MTU request.
            gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER)
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtMtuChangeEvent(gatt, mtu, status != BluetoothGatt.GATT_SUCCESS))
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
             // Runs before the event is published, so a listener reacting to the discovery event
             // can immediately use requestRead, writeWithoutResponse or enableNotificationsFor. A
             // characteristic is kept only when both its service UUID and its own UUID were
             // requested.
             gatt?.services?.forEach { service ->
                 if (serviceList.contains(service.uuid)) {
                     service.characteristics.forEach { characteristic ->
                         if (characteristicList.contains(characteristic.uuid))
                             btGattCharacteristics[characteristic.uuid] = characteristic
                     }
                 }
             }
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtServiceDiscoveryEvent(gatt, status != BluetoothGatt.GATT_SUCCESS))
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtDescriptorWriteEvent(gatt, status != BluetoothGatt.GATT_SUCCESS))
            }

        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtNotificationEvent(characteristic))
            }
        }
    }

    /**
     * Fails when the characteristic was not captured during discovery. OK means only that the
     * descriptor write was queued, and the result comes later as BtDescriptorWriteEvent.
     */
    fun enableNotificationsFor(chrcUuid: UUID, gatt: BluetoothGatt): WlStatus {

        val characteristic = btGattCharacteristics[chrcUuid]
        characteristic?.also {
            // Enables local delivery of notifications, while the descriptor write below asks the
            // peripheral to send them.
            gatt.setCharacteristicNotification(it, true)
            val configDescriptor = it.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
            configDescriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            return if (gatt.writeDescriptor(configDescriptor)) WlStatus.OK else WlStatus.FAILED
        }
        return WlStatus.FAILED
    }

    /**
     * Mirrors discoverProfile's choice: the passed handle first, then btGatt. The negotiated size
     * comes back in BtMtuChangeEvent.
     */
    fun requestMtuChange(gatt: BluetoothGatt?, mtu: Int = MAX_MTU): WlStatus {
        return if (gatt != null) {
            gatt.requestMtu(mtu)
            WlStatus.OK
        }
        else if (btGatt != null) {
            btGatt?.requestMtu(mtu)
            WlStatus.OK
        }
        else {
            WlStatus.FAILED
        }
    }

    /**
     * OK means the read was issued, and the value arrives as BtReadEvent from
     * onCharacteristicRead.
     */
    fun requestRead(chrcUuid: UUID): WlStatus {
        return if (btGatt != null) {
            val characteristic = btGattCharacteristics[chrcUuid]
            if (characteristic != null) {
                btGatt?.readCharacteristic(characteristic)
                WlStatus.OK
            }
            else
                WlStatus.FAILED
        }
        else
            WlStatus.FAILED
    }

    /**
     * The packet is stored into the characteristic object and sent with that characteristic's
     * current write type. OK is returned without checking writeCharacteristic's result.
     */
    fun writeWithoutResponse(packet: ByteArray, chrcUuid: UUID): WlStatus {
        if (btGatt != null) {
            val characteristic = btGattCharacteristics[chrcUuid]
            if (characteristic != null) {
                characteristic.value = packet
                btGatt?.writeCharacteristic(characteristic)
                return WlStatus.OK
            }
        }
        return WlStatus.FAILED
    }

    /**
     * The measured value arrives later as BtRssiReadEvent.
     */
    fun requestRssi(): WlStatus {
        return if (btGatt != null) {
            btGatt?.readRemoteRssi()
            WlStatus.OK
        }
        else
            WlStatus.FAILED
    }

    /**
     * Entry point that must precede any scan or connect. It stores the scan filters and settings
     * used by every later startScan, then starts listening for adapter state changes.
     */
    fun setup(context: Context, filterList: ArrayList<ScanFilter>? = null, scanSettings: ScanSettings = DEFAULT_SCAN_SETTINGS) {
        this.filterList = filterList
        this.scanSettings = scanSettings
        populate(context)
        BtAdapterState.register(context)
    }

    fun startScan(): WlStatus {
        // A second start while scanning is refused, which keeps the tracker timer from being
        // started twice.
        if (fIsScanning.get())
            return WlStatus.FAILED
        // With no scanner, for example while the adapter is off, the flag stays false and FAILED
        // is returned.
        btLeScanner?.also {
            fIsScanning.set(true)
            it.startScan(filterList, scanSettings, BtScanCallback)
            BtScanTracker.run()
            coroutineScope.launch(Dispatchers.IO) {
                BleEventBus.publish(WlBluetoothEvent.BtScanningEvent(true))
            }
            return WlStatus.OK
        }
        return WlStatus.FAILED
    }

    /**
     * Publishes a not-scanning event even when no scan was running.
     */
    fun stopScan() {
        fIsScanning.set(false)
        coroutineScope.launch(Dispatchers.IO) {
           BleEventBus.publish(WlBluetoothEvent.BtScanningEvent(false))
        }
        BtScanTracker.stop()
        btLeScanner?.stopScan(BtScanCallback)
    }

    fun teardown(context: Context) {
        filterList = null
        scanSettings = DEFAULT_SCAN_SETTINGS
        clear()
        // Throws IllegalArgumentException if the receiver was never registered, so teardown must
        // be paired with an earlier setup.
        context.unregisterReceiver(BtAdapterState)
        // All event publishing runs in this scope: pending events are dropped, and the scope stays
        // usable for the next setup (the reader service may start again in the same process).
        coroutineScope.coroutineContext.cancelChildren(CancellationException("in Bluetooth.teardown()"))
    }

    object BtScanTracker {

        /**
         * Tracker cadence: every 300 ms, results not seen for more than 1000 ms are dropped.
         */
        private val PERIOD: Long = 300L
        private val EXPIRATION: Long = 1000L
        private var timer: Timer? = null
        /**
         * Keyed by device address. Each entry stores the latest result with the time it was
         * received.
         */
        val results = ConcurrentHashMap<String, Pair<ScanResult, Long>>()
        /**
         * Holds recent clamped RSSI samples per address, which getDistance averages.
         */
        val distances = ConcurrentHashMap<String, FifoQueue<Int>>()

        internal fun cleanOut() {
            val currentTime = System.currentTimeMillis()
            results.keys.forEach {
                val value = results[it]
                if (value != null) {
                    // Example: a device last seen at t=5000 is removed on the first tick after
                    // t=6000, along with its RSSI samples.
                    if (value.second + EXPIRATION < currentTime) {
                        results.remove(it)
                        distances.remove(it)
                    }
                }
            }
        }

        private fun extractReaderUid(result: ScanResult): ByteArray? {
            // Takes raw advertisement bytes at indexes 48 through 55 inclusive, which is eight
            // bytes.
            return result.scanRecord?.bytes?.slice(48..55)?.toByteArray()
        }

        /**
         * Ranks readers by averaged RSSI, where a higher value counts as closer. Example: a reader
         * at -60 beats one at -80. On a tie, the reader met first in map iteration is kept.
         */
        internal fun getClosest() {
            var result: Triple<ScanResult, Int, ByteArray?>? = null
            val readers = arrayListOf<Triple<ScanResult, Int, ByteArray?>>()
            results.keys.forEach {
                val key = (results[it]?.first ?: return@forEach)
                val scanResult = (Triple(key, getDistance(it), extractReaderUid(key)))
                if (result == null)
                    result = scanResult
                else {
                    if (scanResult.second > result!!.second)
                        result = scanResult
                }
                readers.add(scanResult)
            }
            // With no results, a null single result is still published on every tick, followed by
            // an empty batch.
            coroutineScope.launch(Dispatchers.IO) {
                if (result == null)
                    BleEventBus.publish(WlBluetoothEvent.BtScanResultEvent(null, null))
                else {
                    BleEventBus.publish(WlBluetoothEvent.BtScanResultEvent(Pair(result!!.first, result!!.second), result!!.third))
                }
                BleEventBus.publish(WlBluetoothEvent.BtBatchScanResultsEvent(readers))
            }
        }

        /**
         * Averages exactly two samples. Example: -70 and -81 give -75.5, and toInt truncates that
         * toward zero to -75. With fewer samples, or an unknown address, the result is the floor
         * of -120, which ranks below any clamped reading.
         */
        private fun getDistance(addr: String): Int {
            var meanRssi = -120
            try {
                if (distances[addr]!!.size() == 2)
                    meanRssi = ((((distances[addr]!!.items[0]) + (distances[addr]!!.items[1])) / 2.0) ).toInt()
            }
            catch (ex: Exception) {}
            return meanRssi
        }

        fun add(result: ScanResult) {
            // Refreshing the timestamp here is what keeps a device from expiring in cleanOut.
            results[result.device.address] = Pair(result, System.currentTimeMillis())

            try {
                if (!distances.containsKey(result.device.address))
                    distances[result.device.address] = FifoQueue(2)

                // Weak readings are clamped to -100, so a device heard at -110 averages the same
                // as one heard at -100.
                if (result.rssi < -100) {
                    // If cleanOut removed the queue between the check above and this push, a fresh
                    // queue is created here.
                    distances[result.device.address]?.push(-100) ?: run {
                        distances[result.device.address] = FifoQueue(2)
                        distances[result.device.address]!!.push(-100)
                    }
                }
                else {
                    distances[result.device.address]?.push(result.rssi) ?: run {
                        distances[result.device.address] = FifoQueue(2)
                        distances[result.device.address]!!.push(result.rssi)
                    }
                }

            }
            catch (ex: NullPointerException) {}

        }

        fun run() {
            // The timer runs on its own thread, which is why results and distances are concurrent
            // maps.
            timer = fixedRateTimer(period = PERIOD) {
                cleanOut()
                getClosest()
            }
        }

        fun stop() {
            timer?.cancel()
            timer = null
        }
    }

    object BtScanCallback: ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)

            result?.let {
                // Readings of 0 or above are discarded and never reach the tracker.
                if (it.rssi < 0)  BtScanTracker.add(it)
            }
        }
    }

}
