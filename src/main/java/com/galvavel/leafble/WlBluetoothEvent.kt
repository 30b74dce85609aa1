package com.galvavel.leafble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import java.util.ArrayList

/**
 * Sealed class representing events in Bluetooth Low Energy (BLE) communication.
 */
sealed class WlBluetoothEvent {

    /**
     * Event indicating whether location permission has been granted.
     * @param isGranted Whether the location permission is granted. Default is true.
     */
    data class BleLocationGrantedEvent(val isGranted: Boolean = true) : WlBluetoothEvent()

    /**
     * Event representing an error during BLE communication or operation.
     */
    data object BleError : WlBluetoothEvent()

    /**
     * Event indicating whether the Bluetooth adapter is on or off.
     * @param isOn Whether the Bluetooth adapter is on.
     */
    data class BtAdapterEvent(val isOn: Boolean) : WlBluetoothEvent()

    /**
     * Event representing a scan result during BLE device discovery (single result).
     * @param result Pair of [ScanResult] and an integer value.
     * @param rUid Optional rUid of the device (if available).
     */
    data class BtScanResultEvent(
        val result: Pair<ScanResult, Int>?,
        val rUid: ByteArray?
    ) : WlBluetoothEvent() {
        /**
         * A data class compares a ByteArray field by reference, so equals and hashCode are
         * overridden to compare rUid by content; two events built from equal bytes in separate
         * arrays are then equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same class, so equality stays symmetric.
            if (javaClass != other?.javaClass) return false

            other as BtScanResultEvent
            // A null rUid equals only another null rUid. The result pair is compared with its own
            // equals, including the ScanResult.
            return result == other.result && (rUid?.contentEquals(other.rUid) ?: (other.rUid == null))
        }

        /**
         * Must agree with equals: contentHashCode gives equal arrays the same hash, which
         * reference-based hashing would not.
         */
        override fun hashCode(): Int {
            // A null result or null rUid contributes 0, following the usual 31-multiplier field
            // combination.
            var hash = result?.hashCode() ?: 0
            hash = 31 * hash + (rUid?.contentHashCode() ?: 0)
            return hash
        }
    }

    /**
     * Bulk scan results from batch mode.
     * @param allResults List of triples containing [ScanResult], an integer value, and rUid.
     */
    data class BtBatchScanResultsEvent(
        val allResults: ArrayList<Triple<ScanResult, Int, ByteArray?>>
    ) : WlBluetoothEvent()

    /**
     * Event indicating whether the Bluetooth adapter is in the process of connecting.
     */
    data class BtConnectingEvent(val connecting: Boolean = true) : WlBluetoothEvent()

    /**
     * Event indicating the connection status of a BLE device.
     */
    data class BtConnectionEvent(
        val gatt: BluetoothGatt?,
        val isConnected: Boolean,
        val error: Boolean
    ) : WlBluetoothEvent()

    /**
     * Event indicating a descriptor write operation.
     */
    data class BtDescriptorWriteEvent(val gatt: BluetoothGatt?, val error: Boolean) :
        WlBluetoothEvent()

    /**
     * Event indicating an MTU change during connection.
     */
    data class BtMtuChangeEvent(val gatt: BluetoothGatt?, val mtu: Int, val error: Boolean) :
        WlBluetoothEvent()

    /**
     * Event indicating scanning state.
     */
    data class BtScanningEvent(val isScanning: Boolean) : WlBluetoothEvent()

    /**
     * Event representing notification from a GATT characteristic.
     */
    data class BtNotificationEvent(val characteristic: BluetoothGattCharacteristic?) :
        WlBluetoothEvent()

    /**
     * Event representing a read from a GATT characteristic.
     */
    data class BtReadEvent(val characteristic: BluetoothGattCharacteristic?) : WlBluetoothEvent()

    /**
     * Event representing RSSI read operation.
     */
    data class BtRssiReadEvent(val rssi: Int) : WlBluetoothEvent()

    /**
     * Event representing service discovery results.
     */
    data class BtServiceDiscoveryEvent(val gatt: BluetoothGatt?, val error: Boolean) :
        WlBluetoothEvent()
}
