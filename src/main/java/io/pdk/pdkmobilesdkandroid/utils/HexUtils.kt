/*
 * Converts between byte arrays and uppercase two-digit hex text.
 */
package io.pdk.pdkmobilesdkandroid.utils

/**
 * Hex strings, two digits a byte, as the server and the readers exchange them.
 */
object HexUtils {

    /**
     * Reads the text in pairs, so "0A1F" gives bytes 10 and 31; a trailing odd digit is dropped,
     * and a non-hex pair throws NumberFormatException.
     */
    fun hexToBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /**
     * Negative bytes print as their unsigned value, so -1 gives "FF".
     */
    fun bytesToHex(bytes: ByteArray): String =
        bytes.joinToString("") { "%02X".format(it) }
}
