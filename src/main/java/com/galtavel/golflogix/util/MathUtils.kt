/*
 * Numeric helpers that parse decimals leniently and rotate pixel coordinates about an image's
 * center.
 */
package com.galtavel.golflogix.util

object MathUtils {

    /**
     * Commas become dots, so "3,5" parses as 3.5; unparsable text logs the exception and yields
     * 0.0.
     */
    fun parseDouble(string: String): Double {
        try {
            return string.replace(',', '.').toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }


    /**
     * Rotates the point about the image center through polar form. Example: on a 100x100 image,
     * (100, 50) at angle 90 becomes (50, 100).
     */
    fun transform(x:Int, y:Int, angle:Double,imageWidth:Int,imageHeight:Int): IntArray? {
        var x = x
        var y = y
        var bearing = angle
        val out = IntArray(2)
        x = x - imageWidth / 2
        y = y - imageHeight / 2
        val theta = Math.atan2(x.toDouble(), y.toDouble())
        val distanceRaw = Math.sqrt((x * x).toDouble() + y * y)
        bearing %= 360
        bearing = -bearing
        bearing *= (Math.PI / 180)

        //transform coordinates
        val tX = distanceRaw * Math.sin(theta + bearing)
        val tY = distanceRaw * Math.cos(theta + bearing)
        out[0] = Math.round(tX + imageWidth / 2).toInt()
        out[1] = Math.round(tY + imageHeight / 2).toInt()
        return out
    }
}
