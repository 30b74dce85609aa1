/*
 * Holds the state of one round as a process-wide singleton: the loaded course, the 1-based current
 * hole, and the current hole's placemarks, green points and tee shapes. setCurrentCourse must run
 * before any hole method, because those methods dereference courseData with !!. After the hole
 * changes, the setCurrentHole* methods refresh the per-hole lists and placemarks. The distance and
 * projection helpers then read the green and reference placemarks together with the GPS position
 * from GpsManager. Hole images are read from the app's files directory and decrypted with a key
 * and IV that are themselves decrypted with the bundled private key.
 */
package com.galtavel.golflogix.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.location.Location
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.ShapePoint
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.common.coursedata.Hole
import com.galtavel.golflogix.ui.common.coursedata.PlaceMark
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.player.datamodels.CourseFairwayMap
import com.galtavel.golflogix.ui.player.datamodels.GeoLocation
import com.galtavel.golflogix.ui.player.datamodels.GreenCenterData
import com.galtavel.golflogix.ui.player.datamodels.TeeShape
import com.galtavel.golflogix.util.CryptoUtil
import java.io.ByteArrayInputStream
import java.io.File
import java.security.PrivateKey

/**
 * manages the state of the current game being played.
 */
object GameManager {

    /**
     * Cached yardages to the back, centre and front of the green, written only by
     * getGreenCenterData; if a computation there throws, they keep their previous values.
     */
    var currentGreenBack = 0.0
    var currentGreenCenter = 0.0
    var currentGreenFront = 0.0

    /**
     * The placemark whose n is "g" for the current hole; set by setCurrentHolePlaceMarks and
     * cleared by initializePlay.
     */
    var currentGreenPlaceMark: PlaceMark? = null
    /**
     * The placemark whose n is "r"; together with the green placemark it defines the line along
     * which front/back and projected points are computed.
     */
    var currentReferencePlaceMark: PlaceMark? = null
    var courseData: CourseData? = null

    /**
     * Each entry is built from one coordinate pair of the hole's gPts, in the order the pairs are
     * stored.
     */
    var currentHoleGreenPoints: ArrayList<ShapePoint> = ArrayList()
    /**
     * One TeeShape per polygon in the hole's tPts; the two values of each pair are swapped when
     * stored.
     */
    var currentHoleTeeShapes: ArrayList<TeeShape> = ArrayList()
    var currentTeeBoxesPlaceMarks: ArrayList<PlaceMark> = ArrayList()

    var courseInfo: Course = Course()

    /**
     * When true, initializePlay keeps currentHole instead of resetting it to 1.
     */
    var isGameResumed = false
    var isCurrentGameClosed = false
    /**
     * 1-based hole number; methods index holeList with currentHole - 1.
     */
    var currentHole = 1
    var currGameId = 0L

    /**
     * Only reset to false here, by initializePlay.
     */
    var isInrange = false

    /**
     * Advances with wrap-around; with 18 holes, hole 18 becomes 19, which exceeds the size, so it
     * returns 1.
     */
    fun incrementHole(): Int {
        currentHole++
        if (currentHole > courseData!!.holeList!!.size) {
            currentHole = 1
        }
        return currentHole
    }

    /**
     * Steps back with wrap-around; with 18 holes, hole 1 becomes 0, so it returns 18.
     */
    fun decrementHole(): Int {
        currentHole--
        if (currentHole <= 0) {
            currentHole = courseData!!.holeList!!.size
        }
        return currentHole
    }

    /**
     * Clears per-hole state so the setCurrentHole* methods start fresh; the hole is reset only for
     * a new, not resumed, game.
     */
    fun initializePlay() {

        if (!isGameResumed) {
            currentHole = 1
        }
        currentGreenPlaceMark = null
        currentReferencePlaceMark = null
        isInrange = false
        currentHoleTeeShapes = ArrayList()
        currentHoleGreenPoints = ArrayList()
        currentTeeBoxesPlaceMarks = ArrayList()
    }

