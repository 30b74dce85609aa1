/*
 * Wraps a view in a FrameLayout that times each touch from ACTION_DOWN to ACTION_UP and notifies
 * the listener when the press lasted longer than SCROLL_TIME, while still passing every event on.
 */
package brinomex.com.brinomex.ui.browseclubs.support

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchableWrapper(context: Context) : FrameLayout(context) {

  /**
   * Public interface to hook into "updateMapAfterUserInteraction" event
   */
  interface UpdateMapAfterUserInteraction {
    fun onUpdateMapAfterUserInteraction()
  }

  /**
   * Uptime of the last ACTION_DOWN event
   */
  private var lastTouched = 0L
  var updateMapAfterUserInterection: UpdateMapAfterUserInteraction? = null

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        lastTouched = SystemClock.uptimeMillis()
      }
      MotionEvent.ACTION_UP -> {
        val now = SystemClock.uptimeMillis()
        // For example, down at 1000 ms and up at 1150 ms gives 150 > 100, so the listener fires;
        // an up at exactly 1100 ms does not.
        if (now - lastTouched > SCROLL_TIME) {
          //it was not a scroll
          updateMapAfterUserInterection?.onUpdateMapAfterUserInteraction()
        }
      }
    }
    // Forwarding unconditionally keeps the wrapped child receiving every touch.
    return super.dispatchTouchEvent(ev)
  }

  companion object {
    const val SCROLL_TIME = 100L
  }
}
