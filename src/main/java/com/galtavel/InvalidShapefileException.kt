/*
 * Signals an invalid shapefile by passing its message to ShapeFileException.
 */
package com.galtavel

class InvalidShapefileException
    (
    s: String?
) : ShapeFileException(s) {
    private val serialVersionUID: Long = 1L
}
