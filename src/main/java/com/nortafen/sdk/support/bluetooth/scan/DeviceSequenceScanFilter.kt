/*
 * Lets a scan result pass only when the tracker reports that the device's advertised sequence
 * value changed after updating it with this result. The filter logs each parsed result, and
 * setTimestamp records a time against the device from the most recent evaluate call.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.callbacks.GattServer
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

class DeviceSequenceScanFilter(
    gattServer: GattServer?,
    worker: BluetoothServiceWorker?
) : ScanResultFilter(gattServer, worker) {

    private val tracker = DeviceStateTracker()
    private var device: BluetoothDevice? = null
    private var timestamp = 0L

    init {
        // The tracker receives connection events only if the server was opened before this filter
        // is built, because addCallbacks needs the stored handler.
        gattServer?.addCallbacks(tracker)
    }

    fun setTimestamp(timestamp: Long) {
        // Before any scan result has been evaluated, only the timestamp field is set.
        device?.let { tracker.recordTime(it, timestamp); }
        this.timestamp = timestamp
    }

    override fun evaluate(scanResult: ScanResult): List<Boolean> {
        val dataScanResult: ScanRecordParser.ParsedScanRecord =
            ScanRecordParser.parse(scanResult.scanRecord)

        device = scanResult.device

        Unilog.v(
            UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
            "Received Result: " + device?.address + ", " + dataScanResult.uuid + ", sequence # " + dataScanResult.value
        )

        tracker.updateDevice(device, dataScanResult.value)

        return tracker.isChanged(device)
            .also { isChanged -> if (isChanged) Unilog.v("New Data Available") }
            .run { listOf(this) }
    }
}
