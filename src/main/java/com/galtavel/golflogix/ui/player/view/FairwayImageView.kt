/*
 * Draws a golf hole on a custom View: a fairway bitmap cropped to the hole's fairway polygon, with
 * player, target, green and pin icons, connecting lines and distance labels. Geographic positions
 * become image pixels by linear interpolation over the bitmap's bounds, a rotation through
 * MathUtils.transform and an adjustment offset, and they go back to geo by the inverse steps.
 * Image pixels are mapped to the screen by mDisplayMatrix, the product of a fit-to-view base
 * matrix and a user zoom and pan matrix. setFairwayImage must run first, and is deferred to
 * onLayout while the view has no width; callers then push updates through updatePlayerPosition,
 * updateTouchPoint and updateGreenCenterDistance, and onDraw reads the shared point and distance
 * fields those calls fill. Touches pass through a gesture detector, a scale detector and
 * handleTouchEvent, which move the target, tee or pin; pinning mode ends with
 * stopPinningAndSavePin or cancelPinning.
 */
package com.galtavel.golflogix.ui.player.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import androidx.core.content.ContextCompat

import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.PlayConstants
import com.galtavel.golflogix.interfaces.FairwayEventListener
import com.galtavel.golflogix.provider.preference.PlaySettingsPref
import com.galtavel.ShapeFileManger
import com.galtavel.ShapePolygon
import com.galtavel.golflogix.ui.common.coursedata.PlaceMark
import com.galtavel.golflogix.ui.player.datamodels.AerialMapData
import com.galtavel.golflogix.ui.player.datamodels.CourseFairwayMap
import com.galtavel.golflogix.ui.player.datamodels.GeoLocation
import com.galtavel.golflogix.ui.player.repo.PlayerRepository
import com.galtavel.golflogix.util.MathUtils
import com.galtavel.golflogix.util.Mercator

import java.util.ArrayList

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All map state lives in mutable fields shared by the public update methods, the touch handlers
 * and onDraw. retrieveHolePins and savePin run GlobalScope coroutines that read or write
 * ptPinPosition while the view keeps drawing.
 */
class FairwayImageView : View {

    /**
     * Receives PlayConstants event codes: a state check on every draw, start and stop of pinning,
     * and a player-location update after a tee drag.
     */
    var fairwayEventListener: FairwayEventListener? = null

    /**
     * Used only from coroutines, to load and store the pin for the current game and hole.
     */
    val playerRepository = PlayerRepository()

    /**
     * The hole image everything is drawn over. It is null until setFairwayImage has run on a
     * laid-out view, and most methods return early or draw nothing while it is null.
     */
    private var bitmapFairway: Bitmap? = null
    /**
     * Icon bitmaps are drawn centred on their points; their widths also size the touch areas and
     * set where lines and labels start.
     */
    private var bitmapGreen: Bitmap? = null
    private var bitmapPlayer: Bitmap? = null
    private var bitmapTarget: Bitmap? = null
    private var bitmapPin: Bitmap? = null
    /**
     * Set once the user places a target by touch; it lets a target show on par 3 holes and when
     * the green is within 250. setFairwayImage resets it.
     */
    private var displayTargetOnTouch: Boolean = false
    /**
     * Chooses between the cartesian conversions based on fairwayData and the Mercator aerial ones;
     * setFairwayImage always sets it to true.
     */
    private var isVectorImage = false
    /**
     * Pin in image pixels. Null means no pin, and the green centre is then used in its place;
     * coordinates of -1 are treated as unset by the distance code.
     */
    private var ptPinPosition: Point? = null
    private lateinit var fairwayData: CourseFairwayMap
    private lateinit var aerialMapData: AerialMapData
    /**
     * Passed with aerialMapData to every Mercator conversion.
     */
    private var dataZoom: Int = -1
    /**
     * These boundary values are copied from fairwayData by calculateBoundaryInVectorView and are
     * read by every cartesian conversion; they stay zero until then.
     */
    private var mFairwayAngle: Double = 0.0
    private var mFairwayOrgWidth: Int = 0
    private var mFairwayOrgHeight: Int = 0
    private var mTopLeftLat: Double = 0.0
    private var mTopLeftLon: Double = 0.0
    private var mBottomRightLat: Double = 0.0
    private var mBottomRightLon: Double = 0.0
    /**
     * Degrees per pixel of the unrotated original image, one value for each axis.
     */
    private var mDiffLat: Double = 0.0
    private var mDiffLon: Double = 0.0
    /**
     * Pixel offsets subtracted after the rotation when going from geo to image, and added back
     * before the inverse rotation.
     */
    private var mAdjtPointW: Int = 0
    private var mAdjtPointH: Int = 0
    private lateinit var paintDraw: Paint
    private lateinit var paintLine: Paint
    private lateinit var paintLineBorder: Paint
    private lateinit var paintLineGreenCenter: Paint
    private lateinit var paintStrokeTextBlack: Paint
    private lateinit var paintDistanceText: Paint


    private lateinit var paintTextGreenCenter: Paint


    private lateinit var paintTextWhite: Paint


    /**
     * mBaseMatrix fits the bitmap in the view, mSuppMatrix holds user zoom and pan, and
     * mDisplayMatrix is their product, rebuilt by getImageViewMatrix after each change. onDraw
     * maps image points to the screen with it, and touch handling inverts it.
     */
    private var mBaseMatrix = Matrix()
    private var mSuppMatrix = Matrix()
    var mDisplayMatrix = Matrix()
    private var matrixValue = FloatArray(9)
    /**
     * Running pinch zoom, kept in [1, getMaxZoom()] by ScaleListener and read back from
     * mSuppMatrix after each zoom.
     */
    var mCurrentScaleFactor: Float = 0.0F
    /**
     * Caps the fit scale in getProperBaseMatrix, so a small bitmap is enlarged at most twice; the
     * same constant is the divisor for the centring translation there.
     */
    private val MAX_ZOOM: Float = 2.0f
    /**
     * Green centre in image pixels, before the display matrix is applied.
     */
    private var ptGreenPosition = Point(0, 0)
    /**
     * A value of -1,-1 means no target; onDraw checks for it and the reset paths restore it.
     */
    private var ptTouchPosition = PointF(-1f, -1f)
    /**
     * Player in image pixels. Several update methods assign a new Point instead of changing this
     * one, so an older reference does not follow later moves.
     */
    var ptPlayerPosition = Point()
    /**
     * Where the user dragged the tee; getPlayerPositionInVectorImage returns its location while
     * isPlayerMoving is true.
     */
    private var playerSavedPosition = Point()
    /**
     * Screen centres of the last landing-zone labels drawn; onTouchEvent hit-tests them, using
     * mPointMainXOffset and mPointMainYOffset as the size.
     */
    private var mPointOne = PointF()
    private var mPointTwo = PointF()
    /**
     * Recoloured on every call to drawDistanceTextBoundingRect: first the rim colour, then the
     * background colour.
     */
    private var paintBoundingRect = Paint()

    /**
     * Needs fairwayData and bitmapFairway to be set. Example: top 40.0010, bottom 40.0000 and an
     * original height of 1000 give mDiffLat = -0.000001 per pixel, negative because rows run
     * south. An original width or height of zero makes the ratio infinite or NaN.
     */
    private fun calculateBoundaryInVectorView() {
        if (bitmapFairway == null) {
            return
        }
        mFairwayOrgWidth = fairwayData.originalWidth
        mFairwayOrgHeight = fairwayData.originalHeight
        mFairwayAngle = fairwayData.angle
        mTopLeftLat = fairwayData.top
        mTopLeftLon = fairwayData.left
        mBottomRightLat = fairwayData.bottom
        mBottomRightLon = fairwayData.right
        mDiffLat = (mBottomRightLat - mTopLeftLat) / mFairwayOrgHeight
        mDiffLon = (mBottomRightLon - mTopLeftLon) / mFairwayOrgWidth
        mAdjtPointW = fairwayData.adjustX
        mAdjtPointH = fairwayData.adjustY
    }

    /**
     * Projects the green with Mercator at aerialMapData's centre and dataZoom, rotates the pixel
     * by the aerial angle, then overwrites greenLocation with the geo position of the rotated
     * pixel, so later distance checks measure to the rotated spot.
     */
    private fun calculateGreenCenterInArtistView() {
        ptGreenPosition = Mercator.convertGeoLocation(
            greenLocation,
            aerialMapData.center,
            dataZoom,
            bitmapFairway!!.width,
            bitmapFairway!!.height
        )!!
        val x = ptGreenPosition.x
        val y = ptGreenPosition.y
        val fairwayAngle = aerialMapData.angle
        val size =
            MathUtils.transform(x, y, fairwayAngle, bitmapFairway!!.width, bitmapFairway!!.height)!!
        ptGreenPosition.x = size[0]
        ptGreenPosition.y = size[1]
        greenLocation = Mercator.reverseConvertGeoLocation(
            Point(
                size[0],
                size[1]
            ), aerialMapData.center, dataZoom
        )!!
    }

    /**
     * Runs the geo-to-image steps also used for the tee, player, pin, target and polygon:
     * interpolate into the unrotated image, rotate by mFairwayAngle about the original size, then
     * subtract the adjustment. It must follow calculateBoundaryInVectorView, whose fields it
     * reads.
     */
    private fun calculateGreenCenterInVectorImage() {

        if (bitmapFairway == null || bitmapGreen == null) {
            return
        }
        if (fairwayData == null) {
            return
        }
        ptGreenPosition = getCartesianPointOfLocation(
            greenLocation.latitude,
            greenLocation.longitude
        )


        // Rotate the point at the fairway angle
        val point = ptGreenPosition
        val newPoint = MathUtils.transform(
            point.x,
            point.y,
            mFairwayAngle,
            mFairwayOrgWidth,
            mFairwayOrgHeight
        )!!
        // Apply adjustment points
        ptGreenPosition.x = newPoint[0] - mAdjtPointW
        ptGreenPosition.y = newPoint[1] - mAdjtPointH

    }

    /**
     * Geo green centre that the distance methods measure to; initializeFairway sets it to 0,0 and
     * setFairwayImage replaces it.
     */
    private lateinit var greenLocation: GeoLocation
    /**
     * Holds the last result of calculateGreenDistance.
     */
    private var pinToGreen: Double = 0.0
    /**
     * Player-to-green distance, seeded from GameManager at init and then pushed in by
     * updateGreenCenterDistance. It drives the auto-zoom, the choice of labels in
     * drawLandingZoneDistances and the OUT_OF_RANGE checks on touch.
     */
    private var distanceToGreenCenter: Int = 0
    /**
     * Target-to-green distance. onSingleTapUp places targets only while it is under OUT_OF_RANGE,
     * and values of 2 or less are stored as 0.
     */
    var distanceTargetToGreen: Double = 0.0

    /**
     * Distance from an image pixel (not a screen point) to greenLocation. The result is returned
     * and also left in pinToGreen.
     */
    private fun calculateGreenDistance(x: Float, y: Float): Double {
        pinToGreen = 0.0
        val distPinPointToFGreen =
            if (isVectorImage) calculateGreenDistanceInVectorImage(x, y) else calculateGreenDistanceInAerialImage(
                x,
                y
            )
        pinToGreen = distPinPointToFGreen
        return pinToGreen
    }

    /**
     * Truncates the pixel to integers before the Mercator reverse conversion, then measures to the
     * green with the same unit argument 1 that every distance call here uses.
     */
    private fun calculateGreenDistanceInAerialImage(x: Float, y: Float): Double {
        val latLng = intArrayOf(x.toInt(), y.toInt())
        val converted =
            Mercator.reverseConvertGeoLocation(Point(latLng[0], latLng[1]), aerialMapData.center, dataZoom)
        return GameManager.calculateGeoDistance(
            converted!!.latitude,
            converted.longitude,
            greenLocation.latitude,
            greenLocation.longitude,
            1
        )
    }

