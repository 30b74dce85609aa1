/*
 * A FrameLayout that inflates its horizontal data-binding layout into itself. Its name call fills
 * the title and, when given, a subtitle.
 */
package brinomex.com.brinomex.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import brinomex.com.brinomex.databinding.WidgetHoriztonalAttendeeHeaderItemBinding

class AttendeeHorizontalHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetHoriztonalAttendeeHeaderItemBinding = WidgetHoriztonalAttendeeHeaderItemBinding.inflate(
            LayoutInflater.from(context), this, true)

    /**
     * An empty subText, the default, hides the subtitle instead of showing blank text. The method
     * returns this for chaining.
     */
    fun name(name: String,
             subText: String = ""): AttendeeHorizontalHeaderItemView {
        binding.title = name

        if (subText.isNotEmpty()) {
            binding.subtitleVisible = true
            binding.subtitle = subText
        } else {
            binding.subtitleVisible = false
        }
        return this
    }

}
