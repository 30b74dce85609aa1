/*
 * Maps each gateway command sent to an RPU to its integer value, and looks an entry up by that
 * value.
 */
package com.nortafen.sdk.residential.hardware.command

/**
 * Command values that are sent to an RPU.
 */
enum class GatewayCommandType(val commandValue: Int) {
    UNDEFINED(0x00),
    LOCK(0x01),
    UNLOCK(0x02),
    BOLT_POSITION_QUERY(0x04),
    DEVICE_STATE_UPDATE(0x05),
    DEVICE_STATE_QUERY(0x06),
    TIME_SYNC(0x08),
    QUERY_HISTORY(0x10);

    companion object {
        /**
         * Returns null when nothing matches, e.g. fromValue(0x03) gives null; the values are
         * distinct, so at most one entry matches.
         */
        fun fromValue(commandValue: Int) =
            GatewayCommandType.values().firstOrNull { it.commandValue == commandValue }
    }
}