    /**
     * Undoes the adjustment and rotation with getLocationOfCartesianPoint before measuring.
     */
    private fun calculateGreenDistanceInVectorImage(x: Float, y: Float): Double {
        val converted = getLocationOfCartesianPoint(x, y)
        return GameManager.calculateGeoDistance(
            converted.latitude,
            converted.longitude,
            greenLocation.latitude,
            greenLocation.longitude,
            1
        )

    }
    /**
     * Target-to-player distance, zeroed at 2 or less; drawLandingZoneDistances hides the player
     * label while it is 0.
     */
    private var distanceTargetToPlayer: Double = 0.0
    /**
     * Fills both target distances used by drawLandingZoneDistances. Values of 2 or less become 0:
     * a target 1.8 from the player hides the player label, and one 1.8 from the green stores 0,
     * which also fails the green label's above-40 check.
     */
    private fun calculateLandingZoneDistanceInVectorImage(x: Float, y: Float) {
        val converted = getLocationOfCartesianPoint(x, y)
        distanceTargetToPlayer = GameManager.calculateGeoDistance(
            converted.latitude,
            converted.longitude,
            playerLocation.latitude,
            playerLocation.longitude,
            1
        )
        distanceTargetToGreen = GameManager.calculateGeoDistance(
            converted.latitude,
            converted.longitude,
            greenLocation.latitude,
            greenLocation.longitude,
            1
        )

        if (distanceTargetToPlayer <= 2) {
            distanceTargetToPlayer = 0.0
        }
        if (distanceTargetToGreen <= 2) {
            distanceTargetToGreen = 0.0
        }
    }

    private fun calculateLandingZoneDistanceInAerialImage(x: Float, y: Float) {

    }

    /**
     * Aerial variant: Mercator reverse projection of the truncated pixel, then measured to
     * playerLocation.
     */
    private fun calculatePinToPlayerDistanceInAerialImage(x: Float, y: Float): Double {
        val latLng = intArrayOf(x.toInt(), y.toInt())
        val converted =
            Mercator.reverseConvertGeoLocation(Point(latLng[0], latLng[1]), aerialMapData.center, dataZoom)
        return GameManager.calculateGeoDistance(
            converted!!.latitude,
            converted.longitude,
            playerLocation.latitude,
            playerLocation.longitude,
            1
        )
    }

    /**
     * Vector variant: cartesian inverse of the pixel, then measured to playerLocation.
     */
    private fun calculatePinToPlayerDistanceInVectorImage(x: Float, y: Float): Double {
        val converted = getLocationOfCartesianPoint(x, y)
        return GameManager.calculateGeoDistance(
            converted.latitude,
            converted.longitude,
            playerLocation.latitude,
            playerLocation.longitude,
            1
        )
    }

    /**
     * Last pin-to-player distance. drawDistanceToGreenCenter shows it instead of
     * distanceToGreenCenter when a pin exists, and drawPinText uses it to decide whether to draw.
     */
    private var pinToPlayer: Double = 0.0
    /**
     * Measures from an image pixel to playerLocation, stores the double in pinToPlayer and returns
     * it truncated: 142.9 gives 142.
     */
    private fun calculatePlayerToPinDistance(x: Float, y: Float): Int {
        pinToPlayer = 0.0
        val distPinPointToPlayer =
            if (isVectorImage) calculatePinToPlayerDistanceInVectorImage(
                x,
                y
            ) else calculatePinToPlayerDistanceInAerialImage(x, y)
        pinToPlayer = distPinPointToPlayer
        return pinToPlayer.toInt()
    }

    /**
     * Applies the correction from getCenter to mSuppMatrix. The bitmap ends up centred when it is
     * smaller than the view, and with no gap at an edge when it is larger; a zero correction skips
     * the translate.
     */
    private fun center(horizontal: Boolean, vertical: Boolean) {
        if (bitmapFairway == null) {
            return
        }
        val rect = getCenter(horizontal, vertical)
        if (rect.left != 0f || rect.top != 0f) {
            postTranslate(rect.left, rect.top)
        }
    }

    /**
     * Resets every point to its unset state, including -1,-1 for the target and null for the pin,
     * and empties the polygon cache so it is rebuilt for the new hole.
     */
    private fun clearPoints() {
        ptGreenPosition = Point(0, 0)
        ptTouchPosition = PointF(-1f, -1f)
        ptPlayerPosition = Point()
        ptPinPosition = null
        greenPoints = floatArrayOf(0f, 0f)
        teeBoxPosition = floatArrayOf(0f, 0f)
        playerPoints = floatArrayOf(0f, 0f)
        greenShapePolygonPints = ArrayList()
        playerSavedPosition = Point()
    }

    private fun clearPutterList() {}

