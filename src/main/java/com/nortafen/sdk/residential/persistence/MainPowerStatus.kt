/*
 * Turns an integer mains power code into a status, and any code other than 1 or 2, including 0 and
 * negatives, becomes Unknown.
 */
package com.nortafen.sdk.residential.persistence

enum class MainPowerStatus(private val rawValue: Int) {
    Unknown(0),
    Available(1),
    Disconnected(2);

    companion object {
        fun fromRawValue(rawValue: Int) =
            when (rawValue) {
                Available.rawValue -> Available
                Disconnected.rawValue -> Disconnected
                else -> Unknown
            }
    }
}