    /**
     * Only the tee list is cleared here, so if the hole has no "g" or "r" placemark, the previous
     * hole's placemark stays in place.
     */
    fun setCurrentHolePlaceMarks() {
        currentTeeBoxesPlaceMarks = ArrayList()
        // Throws if courseData, holeList or the hole's placeMarkList is null, or if currentHole is
        // outside 1..size.
        val placeMarkList = courseData!!.holeList!![currentHole - 1].placeMarkList
        for (placeMark in placeMarkList!!) {
            // The first match wins because of the break.
            if (placeMark.n == "g") {
                currentGreenPlaceMark = placeMark
                break
            }
        }
        for (placeMark in placeMarkList) {
            if (placeMark.n == "r") {
                currentReferencePlaceMark = placeMark
                break
            }
        }
        for (placeMark in placeMarkList) {
            if (placeMark.n == "r") {
                currentReferencePlaceMark = placeMark
                break
            }
        }
        // Every placemark named t1 to t4 is added, in list order; duplicates are kept.
        for (placeMark in placeMarkList) {
            if (placeMark.n == "t1" || placeMark.n == "t2" || placeMark.n == "t3" || placeMark.n == "t4") {
                currentTeeBoxesPlaceMarks.add(placeMark)
            }
        }
    }


    /**
     * Flattens every green polygon of the hole into one list of ShapePoint, using the first two
     * values of each point.
     */
    fun setCurrentHoleGreenPoints() {
        currentHoleGreenPoints = ArrayList()
        val courseHole = courseData?.holeList?.get(currentHole - 1)
        val gPts = courseHole?.gPts


        // A null gPts throws here, after the list has already been reset to empty.
        gPts!!.forEach { gPta ->
            gPta.forEach { shapePoint ->
                currentHoleGreenPoints.add(ShapePoint(shapePoint[0], shapePoint[1]))
            }
        }
    }

    /**
     * Rebuilds the tee shapes of the current hole; each inner list of points becomes one TeeShape.
     */
    fun setCurrentHoleTeeBox() {
        val courseHole = courseData?.holeList?.get(currentHole - 1)
        val teeBox = courseHole?.tPts
        currentHoleTeeShapes = ArrayList()

        teeBox!!.forEach { teeBox ->
            val teeList = ArrayList<DoubleArray>()

            teeBox.forEach { point ->
                teeList.add(doubleArrayOf(point[1],point[0]))
            }
            val tShape = TeeShape(teeList)
            currentHoleTeeShapes.add(tShape)
        }
    }

    /**
     * Stores the course and pulls currentHole down to the last hole if it is past the end; for
     * example, a resumed hole 18 on a 9-hole course becomes hole 9.
     */
    fun setCurrentCourse(courseData: CourseData) {
        this.courseData = courseData

        if (this.courseData != null && currentHole > this.courseData!!.holeList!!.size) {
            currentHole = this.courseData!!.holeList!!.size
        }
    }

    /**
     * Yards from the GPS position to the green placemark; returns 0.0 if that placemark or its
     * coordinates are missing, because the exception is swallowed.
     */
    private fun currentGreenCenterDistance(context: Context?): Double {
        var dist = 0.0
        try {
            // latLang is read as longitude at index 0 and latitude at index 1, the same order used
            // throughout this object.
            val currCentLat = currentGreenPlaceMark?.latLang!![1]
            val currCentLng = currentGreenPlaceMark?.latLang!![0]
            val currLat = currentLatitude
            val currLng = currentLongitude
            dist = calculateGeoDistance(currLat, currLng, currCentLat, currCentLng, 1)
        } catch (e: Exception) {

        }

        return dist
    }

    private val currentLatitude: Double
        get() = GpsManager.latitude

    private val currentLongitude: Double
        get() = GpsManager.longitude

