/*
 * Extends the app bar behavior so that, before each nested pre-fling is handled, any fling the app
 * bar still has running is stopped. It finds the "scroller" field by reflection, caches it on
 * first use and force-finishes it.
 */
package brinomex.com.brinomex.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.OverScroller

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class AvatarAppBarBehavior(context: Context?, attrs: AttributeSet?): AppBarLayout.Behavior(context, attrs) {

  private var overScroller: OverScroller? = null

  override fun onNestedPreFling(
    coordinatorLayout: CoordinatorLayout,
    child: AppBarLayout,
    target: View,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    // Stops the old fling before the superclass handles the new one, so the two don't run at once.
    stopAppBarLayoutFling() // Prior to interception of parent
    return super.onNestedPreFling(
      coordinatorLayout, child, target, velocityX, velocityY
    )
  }

  private fun stopAppBarLayoutFling() {
    if (overScroller == null) {
      // The field is looked up exactly three superclasses up; getDeclaredField throws
      // NoSuchFieldException if that class has no "scroller" field.
      val flingRunnableField = AvatarAppBarBehavior::class.java.superclass!!.superclass!!
        .superclass!!.getDeclaredField("scroller")
      flingRunnableField.isAccessible = true
      // With as?, a value that isn't an OverScroller leaves the cache null, so the lookup is
      // repeated on the next fling.
      overScroller = flingRunnableField[this] as? OverScroller
    }
    overScroller?.forceFinished(true)
  }
}
