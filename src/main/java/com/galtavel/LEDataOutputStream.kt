/*
 * Implements DataOutput over a DataOutputStream that wraps the given OutputStream. While
 * littleEndianMode is true, multi-byte values (char, short, int, long, float, double) are written
 * low byte first; when it is false, each call goes to DataOutputStream's own method, which writes
 * high byte first. Single bytes, booleans and byte arrays always pass straight through. Callers
 * can switch the mode between writes, so one stream can mix both byte orders.
 */
package com.galtavel

import java.io.DataOutput
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream

class LEDataOutputStream
    (
    out: OutputStream
) : DataOutput {
    // The underlying DataOutputStream
    var d: DataOutputStream?

    // a single 8-byte buffer for use in all write methods.
    lateinit var w: ByteArray

    // Keep track of the byte format
    var littleEndianMode = true

    /* (non-Javadoc)
     * @see java.io.DataOutput#write(int)
     */
    @Throws(IOException::class)
    override fun write(b: Int) {
        // Only the low eight bits of b are written.
        d!!.write(b)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#write(byte[])
     */
    @Throws(IOException::class)
    override fun write(b: ByteArray?) {
        d!!.write(b!!, 0, b.size)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#write(byte[], int, int)
     */
    @Throws(IOException::class)
    override fun write(b: ByteArray?, off: Int, len: Int) {
        d!!.write(b, off, len)
    }

    @Throws(IOException::class)
    fun close() {
        d!!.close()
    }

    @Throws(IOException::class)
    fun flush() {
        d!!.flush()
    }

    fun size(): Int {
        // Counts every byte written through d, including the little-endian writes, since they also
        // go through d.
        return d!!.size()
    }

    /** @return true if little endian mode is used for multi-byte types
     */
    fun isLittleEndianMode(): Boolean {
        return littleEndianMode
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeBoolean(boolean)
     */
    @Throws(IOException::class)
    override fun writeBoolean(v: Boolean) {
        d!!.writeBoolean(v)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeByte(int)
     */
    @Throws(IOException::class)
    override fun writeByte(v: Int) {
        d!!.writeByte(v)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeBytes(java.lang.String)
     */
    override fun writeBytes(s: String?) {
        //TODO: Implement me!
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeChar(int)
     */
    @Throws(IOException::class)
    override fun writeChar(v: Int) {
        // In big-endian mode DataOutputStream writes the high byte first.
        if (!littleEndianMode) {
            d!!.writeChar(v)
            return
        }
        // Low byte first: 0x1234 writes 0x34 then 0x12, because toByte keeps only the low eight
        // bits of each shifted value.
        w[0] = (v shr 0).toByte()
        w[1] = (v shr 8).toByte()
        d!!.write(w, 0, 2)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeChars(java.lang.String)
     */
    @Throws(IOException::class)
    override fun writeChars(s: String?) {
        if (!littleEndianMode) {
            d!!.writeChars(s)
            return
        }
        val len = s!!.length
        // Each UTF-16 char goes through writeChar, so every char takes exactly two bytes.
        for (i in 0..<len) {
            val v = s[i].code
            writeChar(v)
        }
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeDouble(double)
     */
    @Throws(IOException::class)
    override fun writeDouble(v: Double) {
        if (!littleEndianMode) {
            d!!.writeDouble(v)
            return
        }
        // The IEEE bit pattern from doubleToLongBits goes through writeLong, so its eight bytes
        // come out in reverse order compared with DataOutputStream.writeDouble.
        writeLong(java.lang.Double.doubleToLongBits(v))
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeFloat(float)
     */
    @Throws(IOException::class)
    override fun writeFloat(v: Float) {
        if (!littleEndianMode) {
            d!!.writeFloat(v)
            return
        }
        // The float's bit pattern is written as an int, so its four bytes are reversed compared
        // with writeFloat in big-endian mode.
        writeInt(java.lang.Float.floatToIntBits(v))
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeInt(int)
     */
    @Throws(IOException::class)
    override fun writeInt(v: Int) {
        if (!littleEndianMode) {
            d!!.writeInt(v)
            return
        }
        // For example, 0x01020304 is written as 04 03 02 01.
        w[0] = (v shr 0).toByte()
        w[1] = (v shr 8).toByte()
        w[2] = (v shr 16).toByte()
        w[3] = (v shr 24).toByte()
        d!!.write(w, 0, 4)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeLong(long)
     */
    @Throws(IOException::class)
    override fun writeLong(v: Long) {
        if (!littleEndianMode) {
            d!!.writeLong(v)
            return
        }
        // Each shift followed by toByte picks the next eight bits, so w[0] holds bits 0 to 7 and
        // w[7] holds bits 56 to 63.
        w[0] = (v shr 0).toByte()
        w[1] = (v shr 8).toByte()
        w[2] = (v shr 16).toByte()
        w[3] = (v shr 24).toByte()
        w[4] = (v shr 32).toByte()
        w[5] = (v shr 40).toByte()
        w[6] = (v shr 48).toByte()
        w[7] = (v shr 56).toByte()
        d!!.write(w, 0, 8)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeShort(int)
     */
    @Throws(IOException::class)
    override fun writeShort(v: Int) {
        if (!littleEndianMode) {
            d!!.writeShort(v)
            return
        }
        // Only the low 16 bits of v are written, and any higher bits are dropped.
        w[0] = (v shr 0).toByte()
        w[1] = (v shr 8).toByte()
        d!!.write(w, 0, 2)
    }

    /* (non-Javadoc)
     * @see java.io.DataOutput#writeUTF(java.lang.String)
     */
    override fun writeUTF(s: String?) {
        //TODO: Implement me!
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    init {
        d = java.io.DataOutputStream(out)
        // Sized for the largest type, a Long; every little-endian write reuses this buffer and
        // sends only its first 2, 4 or 8 bytes.
        w = ByteArray(8)
    }
}