    /**
     * Computes front, centre and back yardages to the green and returns them in a new
     * GreenCenterData. If anything is missing, the exception is caught and the previously cached
     * values are returned instead.
     */
    fun getGreenCenterData(context: Context?): GreenCenterData {
        try {
            val currentGreenLocation = currentGreenPlaceMark?.latLang
            val currentGreenLatitude = currentGreenLocation!![1]
            val currentGreenLongitude = currentGreenLocation[0]

            val currentReferenceLocation = currentReferencePlaceMark?.latLang
            val currentReferencePlaceMarkLatitude = currentReferenceLocation!![1]
            val currentReferencePlaceMarkLongitude = currentReferenceLocation[0]

            // greenWidth is scaled in the same unit as offSetDistance, which is yards here because
            // unit 1 is passed.
            val greenWidth = courseData!!.holeList!![currentHole - 1].greenWidth
            val offSetDistance =
                calculateGeoDistance(
                    currentReferencePlaceMarkLatitude,
                    currentReferencePlaceMarkLongitude,
                    currentGreenLatitude,
                    currentGreenLongitude,
                    1
                )
            // Degrees of latitude and longitude per yard along the line from the reference
            // placemark to the green, giving a direction without converting to a bearing.
            val latOffset =
                (currentGreenLatitude - currentReferencePlaceMarkLatitude) / offSetDistance
            val longOffset =
                (currentGreenLongitude - currentReferencePlaceMarkLongitude) / offSetDistance
            // Half the green width along that direction; with a width of 30, front and back lie 15
            // yards before and beyond the green placemark.
            val latDistance = latOffset * (greenWidth / 2)
            val longDistance = longOffset * (greenWidth / 2)

            // Front is on the reference side of the green centre and back is on the far side.
            val frontLat = currentGreenLatitude - latDistance
            val frontLong = currentGreenLongitude - longDistance
            val backLat = currentGreenLatitude + latDistance
            val backLong = currentGreenLongitude + longDistance

            currentGreenBack =
                calculateGeoDistance(currentLatitude, currentLongitude, backLat, backLong, 1)

            currentGreenCenter = currentGreenCenterDistance(context)
            currentGreenFront =
                calculateGeoDistance(currentLatitude, currentLongitude, frontLat, frontLong, 1)
        } catch (e: Exception) {
        }

        val greenCenterData = GreenCenterData()
        greenCenterData.distBack = currentGreenBack
        greenCenterData.distCenter = currentGreenCenter
        greenCenterData.distFront = currentGreenFront
        return greenCenterData
    }

    /**
     * Calculates the distance between two points specified by latitude/longitude
     *
     * @param lat1 - First point's latitude
     * @param lon1 - First point's longitude
     * @param lat2 - Second point's latitude
     * @param lon2 - Second point's longitude
     * @param unit - 1 for yards, otherwise meters
     * @return distance in meters, or in yards when unit is 1
     */
    fun calculateGeoDistance(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double,
        unit: Int
    ): Double {
        // Stays 0.0 if distanceBetween throws, so callers cannot tell a failure from a zero
        // distance.
        var distance = 0.0
        try {
            // distanceBetween writes the distance in metres to index 0 and bearings to the later
            // slots when the array is long enough.
            val results = FloatArray(3)
            Location.distanceBetween(lat1, lon1, lat2, lon2, results)
            distance = results[0].toDouble()
            // For example, 100 m becomes about 109.36 yards; any other unit leaves the value in
            // metres.
            if (1 == unit) {
                distance *= 1.0936133 // meter to yards conversion
            }
        } catch (e: Exception) {

        }

        return distance
    }

    /**
     * Returns a point on the reference-to-green line, moved from the green toward the reference by
     * half of distance. With the two placemarks 400 yards apart and distance 200, the point is 100
     * yards from the green, a quarter of the way to the reference. Throws if either placemark is
     * missing.
     */
    fun calculateLocationFromGreen(distance: Double, unit: Int): GeoLocation {
        val currentGreenLocation = currentGreenPlaceMark?.latLang
        val currentGreenLatitude = currentGreenLocation!![1]
        val currentGreenLongitude = currentGreenLocation[0]
        val currentReferenceLocation = currentReferencePlaceMark?.latLang
        val currentReferencePlaceMarkLatitude = currentReferenceLocation!![1]
        val currentReferencePlaceMarkLongitude = currentReferenceLocation[0]

        // unit must match the unit of distance, because the per-unit offsets below divide by this
        // value.
        val offSetDistance = calculateGeoDistance(
            currentReferencePlaceMarkLatitude,
            currentReferencePlaceMarkLongitude,
            currentGreenLatitude,
            currentGreenLongitude,
            unit
        )
        val latOffset =
            (currentGreenLatitude - currentReferencePlaceMarkLatitude) / offSetDistance
        val longOffset =
            (currentGreenLongitude - currentReferencePlaceMarkLongitude) / offSetDistance
        val latDistance = latOffset * distance
        val longDistance = longOffset * distance
        // Only half of distance is applied here, unlike calculateLocationFromTeePosition, which
        // applies all of it.
        val retLatitude = currentGreenLatitude - latDistance / 2.0
        val retLongitude = currentGreenLongitude - longDistance / 2.0

        return GeoLocation(retLatitude, retLongitude)
    }

