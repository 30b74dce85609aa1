/*
 * Bundles a scanned device with its RSSI and an optional rUid byte array.
 */
package com.galvavel.leafble.utilities

import android.bluetooth.BluetoothDevice

data class WlBleResult(val peripheral: BluetoothDevice, val rssi: Int, val rUid: ByteArray?)
