/*
 * A FrameLayout that inflates its data-binding layout into itself on construction. The header
 * text, an optional subtitle and an optional caddie title are all filled through the chainable
 * name call.
 */
package brinomex.com.brinomex.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetAttendeeHeaderItemBinding

class AttendeeHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetAttendeeHeaderItemBinding = WidgetAttendeeHeaderItemBinding.inflate(
            LayoutInflater.from(context), this, true)

    /**
     * This is an exact, case-sensitive match against three fixed option strings. A null option or
     * any other text returns false.
     */
    private fun shouldShowCaddieString(optionSelected: String?): Boolean {
        optionSelected?: return false
        return when (optionSelected) {
            "Single Caddie", "Double Caddie", "Forecaddie" -> true
            else -> false
        }
    }

    /**
     * The method returns this so calls can be chained. An empty subText hides the subtitle. The
     * caddie title is formatted through string resource N2 and is shown only when
     * shouldShowCaddieString accepts caddieText.
     */
    fun name(name: String,
             subText: String = "",
             caddieText: String? = null): AttendeeHeaderItemView {
        binding.headerText = name
        if (subText.isNotEmpty()) {
            binding.subtitleVisible = true
            binding.subtitle = subText
        } else {
            binding.subtitleVisible = false
        }

        if (shouldShowCaddieString(caddieText)) {
            binding.titleVisible = true
            binding.title = context.getString(R.string.N2, caddieText)
        } else {
            binding.titleVisible = false
        }
        return this
    }

}
