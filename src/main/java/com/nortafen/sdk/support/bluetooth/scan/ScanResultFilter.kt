/*
 * Base for scan listeners that turn a matching result into a connection. accept() runs the
 * subclass conditions, and when they all pass it stops scanning, marks the target and asks the
 * GATT server to connect, returning the outcome of that call.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.callbacks.GattServer
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

abstract class ScanResultFilter(
    private val gattServer: GattServer?,
    private val worker: BluetoothServiceWorker?
) : ScanListener {

    override fun accept(result: ScanResult): Boolean =
        if (allPass(result)) {
            try {
                worker?.stopScanning()
                worker?.setTargetDevice()

                // A null server, or a closed one that throws BluetoothScanException, makes
                // accept() return false rather than throw.
                gattServer?.connect(result.device)
                    ?: run {
                        Unilog.w(
                            UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                            "GattServer is null on a scan result callback"
                        )
                        false
                    }

            } catch (exception: BluetoothScanException) {
                Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, exception, "error")
                false
            }
        } else {
            false
        }

    abstract fun evaluate(scanResult: ScanResult): List<Boolean>

    open fun allPass(scanResult: ScanResult): Boolean {
        // Results without a scan record fail outright, while an empty condition list passes.
        return scanResult.scanRecord?.let { evaluate(scanResult) }?.all { it } ?: false
    }
}