    /**
     * Returns a point on the line from the tee to the reference placemark, moved from the tee
     * toward the reference by distance in the given unit. If the reference is 300 yards away and
     * distance is 100, the point lies one third of the way along in latitude and longitude.
     */
    fun calculateLocationFromTeePosition(
        distance: Double,
        unit: Int,
        teeLat: Double,
        teeLon: Double
    ): GeoLocation {
        val currentReferenceLocation = currentReferencePlaceMark?.latLang
        val currentReferencePlaceMarlatitude = currentReferenceLocation!![1]
        val currentReferencePlaceMarlongitude = currentReferenceLocation[0]

        val dist = calculateGeoDistance(
            currentReferencePlaceMarlatitude, currentReferencePlaceMarlongitude,
            teeLat, teeLon,unit
        )
        // A per-unit step in degrees along the reference-to-tee direction; subtracting it from the
        // tee moves toward the reference.
        val latOffset = (teeLat - currentReferencePlaceMarlatitude) / dist
        val longOffset = (teeLon - currentReferencePlaceMarlongitude) / dist
        val latDistance = latOffset * distance
        val longDistance = longOffset * distance
        val retLatitude = teeLat - latDistance
        val retLongitude = teeLon - longDistance

        return GeoLocation(retLatitude, retLongitude)

    }

    /**
     * Intersects the infinite line through A and B, not just the segment, with a circle by solving
     * a quadratic in the line parameter. For example, A=(0,0), B=(10,0), centre (5,0) and radius 3
     * give a=100, bBy2=50 and c=16. That makes pBy2=0.5, q=0.16 and disc=0.09, so the factors are
     * -0.2 and -0.8 and the points are (2,0) and (8,0).
     */
    fun getCircleLineIntersectionPoint(
        pointA: Point,
        pointB: Point,
        center: Point,
        radius: Int
    ): List<Point>? {
        val baX = pointB.x - pointA.x.toDouble()
        val baY = pointB.y - pointA.y.toDouble()
        val caX = center.x - pointA.x.toDouble()
        val caY = center.y - pointA.y.toDouble()

        // a, bBy2 and c are the quadratic's coefficients, with b halved, so that dividing by a
        // gives the reduced form t² + 2·pBy2·t + q.
        val a = baX * baX + baY * baY
        val bBy2 = baX * caX + baY * caY
        val c = caX * caX + caY * caY - radius * radius

        val pBy2 = bBy2 / a
        val q = c / a

        val disc = pBy2 * pBy2 - q
        // A negative discriminant means the line misses the circle.
        if (disc < 0) {
            return null
        }

        // if disc == 0 ... dealt with later
        val tmpSqrt = Math.sqrt(disc)
        val abScalingFactor1 = -pBy2 + tmpSqrt
        val abScalingFactor2 = -pBy2 - tmpSqrt

        // Subtracting BA times the factor places the point on the line; coordinates are truncated
        // to whole pixels by toInt.
        val p1 =
            Point((pointA.x - baX * abScalingFactor1).toInt(), (pointA.y - baY * abScalingFactor1).toInt())
        // A tangent line gives one repeated root, so a single point is returned.
        if (disc == 0.0) { // abScalingFactor1 == abScalingFactor2

            return listOf(p1)
        }
        val p2 =
            Point((pointA.x - baX * abScalingFactor2).toInt(), (pointA.y - baY * abScalingFactor2).toInt())

        return listOf(p1, p2)
    }

