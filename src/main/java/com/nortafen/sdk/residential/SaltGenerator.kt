package com.nortafen.sdk.residential

import android.content.Context
import android.os.Build
import com.nortafen.sdk.residential.network.DeviceSerialNumberStore

/**
 * Each call initializes the store again and re-reads it, so the salt follows the serial stored at
 * call time, not at creation time.
 */
internal fun makeSaltGenerator(context: Context): (() -> String) {
    return {
        DeviceSerialNumberStore.initialize(context)
        val storedSerial = DeviceSerialNumberStore.getSerialNumber()
        var serial = storedSerial ?: ""
        // Fall back to the manufacturer when no serial number has been stored
        if (!DeviceSerialNumberStore.isStored() || serial.isEmpty()) {
            serial = Build.MANUFACTURER
        }
        serial
    }
}
