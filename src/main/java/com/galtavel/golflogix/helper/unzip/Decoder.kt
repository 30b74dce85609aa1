/*
 * Declares the decoding contract. A caller starts a decode and gets a DecodeItem back at once,
 * then follows its LiveData for Progress job states and for DecodeProgress payloads, which hold
 * the decrypted bytes of each file.
 */
package com.galtavel.golflogix.helper.unzip

interface Decoder {
    enum class Progress { STARTED, PROGRESS, FINISHED, FAILED }
    data class DecodeProgress(val bytes: ByteArray, val fleName: String) {
        /**
         * Compares array contents here, because the generated data-class versions would compare
         * the ByteArray by reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DecodeProgress
            if (!bytes.contentEquals(other.bytes)) return false
            if (fleName != other.fleName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = bytes.contentHashCode()
            result = 31 * result + fleName.hashCode()
            return result
        }
    }
    fun decode(fileName:String, destination:String):DecodeItem
    fun decodeZippedFile(
        fileName: String,
        key: ByteArray,
        iv: ByteArray
    ): DecodeItem
}
