/*
 * Holds one app-wide primary colour as a hex string and applies it to view backgrounds. The setter
 * validates the string before storing it, so primaryColor and the tint helpers parse only a string
 * that has already parsed once.
 */
package com.galtavel.golflogix.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat

object ColorPalette {
    const val DEFAULT_COLOR = "#0F206C"

    /**
     * Divides pixels by screen density, e.g. 300 at density 3.0 gives 100, truncated toward zero.
     */
    private val Int.dp: Int
        get() = (this / Resources.getSystem().displayMetrics.density).toInt()

    private var stateColor = DEFAULT_COLOR

    val primaryColor: Int
        get() = Color.parseColor(stateColor)

    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    var primaryColorCode: String
        get() = stateColor
        set(colorCode) {
            // A string Color.parseColor rejects is replaced by DEFAULT_COLOR rather than stored,
            // so the primaryColor getter does not throw for values set here.
            var code = colorCode
            try {
                Color.parseColor(code)
            } catch (e: Exception) {
                code = DEFAULT_COLOR
            }

            stateColor = code

        }

    fun setTint(view: View) {
        try {
            // Mutating the wrapped drawable keeps the tint off other views that share its drawable
            // state; a null background or other failure is ignored.
            val wrappedDrawable = DrawableCompat.wrap(view.background).mutate()
            DrawableCompat.setTint(wrappedDrawable, primaryColor)
        } catch (e: Exception) {
        }
    }

    /**
     * Stroke width 4 is in pixels; a background that is not a GradientDrawable fails the cast and
     * the view is left unchanged.
     */
    fun setStrokeColor(view: View) {
        try {
            (view.background as GradientDrawable).setStroke(4, primaryColor)
        } catch (e: Exception) {
        }
    }

}
