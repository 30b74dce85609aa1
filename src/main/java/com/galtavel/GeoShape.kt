/*
 * Base for map shapes that answer intersection and containment tests; bounds returns whatever
 * setBounds last stored (null before then), and points stays null unless a subclass overrides it.
 */
package com.galtavel

import java.util.Vector

/**
 * A shape in map coordinates (x = longitude, y = latitude).
 */
abstract class GeoShape {
    var id = 0

    private var shapeBounds: GeoRectangle? = null

    open val points: Vector<GeoPoint>?
        get() = null

    open val bounds: GeoRectangle?
        get() = shapeBounds

    fun setBounds(bounds: GeoRectangle) {
        shapeBounds = bounds
    }

    abstract fun intersects(s: GeoShape): Boolean

    abstract fun contains(p: GeoPoint?): Boolean
}
