/*
 * Maps icon identifier strings to enum constants.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class DevicePublicIcon(val value: String){
    SWINGING_DOOR("swingingDoor"),
    SWINGING_GATE("swingingGate"),
    ROLL_UP_DOOR("rollUpDoor"),
    ALARM("alarm"),
    LIGHT("light"),
    FAN("fan"),
    PANIC_BUTTON("panicButton"),
    SPRINKLER("sprinkler"),
    OTHER("other");

    companion object {
        /**
         * Matching ignores case, so "SwingingDoor" gives SWINGING_DOOR; null or unknown text falls
         * back to OTHER.
         */
        fun findByValue (value: String?): DevicePublicIcon {
            return entries.find { it.value.equals(value, ignoreCase = true) } ?: OTHER
        }
    }
}
