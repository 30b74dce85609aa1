/*
 * Shows Snackbars anchored to a given view, either in the default style or with an error
 * background colour.
 */
package brinomex.com.brinomex.util

import android.view.View
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import com.google.android.material.snackbar.Snackbar

object SnackBarUtil {
    fun makeErrorSnack(view: View, message: String, duration: Int) {
        val snack = Snackbar.make(view, message, duration)
        // Setting the colour on the Snackbar's root view tints its whole background, not only the
        // text.
        snack.view.setBackgroundColor(ContextCompat.getColor(snack.context, R.color.b))
        snack.show()
    }

    fun makeMessageSnack(view: View, message: String, duration: Int) {
        Snackbar.make(view, message, duration).show()
    }
}
