/*
 * Draws a light grey full circle as the track and, over it, an arc in the palette's primary
 * colour. The arc sweeps progress percent of 360 degrees clockwise, starting at twelve o'clock.
 * Setting progress clamps the value and redraws the view.
 */
package com.galtavel.golflogix.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galtavel.golflogix.util.ColorPalette

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // For example, 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * 8 dp converted to pixels, for example 16 px at density 2.
     */
    private val stroke = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // Strokes are centred on their path, so the oval is inset by half the stroke to keep the
        // ring inside the padding instead of clipped at the edges.
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(oval, trackPaint)
        // The colour is read on every draw, so a palette change shows at the next redraw.
        progressPaint.color = ColorPalette.primaryColor
        // -90 degrees is the top of the oval. Progress 25 sweeps 90 degrees to three o'clock, and
        // because 360f makes the math float, 33 sweeps 118.8 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
    }
}
