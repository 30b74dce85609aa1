/*
 * Maps device type identifier strings to enum constants, each keeping its string form.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class DeviceType(val value: String) {
    LEGACY_DEVICE("legacy"),
    PRIMARY_READER("primaryReader"),
    ADDITIONAL_READER("additionalReader"),
    IO_DEVICE("ioDevice"),
    PREMIUM_IO_DEVICE("premiumIoDevice"),
    ELEVATOR_READER("elevatorReader"),
    ELEVATOR_ADDITIONAL_READER("additionalElevatorReader"),
    FLOOR_RELAY("floorRelay");

    companion object {
        /**
         * Matching ignores case; a null or unrecognised value such as "door" yields LEGACY_DEVICE
         * instead of failing.
         */
        fun findByValue (value: String?): DeviceType {
            return entries.find { it.value.equals(value, ignoreCase = true) }
                ?: LEGACY_DEVICE
        }
    }
}
