/*
 * Bridges the SDK's Bluetooth layer to one app listener. bind stores the listener, subscribes to
 * BleEventBus and sets up scanning with a service-UUID filter; unbind reverses this. Each bus
 * event goes to a handler that either reports to the listener or makes the next Bluetooth call. A
 * connection success leads to profile discovery, then enabling notifications, then an MTU request,
 * and only a successful MTU change reports connected. A shared cooldown map (AntiPassback) hides a
 * recorded device from scan reports for six seconds.
 */
package com.galvavel.leafble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.os.ParcelUuid
import com.galvavel.leafble.system.Bluetooth
import com.galvavel.leafble.utilities.BleEventBus
import com.galvavel.leafble.utilities.WlBleResult
import com.galvavel.leafble.utilities.WlReader
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WlBluetoothController(private val context: Context) {
    private var listener: WlBluetoothEventListener? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. The scope is cancelled in
     * unbind and cannot take new launches, so an unbound controller receives no events if bound
     * again.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * A getter, so a new filter matching only the credential service UUID is built on each access.
     */
    private val ethosFilter: ScanFilter
        get() {
            return ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(WlReader.BLE_CRED_SERVICE))
                .build()
        }

    @Deprecated("No longer filtering by ad name, just service")
    private fun getEthosFilterForName(name: String): ScanFilter {
        return ScanFilter.Builder()
            .setDeviceName(name)
            .setServiceUuid(ParcelUuid.fromString(WlReader.BLE_CRED_SERVICE))
            .build()
    }

    /**
     * Launches one more subscription per call; event types not listed in the when are ignored.
     */
    private fun observeBleEventBus() {
        coroutineScope.launch(Dispatchers.IO) {
            BleEventBus.subscribe { event: WlBluetoothEvent ->
                when (event) {
                    is WlBluetoothEvent.BtAdapterEvent -> onBtAdapterEvent(event)
                    is WlBluetoothEvent.BtBatchScanResultsEvent -> onBatchBtScanEvent(event)
                    is WlBluetoothEvent.BtConnectingEvent -> onBtConnectingEvent(event)
                    is WlBluetoothEvent.BtConnectionEvent -> onBtConnectionEvent(event)
                    is WlBluetoothEvent.BtDescriptorWriteEvent -> onBtDescriptorEvent(event)
                    is WlBluetoothEvent.BtMtuChangeEvent -> onBtMtuChangeEvent(event)
                    is WlBluetoothEvent.BtNotificationEvent -> onBtNotificationEvent(event)
                    is WlBluetoothEvent.BtScanResultEvent -> onBtScanEvent(event)
                    is WlBluetoothEvent.BtScanningEvent -> onBtScanningEvent(event)
                    is WlBluetoothEvent.BtServiceDiscoveryEvent -> onBtServiceDiscoveryEvent(event)
                    else -> {}
                }
            }
        }
    }

    private fun onBatchBtScanEvent(event: WlBluetoothEvent.BtBatchScanResultsEvent) {
        val results = event.allResults
        // Builds a WlBleResult from each triple's device and its other two parts, then orders by
        // rssi highest first, e.g. -40, -55, -70, so the strongest signal comes first.
        val mappedResults = results.map {
            WlBleResult(
                it.first.device,
                it.second,
                it.third
            )
        }.sortedByDescending { it.rssi }
        listener?.nearbyDevices(ArrayList(mappedResults))
    }

    private fun onBtAdapterEvent(event: WlBluetoothEvent.BtAdapterEvent) {
        if (event.isOn) {
            listener?.bleOn()
        } else {
            listener?.bleOff()
        }
    }

    private fun onBtConnectingEvent(event: WlBluetoothEvent.BtConnectingEvent) {
        listener?.connecting()
    }

    private fun onBtConnectionEvent(event: WlBluetoothEvent.BtConnectionEvent) {
        if (event.error) {
            listener?.error(event)
        } else if (event.isConnected) {
            // Discover the gatt services
            val result = Bluetooth.discoverProfile(
                gatt = event.gatt,
                svcList = arrayListOf(UUID.fromString(WlReader.BLE_CRED_SERVICE)),
                chrcList = arrayListOf(UUID.fromString(WlReader.DATA_TRANSFER_CHARAC))
            )
            // Failure to start discovery is reported at once; on success the chain continues when
            // a service-discovery event arrives.
            if (result != WlStatus.OK) {
                listener?.error(event)
            }
        } else {
            listener?.disconnected()
        }
    }

    private fun onBtDescriptorEvent(event: WlBluetoothEvent.BtDescriptorWriteEvent) {
        if (event.error) {
            listener?.error(event)
        } else {
            // A successful descriptor write is followed by an MTU request; connected is not
            // reported until that request's event comes back without error.
            Bluetooth.requestMtuChange(event.gatt)
        }
    }

    private fun onBtMtuChangeEvent(event: WlBluetoothEvent.BtMtuChangeEvent) {
        if (event.error) {
            listener?.error(event)
        } else {
            // Last step of the connect chain and the only place connected is reported.
            listener?.connected()
        }
    }

    private fun onBtNotificationEvent(event: WlBluetoothEvent.BtNotificationEvent) {
        // A notification without a characteristic is treated as an error.
        event.characteristic?.let {
            listener?.notification(it.value)
        } ?: run {
            listener?.error(event)
        }
    }

    private fun onBtScanEvent(event: WlBluetoothEvent.BtScanResultEvent) {
        event.result?.let {
            val device = it.first.device
            // Devices recorded by addToAntiPassback are reported as null until their cooldown
            // expires.
            if (AntiPassback.canConnect(device = device)) {
                listener?.closestDevice(it.first.device, it.second, event.rUid)
            } else {
                // Still looking for a new device (potentially the same one once the cooldown is done)
                listener?.closestDevice(null, null, null)
            }
        } ?: run {
            // A missing result also clears the closest device, so the listener hears back once for
            // each scan event.
            listener?.closestDevice(null, null, null)
        }
    }

    private fun onBtScanningEvent(event: WlBluetoothEvent.BtScanningEvent) {
        if (event.isScanning) {
            listener?.scanning()
        } else {
            listener?.stopped()
        }
    }

    private fun onBtServiceDiscoveryEvent(event: WlBluetoothEvent.BtServiceDiscoveryEvent) {
        // Enabling notifications
        if (event.error) {
            listener?.error(event)
        } else if (event.gatt != null) {
            Bluetooth.enableNotificationsFor(
                chrcUuid = UUID.fromString(WlReader.DATA_TRANSFER_CHARAC),
                gatt = event.gatt
            )
        } else {
            // A non-error event without a gatt cannot continue the chain, so it is reported as an
            // error.
            listener?.error(event)
        }
    }

    /**
     * Process-wide cooldown map shared by every controller instance, keyed by device address, with
     * the time the device was recorded in milliseconds.
     */
    object AntiPassback {
        const val TIMEOUT: Long = 6000
        val devices = HashMap<String, Long>()

        fun add(device: BluetoothDevice) {
            devices[device.address] = System.currentTimeMillis()
        }

        fun canConnect(device: BluetoothDevice): Boolean {
            if (devices.containsKey(device.address)) {
                // Strict comparison: a device added at t=1000 is blocked through t=7000 and
                // released, and removed, from t=7001.
                if (devices[device.address]!! + TIMEOUT < System.currentTimeMillis()) {  // device
                    // been in here longer than in/out prevention time
                    devices.remove(device.address)
                    return true
                }
                return false
            }
            // Unknown addresses pass without being recorded; only add records them.
            return true
        }
    }

    /**
     * Records the device the Bluetooth layer currently holds, if any, starting its six-second
     * cooldown.
     */
    fun addToAntiPassback() {
        Bluetooth.btDevice?.let {
            AntiPassback.add(it)
        }
    }

    fun connect(reader: BluetoothDevice): WlStatus {
        return Bluetooth.connect(context, reader)
    }

    fun bind(listener: WlBluetoothEventListener) {
        this.listener = listener
        val credFilters = ArrayList<ScanFilter>()
        credFilters.add(ethosFilter)

        observeBleEventBus()
        Bluetooth.setup(context, credFilters)
    }

    fun unbind() {
        // The listener is cleared before teardown, so events routed during teardown reach no one.
        this.listener = null
        Bluetooth.teardown(context)
        coroutineScope.cancel("unbinding WLBluetoothController")
    }

    fun startFinding(): WlStatus {
        return Bluetooth.startScan()
    }

    fun stopFinding() {
        Bluetooth.stopScan()
    }

    fun writePacket(packet: ByteArray): WlStatus {
        // Writes to the data-transfer characteristic, the same one used for discovery and
        // notifications.
        return Bluetooth.writeWithoutResponse(packet, UUID.fromString(WlReader.DATA_TRANSFER_CHARAC))
    }

    fun disconnect() {
        Bluetooth.disconnect()
    }
}
