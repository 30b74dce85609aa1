/*
 * Draws the dashboard info panel: a data-bound layout for the user, listener and network flag,
 * plus a looping Lottie clock animation whose size follows an expand progress. Setting myUser,
 * clickedListener or isNetwork pushes the value into the binding and asks the binding to refresh.
 * On creation the view loads an animation from assets and, once it has loaded, plays its final
 * segment with a pause between runs. A parent calls transformClockCircle and applyAlphas as the
 * panel expands or collapses, and can reach the animation view directly through
 * getLottieAnimationView.
 */
package brinomex.com.brinomex.ui.dashboard.info

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetDashboardInfoViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.util.DateStringer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

class DashboardInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes for the middle value at full and collapsed size; transformClockCircle blends
     * between them.
     */
    private val expandedBigTextSizeHeight = context.resources.getDimensionPixelSize(R.dimen.expanded_big_text_size_height)
    private val expandedBigTextSizeWidth = context.resources.getDimensionPixelSize(R.dimen.expanded_big_text_size_width)
    private val collapsedBigTextSizeHeight = context.resources.getDimensionPixelSize(R.dimen.collapsed_big_text_size_height)
    private val collapsedBigTextSizeWidth = context.resources.getDimensionPixelSize(R.dimen.collapsed_big_text_size_width)

    /**
     * Pixel sizes shared by the top and bottom values, which always receive the same blended size.
     */
    private val expandedSmallTextSizeHeight = context.resources.getDimensionPixelSize(R.dimen.expanded_small_text_size_height)
    private val expandedSmallTextSizeWidth = context.resources.getDimensionPixelSize(R.dimen.expanded_small_text_size_width)
    private val collapsedSmallTextSizeHeight = context.resources.getDimensionPixelSize(R.dimen.collapsed_small_text_size_height)
    private val collapsedSmallTextSizeWidth = context.resources.getDimensionPixelSize(R.dimen.collapsed_small_text_size_width)

    private val binding = WidgetDashboardInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each setter below stores the value, hands it to the binding and calls notifyChange, so the
     * layout's expressions read the new value.
     */
    var myUser: UserModel = UserModel()
        set(value) {
            field = value
            binding.user = value
            binding.notifyChange()
        }

    var clickedListener: DashboardInfoListener? = null
        set(value) {
            field = value
            binding.listener = value
            binding.notifyChange()
        }

    var isNetwork = false
        set(value) {
            field = value
            // The flag reaches the layout under the binding name isVisible.
            binding.isVisible = value
            binding.notifyChange()
        }

    /**
     * Set when the asset composition finishes loading, and null until then.
     */
    var animComposite: LottieComposition? = null

    private var clockSize = context.resources.getDimensionPixelSize(R.dimen.clock_size)
    private var clockPercent = 1f

    private var isDash = false

    /**
     * Sets the height to int and the width to width; when width is null, the width is also int,
     * which gives a square.
     */
    private fun applySizeTransformation(infoView: View, int: Int, width: Int? = null) {
        val layoutParams = infoView.layoutParams
        layoutParams.height = int
        layoutParams.width = width ?: int
        infoView.layoutParams = layoutParams
    }

    /**
     * Keeps a 1:2 shape: for example, an int of 100 gives a width of 100 and a height of 200.
     */
    private fun applySizeTransformationWidth(infoView: View, int: Int) {
        val layoutParams = infoView.layoutParams
        layoutParams.width = int
        layoutParams.height = int * 2
        infoView.layoutParams = layoutParams
    }

    /**
     * Each value size is collapsed + (expanded - collapsed) * expandedPercent, truncated to whole
     * pixels. For example, a collapsed size of 20 px, an expanded size of 40 px and a percent of
     * 0.5 give 30 px. The content layout and the animation view take size directly instead. The
     * percent is used as given, so values outside 0..1 give sizes beyond either end.
     */
    fun transformClockCircle(size: Int, expandedPercent: Float) {
        clockSize = size
        clockPercent = expandedPercent

        val expandedBigHeightSize = expandedBigTextSizeHeight
        val collapsedBigHeightSize = collapsedBigTextSizeHeight

        val expandedBigWidthSize = expandedBigTextSizeWidth
        val collapsedBigWidthSize = collapsedBigTextSizeWidth

        val expandedSmallHeightSize = expandedSmallTextSizeHeight
        val collapsedSmallHeightSize = collapsedSmallTextSizeHeight

        val expandedSmallWidthSize = expandedSmallTextSizeWidth
        val collapsedSmallWidthSize = collapsedSmallTextSizeWidth

        val myNewSizeHeightTop = (collapsedSmallHeightSize + ((expandedSmallHeightSize - collapsedSmallHeightSize) * expandedPercent)).toInt()

        val myNewWidthTop = (collapsedSmallWidthSize + ((expandedSmallWidthSize - collapsedSmallWidthSize) * expandedPercent)).toInt()

        val myNewSizeHeightBot = (collapsedBigHeightSize + ((expandedBigHeightSize - collapsedBigHeightSize) * expandedPercent)).toInt()

        val myNewSizeWidthBot = (collapsedBigWidthSize + ((expandedBigWidthSize - collapsedBigWidthSize) * expandedPercent)).toInt()


        binding.run {
            // contentLayout is nullable in the binding, so the !! throws if it is absent.
            applySizeTransformation(contentLayout!!, size)
            applySizeTransformation(primaryValue, myNewSizeHeightTop, myNewWidthTop)
            applySizeTransformation(secondaryValue, myNewSizeHeightBot, myNewSizeWidthBot)
            applySizeTransformation(tertiaryValue, myNewSizeHeightTop, myNewWidthTop)
        }

        // When isDash is true the animation view is square; otherwise it is size wide and twice
        // size tall.
        if (isDash) {
            applySizeTransformation(binding.animationView, size)
        } else {
            applySizeTransformationWidth(binding.animationView, size)
        }
    }

    fun setWeatherIcon(icon: Int) {
        binding.badgeIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setAnimation(animationJson: String) {
        binding.animationView.setAnimation(animationJson)
    }

    fun setAnimationRepeatMode(repeatMode: Int) {
        binding.animationView.repeatMode = repeatMode
    }

    fun setAnimationMinMax(min: Float, max: Float) {
        binding.animationView.setMinAndMaxProgress(min, max)
    }

    /**
     * Each time a run ends, the view pauses and replays after 3000 ms, so the segment set by
     * setAnimationMinMax loops with a three-second gap.
     */
    private fun beginIdleAnimations() {
        val handler = Handler()

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                binding.animationView.pauseAnimation()
                handler.postDelayed({ binding.animationView.playAnimation() }, 3000)
            }

            override fun onAnimationStart(p0: Animator) {

            }
        })

        binding.animationView.playAnimation()
    }

    fun getLottieAnimationView(): LottieAnimationView {
        return binding.animationView
    }

    init {
        binding.dateStringer = DateStringer(context, null)
        // Applies the date helper to the layout at once rather than on the next frame.
        binding.executePendingBindings()

        // The composition may finish loading after construction, so animComposite and the played
        // animation can both be absent at first.
        LottieCompositionFactory.fromAsset(context, "data-android-dash-opening.json")
                .addListener { composition ->
                    animComposite = composition
                    val childComposition = composition
                    binding.animationView.setComposition(childComposition)
                    // Limits playback to the last 40 percent of the animation and starts on its
                    // end frame before the idle loop begins.
                    setAnimationMinMax(.6f, 1.0f)
                    binding.animationView.setProgress(1.0f)
                    beginIdleAnimations()
                }
    }

    fun applyAlphas(alpha: Float) {
        // Alphas at or below 0.1 snap to 0: an alpha of 0.08 hides the value and label fully,
        // while 0.5 is applied as it is.
        if (alpha > .1) {
            binding.valueView.alpha = alpha
            binding.labelView.alpha = alpha
        } else {
            binding.valueView.alpha = 0.toFloat()
            binding.labelView.alpha = 0.toFloat()
        }
    }

    /**
     * Tap callbacks for the panel, handed to the binding through clickedListener.
     */
    interface DashboardInfoListener {
        fun onClockClicked()
        fun onPlayGolfClicked()
        fun onPhoneClicked()
        fun onProfileClicked()
    }
}
