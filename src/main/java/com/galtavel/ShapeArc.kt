/*
 * Holds one record's box, part starts and points, and writes them back in shape-file order: the
 * type, four box doubles, the part and point counts, the part indices, then x and y of each point,
 * all little-endian.
 */
package com.galtavel

/**
 * A multi-part line or polygon record: its bounding box (xmin, ymin, xmax, ymax), the start
 * index of each part in points, and the points.
 */
abstract class ShapeArc : ShapeFileShape {
    var box = DoubleArray(4)
    var numParts = 0
    var numPoints = 0
    var parts = IntArray(0)
    var points: Array<ShapePoint?>? = null

    constructor()

    /**
     * The counts come from the array lengths, so they always agree with what was passed; a null
     * box keeps the default four zeros.
     */
    constructor(box: DoubleArray?, parts: IntArray, points: Array<ShapePoint?>) {
        if (box != null) this.box = box
        this.parts = parts
        this.points = points
        numParts = parts.size
        numPoints = points.size
    }

    fun setPoint(index: Int, x: Double, y: Double) {
        // Set numPoints first: whenever the array length differs from it, a new all-null array
        // replaces the old one and any points already set are dropped.
        if (points?.size != numPoints) points = arrayOfNulls(numPoints)
        points!![index] = ShapePoint(x, y)
    }

    @Throws(java.io.IOException::class)
    override fun write(file: LEDataOutputStream?) {
        file ?: return
        file.littleEndianMode = true
        file.writeInt(shapeType)
        box.forEach { file.writeDouble(it) }
        file.writeInt(numParts)
        file.writeInt(numPoints)
        parts.forEach { file.writeInt(it) }
        points?.forEach {
            // A null point is written as (0, 0), so every point still takes 16 bytes.
            file.writeDouble(it?.x ?: 0.0)
            file.writeDouble(it?.y ?: 0.0)
        }
    }
}
