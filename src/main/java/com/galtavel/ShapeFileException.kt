package com.galtavel

/**
 * A shape file that cannot be read.
 */
open class ShapeFileException(s: String?) : Exception(s)
