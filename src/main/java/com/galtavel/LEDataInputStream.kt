/*
 * Wraps a DataInputStream and, in little-endian mode, reverses the bytes of each int and each
 * 8-byte double it reads. readFully and skipBytes pass straight through, since byte order does not
 * apply to them.
 */
package com.galtavel

import java.io.DataInputStream
import java.io.InputStream

/**
 * Reads ints and doubles low byte first while littleEndianMode is true (the shape file's
 * little-endian fields), else big-endian like DataInputStream.
 */
class LEDataInputStream(input: InputStream) {
    private val d = DataInputStream(input)

    /**
     * Starts little-endian; ShapeFile switches it off before reading the big-endian headers.
     */
    private var littleEndianMode = true

    fun setLittleEndianMode(littleEndian: Boolean) {
        littleEndianMode = littleEndian
    }

    fun readInt(): Int {
        val value = d.readInt()
        return if (littleEndianMode) Integer.reverseBytes(value) else value
    }

    fun readDouble(): Double {
        val bits = d.readLong()
        return java.lang.Double.longBitsToDouble(if (littleEndianMode) java.lang.Long.reverseBytes(bits) else bits)
    }

    fun readFully(b: ByteArray) = d.readFully(b)

    fun skipBytes(n: Int) = d.skipBytes(n)
}
