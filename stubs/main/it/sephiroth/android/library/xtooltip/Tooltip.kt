// Stand-in for xtooltip's Tooltip (the library is not served): a text bubble in a PopupWindow
// shown under its anchor view, closed by a touch as its ClosePolicy says, or after its show
// duration when that is above 0. Called members only.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val builder: Builder) {

    /**
     * Only BOTTOM is declared. xtooltip also has LEFT, RIGHT, TOP and CENTER.
     */
    enum class Gravity { BOTTOM }

    private var popup: PopupWindow? = null

    /** With no parent view on screen there is nothing to point at, and nothing shows. */
    fun show(parent: View?, gravity: Gravity, fitToScreen: Boolean) {
        parent ?: return
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        val textView = TextView(builder.context).apply {
            text = builder.text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            setPadding(padding, padding, padding, padding)
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = builder.closePolicy.outsideTouch
        window.isClippingEnabled = fitToScreen
        window.setTouchInterceptor { _, event ->
            val inside = event.action != MotionEvent.ACTION_OUTSIDE
            if ((inside && builder.closePolicy.insideTouch) || (!inside && builder.closePolicy.outsideTouch)) {
                dismiss()
                builder.closePolicy.consume
            } else {
                false
            }
        }
        // The gravity argument is ignored here. The bubble always drops below the anchor, or below
        // the parent when no anchor was set. It has no arrow and no show or hide animation, unlike
        // xtooltip.
        window.showAsDropDown(builder.anchor ?: parent, builder.xOffset, builder.yOffset)
        popup = window
        if (builder.showDuration > 0) parent.postDelayed({ dismiss() }, builder.showDuration)
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME
        internal var showDuration = 0L
        internal var text: CharSequence = ""

        /** follow (keeping the bubble on a moving anchor) is not carried out by this stand-in. */
        fun anchor(view: View?, xoff: Int, yoff: Int, follow: Boolean) = apply {
            anchor = view
            xOffset = xoff
            yOffset = yoff
        }

        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }

        fun showDuration(duration: Long) = apply { showDuration = duration }

        fun text(text: CharSequence) = apply { this.text = text }

        fun create() = Tooltip(this)
    }
}
