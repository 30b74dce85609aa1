/*
 * Stateless helpers for degree/radian conversion and for turning a UTM string into
 * latitude/longitude.
 */
package com.galtavel

object GeoCoordinateConverter {

    fun degreeToRadian(degree: Double): Double {
        return degree * Math.PI / 180.0
    }

    fun radianToDegree(radian: Double): Double {
        return radian * 180.0 / Math.PI
    }

    fun utm2LatLon(utm: String?): DoubleArray? {
        // A null utm throws NullPointerException here.
        return UTM2LatLon.convertUTMToLatLong(utm!!)
    }

}