    /**
     * Null only when no course is loaded; if a course is loaded but tlBrLoc or any of its arrays
     * is missing, the !! operators throw.
     */
    val currentFairwayMapData: CourseFairwayMap?
        // get current fair way map details
        get() {
            if (courseData == null) {
                return null
            }

            val hole: Hole? = courseData!!.holeList!![currentHole - 1]
            val tlBr = hole?.tlBrLoc
            val holeNumber = hole!!.holeNumber
            // Corner pairs are read with latitude at index 1, sz as width then height, and adjPt
            // as x then y.
            val topLeftLat = tlBr?.topLeft?.get(1)
            val topLeftLng = tlBr?.topLeft?.get(0)
            val bottomRightLat = tlBr?.bottomRight?.get(1)
            val bottomRightLong = tlBr?.bottomRight?.get(0)
            val holeHeadingAngle = hole.headingAngle
            val imageWidth = tlBr!!.sz?.get(0)
            val imageHeight = tlBr.sz?.get(1)
            val anchorX = tlBr.adjPt?.get(0)
            val anchorY = tlBr.adjPt?.get(1)

            return CourseFairwayMap(
                holeNumber, topLeftLat!!, topLeftLng!!, bottomRightLat!!,
                bottomRightLong!!, holeHeadingAngle, imageWidth!!, imageHeight!!,
                anchorX!!, anchorY!!
            )
        }

    /**
     * Returns 0 when there is no course or the index is past the end; currentHole is kept at 1 or
     * more by the hole methods, so the lower bound is not checked.
     */
    val currentHandicapValue: Int
        // get current hole handicap
        get() {
            val index = currentHole - 1
            if (courseData != null && courseData!!.holeList!!.size > index) {
                return courseData!!.holeList!![index].handicap
            }
            return 0
        }

