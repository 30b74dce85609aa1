/*
 * Sets no conditions, and because allPass checks the list with all, an empty list passes every
 * result that has a scan record.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.callbacks.GattServer
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker

open class EmptyScanFilter(gattServer: GattServer?, worker: BluetoothServiceWorker?) :
    ScanResultFilter(gattServer, worker) {

    override fun evaluate(scanResult: ScanResult): List<Boolean> {
        return emptyList()
    }
}
