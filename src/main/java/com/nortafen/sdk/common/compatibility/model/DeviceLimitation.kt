/*
 * TYPE_UNKNOWN has ordinal 0 and TYPE_BLE_SPEED ordinal 4, so new constants go after the last one.
 */
package com.nortafen.sdk.common.compatibility.model

/**
 * A Bluetooth limitation of a device model, as listed in the compatibility list. The list names
 * each by its ordinal, so the order of the constants is fixed.
 */
enum class DeviceLimitation {
    TYPE_UNKNOWN,
    TYPE_BLE_ADVERTISING,
    TYPE_BLE_SCANNING,
    TYPE_BLE_DURATION,
    TYPE_BLE_SPEED
}
