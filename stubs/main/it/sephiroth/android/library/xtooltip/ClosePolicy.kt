// Stand-in for xtooltip's ClosePolicy (the library is not served): when a shown tooltip closes on
// a touch, and whether it consumes that touch. Called members only.
package it.sephiroth.android.library.xtooltip

class ClosePolicy(val insideTouch: Boolean, val outsideTouch: Boolean, val consume: Boolean) {
    companion object {
        @JvmField
        val TOUCH_ANYWHERE_NO_CONSUME = ClosePolicy(insideTouch = true, outsideTouch = true, consume = false)
    }
}
