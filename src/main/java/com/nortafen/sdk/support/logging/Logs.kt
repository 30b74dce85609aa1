/*
 * A process-wide flag that Unilog reads on every call; only the two functions below change it.
 */
package com.nortafen.sdk.support.logging

/**
 * Switches the SDK's logging on and off; off until enableLogs is called.
 */
object Logs {

    @Volatile
    var isEnabled: Boolean = false
        private set

    @JvmStatic
    fun enableLogs() {
        isEnabled = true
    }

    @JvmStatic
    fun disableLogs() {
        isEnabled = false
    }
}
