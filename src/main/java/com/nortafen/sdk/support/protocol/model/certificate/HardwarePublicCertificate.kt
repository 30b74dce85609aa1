/*
 * Wraps a hardware certificate, reading the hardware type and product descriptor from its fields
 * and carrying the raw certificate bytes across Parcels. Writing stores the byte length and then
 * the bytes. The Parcel constructor reads them back through ParcelBytesReader, so both sides must
 * keep that layout.
 */
package com.nortafen.sdk.support.protocol.model.certificate

import android.os.Parcel
import android.os.Parcelable
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.util.ByteUtil

/**
 * Represents a public certificate from the hardware.
 */
class HardwarePublicCertificate(bytes: ByteArray?) : UniKeyCertificate(bytes), Parcelable {
    constructor(parcel: Parcel) : this(ParcelBytesReader.read(parcel))

    /**
     * Field 115 is decoded as a short by ByteUtil and then widened. When the field is missing, an
     * error is logged and -1 is returned.
     */
    val hardwareType : Int
        get() {
            getData(115.toByte())?.let {
                return ByteUtil.byteArrayToShort(it).toInt()
            }

            Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "CERT_FIELD_TYPE_UNIKEY_HARDWARE_TYPE does not exist")
            return -1
        }

    /**
     * Field 116 is decoded as UTF-8 text. A missing field logs an error and yields an empty
     * string.
     */
    val productDescriptor: String
        get() {
            getData(116.toByte())?.let {
                return String(it)
            }

            Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "CERT_FIELD_TYPE_PRODUCT_DESCRIPTOR does not exist")
            return ""
        }

    fun asBase64EncodedString(): String {
        return ByteUtil.encodeToString(asByteArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = asByteArray()
        dest.writeInt(value.size)
        dest.writeByteArray(value)
    }

    companion object {
        @JvmField
        val CREATOR: HardwarePublicCertificateCreator = HardwarePublicCertificateCreator()
    }

    class HardwarePublicCertificateCreator : Parcelable.Creator<HardwarePublicCertificate> {
        override fun createFromParcel(parcel: Parcel): HardwarePublicCertificate {
            return HardwarePublicCertificate(parcel)
        }

        override fun newArray(size: Int): Array<HardwarePublicCertificate?> {
            return arrayOfNulls(size)
        }
    }
}