    /**
     * Draws only the part of the fairway bitmap that lies inside the hole's fairway polygon. The
     * polygon is cached in image pixels after the first non-empty load, so an empty result is
     * retried on every draw. A new bitmap the size of the fairway image is made on each call, and
     * any exception leaves this draw without a map.
     */
    private fun createMapFromFairwayPolygon(canvas: Canvas?) {
        try {
            if (greenShapePolygonPints.isEmpty()) {
                greenShapePolygonPints = getFairwayPolygonPoints()
            }
            if (!greenShapePolygonPints.isEmpty()) {
                val greenPath = Path()
                val coords = floatArrayOf(
                    greenShapePolygonPints[0].x.toFloat(),
                    greenShapePolygonPints[0].y.toFloat()
                )
                greenPath.moveTo(coords[0], coords[1])
                var index = 0
                val last = greenShapePolygonPints.size
                // index is incremented before use, so points 1 to size-1 are joined and the guard
                // skips the pass where index equals size; close() then adds the edge back to point
                // 0.
                while (index < last) {
                    index++
                    if (index < greenShapePolygonPints.size) {
                        val pts = floatArrayOf(
                            greenShapePolygonPints[index].x.toFloat(),
                            greenShapePolygonPints[index].y.toFloat()
                        )
                        greenPath.lineTo(pts[0], pts[1])
                    }
                }
                greenPath.close()
                // The path is in image pixels, so the crop is drawn through mDisplayMatrix to
                // follow zoom and pan. A null canvas builds the path but draws nothing.
                if (canvas != null) {
                    val bmp = getCroppedBitmap(bitmapFairway!!, greenPath)
                    canvas.drawBitmap(bmp, mDisplayMatrix, paintDraw)
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Draw bitmap image on map
     * @param canvas Canvas object
     * @param bitmap Bitmap object
     * @param x X position
     * @param y Y position
     */
    private fun drawBitmap(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        // Null bitmaps, such as icons after dispose, are skipped. The halving uses integer
        // division: a 61-wide icon at x 100 is drawn from x 70.
        if (bitmap != null) {
            // Draw bitmap with center at x, y
            canvas.drawBitmap(
                bitmap,
                (x - bitmap.width / 2).toFloat(),
                (y - bitmap.height / 2).toFloat(),
                paintDraw
            )
        }
    }

    /**
     * Width and height of the last box drawn by drawDistanceTextBoundingRect, whichever label that
     * was; onTouchEvent uses them as the hit size for both landing-zone labels.
     */
    private var mPointMainXOffset: Int = 0
    private var mPointMainYOffset: Int = 0
    private var mPointMain = PointF()

    /**
     * Draw bounding of distance text
     * @param canvas Canvas object
     * @param text Text to draw
     * @param x X position
     * @param y Y position
     * @param background Background color
     * @param paintText Text paint
     */
    private fun drawDistanceTextBoundingRect(
        canvas: Canvas?,
        text: String,
        x: Int,
        y: Int,
        background: Int,
        paintText: Paint
    ) {
        // Get text bounds
        val mTextBounds = Rect()
        // The bounds are relative to a baseline origin at 0,0, so offsetting them by x,y lines the
        // box up with drawText at the same x,y baseline.
        paintText.getTextBounds(text, 0, text.length, mTextBounds)

        // Create bounding rect
        mTextBounds.offset(x, y)
        val offset = PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET // background padding
        // With an offset of 10, text bounds of 60 by 30 become an 80 by 50 box.
        mTextBounds.left -= offset
        mTextBounds.top -= offset
        mTextBounds.right += offset
        mTextBounds.bottom += offset

        // Recorded for the label hit test in onTouchEvent.
        mPointMainXOffset = mTextBounds.width()
        mPointMainYOffset = mTextBounds.height()

        // Draw text bounding
        val mRect = RectF(
            mTextBounds.left.toFloat(),
            mTextBounds.top.toFloat(),
            mTextBounds.right.toFloat(),
            mTextBounds.bottom.toFloat()
        )
        // Draws a white rounded box, then the same box shrunk by the stroke width in the
        // background colour, which leaves a white rim of that width.
        paintBoundingRect.color = Color.WHITE
        // The canvas parameter is nullable, but a null value throws at this dereference.
        canvas!!.drawRoundRect(mRect, 15f, 15f, paintBoundingRect)
        val inset = PlayConstants.TEXT_BOUNDING_RECT_STROKE_WIDTH
        mRect.left = mRect.left + inset
        mRect.top = mRect.top + inset
        mRect.right = mRect.right - inset
        mRect.bottom = mRect.bottom - inset
        paintBoundingRect.color = background
        canvas.drawRoundRect(mRect, 15f, 15f, paintBoundingRect)
    }

    /**
     * Calculate and draw distance to green center
     * @param canvas Canvas object for drawing
     */
    private fun drawDistanceToGreenCenter(canvas: Canvas?) {
        // Label beside the green icon. With a placed pin the number is the player-to-pin distance,
        // recomputed here; otherwise it is distanceToGreenCenter. Nothing is drawn at 1 or less,
        // or at OUT_OF_RANGE and above.
        var distToGreen = distanceToGreenCenter
        if (ptPinPosition != null && ptPinPosition!!.x != -1 && ptPinPosition!!.y != -1) {
            val x = ptPinPosition!!.x
            val y = ptPinPosition!!.y
            calculatePlayerToPinDistance(x.toFloat(), y.toFloat())
            distToGreen = pinToPlayer.toInt()
        }
        val text = "$distToGreen"
        if (distToGreen >= PlayConstants.OUT_OF_RANGE || distToGreen <= 1) {
            return
        }
        val mTextBounds = Rect()
        if (paintTextGreenCenter != null) {
            paintTextGreenCenter.getTextBounds(text, 0, text.length, mTextBounds)
        }
        // The label goes 50 px right of the green icon's edge, level with its centre. Example:
        // green at x 900, icon 60 wide, text 80 wide, view 1000 wide: 900+30+50 = 980 overflows,
        // so the label moves left to 900-30-50-80 = 740.
        var xPos = (greenPoints[0] + bitmapGreen!!.width / 2 + 50).toInt()
        var yPos = (greenPoints[1] + mTextBounds.height() / 2).toInt()
        if (xPos + mTextBounds.width() + PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET > width) {
            xPos =
                (greenPoints[0] - bitmapGreen!!.width / 2 - 50 - mTextBounds.width()).toInt()
            yPos = (greenPoints[1] + mTextBounds.height() / 2).toInt()
        }
        mPointMain.x = mTextBounds.centerX().toFloat()
        mPointMain.y = mTextBounds.centerY().toFloat()
        val background = ContextCompat.getColor(context, R.color.d)
        drawDistanceTextBoundingRect(canvas, text, xPos, yPos, background, paintTextGreenCenter)
        canvas!!.drawText(text, xPos.toFloat(), yPos.toFloat(), paintTextGreenCenter)
        // Draw line connecting text to green center
        val ctY = greenPoints[1].toInt()
        val tY = greenPoints[1].toInt()
        val ctX: Int
        // The connector runs from the icon's near edge to the box's near edge: on the right it
        // ends at the padded left of the box, and on the left at its padded right.
        if (xPos > greenPoints[0].toInt()) {
            ctX = (greenPoints[0] + bitmapGreen!!.width / 2).toInt()
            xPos -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
        } else {
            ctX = (greenPoints[0] - bitmapGreen!!.width / 2).toInt()
            xPos = xPos + mTextBounds.width() + PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
        }
        canvas.drawLine(
            ctX.toFloat(), ctY.toFloat(),
            xPos.toFloat(), tY.toFloat(),
            paintLineGreenCenter
        )
        // Draw distance text for player to pin location
        if (ptPinPosition != null) {
            drawPinText(canvas)
        }
    }

    /**
     * Draw target distances
     * @param canvas Canvas object for drawing
     * @param ptTouch Touch point position
     */
    private fun drawLandingZoneDistances(canvas: Canvas?, ptTouch: FloatArray) {

        // && binds tighter than ||, so this reads (par 4 or 5 and the green farther than 250) or
        // (par 3 and a target placed by touch). Otherwise the else branch labels the
        // player-to-green distance midway along the player-green line.
        if ((GameManager.currentParValue == 4 || GameManager.currentParValue == 5) && this.distanceToGreenCenter > 250 || GameManager.currentParValue == 3 && this.displayTargetOnTouch) {
            // floor(x + 0.5) rounds half up: 123.5 gives 124 and 123.4 gives 123. The player
            // distance below is truncated instead.
            val tgDist = Math.floor(distanceTargetToGreen + 0.5).toInt()
            val ppDist = distanceTargetToPlayer.toInt()
            var textTarget = "$tgDist"
            var textPlayer = "$ppDist"
            // The green label needs the target more than 40 from the green, and the touch point,
            // in screen coordinates, inside the view horizontally and below its top.
            if (distanceTargetToGreen > 40 && ptTouch[1] > 0f && ptTouch[0] > 0f &&
                ptTouch[0] < width
            ) {
                if (distanceTargetToGreen > PlayConstants.OUT_OF_RANGE) {
                    textTarget = PlayConstants.OUT_OF_RANGE_GREATER_THAN_TEXT
                }
                // Midpoint of the target and the green, shifted left by half the text width so the
                // text is centred on it.
                var xPos = ((ptTouch[0] + greenPoints[0]) / 2 - getTextStartPosition(
                    textTarget, paintDistanceText
                )).toInt()
                var yPos = ((ptTouch[1] + greenPoints[1]) / 2).toInt()
                val mBounds = Rect()
                paintDistanceText.getTextBounds(
                    textTarget,
                    0,
                    textTarget.length,
                    mBounds
                )
                mBounds.left -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                mBounds.top -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                mBounds.right += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                mBounds.bottom += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                // The side clamp keeps the padded box OFFSET away from both edges, and the
                // vertical clamp keeps the baseline between the box height and 42 px above the
                // bottom. Example: view 1000 wide, box 100, offset 10, xPos 920: 920+100+10 >
                // 1000, so xPos becomes 890.
                if (xPos + mBounds.width() + PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET > width) xPos =
                    width - PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET - mBounds.width() else if (xPos - PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET < 0) xPos = PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                if (yPos < mBounds.height()) yPos =
                    mBounds.height() else if (yPos > height - 42) yPos =
                    height - 42
                // mBounds is still relative to the baseline origin, so adding xPos and yPos gives
                // the label's screen centre, which onTouchEvent hit-tests.
                mPointOne.x = (mBounds.centerX() + xPos).toFloat()
                mPointOne.y = (mBounds.centerY() + yPos).toFloat()
                val background = ContextCompat.getColor(context, R.color.d)
                drawDistanceTextBoundingRect(
                    canvas,
                    textTarget,
                    xPos,
                    yPos,
                    background,
                    paintDistanceText
                )
                canvas!!.drawText(
                    textTarget, xPos.toFloat(), yPos.toFloat(),
                    paintDistanceText
                )
            }
            // The player label needs a nonzero distance and the touch inside the view horizontally
            // and above its bottom.
            if (distanceTargetToPlayer > 0 && ptTouch[1] < height && ptTouch[0] > 0 &&
                ptTouch[0] < width
            ) {
                if (distanceTargetToPlayer > PlayConstants.OUT_OF_RANGE) {
                    textPlayer = PlayConstants.OUT_OF_RANGE_GREATER_THAN_TEXT
                }
                // Midpoint of the target and the player, centred the same way as the green label.
                var playerXPos = ((ptTouch[0] + playerPoints[0]) / 2 - getTextStartPosition(
                    textPlayer, paintDistanceText
                )).toInt()
                var playerYPos = ((ptTouch[1] + playerPoints[1]) / 2).toInt()
                val playerBounds = Rect()
                paintDistanceText.getTextBounds(
                    textPlayer,
                    0,
                    textPlayer.length,
                    playerBounds
                )
                playerBounds.left -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                playerBounds.top -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                playerBounds.right += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                playerBounds.bottom += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                if (playerXPos + playerBounds.width() + PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET > width) playerXPos =
                    width - PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET - playerBounds.width() else if (playerXPos - PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET < 0) playerXPos = PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                if (playerYPos < playerBounds.height()) playerYPos =
                    playerBounds.height() else if (playerYPos > height - 42) playerYPos =
                    height - 42
                // Stored for the second label hit test in onTouchEvent.
                mPointTwo.x = (playerBounds.centerX() + playerXPos).toFloat()
                mPointTwo.y = (playerBounds.centerY() + playerYPos).toFloat()
                val background = ContextCompat.getColor(context, R.color.c)
                drawDistanceTextBoundingRect(
                    canvas,
                    textPlayer,
                    playerXPos,
                    playerYPos,
                    background,
                    paintDistanceText
                )
                canvas!!.drawText(
                    textPlayer, playerXPos.toFloat(), playerYPos.toFloat(),
                    paintDistanceText
                )
            }
        } else {
            // distanceToGreenCenter is an Int, so this rounding leaves it unchanged.
            val tgDist = Math.floor(distanceToGreenCenter + 0.5).toInt()
            val textTarget = "$tgDist"
            // greenPoints holds the pin's screen point when a pin exists, so the label sits midway
            // between player and pin while the number stays the green-centre distance.
            val mPointMainGp = Point(greenPoints[0].toInt(), greenPoints[1].toInt())
            val xPos = ((playerPoints[0] + mPointMainGp.x) / 2 - getTextStartPosition(
                textTarget, paintDistanceText
            )).toInt()

            var yPos = ((playerPoints[1] + mPointMainGp.y) / 2).toInt()
            val mBounds = Rect()
            paintDistanceText.getTextBounds(
                textTarget,
                0,
                textTarget.length,
                mBounds
            )
            mBounds.left -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
            mBounds.top -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
            mBounds.right += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
            mBounds.bottom += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
            var clampedXPos =  xPos
            if (xPos + mBounds.width() + PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET > width) clampedXPos =
                width - PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET - mBounds.width() else if (xPos - PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET < 0) clampedXPos =
                PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
            // Here the bottom limit is checked first; the two limits only conflict in views
            // shorter than the box height plus 42.
            if (yPos > height - 42) yPos =
                height - 42 else if (yPos < mBounds.height()) yPos =
                mBounds.height()
            // Only mPointOne is refreshed in this branch; mPointTwo keeps its last position.
            mPointOne.x = (mBounds.centerX() + clampedXPos).toFloat()
            mPointOne.y = (mBounds.centerY() + yPos).toFloat()
            val background = ContextCompat.getColor(context, R.color.c)
            drawDistanceTextBoundingRect(
                canvas,
                textTarget,
                clampedXPos,
                yPos,
                background,
                paintDistanceText
            )
            canvas!!.drawText(
                textTarget, clampedXPos.toFloat(), yPos.toFloat(),
                paintDistanceText
            )
        }
    }

    /**
     * Draw distance text for player to pin location
     * @param canvas Canvas
     */
    private fun drawPinText(canvas: Canvas?) {
        // Skips when the pin is unset or at least OUT_OF_RANGE from the player, and below when the
        // pin lies more than LESS_THAN_30 from the green centre. pinToPlayer must already be
        // current, so the callers run calculatePlayerToPinDistance first.
        if (pinToPlayer >= PlayConstants.OUT_OF_RANGE || ptPinPosition!!.x == -1 || ptPinPosition!!.y == -1) {
            return
        } else {

            val x = ptPinPosition!!.x
            val y = ptPinPosition!!.y
            val distance = calculateGreenDistance(x.toFloat(), y.toFloat())
            if (distance > PlayConstants.LESS_THAN_30) {
                return
            }
            val text = "${pinToPlayer.toInt()}"
            val mTextBounds = Rect()
            if (paintTextGreenCenter != null) {
                paintTextGreenCenter.getTextBounds(text, 0, text.length, mTextBounds)
            }

            // The label sits 50 px right of the pin icon and 10 px above its centre line, and
            // moves to the left side if its right edge would pass the view's width.
            var xPos = (pinPoints[0] + bitmapPin!!.width / 2 + 50).toInt()
            var yPos = (pinPoints[1] + mTextBounds.height() / 2 - 10).toInt()


            if (xPos + mTextBounds.width() > width) {
                xPos =
                    (pinPoints[0] - bitmapPin!!.width / 2 - mTextBounds.width() - 50).toInt()
                yPos = (pinPoints[1] + mTextBounds.height() / 2 - 10).toInt()
            }
            // The boxed label is drawn only in pinning mode; its connector starts at greenPoints,
            // which onDraw set to the pin's screen point.
            if (isPinning) {
                val okRect = Rect()
                paintTextGreenCenter.getTextBounds(text,0,text.length,okRect)
                okRect.offset(xPos, yPos)
                val offset = PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET // background padding
                okRect.left -= offset
                okRect.top -= offset
                okRect.right += offset
                okRect.bottom += offset
                mPointMain.x = okRect.centerX().toFloat()
                mPointMain.y = okRect.centerY().toFloat()
                val background = ContextCompat.getColor(context, R.color.d)
                drawDistanceTextBoundingRect(canvas, text, xPos, yPos, background, paintTextGreenCenter)
                canvas!!.drawText(text, xPos.toFloat(), yPos.toFloat(), paintTextGreenCenter)
                // Draw line connecting text to pin location
                val ctY = greenPoints[1].toInt()
                val tY = greenPoints[1].toInt()
                val ctX: Int
                if (xPos > greenPoints[0].toInt()) {
                    ctX = (greenPoints[0] + bitmapGreen!!.width / 2).toInt()
                    xPos -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                } else {
                    ctX = (greenPoints[0] - bitmapGreen!!.width / 2).toInt()
                    xPos = xPos + mTextBounds.width() + PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                }
                canvas.drawLine(
                    ctX.toFloat(), ctY.toFloat(),
                    xPos.toFloat(), tY.toFloat(),
                    paintLineGreenCenter
                )

            }



            // The signed difference shows how much farther or nearer the pin is than the green
            // centre. Example: green 150 and pin 142.7 give "-7", a pin at 157.9 gives "+7", and a
            // gap under 1 truncates to 0 and is not shown.
            if (pinToPlayer != 0.0 && (distanceToGreenCenter - pinToPlayer).toInt() != 0) {

                val diffText = if (distanceToGreenCenter > pinToPlayer) {
                    "-${(distanceToGreenCenter - pinToPlayer).toInt()}"
                } else {
                    "+${(pinToPlayer - distanceToGreenCenter).toInt()}"
                }
                // mTextBounds is padded and its size captured here, before the same Rect is
                // overwritten with the bounds of the difference text.
                mTextBounds.left -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                mTextBounds.top -= PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                mTextBounds.right += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                mTextBounds.bottom += PlayConstants.DISTANCE_TEXT_BOUNDING_RECT_OFFSET
                val mTextBoundWidth = mTextBounds.width()
                val mTextBoundHeight = mTextBounds.height()

                // The white fill gets a small black shadow and is drawn over a stroked black copy,
                // which outlines the text.
                paintTextWhite.setShadowLayer(1.5f, -1f, 1f, Color.BLACK)
                if (paintTextWhite != null) {
                    paintTextWhite.getTextBounds(diffText, 0, diffText.length, mTextBounds)
                }
                // By default the difference text goes under the green point, offset to the right;
                // in pinning mode it goes under the pin icon instead.
                val greenOffset = bitmapGreen!!.width / 2
                var diffX = (greenPoints[0] + greenOffset + mTextBoundWidth / 2
                        - mTextBounds.width() / 2).toInt()
                var diffY = (greenPoints[1] + mTextBoundHeight + 21 + 30).toInt()
                if (isPinning) {
                    diffX = (pinPoints[0] + bitmapPin!!.width - mTextBounds.width() / 2 - 10).toInt()
                    diffY = (pinPoints[1] + mTextBoundHeight + 21 + 20).toInt()
                }
                canvas?.drawText(diffText, diffX.toFloat(), diffY.toFloat(), paintStrokeTextBlack)
                canvas?.drawText(diffText, diffX.toFloat(), diffY.toFloat(), paintTextWhite)
            }
        }
    }

    /**
     * Draw player at tee position
     * @param canvas Canvas to draw on
     */
    private fun drawPlayerAtTeePosition(canvas: Canvas?) {
        // Maps the player's image point to the screen and leaves the result in playerPoints, which
        // the later labels read.
        playerPoints[0] = ptPlayerPosition.x.toFloat()
        playerPoints[1] = ptPlayerPosition.y.toFloat()
        mDisplayMatrix.mapPoints(playerPoints)
        drawBitmap(canvas!!, bitmapPlayer, playerPoints[0].toInt(), playerPoints[1].toInt())
    }

    /**
     * Draw target with lines to green center and player
     * @param canvas Canvas to draw on
     * @param ptTouch Touch point position
     */
    private fun drawTarget(canvas: Canvas?, ptTouch: FloatArray) {
        // ptTouch is already in screen coordinates. The green-side segment joins the first point
        // GameManager.getCircleLineIntersectionPoint returns for radius half the green icon's
        // width with the first returned for half the target's width, lowered a quarter icon width;
        // the player segment starts a quarter width higher. Each is drawn 15 px white then 10 px
        // black.
        val mPointMainGp = Point(greenPoints[0].toInt(), greenPoints[1].toInt())
        val mPointMainTgp = Point(ptTouch[0].toInt(), ptTouch[1].toInt())
        var mTangents = GameManager.getCircleLineIntersectionPoint(
            mPointMainTgp,
            mPointMainGp, mPointMainGp, bitmapGreen!!.width / 2
        )
        val staticTangents = GameManager.getCircleLineIntersectionPoint(
            mPointMainGp,
            mPointMainTgp, mPointMainTgp, bitmapTarget!!.width / 2
        )
        canvas!!.drawLine(
            mTangents!![0]!!.x.toFloat(), mTangents[0]!!.y.toFloat(),
            staticTangents!![0]!!.x.toFloat(), (staticTangents[0]!!.y
                    + bitmapTarget!!.width / 4).toFloat(), paintLineBorder
        )
        canvas.drawLine(
            mTangents[0]!!.x.toFloat(), mTangents[0]!!.y.toFloat(),
            staticTangents[0]!!.x.toFloat(), (staticTangents[0]!!.y
                    + bitmapTarget!!.width / 4).toFloat(), paintLine
        )
        // Get tangent points
        val mPointMainPp = Point(playerPoints[0].toInt(), playerPoints[1].toInt())
        val mPointMainTp = Point(ptTouch[0].toInt(), ptTouch[1].toInt())
        mTangents = GameManager.getCircleLineIntersectionPoint(
            mPointMainPp,
            mPointMainTp, mPointMainTp, bitmapTarget!!.width / 2
        )
        // Draw distance bars
        canvas.drawLine(
            mTangents!![0]!!.x.toFloat(), (mTangents[0]!!.y
                    - bitmapTarget!!.width / 4).toFloat(), playerPoints[0],
            playerPoints[1], paintLineBorder
        )
        canvas.drawLine(
            mTangents[0]!!.x.toFloat(), (mTangents[0]!!.y
                    - bitmapTarget!!.width / 4).toFloat(), playerPoints[0],
            playerPoints[1], paintLine
        )
        // Draw target
        drawBitmap(canvas, bitmapTarget, ptTouch[0].toInt(), ptTouch[1].toInt())
    }

    /**
     * Draw target at green center with lines to player
     * @param canvas Canvas to draw on
     */
    private fun drawTargetInGreenCenter(canvas: Canvas?, mPoints: FloatArray) {
        // Get tangent points
        val mPointMainGp = Point(greenPoints[0].toInt(), greenPoints[1].toInt())
        // With no target placed, the target icon is drawn on the green: at the first point
        // getCircleLineIntersectionPoint returns for the green icon's circle, raised by half the
        // green icon's width, with one bordered line towards the player.
        val mPointMainPp = Point(mPoints[0].toInt(), mPoints[1].toInt())
        val mTangents = GameManager.getCircleLineIntersectionPoint(
            mPointMainPp,
            mPointMainGp, mPointMainGp, bitmapGreen!!.width / 2
        )
        val staticTangents = GameManager.getCircleLineIntersectionPoint(
            mPointMainGp,
            mPointMainPp, mPointMainPp, bitmapTarget!!.width / 2
        )
        // Draw distance bars
        canvas!!.drawLine(
            mTangents!![0]!!.x.toFloat(), mTangents[0]!!.y.toFloat(),
            staticTangents!![0]!!.x.toFloat(), (staticTangents[0]!!.y
                    + bitmapTarget!!.width / 4).toFloat(), paintLineBorder
        )
        canvas.drawLine(
            mTangents[0]!!.x.toFloat(), mTangents[0]!!.y.toFloat(),
            staticTangents[0]!!.x.toFloat(), (staticTangents[0]!!.y
                    + bitmapTarget!!.width / 4).toFloat(), paintLine
        )
        // Draw target
        drawBitmap(
            canvas, bitmapTarget, mTangents[0]!!.x, mTangents[0]!!.y
                    - bitmapGreen!!.width / 2
        )
    }

    /**
     * Draw green center flag
     * @param canvas Canvas object
     */
    private fun flagGreenCenter(canvas: Canvas?) {
        // greenPoints is the pin's screen point when a pin exists, so this flag follows the pin.
        drawBitmap(canvas!!, bitmapGreen, greenPoints[0].toInt(), greenPoints[1].toInt())
    }

    /**
     * Mercator projection shifted so that 0,0 is the bitmap's centre; it returns 0,0 when there is
     * no bitmap.
     */
    private fun getAerialPointOfLocation(lat: Double, lng: Double): Point {
        if (bitmapFairway == null) {
            return Point(0, 0)
        }

        val fairwayPoint = Mercator.convertGeoLocation(
            GeoLocation(lat, lng),
            aerialMapData.center,
            dataZoom,
            bitmapFairway!!.width,
            bitmapFairway!!.height
        )!!

        fairwayPoint.x -= bitmapFairway!!.width / 2
        fairwayPoint.y -= bitmapFairway!!.height / 2
        return fairwayPoint
    }

    /**
     * Get bitmap's bounding rect
     * @return RectF object
     */
    private fun getBitmapRect(): RectF? {
        // Bitmap bounds on screen; the call to getImageViewMatrix also refreshes mDisplayMatrix.
        if (bitmapFairway == null) {
            return null
        }
        val imgRect = RectF(
            0f,
            0f,
            bitmapFairway!!.width.toFloat(),
            bitmapFairway!!.height.toFloat()
        )
        getImageViewMatrix().mapRect(imgRect)
        return imgRect
    }

    /**
     * Get cartesian point of latitude and longitude
     * @param lat Latitude
     * @param lng Longitude
     * @return Point
     */
    private fun getCartesianPointOfLocation(lat: Double, lng: Double): Point {
        // Linear interpolation into the unrotated original image, truncated toward zero. Example:
        // left -75.0010 with mDiffLon 0.000002 maps longitude -75.0005 to x 250, and top 40.0010
        // with mDiffLat -0.000001 maps latitude 40.0005 to y 500.
        val x = ((lng - mTopLeftLon) / mDiffLon).toInt()
        val y = ((lat - mTopLeftLat) / mDiffLat).toInt()
        return Point(x, y)
    }

    /**
     * Get center rect of view
     * @param horizontal Get horizontal rect
     * @param vertical Get vertical rect
     * @return RectF object
     */
    private fun getCenter(horizontal: Boolean, vertical: Boolean): RectF {
        // Returns the needed translation in left and top only. On each axis a bitmap smaller than
        // the view is centred, a larger one with a gap at the start is moved back to 0, and one
        // with a gap at the end is moved to the edge. Example: height 800 in a 1000 view with top
        // 50 gives deltaY = 200/2 - 50 = 50.
        if (bitmapFairway == null) {
            return RectF(0f, 0f, 0f, 0f)
        }
        val rect = getBitmapRect()

        val height = rect!!.height()
        val width = rect.width()
        var deltaX = 0f
        var deltaY = 0f
        if (vertical) {
            val viewHeight = getHeight().toFloat()
            if (height < viewHeight) {
                deltaY = (viewHeight - height) / 2 - rect.top
            } else if (rect.top > 0) {
                deltaY = -rect.top
            } else if (rect.bottom < viewHeight) {
                deltaY = (getHeight() - rect.bottom)
            }
        }
        if (horizontal) {
            val viewWidth = getWidth().toFloat()
            if (width < viewWidth) {
                deltaX = (viewWidth - width) / 2 - rect.left
            } else if (rect.left > 0) {
                deltaX = -rect.left
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right
            }
        }
        return RectF(deltaX, deltaY, 0f, 0f)
    }

    /**
     * Get centroid point of shape file polygon points
     * @param points Green points
     * @return Centroid points in pixel
     */
    private fun getCentroid(points: ArrayList<Point>): FloatArray {
        val centroid = floatArrayOf(0f, 0f)
        var j = 0
        while (j < points.size - 1) {
            centroid[0] += points[j].x.toFloat()
            centroid[1] += points[j + 1].y.toFloat()
            j += 2
        }
        centroid[0] = centroid[0] / (points.size / 2)
        centroid[1] = centroid[1] / (points.size / 2)
        return centroid
    }

    /**
     * Get bitmap crop using polygon path
     * @param bitmap Source bitmap to crop
     * @param polygonPath Polygon path in pixel
     * @return Crop bitmap
     */
    private fun getCroppedBitmap(bitmap: Bitmap, polygonPath: Path): Bitmap {
        // Makes a new ARGB_8888 bitmap the size of the source on each call; the path must be in
        // the bitmap's own pixel space.
        val output = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = (-0x1000000L).toInt()
        // Paints the polygon onto the transparent output as the mask that SRC_IN uses below.
        canvas.drawPath(polygonPath, paint)
        // Keep only the source pixels inside the path
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    /**
     * Get fairway polygon points
     * @return List of fairway polygon points in pixel
     */
    private fun getFairwayPolygonPoints(): ArrayList<Point> {
        // Uses only the first polygon for the hole, and the shape file index is the hole number
        // minus one. Each vertex keeps longitude in x and latitude in y and goes through the same
        // geo-to-image steps as the green. A missing list gives an empty result, and an exception
        // returns the points added so far.
        val polygonCartesianPoints = ArrayList<Point>()
        try {
            val mPolygons = ShapeFileManger.getFairwayHolePolyGon(GameManager.currentHole - 1)!!
            if(mPolygons.isEmpty())
            {
                return polygonCartesianPoints
            }
            val sPolygon = mPolygons[0] as ShapePolygon
            for (geoLocation in sPolygon.points!!) {
                // Convert GeoLocation to Cartesian points
                val r = getCartesianPointOfLocation(geoLocation!!.y, geoLocation.x)
                val newPoint = MathUtils.transform(
                    r.x,
                    r.y,
                    mFairwayAngle, mFairwayOrgWidth, mFairwayOrgHeight
                )!!
                // Apply adjustment point
                val pt = Point(0, 0)
                pt.x = newPoint[0] - mAdjtPointW
                pt.y = newPoint[1] - mAdjtPointH
                polygonCartesianPoints.add(pt)
            }
        } catch (ignored: Exception) {
        }

        return polygonCartesianPoints
    }

    /**
     * Retrieve hole pins in database
     */
    private fun getHolePins() {
        // retrieveHolePins only launches a coroutine, so this null check runs before the lookup
        // has finished. When no pin is held yet the green centre is copied in, and a stored pin
        // found later overwrites it.
        retrieveHolePins()

        if (ptPinPosition == null) {
            ptPinPosition = Point()
            ptPinPosition!!.x = ptGreenPosition.x
            ptPinPosition!!.y = ptGreenPosition.y

        }
    }

    /**
     * Rebuilds the shared mDisplayMatrix as the base matrix followed by the supplementary one;
     * every matrix change goes through here, so drawing and touch mapping use the same transform.
     */
    private fun getImageViewMatrix(): Matrix {
        mDisplayMatrix.set(mBaseMatrix)
        mDisplayMatrix.postConcat(mSuppMatrix)
        return mDisplayMatrix
    }

    private fun getLocationOfAerialPoint(x: Float, y: Float): GeoLocation? {
        val point = intArrayOf(x.toInt(), y.toInt())
        return Mercator.reverseConvertGeoLocation(
            Point(point[0], point[1]),
            aerialMapData.center,
            dataZoom
        )
    }

    /**
     * Inverse of the geo-to-image steps: add the adjustment back, rotate by 360 minus the fairway
     * angle, then interpolate. The point is truncated to integers before the rotation, so a round
     * trip can drift by up to a pixel's worth of degrees.
     */
    private fun getLocationOfCartesianPoint(x: Float, y: Float): GeoLocation {
        val newX = x + mAdjtPointW
        val newY = y + mAdjtPointH
        val r = MathUtils.transform(newX.toInt(), newY.toInt(), 360 - mFairwayAngle, mFairwayOrgWidth, mFairwayOrgHeight)!!
        val tempLatitude = mTopLeftLat + r[1] * mDiffLat
        val tempLongitude = mTopLeftLon + r[0] * mDiffLon
        return GeoLocation(tempLatitude, tempLongitude)
    }

    /**
     * Upper bound for pinch zoom and for the auto-zoom to the green: 4 with a bitmap. maxZoom,
     * below, lets zoomTo go up to 7.
     */
    private fun getMaxZoom(): Float {
        return if (bitmapFairway == null) {
            1f
        } else 4f
    }

    private fun getPlayerPositionInAerialImage(): GeoLocation? {
        return null
    }

    /**
     * While a tee drag is active this returns the location of the dragged point. Otherwise it
     * recomputes the tee: the first tee box when in range, the one farthest from the green when
     * not. It writes that tee into ptPlayerPosition and playerPoints and returns its location, so
     * reading playerPosition moves the drawn player back to the tee.
     */
    private fun getPlayerPositionInVectorImage(): GeoLocation {
        if(isPlayerMoving)
        {
            return getLocationOfCartesianPoint(playerSavedPosition.x.toFloat(), playerSavedPosition.y.toFloat())
        }
        else {
            val mCurrentTeePosition = if (GameManager.isInrange) getTeePosition() else getTeePositionInOutOfRange()

            ptPlayerPosition.x = (mCurrentTeePosition[0].toInt())
            ptPlayerPosition.y = (mCurrentTeePosition[1].toInt())


            playerPoints[0] = ptPlayerPosition.x.toFloat()
            playerPoints[1] = ptPlayerPosition.y.toFloat()
            val mPlayerNewPosition =
                getLocationOfCartesianPoint(playerPoints[0], playerPoints[1])
            return mPlayerNewPosition
        }
    }

    /**
     * The fit scale is the smaller of the view/bitmap ratios, each capped at MAX_ZOOM, and the
     * spare space is divided by MAX_ZOOM, which at 2 centres the bitmap. Example: view 1080x1920
     * and bitmap 540x1200 give ratios 2.0 and 1.6, scale 1.6, and translation ((1080-864)/2, 0) =
     * (108, 0). It needs a laid-out view.
     */
    private fun getProperBaseMatrix(bitmap: Bitmap, matrix: Matrix) {
        val viewWidth: Float = width.toFloat()
        val viewHeight: Float = height.toFloat()
        val w: Float = bitmap.width.toFloat()
        val h: Float = bitmap.height.toFloat()
        matrix.reset()
        val widthScale: Float = (viewWidth / w).coerceAtMost(MAX_ZOOM)
        val heightScale: Float = (viewHeight / h).coerceAtMost(MAX_ZOOM)
        val scale: Float = widthScale.coerceAtMost(heightScale)
        matrix.postConcat(Matrix())
        matrix.postScale(scale, scale)
        matrix.postTranslate(
            (viewWidth - w * scale) / MAX_ZOOM,
            (viewHeight - h * scale) / MAX_ZOOM
        )
    }

    private fun getScale(): Float {
        return getScale(mSuppMatrix)
    }

    /**
     * Reads the x scale only. getScale() reads it from mSuppMatrix, so 1 means no user zoom
     * whatever the base fit scale is.
     */
    private fun getScale(matrix: Matrix): Float {
        return getValue(matrix, android.graphics.Matrix.MSCALE_X)
    }

    /**
     * Uses the first tee box placemark, whose latLang holds longitude at 0 and latitude at 1. An
     * empty list or any failure returns 0,0.
     */
    private fun getTeePosition(): FloatArray {
        try {
            val mPlaceMark: PlaceMark = GameManager.currentTeeBoxesPlaceMarks[0]
            val mCurrentTeePosition = floatArrayOf(0f, 0f)
            val mGeoLatLng = mPlaceMark.latLang!!
            val r = getCartesianPointOfLocation(mGeoLatLng[1], mGeoLatLng[0])
            val newPoint = MathUtils.transform(r.x, r.y, mFairwayAngle, mFairwayOrgWidth, mFairwayOrgHeight)!!
            newPoint[0] -= mAdjtPointW
            newPoint[1] -= mAdjtPointH
            mCurrentTeePosition[0] = newPoint[0].toFloat()
            mCurrentTeePosition[1] = newPoint[1].toFloat()

            return mCurrentTeePosition
        } catch (ignored: Exception) {
        }
        return floatArrayOf(0f, 0f)
    }

    /**
     * Converts every tee box to image pixels and keeps the one with the largest straight-line
     * pixel distance from greenPoints. Ties keep the earlier tee because the comparison is strict.
     * Example: distances 120, 340 and 200 pick the second tee. No tee boxes, or any exception,
     * give 0,0.
     */
    private fun getTeePositionInOutOfRange(): FloatArray
    {
        try {
            val mPlaceMarks = GameManager.currentTeeBoxesPlaceMarks
            val latLngList = ArrayList<Point>()
            for (placeMark in mPlaceMarks) {
                val latLngMarker = placeMark.latLang!!
                val r = getCartesianPointOfLocation(latLngMarker[1], latLngMarker[0])
                val newPoint = MathUtils.transform(r.x, r.y, mFairwayAngle, mFairwayOrgWidth, mFairwayOrgHeight)!!
                newPoint[0] = newPoint[0] - mAdjtPointW
                newPoint[1] = newPoint[1] - mAdjtPointH
                // The Point from getCartesianPointOfLocation is reused to hold the adjusted pixel.
                val pt = r
                pt.x = newPoint[0]
                pt.y = newPoint[1]
                latLngList.add(pt)
            }
            val dist = ArrayList<Double>()
            var idxLatLng = -1
            var result: Double? = null
            val mCurrentTeePosition = floatArrayOf(0f, 0f)
            val greenPoint = Point(greenPoints[0].toInt(), greenPoints[1].toInt())
            if(latLngList.isNotEmpty())
            {
                for (indx in latLngList.indices) {
                    dist.add(indx,sqrt((latLngList[indx].x - greenPoint.x.toDouble()).pow(2.0)+ (latLngList[indx].y - greenPoint.y.toDouble()).pow(2.0)))
                }
                // Pick the tee farthest from the green
                var index = 0
                val distIterator = dist.iterator()
                while (distIterator.hasNext()) {
                    val teeDistance = distIterator.next()
                    if (result == null || teeDistance > result) {
                        result = teeDistance
                        idxLatLng = index
                    }
                    index++
                }
                mCurrentTeePosition[0] = latLngList[idxLatLng].x.toFloat()
                mCurrentTeePosition[1] = latLngList[idxLatLng].y.toFloat()
            }

            return mCurrentTeePosition
        } catch (ex: Exception) {
        }
        return floatArrayOf(0f, 0f)
    }

    /**
     * Get start X coordinate of distance text
     * @param message Distance text
     * @param mPaint Paint object for distance text
     * @return X coordinate of text in pixel
     */
    private fun getTextStartPosition(message: String, mPaint: Paint): Float {
        // Returns half the measured text width; callers subtract it from a midpoint to centre the
        // text there.
        return mPaint.measureText(message) / 2
    }

    /**
     * Copies all nine matrix values and returns one of them, such as MSCALE_X.
     */
    private fun getValue(matrix: Matrix, whichValue: Int): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[whichValue]
    }

    /**
     * Works in image pixels: the touch, green and player points are mapped back through the
     * inverse display matrix, while ptTouchPosition is already stored in image pixels. A
     * multi-touch event returns true at once, so pinches reach the scale detector.
     */
    private fun handleTouchEvent(event: MotionEvent?): Boolean {
        if (event!!.pointerCount > 1) {
            return true
        }
        val imageViewMatrix = Matrix()
        val mPoints = floatArrayOf(event.x, event.y)
        val greenPosition = floatArrayOf(greenPoints[0], greenPoints[1])
        val playerPosition = floatArrayOf(playerPoints[0], playerPoints[1])
        val mTargetPoints = floatArrayOf(ptTouchPosition.x, ptTouchPosition.y)
        mDisplayMatrix.invert(imageViewMatrix) // get original screen touch point.
        imageViewMatrix.mapPoints(mPoints)
        imageViewMatrix.mapPoints(playerPosition)
        imageViewMatrix.mapPoints(greenPosition)

        var pinTouched = false
        // On ACTION_DOWN this decides what the finger grabbed: the green icon (the pin icon while
        // pinning), an 80 by 80 box around the player, or the target icon. The box edges are
        // exclusive.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {

            val mAreaRect = Rect()
            val mPlayerRect = Rect()
            val tmpPinSize = floatArrayOf(0f,0f)
            val tmpTeeSize = floatArrayOf(0f,0f)
            tmpPinSize[0] = bitmapGreen!!.width.toFloat()
            tmpPinSize[1] = bitmapGreen!!.height.toFloat()
            if (isPinning) {
                tmpPinSize[0] = bitmapPin!!.width.toFloat()
                tmpPinSize[1] = bitmapPin!!.height.toFloat()
            }
            mAreaRect.left = (greenPosition[0] - tmpPinSize[0] / 2).toInt()
            mAreaRect.right = (greenPosition[0] + tmpPinSize[0] / 2).toInt()
            mAreaRect.top = (greenPosition[1] - tmpPinSize[1] / 2).toInt()
            mAreaRect.bottom = (greenPosition[1] + tmpPinSize[1] / 2).toInt()

            pinTouched = mPoints[0] > mAreaRect.left && mPoints[0] < mAreaRect.right &&
                    mPoints[1] > mAreaRect.top && mPoints[1] < mAreaRect.bottom
            isPinMoving = pinTouched

            tmpTeeSize[0] = 80f
            tmpTeeSize[1] = 80f

            mPlayerRect.left = (playerPosition[0] - tmpTeeSize[0] / 2).toInt()
            mPlayerRect.right = (playerPosition[0] + tmpTeeSize[0] / 2).toInt()
            mPlayerRect.top = (playerPosition[1] - tmpTeeSize[1] / 2).toInt()
            mPlayerRect.bottom = (playerPosition[1] + tmpTeeSize[1] / 2).toInt()

            val inTeePoint = mPoints[0] > mPlayerRect.left && mPoints[0] < mPlayerRect.right &&
                    mPoints[1] > mPlayerRect.top && mPoints[1] < mPlayerRect.bottom


            // Touching the green outside pinning, with pin placement enabled, starts pinning
            // zoomed on the green and ends this event's handling.
            if (isPinMoving && !isPinning){
                if (PlaySettingsPref().isPinPositionEnabled) {
                    isZoomToGreenCenter = true
                    startGreenPinning(getMaxZoom())
                    return false
                }
            }

            if(inTeePoint){
                isTeePointClicked = true
            }
            if (!isPinning) {
                tmpPinSize[0] = bitmapTarget!!.width.toFloat()
                tmpPinSize[1] = bitmapTarget!!.height.toFloat()
                mAreaRect.left = (mTargetPoints[0] - tmpPinSize[0] / 2).toInt()
                mAreaRect.right = (mTargetPoints[0] + tmpPinSize[0] / 2).toInt()
                mAreaRect.top = (mTargetPoints[1] - tmpPinSize[1] / 2).toInt()
                mAreaRect.bottom = (mTargetPoints[1] + tmpPinSize[1] / 2).toInt()
                if (mPoints[0] > mAreaRect.left && mPoints[0] < mAreaRect.right && mPoints[1] > mAreaRect.top &&
                    mPoints[1] < mAreaRect.bottom
                ) {
                    isTargetClicked = true
                }
            }
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            isTargetClicked = false
            isScaling = false
            isPinMoving = false
            isTeePointClicked = false
        }

        // No point is moved while a pinch is in progress.
        if (mScaleDetector!!.isInProgress) {
            return true
        }

        // Unless the map is panning, moves follow the finger on every event that gets here: down,
        // move and up. The touch is converted with the cartesian inverse whatever isVectorImage
        // is. Priority: the pin, when pinning and inside the green polygon; then the tee, when out
        // of range and grabbed; then the target, when grabbed and the green is under OUT_OF_RANGE.
        if (!isBitmapMoving) {
            val converted = this.getLocationOfCartesianPoint(mPoints[0], mPoints[1])

            val isInsideGreen = ShapeFileManger.isInsideGreenPolygon(converted.latitude,converted.longitude)

            if (isPinning && isInsideGreen) {
                processPinPoint(mPoints)
            } else if (PlaySettingsPref().isGpsTargetEnabled && !isPinning &&!GameManager.isInrange && isTeePointClicked) {
                processTeePoint(mPoints)
            } else if (PlaySettingsPref().isGpsTargetEnabled && !isPinning && distanceToGreenCenter < PlayConstants.OUT_OF_RANGE
                && isTargetClicked) {
                processTouchPoint(mPoints)
            }
        }
        // false keeps the event away from the scale detector
        return !pinTouched
    }

    /**
     * Decodes the icons at full size, since an inSampleSize below 1 does no subsampling, as
     * mutable bitmaps. It seeds distanceToGreenCenter from GameManager, sets the geo fields to 0,0
     * placeholders, and builds every paint and both gesture detectors. The fairway bitmap itself
     * only arrives through setFairwayImage.
     */
    private fun initializeFairway(context: Context?) {
        val options = BitmapFactory.Options()
        options.inSampleSize = 0
        options.inMutable = true
        bitmapGreen =
            BitmapFactory.decodeResource(resources, R.drawable.d, options)
        bitmapPlayer = BitmapFactory.decodeResource(resources, R.drawable.w, options)
        bitmapTarget = BitmapFactory.decodeResource(
            resources,
            R.drawable.v,
            options
        )
        bitmapPin = BitmapFactory.decodeResource(
            resources,
            R.drawable.u,
            options
        )

        distanceToGreenCenter = GameManager.getGreenCenterData(getContext()).distCenter.toInt()

        clearPutterList()
        playerLocation = GeoLocation(0.0, 0.0)
        greenLocation = GeoLocation(0.0, 0.0)
        currentLocation = GeoLocation(0.0, 0.0)


        paintDraw = Paint()
        paintDraw.isAntiAlias = true

        // Lines are drawn twice, paintLineBorder (white, 15 px) under paintLine (black, 10 px),
        // which leaves a 2.5 px white edge on each side.
        paintLine = Paint()
        paintLine.color = Color.BLACK
        paintLine.strokeWidth = 10f
        paintLine.style = Paint.Style.STROKE
        paintLine.isAntiAlias = true
        paintLineBorder = Paint()
        paintLineBorder.color = Color.WHITE
        paintLineBorder.strokeWidth = 15f
        paintLineBorder.style = Paint.Style.STROKE
        paintLineBorder.isAntiAlias = true
        paintDistanceText = Paint()
        paintDistanceText.color = Color.WHITE
        paintDistanceText.textSize =
            resources.getDimensionPixelSize(R.dimen.b).toFloat()
        paintDistanceText.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paintDistanceText.isAntiAlias = true
        paintBoundingRect = Paint()
        paintBoundingRect.color = Color.WHITE
        paintBoundingRect.alpha = 255
        paintBoundingRect.isAntiAlias = true
        paintTextGreenCenter = Paint()
        paintTextGreenCenter.color = Color.WHITE
        paintTextGreenCenter.textSize =
            resources.getDimensionPixelSize(R.dimen.a).toFloat()
        paintTextGreenCenter.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paintTextGreenCenter.isAntiAlias = true
        paintLineGreenCenter = Paint()
        paintLineGreenCenter.color = Color.WHITE
        paintLineGreenCenter.strokeWidth = 5f
        paintLineGreenCenter.style = Paint.Style.STROKE
        paintLineGreenCenter.isAntiAlias = true
        paintTextWhite = Paint()
        paintTextWhite.color = Color.WHITE
        paintTextWhite.textSize =
            resources.getDimensionPixelSize(R.dimen.c).toFloat()
        paintTextWhite.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paintTextWhite.isAntiAlias = true
        // A stroked black copy with the same size as paintTextWhite, drawn underneath it to
        // outline the difference text.
        paintStrokeTextBlack = Paint()
        paintStrokeTextBlack.color = Color.BLACK
        paintStrokeTextBlack.isAntiAlias = true
        paintStrokeTextBlack.strokeWidth = 2f
        paintStrokeTextBlack.style = Paint.Style.STROKE
        paintStrokeTextBlack.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paintStrokeTextBlack.textSize =
            resources.getDimensionPixelSize(R.dimen.c).toFloat()
        greenShapePolygonPints = ArrayList()
        // setFairwayImage builds these detectors again for each new image.
        mGestureListener = GestureListener()
        mGestureDetector =
            GestureDetector(getContext(), mGestureListener!!, null, true)
        mScaleListener = ScaleListener()
        mScaleDetector = ScaleGestureDetector(getContext(), mScaleListener!!, null)
        mCurrentScaleFactor = 1f
    }

    /**
     * Limit for zoomTo and zoomToGreenCenter: a target above 7 is ignored, not clamped.
     */
    private fun maxZoom(): Float {
        return if (bitmapFairway == null) {
            1f
        } else 7f
    }

    /**
     * Clamps the requested shift with updateRect against the current on-screen rect, applies it to
     * mSuppMatrix, then recentres, which also closes any gap left at an edge.
     */
    private fun panBy(dx: Float, dy: Float) {
        val rect = getBitmapRect()
        val mDelta = RectF(dx, dy, 0f, 0f)
        if (rect != null) {
            updateRect(rect, mDelta)

            postTranslate(mDelta.left, mDelta.top)
            center(horizontal = true, vertical = true)
        }
    }

    /**
     * Shift that would bring the green's screen point to the view centre. Negative parts are
     * replaced by 0, so only rightward or downward shifts are requested. Example: green at
     * 300,1500 in a 1080x1920 view gives 240 and 0, since 960-1500 is negative.
     */
    private fun panToCenter() {
        // Pan green point to center of view
        val aX = -greenPoints[0] + width / 2
        val aY = -greenPoints[1] + height / 2
        panBy(if (aX < 0f) 0f else aX, if (aY < 0) 0f else aY)
    }

    /**
     * postScale and postTranslate change only mSuppMatrix and then refresh mDisplayMatrix.
     */
    private fun postScale(scale: Float, focusX: Float, focusY: Float) {
        mSuppMatrix.postScale(scale, scale, focusX, focusY)
        getImageViewMatrix()
    }

    private fun postTranslate(dx: Float, dy: Float) {
        mSuppMatrix.postTranslate(dx, dy)
        getImageViewMatrix()
    }

    /**
     * Moves the pin to the touch in image pixels, refreshes pinToPlayer and redraws; the new spot
     * is only stored when stopPinningAndSavePin calls savePin.
     */
    private fun processPinPoint(mPoints: FloatArray) {

        if (ptPinPosition == null) {
            ptPinPosition = Point()
        }
        ptPinPosition!!.x = mPoints[0].toInt()
        ptPinPosition!!.y = mPoints[1].toInt()
        calculatePlayerToPinDistance(ptPinPosition!!.x.toFloat(), ptPinPosition!!.y.toFloat())
        val canvas = Canvas()
        canvas.drawBitmap(bitmapFairway!!, 0f, 0f, null)
        invalidate()

    }

    /**
     * True after a tee drag. getPlayerPositionInVectorImage then returns the dragged spot instead
     * of the tee until setFairwayImage resets it.
     */
    var isPlayerMoving: Boolean = false
    /**
     * playerSavedPosition becomes the same object as ptPlayerPosition;
     * updatePlayerPositionInVectorImage then assigns ptPlayerPosition a new Point, so the saved
     * one stays at the touch. Reading playerPosition with isPlayerMoving set gives the touch's
     * location, which is fed through updatePlayerPosition before the listener is told.
     */
    private fun processTeePoint(mPoints: FloatArray) {

        isPlayerMoving = true
        ptPlayerPosition.x = (mPoints[0]).toInt()
        ptPlayerPosition.y = (mPoints[1]).toInt()
        playerSavedPosition = ptPlayerPosition
        val temPlayerPositon = playerPosition
        updatePlayerPosition(temPlayerPositon.latitude, temPlayerPositon.longitude)


        fairwayEventListener?.onEvent(PlayConstants.FAIRWAY_EVENT_UPDATE_PLAYER_LOCATION)
    }

    /**
     * Rejects points within 16 px of the bitmap's edges: with a bitmap 800 wide, x must lie
     * strictly between 16 and 784. An accepted point becomes the target, turns on target display
     * and refreshes both landing-zone distances.
     */
    private fun processTouchPoint(mPoints: FloatArray) {
        if (mPoints[0] - 16 <= 0 || mPoints[0] + 16 >= bitmapFairway!!.width || mPoints[1] - 16 <= 0 ||
            mPoints[1] + 16 >= bitmapFairway!!.height
        ) {
            return
        }
        ptTouchPosition.x = mPoints[0]
        ptTouchPosition.y = mPoints[1]
        displayTargetOnTouch = true
        if (isVectorImage) {
            calculateLandingZoneDistanceInVectorImage(ptTouchPosition.x, ptTouchPosition.y)
        } else {
            calculateLandingZoneDistanceInAerialImage(ptTouchPosition.x, ptTouchPosition.y)
        }
        val canvas = Canvas()
        canvas.drawBitmap(bitmapFairway!!, 0f, 0f, null)
        invalidate()

    }

    /**
     * Looks up the stored pin for the current game and hole on a GlobalScope coroutine and
     * converts it to image pixels; the function returns before that is done. With no stored pin,
     * ptPinPosition keeps its old value.
     */
    private fun retrieveHolePins() {

        GlobalScope.launch {
            val holePinsEntity = playerRepository.getCurrentHolePin(GameManager.currGameId, GameManager.currentHole)
            if (holePinsEntity != null) {
                if (isVectorImage) {
                    ptPinPosition = getCartesianPointOfLocation(holePinsEntity.pinLatitude, holePinsEntity.pinLongitude)
                    val newPoint = MathUtils.transform(ptPinPosition!!.x, ptPinPosition!!.y, mFairwayAngle, mFairwayOrgWidth, mFairwayOrgHeight)
                    ptPinPosition!!.x = newPoint!![0] - mAdjtPointW
                    ptPinPosition!!.y = newPoint[1] - mAdjtPointH
                } else {
                    ptPinPosition = getAerialPointOfLocation(holePinsEntity.pinLatitude, holePinsEntity.pinLongitude)

                }
            }
        }
    }

    /**
     * Converts the pin back to geo, then updates the stored row when one exists for this game and
     * hole, or inserts one. It runs on a GlobalScope coroutine and reads ptPinPosition when it
     * runs, not when it is launched.
     */
    private fun savePin() {
        GlobalScope.launch {
            val newlocation = if (isVectorImage) getLocationOfCartesianPoint(
                ptPinPosition!!.x.toFloat(),
                ptPinPosition!!.y.toFloat()
            ) else getLocationOfAerialPoint(
                ptPinPosition!!.x.toFloat(),
                ptPinPosition!!.y.toFloat()
            )!!
            val holePinsEntity = playerRepository.getCurrentHolePin(GameManager.currGameId, GameManager.currentHole)
            val currGameid = GameManager.currGameId
            if (holePinsEntity != null) {
                playerRepository.updateHolePin(currGameid, newlocation.latitude, newlocation.longitude, GameManager.currentHole)
            } else {
                playerRepository.insertHolePin(
                    currGameid, GameManager.currentHole,
                    newlocation.latitude, newlocation.longitude
                )
            }
        }
    }

    private fun scrollBy(distanceX: Float, distanceY: Float) {
        panBy(distanceX, distanceY)
    }

    /**
     * Zooms to zoomVal, pivoting on the green when isZoomToGreenCenter is set, as handleTouchEvent
     * does before calling. It then pans the green towards the centre, enters pinning, redraws and
     * notifies the listener.
     */
    private fun startGreenPinning(zoomVal: Float) {
        zoomToGreenCenter(zoomVal, width / 1F, height / 1F)
        panToCenter()
        processPinning()
        invalidate()
        fairwayEventListener?.onEvent(PlayConstants.FAIRWAY_EVENT_START_PINNING)

    }

    /**
     * Projects the position with Mercator, rotates the pixel by aerialMapData's angle, and stores
     * the rotated pixel and its reverse-projected location as the player; currentLocation keeps
     * the raw input.
     */
    private fun updatePlayerPositionInAerialImage(lat: Double, lng: Double) {
        if (bitmapFairway == null) {
            return
        }
        currentLocation = GeoLocation(lat, lng)
        playerLocation = GeoLocation(lat, lng)
        ptPlayerPosition = Mercator.convertGeoLocation(
            playerLocation,
            aerialMapData.center,
            dataZoom,
            bitmapFairway!!.width,
            bitmapFairway!!.height
        )!!
        val x = ptPlayerPosition.x
        val y = ptPlayerPosition.y
        val fairwayAngle = aerialMapData.angle
        val width = bitmapFairway!!.width
        val height = bitmapFairway!!.height
        val size = MathUtils.transform(x, y, fairwayAngle, width, height)!!
        playerLocation = Mercator.reverseConvertGeoLocation(
            Point(
                size[0],
                size[1]
            ), aerialMapData.center, dataZoom
        )!!
        // ptPlayerPosition is never null here, so it is always replaced by a fresh Point before
        // the coordinates are written.
        if (ptPlayerPosition != null) {
            ptPlayerPosition = Point()
        }
        ptPlayerPosition.x = size[0]
        ptPlayerPosition.y = size[1]
        calculateLandingZoneDistanceInAerialImage(ptTouchPosition.x, ptTouchPosition.y)
    }

    /**
     * Same geo-to-image steps as the green. A new Point is assigned, so a holder of the old object
     * such as playerSavedPosition keeps its value. The landing-zone distances are then refreshed
     * for the current target, even when that target is unset at -1,-1.
     */
    private fun updatePlayerPositionInVectorImage(lat: Double, lng: Double) {
        ptPlayerPosition = getCartesianPointOfLocation(lat, lng)

        val newPoint =
            MathUtils.transform(
                ptPlayerPosition.x,
                ptPlayerPosition.y,
                mFairwayAngle,
                mFairwayOrgWidth,
                mFairwayOrgHeight
            )
        ptPlayerPosition = Point()

        // Apply adjustment point
        ptPlayerPosition.x = newPoint!![0] - mAdjtPointW
        ptPlayerPosition.y = newPoint[1] - mAdjtPointH
        currentLocation = GeoLocation(lat, lng)
        playerLocation = GeoLocation(lat, lng)
        calculateLandingZoneDistanceInVectorImage(ptTouchPosition.x,ptTouchPosition.y)
    }


    /**
     * Limits a pan so the bitmap edge stops at the view edge: vertically only on an axis where the
     * bitmap overflows, horizontally through both checks. Example: left -100 and right 1180 in a
     * 1080-wide view with a shift of 150: -100+150 = 50 is at least 0, so the shift becomes 100
     * and the left edge lands on 0.
     */
    private fun updateRect(rect: RectF, delta: RectF) {

        val viewWidth: Float = width.toFloat()
        val viewHeight: Float = height.toFloat()

        if (rect.top >= 0 && rect.bottom <= viewHeight) {
            delta.top = 0f
        }
        if (rect.left >= 0 && rect.right <= viewWidth) {
            delta.left = 0f
        }

        if (rect.top + delta.top >= 0 && rect.bottom > viewHeight) {
            delta.top = 0 - rect.top
        }
        if (rect.bottom + delta.top <= viewHeight - 0 && rect.top < 0) {
            delta.top = viewHeight - 0 - rect.bottom
        }
        if (rect.left + delta.left >= 0) {
            delta.left = 0 - rect.left
        }
        if (rect.right + delta.left <= viewWidth - 0) {
            delta.left = viewWidth - 0 - rect.right
        }
    }

    /**
     * Maps the image-space target and player to the screen and draws the lines and labels;
     * playerPoints is updated in place for the drawing steps that follow.
     */
    private fun updateTargetPosition(canvas: Canvas?) {
        val targetPoints = floatArrayOf(ptTouchPosition.x, ptTouchPosition.y)
        mDisplayMatrix.mapPoints(targetPoints) // Update target point
        playerPoints[0] = ptPlayerPosition.x.toFloat()
        playerPoints[1] = ptPlayerPosition.y.toFloat()
        mDisplayMatrix.mapPoints(playerPoints) // Update player point
        drawTarget(
            canvas,
            targetPoints
        )
        drawLandingZoneDistances(canvas, targetPoints)
    }

    /**
     * Used when no target is shown: the target icon goes on the green and only the player-to-green
     * label is drawn.
     */
    private fun updateTargetPositionToGreen(canvas: Canvas?) {
        // Update player point
        playerPoints[0] = ptPlayerPosition.x.toFloat()
        playerPoints[1] = ptPlayerPosition.y.toFloat()
        mDisplayMatrix.mapPoints(playerPoints)
        drawTargetInGreenCenter(canvas, playerPoints)
        drawLandingZoneDistances(canvas, playerPoints)
    }

    /**
     * Projects the target with Mercator and rotates it by the aerial angle before storing it; a
     * null bitmap leaves everything unchanged.
     */
    private fun updateTouchPositionInAerialImage(lat: Double, lng: Double) {
        if (bitmapFairway == null) {
            return
        }

        val coordTouchPoint: GeoLocation = GeoLocation(lat, lng)
        val pt = Mercator.convertGeoLocation(
            coordTouchPoint,
            aerialMapData.center,
            dataZoom,
            bitmapFairway!!.width,
            bitmapFairway!!.height
        )!!

        ptTouchPosition = PointF(pt.x.toFloat(), pt.y.toFloat())

        val x = ptTouchPosition.x.toInt()
        val y = ptTouchPosition.y.toInt()
        val fairwayAngle = aerialMapData.angle
        val width = bitmapFairway!!.width
        val height = bitmapFairway!!.height
        val size = MathUtils.transform(x, y, fairwayAngle, width, height)!!
        playerLocation = Mercator.reverseConvertGeoLocation(
            Point(
                size[0],
                size[1]
            ), aerialMapData.center, dataZoom
        )!!
        if (ptTouchPosition != null) {
            ptTouchPosition = PointF()
        }
        ptTouchPosition.x = size[0].toFloat()
        ptTouchPosition.y = size[1].toFloat()
        calculateLandingZoneDistanceInAerialImage(ptTouchPosition.x, ptTouchPosition.y)
    }

    /**
     * Converts a geo target to image pixels with the green's steps and refreshes its distances. It
     * does not set displayTargetOnTouch, so onDraw shows this target only while the green is
     * farther than 250.
     */
    private fun updateTouchPositionInVectorImage(lat: Double, lng: Double) {
        val newPoint = getCartesianPointOfLocation(lat, lng)  // geo to pixel
        ptTouchPosition = PointF(newPoint.x.toFloat(), newPoint.y.toFloat()) // converting int point to float
        val r = MathUtils.transform(
            ptTouchPosition.x.toInt(),
            ptTouchPosition.y.toInt(),
            mFairwayAngle, mFairwayOrgWidth, mFairwayOrgHeight
        )
        ptTouchPosition = PointF()

        // Apply adjustment point
        ptTouchPosition.x = (r!![0] - mAdjtPointW).toFloat()
        ptTouchPosition.y = (r[1] - mAdjtPointH).toFloat()
        calculateLandingZoneDistanceInVectorImage(ptTouchPosition.x, ptTouchPosition.y)
    }


    /**
     * Scales mSuppMatrix by a relative factor, around the green's screen point while
     * isZoomToGreenCenter is set and around the given focus otherwise, then stores the new scale,
     * recentres and redraws.
     */
    private fun zoomBitmap(focusX: Float, focusY: Float, zoom: Float) {
        if (isZoomToGreenCenter) {
            postScale(zoom, greenPoints[0], greenPoints[1])
        } else {
            postScale(zoom, focusX, focusY)
        }
        mCurrentScaleFactor = getScale()
        center(horizontal = true, vertical = true)
        invalidate()

    }

    /**
     * Recycles and clears the fairway and every icon, after which onDraw returns early.
     * setFairwayImage calls this first and then reloads the icons.
     */
    fun dispose() {
        if (bitmapFairway != null) {
            bitmapFairway!!.recycle()
            bitmapFairway = null
        }
        if (bitmapGreen != null) {
            bitmapGreen!!.recycle()
            bitmapGreen = null
        }
        if (bitmapPlayer != null) {
            bitmapPlayer!!.recycle()
            bitmapPlayer = null
        }
        if (bitmapTarget != null) {
            bitmapTarget!!.recycle()
            bitmapTarget = null
        }
        if (bitmapPin != null) {
            bitmapPin!!.recycle()
            bitmapPin = null
        }
    }

    /**
     * Geo inputs from the last update; playerLocation is the reference point for the pin and
     * target distances.
     */
    private lateinit var currentLocation: GeoLocation
    private lateinit var playerLocation: GeoLocation

    /**
     * Loads or falls back to a pin position, then switches to pinning mode and redraws.
     */
    private fun processPinning(): Boolean {
        getHolePins()
        isPinning = true

        invalidate()
        return isPinning
    }
    /**
     * Pinning mode: onDraw draws only the map, the pin and its label, touches inside the green
     * polygon move the pin, and target taps are ignored.
     */
    var isPinning = false
    /**
     * When set, zooms pivot on the green's screen point; any pinch or pan clears it.
     * updateGreenCenterDistance uses it to zoom in once when close and back out when leaving that
     * range.
     */
    var isZoomToGreenCenter = false
    /**
     * Leaves pinning without saving; a pin dragged in this session stays in ptPinPosition for
     * drawing, and zoom returns to the fit view.
     */
    fun cancelPinning() {
        isPinning = false
        isPinMoving = false
        isZoomToGreenCenter = false
        zoomTo(1f)
        invalidate()
        fairwayEventListener?.onEvent(PlayConstants.FAIRWAY_EVENT_STOP_PINNING)

    }


    /**
     * Fairway polygon vertices in image pixels, filled lazily by createMapFromFairwayPolygon and
     * emptied by clearPoints.
     */
    private var greenShapePolygonPints = ArrayList<Point>()
    /**
     * Entry point for a new hole. It releases old bitmaps, reloads the icons and clears the
     * points; with no width yet it stores a runnable that repeats the call from onLayout.
     * Otherwise it installs the image and boundary data, places the green, resets every
     * interaction flag, fits the base matrix, clears user zoom, rebuilds the detectors, starts the
     * pin lookup, and swaps bitmapFairway for a mutable ARGB_8888 copy.
     */
    fun setFairwayImage(
        fairwayImage: Bitmap, aerialMapData: AerialMapData?,
        greenLocation: GeoLocation, fairwayData: CourseFairwayMap
    ) {
        // dispose leaves every icon null, so the decodes below always run.
        dispose()
        val options = BitmapFactory.Options()

        if (bitmapGreen == null) {
            bitmapGreen =
                BitmapFactory.decodeResource(resources, R.drawable.d, options)
        }
        if (bitmapPlayer == null) {
            bitmapPlayer = BitmapFactory.decodeResource(resources, R.drawable.w)
        }
        if (bitmapTarget == null) {
            bitmapTarget = BitmapFactory.decodeResource(
                resources,
                R.drawable.v,
                options
            )
        }
        if (bitmapPin == null) {
            bitmapPin = BitmapFactory.decodeResource(
                resources,
                R.drawable.u,
                options
            )
        }
        clearPoints()
        // getProperBaseMatrix needs the view's size, hence the deferral; only the latest deferred
        // call is kept, and nothing is drawn until it runs.
        if (width <= 0) {
            layoutRunnable = object : Runnable {
                override fun run() {
                    if (fairwayImage != null) {
                        setFairwayImage(fairwayImage, aerialMapData, greenLocation, fairwayData)
                    }
                }
            }
            return
        }
        try {
            if (bitmapFairway != null) {
                bitmapFairway!!.recycle()
                bitmapFairway = null
            }
            bitmapFairway = fairwayImage
        } catch (ignored: Exception) {
        }
        this.fairwayData = fairwayData
        this.greenLocation = greenLocation
        // Always vector mode, so the cartesian branches here and in the other methods are the ones
        // taken.
        isVectorImage = true

        ptTouchPosition = PointF(-1f, -1f)
        if (isVectorImage) {
            calculateBoundaryInVectorView()
            calculateGreenCenterInVectorImage()
        }

        isPinning = false
        isZoomToGreenCenter = false
        isScaling = false
        isPinMoving = false
        isBitmapMoving = false
        isTargetClicked = false
        isTeePointClicked = false
        isPlayerMoving = false
        displayTargetOnTouch = false

        // The base matrix fits the new bitmap, and resetting mSuppMatrix drops any zoom or pan
        // from the previous hole.
        if (bitmapFairway != null) {
            getProperBaseMatrix(bitmapFairway!!, mBaseMatrix)
            mSuppMatrix.reset()
            getImageViewMatrix()
        }
        mGestureListener = GestureListener()
        mGestureDetector = GestureDetector(context, mGestureListener!!, null, true)
        mScaleListener = ScaleListener()
        mScaleDetector = ScaleGestureDetector(context, mScaleListener!!, null)
        // The lookup may write ptPinPosition after this method returns.
        retrieveHolePins() // update pin points
        // The copy has the same dimensions, so the matrices set up from the original stay valid
        // for it.
        bitmapFairway = if (bitmapFairway != null) bitmapFairway!!.copy(
            Bitmap.Config.ARGB_8888,
            true
        ) else null
    }

    /**
     * Screen-space points rebuilt in onDraw and by the drawing helpers; greenPoints equals
     * pinPoints whenever a pin exists.
     */
    private var pinPoints = FloatArray(2)
    private var greenPoints = FloatArray(2)
    private var teeBoxPosition = FloatArray(2)
    private var playerPoints = FloatArray(2)
    /**
     * Deferred setFairwayImage call, run once and then cleared by onLayout.
     */
    private var layoutRunnable: Runnable? = null
    /**
     * Per-gesture flags: the grab flags are set on ACTION_DOWN from the hit tests and
     * isBitmapMoving by onScroll, and all are cleared on release. While any is set, onScroll does
     * not pan and onTouchEvent skips its label hit test.
     */
    var isPinMoving = false
    var isBitmapMoving = false
    var isTargetClicked = false
    var isTeePointClicked = false
    /**
     * Leaves pinning, stores the pin when one exists, and returns to the fit zoom.
     */
    fun stopPinningAndSavePin() {
        isPinning = false
        isPinMoving = false
        isZoomToGreenCenter = false
        if(ptPinPosition!=null)
        {
            savePin()
        }
        zoomTo(1f)
        invalidate()
        // FAIRWAY_EVENT_STOP_PINNING is sent both here and from cancelPinning.
        fairwayEventListener?.onEvent(PlayConstants.FAIRWAY_EVENT_STOP_PINNING)
    }

    /**
     * The focus is the view's bottom-right corner (width, height); it is used unless
     * isZoomToGreenCenter redirects the pivot to the green.
     */
    private fun zoomTo(newScaleFactor: Float) {
        zoomTo(newScaleFactor, width / 1F, height / 1F)
    }

    /**
     * Turns an absolute scale into a relative factor for postScale: at a current scale of 2, a
     * target of 1 gives 0.5. Targets above maxZoom are ignored.
     */
    private fun zoomTo(
        newScaleFactor: Float,
        zoomScaleX: Float,
        zoomScaleY: Float
    ) {
        if (newScaleFactor <= maxZoom()) {
            val deltaScale = newScaleFactor / getScale()
            zoomBitmap(zoomScaleX, zoomScaleY, deltaScale)
        }
    }


    /**
     * Same relative-scale step as zoomTo, with the green-or-focus choice of zoomBitmap written out
     * here.
     */
    private fun zoomToGreenCenter(newScaleFactor: Float, zoomScaleX: Float, zoomScaleY: Float) {
        if (newScaleFactor <= maxZoom()) {
            val deltaScale = newScaleFactor / getScale()
            if (isZoomToGreenCenter) {
                postScale(deltaScale, greenPoints[0], greenPoints[1]) // for Pinning center purpose
            } else {
                postScale(deltaScale, zoomScaleX, zoomScaleY)
            }
            mCurrentScaleFactor = getScale()
            center(horizontal = true, vertical = true)
            invalidate()
        }
    }

    /**
     * In vector mode this reads getPlayerPositionInVectorImage, which also rewrites
     * ptPlayerPosition and playerPoints when no drag is active.
     */
    val playerPosition: GeoLocation
        get() = if (isVectorImage) getPlayerPositionInVectorImage() else getPlayerPositionInAerialImage()!!

    /**
     * Receives events only while no pinch is active; it handles panning and the taps that place a
     * target.
     */
    inner class GestureListener :
        GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            if (mScaleDetector!!.isInProgress) {
                return false
            }
            // A fling faster than 800 px/s on either axis only triggers a redraw; no fling motion
            // is applied.
            if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
                invalidate()
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            val imageViewMatrix = Matrix()
            val mPoints = floatArrayOf(e!!.x, e.y)
            mDisplayMatrix.invert(imageViewMatrix)
            imageViewMatrix.mapPoints(mPoints)
            if (mScaleDetector!!.isInProgress) {
                return
            }
        }

        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent,
            distanceX: Float, distanceY: Float
        ): Boolean {
            // Pans only when nothing is grabbed, with one finger, no pinch and some user zoom; at
            // scale 1 the bitmap is at its fit size. It cancels green-pivoted zoom, sets
            // isBitmapMoving so handleTouchEvent stops moving points, and negates the distances
            // because the detector reports them opposite to the finger's motion.
            if (!isPinMoving && !isTeePointClicked && !isTargetClicked) {

                if (e1 != null && e2 != null) {
                    if (e1.pointerCount > 1 || e2.pointerCount > 1) {
                        return false
                    }
                    if (mScaleDetector!!.isInProgress) {
                        return false
                    }
                    if (getScale() == 1f) {
                        return false
                    }
                    if (isZoomToGreenCenter) {
                        isZoomToGreenCenter = false
                    }
                    isBitmapMoving = true
                    scrollBy(-distanceX, -distanceY)
                    invalidate()
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }
                return false
            } else {
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        }

        /**
         * Places the target at the tap, in image pixels, when GPS targets are on, not pinning or
         * scaling, and distanceTargetToGreen is under OUT_OF_RANGE; processTouchPoint still
         * rejects taps near the bitmap edge.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val imageViewMatrix = Matrix()
            val mPoints = floatArrayOf(e!!.x, e.y)
            mDisplayMatrix.invert(imageViewMatrix)
            imageViewMatrix.mapPoints(mPoints)
            if (PlaySettingsPref().isGpsTargetEnabled && distanceTargetToGreen < PlayConstants.OUT_OF_RANGE && !isPinning && !isScaling) {
                processTouchPoint(mPoints)
            }
            return super.onSingleTapUp(e)
        }
    }

    private var mGestureListener: GestureListener? = null
    private var mGestureDetector: GestureDetector? = null
    private var mScaleListener: ScaleListener? = null
    var mScaleDetector: ScaleGestureDetector? = null
    /**
     * Set by any pinch step and cleared on ACTION_UP; while it is set the gesture detector is not
     * fed, so taps do not place targets.
     */
    var isScaling = false

    /**
     * Multiplies the running factor by this step's factor and clamps the result to [1,
     * getMaxZoom()]. Example: at 2, a step of 1.5 gives 3 and a step of 3 gives 6, clamped to 4.
     * It cancels green-pivoted zoom so the pinch focus is used.
     */
    inner class ScaleListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
            var scaleFactor = mCurrentScaleFactor
            scaleFactor *= scaleDetector!!.scaleFactor
            if (isZoomToGreenCenter) {
                isZoomToGreenCenter = false
            }
            scaleFactor = getMaxZoom().coerceAtMost(scaleFactor.coerceAtLeast(1.0f))
            zoomTo(scaleFactor, scaleDetector.focusX, scaleDetector.focusY)
            mCurrentScaleFactor = getMaxZoom().coerceAtMost(scaleFactor.coerceAtLeast(1.0f))
            isScaling = true

            return true
        }
    }

