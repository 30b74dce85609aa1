/*
 * Passes only results stronger than -55 dBm: a reading of -50 passes, while -55 or -70 fails.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.callbacks.GattServer
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker

class RssiScanFilter(gattServer: GattServer?,
                     worker: BluetoothServiceWorker?)
    : EmptyScanFilter(gattServer, worker) {

    override fun evaluate(scanResult: ScanResult): List<Boolean> {
        return listOf(scanResult.rssi > -55)
    }
}
