/*
 * Callback for scan results; a true return sets the found-device flag in ScanCallbackHandler.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult

/**
 * Takes the scan results; returns true when it acted on one (for example, connected to it).
 */
interface ScanListener {
    fun accept(result: ScanResult): Boolean
}
