/*
 * Pairs a shape with its record header, built from an index or supplied; shapeType throws if shape
 * is null.
 */
package com.galtavel

import java.io.Serializable

internal class ShapeRecord : Serializable {
    var header: RecordHeader?
    var mainindex = -1
    val shapeType: Int
        get() = shape!!.shapeType
    var shape: ShapeFileShape?

    constructor(index: Int, shape: ShapeFileShape) {
        header = RecordHeader(index, shape)
        this.shape = shape
    }

    constructor(header: RecordHeader, shape: ShapeFileShape) {
        this.header = header
        this.shape = shape
    }

    private val serialVersionUID = 1L
}
