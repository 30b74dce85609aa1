/*
 * The constructor reads the whole stream. It checks the big-endian file code, skips the rest of
 * the header, and then reads records until the stream ends at a record header. Each record's bytes
 * become a ShapePolygon, and any other type throws.
 */
package com.galtavel

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.InputStream

/**
 * An ESRI shape file (.shp): a 100-byte header, then records of a big-endian record header and
 * the shape's content. Polygon records (types 5 and 15) are read; others are refused.
 */
class ShapeFile(input: InputStream) {

    val shapes: Array<ShapeFileShape>

    init {
        val file = LEDataInputStream(input)
        file.setLittleEndianMode(false)
        if (file.readInt() != FILE_CODE) throw InvalidShapefileException("Error: not a shape file.")
        // The file code has already used 4 of the 100 header bytes.
        file.skipBytes(HEADER_SIZE - 4)
        val list = ArrayList<ShapeFileShape>()
        while (true) {
            val header = try {
                RecordHeader(file)
            } catch (e: EOFException) {
                // Only the end of the stream at a record header ends the loop; a short record body
                // throws from readFully instead.
                break
            }
            // the content is read whole, so shape data a reader does not use (Z, M) is skipped
            val content = ByteArray(header.contentLength * 2)
            file.readFully(content)
            val record = LEDataInputStream(ByteArrayInputStream(content))
            // A second stream over the same bytes peeks at the type, so record still starts at the
            // type when ShapePolygon reads it. Both streams default to little-endian, the byte
            // order of record contents.
            val shapeType = LEDataInputStream(ByteArrayInputStream(content)).readInt()
            list.add(
                when (shapeType) {
                    5, 15 -> ShapePolygon(record)
                    else -> throw ShapeTypeNotSupportedException("Shape type $shapeType is not supported.")
                }
            )
        }
        shapes = list.toTypedArray()
    }

    private companion object {
        const val FILE_CODE = 9994
        const val HEADER_SIZE = 100
    }
}
