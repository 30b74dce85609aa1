/*
 * Data binding calls setTextNumber for each textNumber attribute on a TextView, replacing its
 * whole text with the count's decimal form.
 */
package brinomex.com.brinomex.ui.common.numberstepper

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Binding adapter of the step counter: the count is shown as its number.
 */
object StepperBinding {

    @JvmStatic
    @BindingAdapter("textNumber")
    fun setTextNumber(view: TextView, count: Int) {
        view.text = count.toString()
    }
}
