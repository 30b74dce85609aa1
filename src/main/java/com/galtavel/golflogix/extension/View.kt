/*
 * Hides views and converts dp to pixels; toPx truncates, so 3 dp at density 2.75 gives 8 px.
 */
package com.galtavel.golflogix.extension

import android.content.res.Resources
import android.view.View

/**
 * VISIBLE when [show], else GONE.
 */
fun View.showHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * dp to pixels.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
