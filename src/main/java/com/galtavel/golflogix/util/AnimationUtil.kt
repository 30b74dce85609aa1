/*
 * Fades views in and out with each view's property animator. A fade-in makes the view visible at
 * zero alpha before animating it. A fade-out applies the hiding visibility only once its animation
 * ends.
 */
package com.galtavel.golflogix.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationUtil {
    fun fadeInView(viewToShow: View, duration: Long = 500) {
        viewToShow.alpha = 0f
        viewToShow.visibility = View.VISIBLE
        // Clearing the listener drops the one fadeOutView attaches to this view's animator, so
        // that listener cannot apply the hidden visibility to this fade.
        viewToShow.animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(null)
    }

    fun fadeOutView(viewToHide: View, duration: Long = 500, hidingViewVisibility: Int = View.GONE) {
        viewToHide.animate()
            .alpha(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewToHide.visibility = hidingViewVisibility
                }
            })
    }

}