    /**
     * Always uses the vector conversion, whatever isVectorImage holds.
     */
    fun updateTouchPoint(lat: Double, lon: Double) {
        updateTouchPositionInVectorImage(lat, lon)
    }

    /**
     * Moves the player, refreshes the pin distance when a pin is placed, and redraws.
     */
    fun updatePlayerPosition(lat: Double, lon: Double) {
        if (isVectorImage) {
            updatePlayerPositionInVectorImage(lat, lon)
        } else {
            updatePlayerPositionInAerialImage(lat, lon)
        }
        if (ptPinPosition != null && ptPinPosition!!.x != -1 && ptPinPosition!!.y != -1) {
            val x = ptPinPosition!!.x
            val y = ptPinPosition!!.y
            calculatePlayerToPinDistance(x.toFloat(), y.toFloat())
        }
        invalidate()
    }

    /**
     * Below LESS_THAN_30 it sets isZoomToGreenCenter first, so the zoom to getMaxZoom pivots on
     * the green, then pans towards it; the flag stops this from repeating. Leaving that range
     * zooms back to 1 unless pinning. The stored distance is truncated, as 29.9 becomes 29, but
     * the raw value is compared here.
     */
    fun updateGreenCenterDistance(distance: Double) {
        distanceToGreenCenter = distance.toInt()
        if (distance < PlayConstants.LESS_THAN_30) {
            if (!isZoomToGreenCenter) {
                isZoomToGreenCenter = true
                zoomTo(getMaxZoom())
                panToCenter() // View set to Center.
            }
        } else if (!isPinning && isZoomToGreenCenter) {
            isZoomToGreenCenter = false
            zoomTo(1f)
        }


    }

