/*
 * Converts in both directions with series expansions. The inverse turns the northing into a
 * footpoint latitude, then corrects that latitude and the longitude by powers of the scaled
 * easting offset. Zone and band come from 6° longitude steps and 8° latitude steps.
 */
package com.galtavel

import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * UTM on the WGS84 ellipsoid: "zone band easting northing" text (e.g. "17T 630084 4833438") to
 * latitude and longitude in degrees, and the zone and band of a position.
 */
object UTM2LatLon {
    private const val A = 6378137.0
    /**
     * Flattening; e2 below is the squared eccentricity derived from it.
     */
    private const val F = 1 / 298.257223563
    private const val K0 = 0.9996
    private const val FALSE_EASTING = 500000.0
    private const val FALSE_NORTHING_SOUTH = 10000000.0
    private const val BANDS = "CDEFGHJKLMNPQRSTUVWXX"

    /**
     * @return [latitude, longitude], or null when the text is not a UTM position
     */
    fun convertUTMToLatLong(utm: String): DoubleArray? {
        val parts = utm.trim().split(Regex("\\s+"))
        // Expects exactly three whitespace-separated parts, the first at least one digit and a
        // letter, as in "17T".
        if (parts.size != 3 || parts[0].length < 2) return null
        val zone = parts[0].dropLast(1).toIntOrNull() ?: return null
        val band = parts[0].last().uppercaseChar()
        val easting = parts[1].toDoubleOrNull() ?: return null
        var northing = parts[2].toDoubleOrNull() ?: return null
        // Bands before N are southern, and their northings carry a 10,000,000 m false northing,
        // which is removed here.
        if (band < 'N') northing -= FALSE_NORTHING_SOUTH

        val e2 = F * (2 - F)
        val ep2 = e2 / (1 - e2)
        val m = northing / K0
        val mu = m / (A * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2.pow(3) / 256))
        val e1 = (1 - sqrt(1 - e2)) / (1 + sqrt(1 - e2))
        val phi1 = mu + (3 * e1 / 2 - 27 * e1.pow(3) / 32) * sin(2 * mu) +
                (21 * e1 * e1 / 16 - 55 * e1.pow(4) / 32) * sin(4 * mu) +
                (151 * e1.pow(3) / 96) * sin(6 * mu) + (1097 * e1.pow(4) / 512) * sin(8 * mu)
        val n1 = A / sqrt(1 - e2 * sin(phi1).pow(2))
        val t1 = tan(phi1).pow(2)
        val c1 = ep2 * cos(phi1).pow(2)
        val r1 = A * (1 - e2) / (1 - e2 * sin(phi1).pow(2)).pow(1.5)
        // An easting of 500000 gives d = 0, so the longitude is exactly the central meridian.
        val d = (easting - FALSE_EASTING) / (n1 * K0)
        val lat = phi1 - (n1 * tan(phi1) / r1) * (d * d / 2 -
                (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * d.pow(4) / 24 +
                (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * d.pow(6) / 720)
        val lon = (d - (1 + 2 * t1 + c1) * d.pow(3) / 6 +
                (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * d.pow(5) / 120) / cos(phi1)
        // For zone 17: (16 × 6) − 180 + 3 = −81.
        val centralMeridian = (zone - 1) * 6 - 180 + 3
        return doubleArrayOf(Math.toDegrees(lat), centralMeridian + Math.toDegrees(lon))
    }

    /**
     * @return [zone number, band letter], or null outside the UTM latitudes (80S to 84N)
     */
    fun getUTMChords(latitude: Double, longitude: Double): Array<String>? {
        if (latitude < -80 || latitude > 84) return null
        // The % 60 wraps longitude 180 into zone 1: floor(360 / 6) = 60, 60 % 60 = 0, plus 1.
        val zone = (floor((longitude + 180) / 6).toInt() % 60) + 1
        val band = BANDS[floor((latitude + 80) / 8).toInt()]
        return arrayOf(zone.toString(), band.toString())
    }
}
