package com.galtavel

import java.io.IOException
import java.io.Serializable

class ShapePoint : GeoPoint, ShapeFileShape, Serializable {
    /**
     * 10 words: a 4-byte type code plus two 8-byte doubles, 20 bytes.
     */
    override val length: Int
        get() = 10

    private var file: LEDataInputStream? = null

    // Reads the coordinates from the stored stream, if one is already set
    init {
        val file = this.file
        if (file != null) {
            file.setLittleEndianMode(true)
            x = file.readDouble()
            y = file.readDouble()
        }
    }

    constructor()

    /**
     * Point(double x, double y)
     * The convenience constructor
     *
     * @param x double
     * @param y double
     */
    constructor(x: Double, y: Double) {
        this.x = x
        this.y = y
    }

    override val shapeType: Int
        get() = 1

    /**
     * Point(LEDataInputStream file)
     * Reads the point's x and y from the given stream
     *
     * @param file LEDataInputStream
     */
    constructor(file: LEDataInputStream) {
        this.file = file
        file.setLittleEndianMode(true)
        x = file.readDouble()
        y = file.readDouble()
    }

    /**
     * Point(Point p)
     * The constructor to make a stand alone point from a Point
     *
     * @param p ShapePoint
     */
    constructor(p: ShapePoint) {
        // Copies only the coordinates; the source's stored stream is not carried over.
        x = p.x
        y = p.y
    }

    /**
     * getPoint()
     * gets the point as a double array for use with other components
     *
     * @return double[]
     */
    fun getPoint(): DoubleArray? {
        // Returns a fresh [x, y] array on each call, so callers may change it.
        val temp = DoubleArray(2)
        temp[0] = this.x
        temp[1] = this.y
        return temp
    }

    @Throws(IOException::class)
    override fun write(file: LEDataOutputStream?) {
        // Content is type code 1, then x and y, all little-endian, matching length. A null stream
        // writes nothing.
        file?.littleEndianMode = true
        file?.writeInt(1)
        file?.writeDouble(x)
        file?.writeDouble(y)
    }

    /**
     * toString()
     * gets the point as a comma delimited String
     *
     * @return String
     */
    override fun toString(): String {
        return "$x,$y"
    }

    private var serialVersionUID = 1L
}
