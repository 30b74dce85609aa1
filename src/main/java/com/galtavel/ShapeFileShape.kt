/*
 * Common contract for shapefile geometries: type code, length, writing.
 */
package com.galtavel

import java.io.IOException

interface ShapeFileShape {
    val shapeType: Int
    val length: Int
    @Throws(IOException::class)
    fun write(file: LEDataOutputStream?)
}
