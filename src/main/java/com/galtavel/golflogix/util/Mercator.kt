/*
 * Converts between latitude/longitude and pixel positions on a spherical Mercator grid.
 * Coordinates are projected to large integer world units, taken relative to a center point, and
 * scaled by a power of two set by the zoom level. The reverse functions undo each of these steps.
 */
package com.galtavel.golflogix.util

import android.graphics.Point
import com.galtavel.golflogix.ui.player.datamodels.GeoLocation
import kotlin.math.roundToLong

object Mercator {

    private const val PI = 3.141592654
    /**
     * Since RADIUS is this offset divided by PI, longitude 0 maps to 0x10000000 and longitude 180
     * maps to about twice that.
     */
    private val MERCATOR_OFFSET = 0x10000000L
    private val RADIUS = 85445659.43589707
    fun XToLongitude(x: Double): Double {
        return (x.roundToLong() - MERCATOR_OFFSET) / RADIUS * 180 / PI
    }

    fun YToLatitude(y: Double): Double {
        return (1.570796327 - 2 * Math.atan(Math.exp((y.roundToLong() - MERCATOR_OFFSET) / RADIUS))) * 180 / PI
    }

    fun convertGeoLocation(loc: GeoLocation, center: GeoLocation, zoomLevel: Int, imageWidth: Int, imageHeight: Int): Point? {
        val pt = Point(0, 0)
        val xuser = longitudeToX(loc.longitude)
        val xorgn = longitudeToX(center.longitude)
        val yuser = latitudeToY(loc.latitude)
        val yorgn = latitudeToY(center.latitude)
        // shr binds looser than minus, so the offset from center is shifted right by 21 -
        // zoomLevel. Zoom 21 keeps one world unit per pixel, and each lower level halves the pixel
        // distance. The half-size then places the center at the middle of the image.
        pt.x = (xuser - xorgn shr 21 - zoomLevel).toInt() + imageWidth / 2
        pt.y = (yuser - yorgn shr 21 - zoomLevel).toInt() + imageHeight / 2
        return pt
    }


    fun latitudeToY(latitude: Double): Long {
        return (MERCATOR_OFFSET - RADIUS * Math.log((1 + Math.sin(latitude * PI / 180)) / (1 - Math.sin(latitude * PI / 180))) / 2).roundToLong()
    }

    fun longitudeToX(longitude: Double): Long {
        return (MERCATOR_OFFSET + longitude * RADIUS * PI / 180).roundToLong()
    }


    fun reverseConvertGeoLocation(pt: Point, center: GeoLocation, zoomLevel: Int): GeoLocation? {
        val coord = GeoLocation()
        val xorgn = longitudeToX(center.longitude)
        val yorgn = latitudeToY(center.latitude)
        // Shifts the pixel offsets left by the same amount and adds the center's world coordinates
        // before inverting the projection; pt is taken as an offset from the center, not as an
        // image position.
        coord.latitude = YToLatitude((yorgn + (pt.y shl 21 - zoomLevel)).toDouble())
        coord.longitude = XToLongitude((xorgn + (pt.x shl 21 - zoomLevel)).toDouble())
        return coord
    }

    fun reverseConvertGeoLocationLong(x: Long, y: Long, center: GeoLocation, zoomLevel: Int): GeoLocation? {
        val coord = GeoLocation()
        val shiftVal = 21 - zoomLevel
        val xorgn = longitudeToX(center.longitude)
        val yorgn = latitudeToY(center.latitude)
        coord.latitude = YToLatitude((yorgn + (y shl shiftVal)).toDouble())
        coord.longitude = XToLongitude((xorgn + (x shl shiftVal)).toDouble())
        return coord
    }
}
