/*
 * Reads a lock's status report out of certificate fields, with each property looking up its own
 * numeric field on every access. It decodes the bytes into numbers, enums or text. Absent fields
 * mostly give null, -1 or an Unknown value, but lockEventType throws instead. Only
 * clearLockHistory changes the certificate, and later encodings reflect that change.
 */
package com.nortafen.sdk.support.protocol.model.certificate

import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.MainPowerStatus
import com.nortafen.sdk.support.protocol.model.Change
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.util.ByteUtil

class LockStatusCertificate(resultCert: ByteArray) : UniKeyCertificate(resultCert) {

    val lockHistoryBase64: String
        get() = ByteUtil.encodeToString(getData(96.toByte()))

    /**
     * Removes field 96 so that later asBase64String output no longer carries the history.
     */
    fun clearLockHistory() {
        removeData(96.toByte())
    }

    fun asBase64String(): String {
        return ByteUtil.encodeToString(asByteArray())
    }

    /**
     * Reads the first byte of field -75, the same field lockState reads, and throws
     * NullPointerException when that field is absent.
     */
    val lockEventType: Int
        get() = getData((-75).toByte())!![0].toInt()

    /**
     * The bolt state (field -75, a LockStatus constant); null when the field is missing.
     */
    val lockState: Int?
        get() = getData((-75).toByte())?.get(0)?.toInt()

    val lockEventCode: Int
        get() = getData((-76).toByte())?.get(0)?.toInt() ?: -1

    /**
     * The byte is signed, so a stored 0xC8 comes back as -56.
     */
    val batteryLevel: Int?
        get() {
            val data = getData(19.toByte())
            if (data != null) {
                return data[0].toInt()
            }
            return null
        }

    val doorPosition: DoorPosition?
        get() {
            // Any length other than two gives position 0 with an unknown change rather than null.
            // For [90, 1], the result is 90 degrees with MANUAL.
            val certData = getData((-66).toByte()) ?: return null

            if (certData.size != 2) {
                return DoorPosition(0, Change.UNKNOWN)
            }

            val degrees = certData[0].toInt()
            val changeCode = certData[1].toInt()
            val change: Change = when (changeCode) {
                0 -> Change.NONE
                1 -> Change.MANUAL
                2 -> Change.POWERED
                3 -> Change.PENDING
                else -> Change.UNKNOWN
            }

            return DoorPosition(degrees, change)
        }

    val encodedDoorPosition: String?
        get() {
            // Reads field -91, not the -66 field that doorPosition decodes.
            val doorPosition = getData((-91).toByte())
            if (doorPosition != null) {
                return ByteUtil.encodeToString(doorPosition)
            }
            return null
        }

    val batteryChargeStatus: BatteryChargeStatus
        get() {
            // first() throws on a field that is present but empty. Any code other than 1 or 2 maps
            // to Unknown.
            return when (getData((-63).toByte())?.first()?.toInt()) {
                1 -> BatteryChargeStatus.Charging
                2 -> BatteryChargeStatus.NotCharging
                else -> BatteryChargeStatus.Unknown
            }
        }

    val mainPowerStatus: MainPowerStatus
        get() {
            return when (getData((-62).toByte())?.first()?.toInt()) {
                1 -> MainPowerStatus.Available
                2 -> MainPowerStatus.Disconnected
                else -> MainPowerStatus.Unknown
            }
        }

    val firmwareVersion: String?
        get() {
            val firmwareVersion = getData(80.toByte())
            // Needs at least three bytes and joins them from index 2 down to index 0, so [1, 2, 3]
            // gives "3.2.1".
            if (firmwareVersion != null && firmwareVersion.size > 2) {
                val patch = ByteUtil.unsignedByteToString(firmwareVersion[2])
                val minor = ByteUtil.unsignedByteToString(firmwareVersion[1])
                val major = ByteUtil.unsignedByteToString(firmwareVersion[0])
                return "$patch.$minor.$major"
            }
            return null
        }

    val sequenceNumber: Long
        get() = ByteUtil.byteArrayToLittleEndianInt(getData((-68).toByte())).toUInt().toLong()
}
