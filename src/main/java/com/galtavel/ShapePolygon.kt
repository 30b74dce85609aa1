/*
 * Reads one polygon record of type 5 or 15 from a little-endian stream into the inherited box,
 * parts and points. Coordinates above latitude/longitude range are converted from UTM, with the
 * zone taken from the course position. The other constructor builds a polygon from arrays already
 * in memory.
 */
package com.galtavel

import com.galtavel.golflogix.core.GameManager
import java.io.IOException
import java.io.Serializable

internal class ShapePolygon : ShapeArc, Serializable {
    override val shapeType: Int
        get() = myShapeType

    // Shape type 15 (PolygonZ) also carries Z and M ranges and values
    override val length: Int
        get() = if (myShapeType == 15) {
            // Length is counted in 16-bit words: 22 for type, box and counts, 2 per part, 8 per
            // point, plus Z and M ranges and values for type 15; one part with 5 points gives 64.
            numParts * 2 + 22 + numPoints * 8 + numPoints * 4 + 8 + numPoints * 4 + 8
        } else {
            numParts * 2 + 22 + numPoints * 8
        }


    private var myShapeType = 0

    @Throws(InvalidShapefileException::class, IOException::class)
    constructor(file: LEDataInputStream) {
        file.setLittleEndianMode(true)
        myShapeType = file.readInt()
        // 5 is Polygon, 15 is PolygonZ
        if (myShapeType != 5 && myShapeType != 15) {
            throw InvalidShapefileException("Error: Attempt to load non polygon shape as polygon.")
        }
        for (i in 0..3) box[i] = file.readDouble()
        numParts = file.readInt()
        numPoints = file.readInt()
        // Rejects counts that would give negative arrays or more parts than points.
        if (numParts < 0 || numPoints < 0 || numParts > numPoints) {
            throw InvalidShapefileException("Error: Invalid number of parts or points in polygon.")
        }
        parts = IntArray(numParts)
        for (i in 0 until numParts) parts[i] = file.readInt()
        for (j in 0 until numPoints) {
            var x = file.readDouble()
            var y = file.readDouble()
            // Both values beyond degree ranges are taken as UTM easting and northing.
            if (x > 180 && y > 90) {
                val utmChord = UTM2LatLon.getUTMChords(GameManager.courseInfo.lat, GameManager.courseInfo.long)!!
                val strUTM = utmChord[0] + utmChord[1] + " " + x + " " + y

                val latLon = GeoCoordinateConverter.utm2LatLon(strUTM)!!
                // The converter returns latitude first, so y takes latitude.
                y = latLon[0]
                x = latLon[1]
            }

            setPoint(j, x, y)
        }
    }

    constructor(box: DoubleArray?, parts: IntArray, points: Array<ShapePoint?>) : super(box, parts, points)

    private val serialVersionUID = 1L
}
