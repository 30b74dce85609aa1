/*
 * Animates a view's background color or elevation between two resource values that are looked up
 * through the held context. Each call builds and starts a new ValueAnimator whose update listener
 * writes every frame straight to the view. No animator is kept, so a call cannot be cancelled from
 * here.
 */
package brinomex.com.dynamitcore.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

class AnimateUtil(private val context: Context) {
    fun animateBackgroundColor(view: View, @ColorRes startColor: Int, @ColorRes endColor: Int, animDuration: Long = DEFAULT_DURATION) {
        val startValue = ContextCompat.getColor(context, startColor)
        val endValue = ContextCompat.getColor(context, endColor)

        //animate the background
        val evaluator = ArgbEvaluator()
        // ArgbEvaluator blends each ARGB channel separately, so every frame is a valid color int.
        val animator: ValueAnimator = ValueAnimator.ofObject(evaluator, startValue, endValue)
        animator.duration = animDuration
        animator.addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        animator.start()
    }

    fun animateFadeElevation(view: View, @DimenRes startElev: Int, @DimenRes endElev: Int, animDuration: Long = DEFAULT_DURATION) {
        // getDimension returns pixels, the unit that elevation takes.
        val animator: ValueAnimator = ValueAnimator.ofFloat(context.resources.getDimension(startElev), context.resources.getDimension(endElev))
        animator.duration = animDuration
        animator.addUpdateListener { view.elevation = it.animatedValue as Float }
        animator.start()
    }

    companion object {
        const val DEFAULT_DURATION: Long = 200
    }
}
