/*
 * Converts between hex text and bytes at two characters per byte, high nibble first, and accepts
 * either letter case on input.
 */
package com.galvavel.leafble.utilities

internal fun String.hexStringToByteArray(): ByteArray {
    val HEX_CHARS = "0123456789ABCDEF".toCharArray()
    require(length % 2 == 0) { "Hex string must be even length" }

    // Example: "1aFF" gives 1 shl 4 or 10 = 26, then 255, which toByte turns into -1.
    return ByteArray(length / 2) {
        val i = it * 2
        val j = it * 2 + 1
        (HEX_CHARS.indexOf(get(i).uppercaseChar()).shl(4).or(HEX_CHARS.indexOf(get(j).uppercaseChar())))
            .toByte()
    }
}

internal fun ByteArray.toHexString(): String {
    val HEX_CHARS = "0123456789ABCDEF".toCharArray()
    val result = StringBuffer()

    forEach {
        val octet = it.toInt()
        // Masking after toInt removes sign extension: byte -1 gives 0xF0 ushr 4 = 15, written as
        // 'F'.
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}
