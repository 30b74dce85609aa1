/*
 * Moves and shrinks a DashboardInfoView as the ViewPager beside it in a CoordinatorLayout scrolls.
 * Each pager movement calls onDependentViewChanged. It records the pager's y and, on the first
 * pass, derives fixed reference positions from dimension resources. It then shifts the dashboard
 * by the pager's travel, held above an overscroll floor, and turns the pager position into an
 * expanded fraction that drives alphas and the clock circle size. All positions live in one
 * mutable BehaviorState.
 */
package brinomex.com.brinomex.ui.dashboard

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class DashboardScrollBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<DashboardInfoView>(context, attrs) {
    /**
     * Holds the reference positions and the last computed fraction; expandedPercent starts fully
     * expanded, and a startYPos of 0 means setup has not run.
     */
    @Parcelize
    class BehaviorState constructor(

        var expandedPercent: Float = 1.0F,
        var overScrollPos: Float = 0.0F,
        var startYPos: Float = 0.0F,
        var startPagerYPos: Float = 0.0F,
        var finalPagerYPos: Float = 0.0F,
        var differencePagerYPos: Float = 0.0F,
        var currentYPos: Float = 0.0F): Parcelable {
    }

    companion object {
        const val tag = "BEHAVIOR: "
    }

    private var behaviorState = BehaviorState()

    private val dashboardHeight = context.resources.getDimensionPixelSize(R.dimen.i)

    private val expandedSize = context.resources.getDimensionPixelSize(R.dimen.c)
    private val collapsedSize = context.resources.getDimensionPixelSize(R.dimen.d)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: DashboardInfoView, dependency: View): Boolean {
        // Only a ViewPager sibling makes CoordinatorLayout call onDependentViewChanged for the
        // dashboard.
        return dependency is ViewPager
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, dashboard: DashboardInfoView, viewPager: View): Boolean {
        maybeInitProperties(dashboard, viewPager)
        makeAdjustments(dashboard)
        // Returning true reports that the dashboard's position or size was changed.
        return true
    }

    private fun makeAdjustments(dashboard: DashboardInfoView) {
        // The dashboard follows the pager's travel from its start: with startYPos 50,
        // startPagerYPos 1100 and pager y 740 it goes to 50 − 360 = −310, which the next line
        // raises to overScrollPos.
        val yPos = behaviorState.startYPos - (behaviorState.startPagerYPos - behaviorState.currentYPos)
        dashboard.y = if (yPos > behaviorState.overScrollPos) yPos else behaviorState.overScrollPos

        // Fraction of the way from finalPagerYPos up to startPagerYPos, left unclamped, so it
        // drops below 0 or exceeds 1 past either end; with final 380, difference 720 and pager 740
        // it is 0.5.
        behaviorState.expandedPercent = (behaviorState.currentYPos - behaviorState.finalPagerYPos) / behaviorState.differencePagerYPos
        val clockSize = (collapsedSize + (expandedSize - collapsedSize) * behaviorState.expandedPercent).toInt()

        dashboard.applyAlphas(behaviorState.expandedPercent)
        // Clock size is clamped to the collapsed..expanded range with the fraction pinned to 0 or
        // 1 at the ends, while applyAlphas gets the raw fraction; with sizes 100 and 300, 0.5
        // gives 200.
        when {
            clockSize in collapsedSize..expandedSize -> {
                dashboard.transformClockCircle(clockSize, behaviorState.expandedPercent)
            }
            clockSize < collapsedSize -> dashboard.transformClockCircle(collapsedSize, 0F)
            clockSize > expandedSize -> dashboard.transformClockCircle(expandedSize, 1F)
        }
    }

    private fun maybeInitProperties(dashboard: DashboardInfoView, viewPager: View) {

        behaviorState.currentYPos = viewPager.y
        Timber.d("${DashboardScrollBehavior.tag} curr y: %f", behaviorState.currentYPos)
        // Setup runs whenever startYPos is 0, so it repeats on every call if the dashboard's first
        // y is 0.
        if (behaviorState.startYPos == 0F) {
            behaviorState.startYPos = dashboard.y
            Timber.d("${DashboardScrollBehavior.tag} start y: %f", behaviorState.startYPos)

            Timber.d("${DashboardScrollBehavior.tag} final y: %f", behaviorState.finalPagerYPos)
            Timber.d("${DashboardScrollBehavior.tag} diff y: %f", behaviorState.differencePagerYPos)

            // With dashboardHeight 1000 and collapsedSize 100 the pager starts at 1100 and ends
            // 72% of the height higher at 380, a 720 span, and overScrollPos is about −224.7.
            behaviorState.startPagerYPos = (dashboardHeight + collapsedSize).toFloat()
            behaviorState.finalPagerYPos = (behaviorState.startPagerYPos - (dashboardHeight * .72)).toFloat()
            behaviorState.differencePagerYPos = behaviorState.startPagerYPos - behaviorState.finalPagerYPos
            behaviorState.overScrollPos = 0 - dashboardHeight/4.45F

            Timber.d("${DashboardScrollBehavior.tag} dash height: %d", dashboardHeight)
            Timber.d("${DashboardScrollBehavior.tag} clock max: %d", expandedSize)
            Timber.d("${DashboardScrollBehavior.tag} clock min: %d", collapsedSize)
            Timber.d("${DashboardScrollBehavior.tag} start y: %f",behaviorState.startYPos)
        }
    }
}
