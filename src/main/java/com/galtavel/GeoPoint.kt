/*
 * Represents a point as a zero-size shape: its bounds are a zero-width, zero-height rectangle at
 * x,y, and its point list holds one copy of itself.
 */
package com.galtavel

import java.io.Serializable
import java.util.Vector

open class GeoPoint(x: Double = 0.0, y: Double = 0.0) : GeoShape() , Serializable {

    private val serialVersionUID = 1L

    var x: Double = 0.0
    var y: Double = 0.0

    constructor(geoPoint: GeoPoint) : this(geoPoint.x, geoPoint.y) {
        this.id = geoPoint.id
    }

    /**
     * Runs after the 0.0 property initializers, so the constructor arguments win.
     */
    init {
        this.x = x
        this.y = y
    }

    override val points: Vector<GeoPoint>?
        get() {
            val pts = Vector<GeoPoint>()
            // A copy, so callers changing the returned point do not move this one.
            pts.addElement(GeoPoint((this)))
            return pts
        }

    override val bounds: GeoRectangle?
        get() = GeoRectangle(x, y, 0.0, 0.0)

    fun setLocation(x: Double, y: Double) {
        this.x = x
        this.y = y
        setBounds(GeoRectangle(x, y, 0.0, 0.0))
    }

    override fun toString(): String {
        return "GeoPoint $x,$y"
    }

    override fun intersects(s: GeoShape): Boolean {
        if (s is GeoPoint) {
            // Exact double equality, so points that differ only by rounding do not intersect.
            return s.x == this.x && s.y == this.y
        } else {
            return s.contains(this)
        }
    }

    val area: Double
        get() = 0.0

    override fun contains(p: GeoPoint?): Boolean {
        return this == p
    }

}
