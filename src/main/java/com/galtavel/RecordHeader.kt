package com.galtavel

import java.io.IOException
import java.io.Serializable

/** A Record Header for the Shapefile. Allows reading and writing.  */
class RecordHeader : Serializable {
    private val serialVersionUID: Long = 1L

    /** Read the Length of this record.
     * @return int
     */
    // length of the record.
    var contentLength = -1
        private set

    /** Read the record index.
     * @return int
     */
    // The record index
    var recordNumber = -1
        private set

    // Handle reading in from a file
    private var file: LEDataInputStream? = null

    /** Construct a RecordHeader with all of the data specified.
     *
     * @param count int
     * @param shape A Shapefile Shape
     */
    constructor(count: Int, shape: ShapeFileShape) {
        recordNumber = count
        contentLength = shape.length
    }

    /** Constructor to create a new RecordHeader and read all the data from the file.
     * @param file A Little-Endian Data-Input-Stream
     * @throws IOException
     */
    @Throws(IOException::class)
    constructor(file: LEDataInputStream) {
        // save the reader
        this.file = file
        // read the data
        file.setLittleEndianMode(false)
        // Record header ints are big-endian, so the mode is switched before reading. It is not
        // restored afterwards.
        recordNumber = file.readInt()
        contentLength = file.readInt()
    }

    /** Write the data to the stream.
     * @param file LEDataOutputStream to use
     */
    @Throws(IOException::class)
    fun write(file: LEDataOutputStream) {
        // The mode stays big-endian after this call, so the caller must reset it before writing
        // little-endian data. The header is always 8 bytes.
        file.littleEndianMode = false
        file.writeInt(recordNumber)
        file.writeInt(contentLength)
    }
}
