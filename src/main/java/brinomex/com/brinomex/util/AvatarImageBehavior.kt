/*
 * Scales and fades an avatar group as the AppBarLayout it depends on moves vertically inside a
 * CoordinatorLayout. On each change of that dependency, maybeInitProperties records the
 * dependency's current y and, on first use, fixes the start and end y of its travel range.
 * makeAdjustments then turns the current y into a fraction of that range and applies it to the
 * avatar card's size and to the alpha of the card, the name and an optional bottom container. All
 * of this lives in one BehaviorState, which SavedState parcels so the range survives an
 * instance-state save and restore.
 */
package brinomex.com.brinomex.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.get
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.view.AbsSavedState
import brinomex.com.brinomex.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

@StabilityInferred(parameters = 0)
class AvatarImageBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    /**
     * Shared between the init and adjust steps and replaced wholesale on restore, so a restored
     * range is reused instead of being measured again.
     */
    private var behaviorState = BehaviorState()
    /**
     * Dimensions are resolved to pixels once, at construction; the first sets the length of the
     * travel range, the next two set the largest and smallest avatar card side.
     */
    private val dashboardHeight = context.resources.getDimensionPixelSize(R.dimen.u)
    private val expandedSize = context.resources.getDimensionPixelSize(R.dimen.t)
    private val collapsedSize = context.resources.getDimensionPixelSize(R.dimen.x)

    companion object {
        const val tag = "BEHAVIOR: "
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        // Only an AppBarLayout sibling makes CoordinatorLayout call onDependentViewChanged for
        // this child.
        return dependency is AppBarLayout
    }

    /**
     * The third parameter is the AppBarLayout dependency, whatever its name. Init must run before
     * the adjustments because the fraction divides by the range it sets up. Returning true tells
     * CoordinatorLayout that the child's size or position changed.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, dashboard: ViewGroup, viewPager: View): Boolean { //we should always be listening to the vertical offsets of the tabs view
        maybeInitProperties(dashboard, viewPager)
        makeAdjustments(dashboard)
        return true
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: ViewGroup, state: Parcelable) {
        // Restore expects the SavedState built by onSaveInstanceState; any other Parcelable fails
        // this cast.
        val savedState = state as SavedState
        super.onRestoreInstanceState(parent, child, savedState.superState!!)
        behaviorState = savedState.state
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: ViewGroup): Parcelable {
        return SavedState(super.onSaveInstanceState(parent, child)!!, behaviorState)
    }

    private fun makeAdjustments(avatarContainer: ViewGroup) {
        //make clock smaller
        //make info views more transparent
        behaviorState.expandedPercent = (behaviorState.currentYPos - behaviorState.finalPagerYPos) / behaviorState.differencePagerYPos
        // Below 10% the fraction snaps to 0, so the views fully vanish instead of lingering nearly
        // transparent.
        if (behaviorState.expandedPercent < .1) {
            behaviorState.expandedPercent = 0f
        }

        val sizeDifference = expandedSize - collapsedSize
        val currentSizeExtras = sizeDifference * behaviorState.expandedPercent
        // Linear interpolation between the two sizes: with expanded 120 and collapsed 40, a
        // fraction of 0.5 gives 40 + 80 × 0.5 = 80 px.
        val viewSize = (collapsedSize + currentSizeExtras).toInt()

        val avatarCard: View
        val name: View
        val bottomContainer: View?

        if (avatarContainer[0].id == R.id.I1) {
            avatarCard = avatarContainer[0]
            name = avatarContainer[1]
            bottomContainer = null
        } else {
            bottomContainer = avatarContainer[0]
            avatarCard = avatarContainer[1]
            name = avatarContainer[2]
        }

        val params = avatarCard.layoutParams
        params.width = viewSize
        params.height = viewSize
        // Reassigning the params makes the view request a new layout, so the new width and height
        // take effect.
        avatarCard.layoutParams = params

        avatarCard.alpha = behaviorState.expandedPercent
        name.alpha = behaviorState.expandedPercent
        if(bottomContainer != null) {
            bottomContainer.alpha = behaviorState.expandedPercent
        }
    }


    private fun maybeInitProperties(avatar: ViewGroup, view: View) {
        // The current y is refreshed on every call, but the range below is set only while
        // startYPos is still 0, so an avatar sitting at y 0 re-runs this block each time.
        behaviorState.currentYPos = view.y
        if (behaviorState.startYPos == 0F) {
            behaviorState.startYPos = avatar.y
            Timber.d("BEHAVIOR:  start y: %f", behaviorState.startYPos)
            Timber.d("BEHAVIOR:  final y: %f", behaviorState.finalPagerYPos)
            Timber.d("BEHAVIOR:  diff y: %f", behaviorState.differencePagerYPos)
            behaviorState.startPagerYPos = view.y
            // The end of the travel lies 40% of dashboardHeight above the start, and
            // differencePagerYPos is that distance, which makeAdjustments divides by.
            behaviorState.finalPagerYPos = (behaviorState.startPagerYPos - dashboardHeight * 0.4).toFloat()
            behaviorState.differencePagerYPos = behaviorState.startPagerYPos - behaviorState.finalPagerYPos
            behaviorState.overScrollPos = 0 - dashboardHeight / 3.4f
            Timber.d("BEHAVIOR:  dash height: %d", dashboardHeight)
            Timber.d("BEHAVIOR:  clock max: %d", expandedSize)
            Timber.d("BEHAVIOR:  clock min: %d", collapsedSize)
            Timber.d("BEHAVIOR:  start y: %f", behaviorState.startYPos)
        }
    }

    /**
     * Holds every measured position and the current fraction, parcelled as one value so a restore
     * brings the range back with it.
     */
    @Parcelize
    class BehaviorState(
        var expandedPercent: Float = 1F,
        var overScrollPos: Float = 0F,
        var startYPos: Float = 0F,
        var startPagerYPos: Float = 0F,
        var finalPagerYPos: Float = 0F,
        var differencePagerYPos: Float = 0F,
        var currentYPos: Float = 0F
    ) : Parcelable

    class SavedState : AbsSavedState {
        internal val state: BehaviorState

        @JvmOverloads
        constructor(source: Parcel, loader: ClassLoader? = null) : super(source, loader) {
            source.readParcelable<Parcelable>(loader).let {
                state = it as BehaviorState
            }
        }

        constructor(superState: Parcelable, state: BehaviorState) : super(superState) {
            this.state = state
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(state, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader ?: SavedState::class.java.classLoader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source, SavedState::class.java.classLoader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
