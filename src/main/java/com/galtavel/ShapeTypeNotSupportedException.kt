/*
 * ShapeFileException subtype that only passes its message upward.
 */
package com.galtavel

internal class ShapeTypeNotSupportedException(s: String) : ShapeFileException(s) {
    private val serialVersionUID = 1L
}
