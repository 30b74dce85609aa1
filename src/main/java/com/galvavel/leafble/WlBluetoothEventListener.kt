/*
 * Callback contract that WlBluetoothController drives from bus events; unsupported, readResponse
 * and rssiRead are never called by that controller. closestDevice receives three nulls when no
 * connectable device was found or it is still cooling down.
 */
package com.galvavel.leafble

import android.bluetooth.BluetoothDevice
import com.galvavel.leafble.utilities.WlBleResult

interface WlBluetoothEventListener {

    // Bluetooth status events
    fun bleOn()
    fun bleOff()
    fun unsupported()

    fun readResponse(packet: ByteArray)

    // Connecting events
    fun connecting()
    fun connected()
    fun disconnected()
    fun rssiRead(rssi: Int)
    fun notification(packet: ByteArray)

    // Error
    fun error(errorEvent: WlBluetoothEvent)

    // Scanning events
    fun scanning()
    fun stopped()
    fun nearbyDevices(devices: ArrayList<WlBleResult>)
    fun closestDevice(peripheral: BluetoothDevice?, rssi: Int?, rUid: ByteArray?)
}