    /**
     * The bundled private key that the course key and IV of the course files are encrypted for.
     */
    val coursePrivateKey: PrivateKey
        get() = CryptoUtil.loadPkcs8PrivateKey(CryptoUtil.loadGlxKey("fd794a76d93e491a75b42ab0385cdabaf6aafae6b63e72c803bd84c0d67f2101a4d7eccbff87314590a46b625dd10b46f1093b69554972cbca6028387d58181fcb5394153ee843861301aa7301086963\n6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n36d4eade1a5dcec3c267dc288ec46c84f751406319b6965e49ccbef780eeee4ec2e31e45de43859fc9dd01aa6a5ac0d281ea4ee3b26a12f0d3f8e7dc0f4c7bda4bf2aeab68c81edb6b5bc34b6fa9550c\ndd91653dc8e627c36454c5a0427b51edb9cae4fcb877969831698460e01603030f738e6015dc70e67b42cec\n68d30ec54a49523283277f8707b2b19111396a0b99c0038553720ab168824b54\n25816df18a555b88238c6427505d5479af8d4e27f6163f787ec70ed0f8c82b1a\n6a93b17695b30dfad3a8712bee5138187d739beaa7851da074ebaa0f913bd0f683e285e19e04ef4a469c8830d\n77210960e5be4f64da2afc2c9a64dbf816f6190b5af4aaeab287a4b98d9f7a0df4167bf68d4ed4a9f595719c86a47cabde7f0261e0b6060ce7e7661f7645e75cc69c62099516f911830f0b2230d9a999\n924195ca66c2d1b8591d644ff277e9f5383048327eda6689d79c5415df88532fcdc77296f15eaf27b5f5bf1e89246df9f4b252fb2e1fb97e7d5383ca7d31dc77a2ee4b4eec842ab753067f8436590f64\n8731d5db1d4dd6149b716f5c50f1c0153db65fcce355803b62a4315b82001ff1de3485ad141e3843b0a751553282fcb9442a83b67c765fe1493dd4c9517e4c61778a6ab5475945b3f629ff24fa2ee8a1\nd7b671c8351ee11ebf7d1a76111dc8f21999b2938c059fb47419b74607d87e651ffac15f86492f6bd6c446f07\n61066e364f5acd4a3506002c525ba58d49527d3f8cec1723d9fb86920a0bb24227f2cfc3b0b9d6fada51ab964b4a04e6b8bdf2b65ae9bc64f9d60e4685a43b7df77bd29186f92c59ff71a118f8305f7c\n63e6528c725fc2a0ff68419019f7b5cda7ee6fd217eee7a7c3cef1b418e053a613f45266715cf9f1f1091f4726ed0625d661b788552315496c2996d4cf0fc278facd08eea875c523a5a9980060bf4ce6\n2d8c535e814cf797fc2280035881cfa5e01c30984cac44f80106637bbd6c275eb6e6249d3fcbd1e8c060dccc3\n18ecb5606fd9f81b1a921b8e8ac3becd5aea06948c00a77cfc01e038deaa0505918d18a2997c9d2a2807d4c542a3567b8bcfe1e6c44be492a8ab5c0f0f89c27303bf55d65233890690e0cbaddf6ff46c\naecd034ed6e371422021cf2644880e4a05482295c7ecb03c9733ad0a56f2611e7d799bfba82958829bcfb3b7d643996b91e40e00ca39d2f1edbe98bf5a21e08a447c1325a4e306f9baeb665a31442999\n36856c5119032aa1290b4afe52af3e578885ca429cc27d4f02bc0eec1650a18b922185cb1b1efe56e5e266de4\nb868aec35ff62633becc74e0e7d55f01b39e5b2be06a92fc25baff438e26f2f88203dd8076a42ebae44ff003fd9804f32ac93d1fa44fd2f82b77fba0f50b223afaacf9ad5011d64be1036e6146827bd9\n9ab5f4da6f574d09935d800b764dcdeba9a11d3867e458a92995baca1a6fbeccbcb9a2f0e460c120d3a2438e80\nf375dfb28f4e9bb10630206cb1f8216af63ee0cd00288d10d89dd781cf12a0194caebf8808051ea8b6f230d8e7272660d8bda6d726fb2c3664e73f44d2b5e651085cc15ab9a5d91a9c1847f860de4022\n50cb3889ce6e60076a69393e531ce10618953297c998c0809bdc38f535cee7cbf937dcb0fd6e24bf699731f5b19a2e6ecb6e845b7af8047a8c8c58ea86423ac8f5958393062943803181bfb20bd4af43\n072bfb9a4785bf7cbff0bda4dbc66cfe8d3c89d1b3a388661b9dc5be1bc125f199d4b81ed49d99990c6fe70f9d3dec66a5394a3df603a6d22faec4fdbe67a45dda82f0503656edaaf09f7fc96fa458b7\n2201ec83edb84af04a475a160d4ba6587a1d8798de0fc15b3b4b1be7679ff6fe72685dc9d1335f3d8aa1134f\nd1a4e0323120af831dbb68374cd7c669cc038815cec89f31ffa6192cb903b08c5e41a04aa035cabd9ad91a717d0b00415cf8ed1a2c3b522ee5044b01b167c2acab9991037446cfec490f47d731f3591f\n1dee962a5bd2f6dcd56b621a5c4dca0c2b474c6548b4eb960b575ba6082dcd1552a8b148bd647a8629e56aa78ad7f95dce21a46af91ea0683b92632889ebe8c7f443ea60e17eb9140fe12ed507a291df\n47881f0b5711f0734eed6619d1c0b95805b1464328891ee81ab46838742ac2bb5b1b62887d8787ff1e3382c5ec36ed0789b6339ad230fb985f5eb2910a9ac3d6f36e279d14ef56da8329ee0d3e816f46\nae8f415bf1d7cad0fb41be2db6e11c22cb54d8999e5760c63199de3cd8f5b89236239146c918b859090dcc154\n6054151b752838cfe85b60c95de4081379d48c89edc1bb4b8ab292ee0a30a110e94e7d1a99c7cb3e81c2b4a54bfbf175036698743c1c635133a3ba39fa256abe9237fb13700bf64fc535f1d3f80620a4\ne292f7f7a295761006117a009ad591c27a6023890e8c9fdccb5213b0fc137edb1d1de6f07b77255ea0d75ad9ea69e0cba015619c7e2ba9bd559a5e84147f65bb06a6225eefe32d2fb479351bc76b47f9\n275e60be2364e7823749633e65b9d6b8a405bf9f1ffb5c9ff4c53526762eef836f3815a159e8a768952baf8bf76441711639b76ffe8348f2eef346b6ad289896f664e0c60e94a7e24bb919648f1befe1\nd69ced7ab7a25bbc600c7b8d4e49fb19518bc7a31e309ad57d4875ccad5e05e05f7425aa2007dd8b8483e037d\n4fe351ca3b6a6ca3a31baaec2baba475f2f0d059773dfe601b9ba44ee169071844f1add84c4ef8078b1090161c5ba10c42ad98f3e218dd2ff7f1a09c804bd89c32c3553a1ddfc4568ca173cbb283e0cb\nebdde2f90f7ce3c09ffbdff6e89b9cdca0e413ea419d168edece05e65fd56fcf16f1f47557378853b729646979ff810c9ff53f03e0ffa882d5bd01cadb7b0b77614eaa454827f1a6263c9e426b18e3ae\nabe5d0ed95a17b23a38b09a826bd5b598f384ec1db46e3cd8cc47e625fc113bf776b7e7e450af18cd6ed203e8\n35cda882863b4dc0f07cfbe3d4a2d98079303c030b6359357ec85e68e53cb8f523405a3d8fc8d2ccd3a53776dd0e189bd17fdf4c8a639efdf3fe1c4386f208378ca821f8d21e1bf0394512eccd186852\n163d10729bfc8fbd6e0a4a588ea9dc688e17cb675604111405204ff83a5fa43f28948669b733468e22445f03c3196b5626eac634fc48f64f167c448acb9d5926b6d1bca7c70fc32ec78ae8df5c42680d\ne12bdd1db14b7ffc9e482fc1be32f9420d0e412f6ebc551b6712d6d4c82502b3\n5650746268e244aa99fd42b9aab8ffc9fb1b16979c7b874fed70c7dcdb59f4c2ebd3a7a8e3c092bd4a59e617\nfbd98f1e0f6e86815148577cd914310c6ce4b01cdccbe86c949550a9fa0ab16f91d422fd045c4c6ad46b6bbd4e42bbfd6f11e913ea7bed9626a09fa70027f0e4a5f273d6681433f00e667e64304bcb65\n9e955c00b9aec900f38c6c55df6a3a7e45be021ef83bbb17752a7323342bf2773bb2eccdfe1014a996a3b0aeb84ef7961544b9307a2b40eda2d249ce37bdf89cc93462b6d9fadd5029e026548e0bf7f0\n"))

