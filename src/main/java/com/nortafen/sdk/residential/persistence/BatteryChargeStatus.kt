/*
 * Maps raw charge-state integers to enum values: 1 is Charging, 2 is NotCharging, and every other
 * value is Unknown.
 */
package com.nortafen.sdk.residential.persistence

enum class BatteryChargeStatus(private val rawValue: Int) {
    Unknown(0),
    Charging(1),
    NotCharging(2);

    companion object {
        fun fromRawValue(rawValue: Int) = when(rawValue) {
            Charging.rawValue -> Charging
            NotCharging.rawValue -> NotCharging
            else -> Unknown
        }
    }
}
