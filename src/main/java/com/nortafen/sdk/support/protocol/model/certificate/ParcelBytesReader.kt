/*
 * Allocates the array from the leading int, then fills it; a negative length throws
 * NegativeArraySizeException.
 */
package com.nortafen.sdk.support.protocol.model.certificate

import android.os.Parcel

/**
 * Reads bytes written as a length followed by the byte array.
 */
object ParcelBytesReader {
    fun read(parcel: Parcel): ByteArray {
        val bytes = ByteArray(parcel.readInt())
        parcel.readByteArray(bytes)
        return bytes
    }
}
