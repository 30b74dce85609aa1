/*
 * Signals a failed reader upgrade. The Reason enum carries the exception message, so each failure
 * cause maps to one fixed message text.
 */
package com.nortafen.sdk.commercial.model

class LockUpgradeFailedException(val reason: Reason) : Exception(reason.message) {
    enum class Reason(val message: String) {
        BLUETOOTH_DISABLED("Reader Upgrade Failed: Bluetooth is disabled!"),
        DEVICE_DISCONNECTED("Reader Upgrade Failed: Disconnected from UniKey device!"),
        IMAGE_NOT_VERIFIED("Reader Upgrade Failed: Unable to verify upgraded firmware image!"),
        UNKNOWN("Reader Upgrade Failed: Reason unknown")
    }
}