    /**
     * Order matters: the listener check, the cropped map, then screen positions for the pin and
     * green (greenPoints takes the pin when set), then overlays on top. Outside pinning it draws
     * the target and lines, or the line to the green, then the player and, with pin placement on,
     * the flag and its label. In pinning mode it draws the pin and its label.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmapFairway == null) {
            return
        }

        fairwayEventListener?.onEvent(PlayConstants.FAIRWAY_EVENT_CHECK_STATE)
        createMapFromFairwayPolygon(canvas)
        if (ptPinPosition != null) {
            pinPoints[0] = ptPinPosition!!.x.toFloat()
            pinPoints[1] = ptPinPosition!!.y.toFloat()
            mDisplayMatrix.mapPoints(pinPoints) // update pin points
        }
        mDisplayMatrix.getValues(matrixValue)
        if (ptPinPosition != null) {
            greenPoints[0] = pinPoints[0]
            greenPoints[1] = pinPoints[1]
        } else {
            greenPoints[0] = ptGreenPosition.x.toFloat()
            greenPoints[1] = ptGreenPosition.y.toFloat()
            mDisplayMatrix.mapPoints(greenPoints)
        }
        if (!isPinning) {
            if (ptTouchPosition.x != -1f && ptTouchPosition.y != -1f && PlaySettingsPref().isGpsTargetEnabled && (distanceToGreenCenter > 250
                        || displayTargetOnTouch)
            ) {
                updateTargetPosition(canvas)
            } else if (PlaySettingsPref().isGpsTargetEnabled) {
                updateTargetPositionToGreen(canvas)
            }
            drawPlayerAtTeePosition(canvas)
            if (PlaySettingsPref().isPinPositionEnabled) {
                flagGreenCenter(canvas)
                drawDistanceToGreenCenter(canvas)
            }
        }
        if(PlaySettingsPref().isPinPositionEnabled && isPinning) {
            if (ptPinPosition != null && ptPinPosition!!.x != -1 && ptPinPosition!!.y != -1) {
                val x = ptPinPosition!!.x
                val y = ptPinPosition!!.y
                calculatePlayerToPinDistance(x.toFloat(), y.toFloat())
                drawBitmap(canvas!!, bitmapPin, pinPoints[0].toInt(), pinPoints[1].toInt())
                drawPinText(canvas)

            }
        }

    }


    /**
     * The runnable is cleared before it runs, so a call that defers again stores a new one instead
     * of looping.
     */
    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (layoutRunnable != null) {
            val mTempRunnable = layoutRunnable
            layoutRunnable = null
            mTempRunnable!!.run()
        }
    }


    /**
     * A touch on a landing-zone label, while in range and with nothing grabbed, returns false; for
     * ACTION_DOWN that means the view gets no more events of the gesture. Otherwise the gesture
     * detector sees the event unless a pinch is active, handleTouchEvent runs, and the scale
     * detector is fed only when it returns true.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if ((event!!.x >= mPointOne.x - mPointMainXOffset / 2 && event.x <= mPointOne.x
                    + mPointMainXOffset / 2) && (event.y >= mPointOne.y - mPointMainYOffset / 2 && event
                .y <= mPointOne.y + mPointMainYOffset / 2) && (GameManager.isInrange) && !isPinMoving && !isBitmapMoving && !isTeePointClicked&& !isTargetClicked ) {

            return false
        } else if (((event.x >= mPointTwo.x - mPointMainXOffset / 2 && event.x <= mPointTwo.x
                    + mPointMainXOffset / 2) && (event.y >= mPointTwo.y - mPointMainYOffset / 2 && event
                .y <= mPointTwo.y + mPointMainYOffset / 2) && (GameManager.isInrange) && !isPinMoving && !isBitmapMoving&& !isTeePointClicked && !isTargetClicked )) {
            return false
        }

        if (!mScaleDetector!!.isInProgress && !isScaling) {
            mGestureDetector!!.onTouchEvent(event)
        }
        if (!handleTouchEvent(event)) {
            return true
        }
        mScaleDetector!!.onTouchEvent(event)
        // isBitmapMoving is cleared only after handleTouchEvent, so the release at the end of a
        // pan does not move a point.
        if (event.action == MotionEvent.ACTION_UP) {
            isBitmapMoving = false
        }
        return true
    }

    /**
     * Both constructors build the icons, paints and detectors; the fairway image arrives later
     * through setFairwayImage.
     */
    constructor(context: Context?) : super(context, null) {
        initializeFairway(context)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initializeFairway(context)
    }




}