    //get current hole aerial image
    fun getCurrentHoleAerialImage(context: Context, eKey: String, eiv: String): Bitmap? {
        // the image key and iv are themselves encrypted with the bundled private key
        val mPkcs8PrivateKey = coursePrivateKey

        // Both values must decrypt with the bundled private key before the image can be read; a
        // failure there propagates to the caller. coursePrivateKey has a getter, so the key is
        // loaded again on every call.
        val key = CryptoUtil.decryptSecret(mPkcs8PrivateKey, eKey)
        val iv = CryptoUtil.decryptSecret(mPkcs8PrivateKey, eiv)

        // The image file is named after the current hole number, for example unZipped/3.jpg for
        // hole 3.
        val path = context.filesDir.path + "/unZipped/" + currentHole + ".jpg"
        val encByte = CryptoUtil.readFile(File(path))
        val decByte = CryptoUtil.decrypt(key, iv, encByte)

        // BitmapFactory returns null if the decrypted bytes are not a decodable image.
        return BitmapFactory.decodeStream(ByteArrayInputStream(decByte), null, null)
    }

    val currentHoleCount: Int
        // get game holes count
        get() = if (courseData != null) {
            courseData!!.holeList!!.size
        } else {
            0
        }

    /**
     * Same lookup and fallback to 0 as currentHandicapValue, reading par instead.
     */
    val currentParValue: Int
        // get current hole par
        get() {
            val index = currentHole - 1
            if (courseData != null && courseData!!.holeList!!.size > index) {
                return courseData!!.holeList!![index].par
            }
            return 0
        }
}
