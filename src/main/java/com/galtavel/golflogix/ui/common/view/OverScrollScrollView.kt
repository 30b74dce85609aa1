/*
 * Scroll view whose vertical overscroll can be switched on and off. overScrollBy swaps the
 * platform's maxOverScrollY for overScrollDistance, and enableOverFlow or disableOverFlow set that
 * field. It starts at 0, so there is no vertical overscroll until enableOverFlow is called.
 */
package com.galtavel.golflogix.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class OverScrollScrollView : ScrollView {
    /**
     * Base distance in dp. initBounceScrollView scales it by display density, so a density of 2.0
     * gives 600 px.
     */
    private val maxYOverScrollDistance = 300
    private var overScrollDistance = 0
    private var scrollable: Boolean = true

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet)

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(ctx, attributeSet, defStyleAttr)

    private fun initBounceScrollView() {
        val density: Float = context.resources.displayMetrics.density
        overScrollDistance = (density * maxYOverScrollDistance).toInt()
    }

    fun disableOverFlow() {
        overScrollDistance = 0
    }

    fun enableOverFlow() {
        initBounceScrollView()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollable) false else super.onInterceptTouchEvent(ev)
    }

    /**
     * When scrollable is false, returning false for ACTION_DOWN declines the whole gesture, so
     * this view gets none of its later events.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN && !scrollable) false else super.onTouchEvent(ev)
    }

    /**
     * The horizontal limit passes through unchanged; only the vertical limit is replaced.
     */
    override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean): Boolean {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
            overScrollDistance, isTouchEvent)
    }
}
