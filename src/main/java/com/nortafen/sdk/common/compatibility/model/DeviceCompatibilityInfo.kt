package com.nortafen.sdk.common.compatibility.model

import kotlin.jvm.JvmField

/**
 * Represents a set of device compatibility data related to the running of network operations
 */
data class DeviceCompatibilityInfo @JvmOverloads constructor(
    /**
     * The offset to apply to the antenna
     */
    @JvmField val antennaOffset: Int,

    /**
     * The maximum transmit size for a Bluetooth GATT response
     */
    @JvmField val responseMtuMaxBytes: Int,

    // region Limitations

    /**
     * True if the device cannot advertise, false otherwise
     */
    @JvmField val hasAdvertiseLimitation: Boolean,

    /**
     * True if the device cannot scan, false otherwise
     */
    @JvmField val hasScanningLimitation: Boolean,

    /**
     * True if the device cannot have operations last more than a pre-defined duration, false otherwise
     */
    @JvmField val hasDurationLimitation: Boolean,

    /**
     * True if the device experiences significant slowness during long operations, false otherwise
     */
    @JvmField val hasSlowModeLimitation: Boolean
    // endregion
) {
    companion object {
        /** Minimum antenna offset */
        const val MIN_ARC_LEVEL = 0
        /** Maximum antenna offset */
        const val MAX_ARC_LEVEL = 30
        /** Lowest mtu size allowed */
        const val MIN_TX_BYTES = 22
        /** Largest mtu size allowed */
        const val MAX_TX_BYTES = 230
        /** Default antenna offset */
        const val DEFAULT_ANTENNA_OFFSET: Int = MIN_ARC_LEVEL
        /** Default mtu size */
        const val DEFAULT_RESPONSE_MTU_MAX_BYTES: Int = 0
    }

    /**
     * True if the device cannot transfer a given maximum number of bytes, false otherwise
     */
    val hasTransferLimitation: Boolean

    init {
        // Zero means no MTU cap, so any nonzero value is a transfer limitation. The default of 0
        // has none.
        hasTransferLimitation = responseMtuMaxBytes != 0

        // Inclusive range, so 0 and 30 pass and 31 throws IllegalArgumentException.
        require(antennaOffset in MIN_ARC_LEVEL..MAX_ARC_LEVEL) { "Invalid ARC level specified" }
        // 0 is accepted as the "no limit" value even though it sits below MIN_TX_BYTES. For
        // example, 20 or 231 throw.
        require(responseMtuMaxBytes == 0 || responseMtuMaxBytes in MIN_TX_BYTES..MAX_TX_BYTES) {
            "Invalid MTU transmit size specified"
        }
    }
}
