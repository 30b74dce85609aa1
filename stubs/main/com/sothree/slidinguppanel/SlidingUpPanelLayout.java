/*
 * A tap on the strip switches the panel between collapsed and expanded at once. Unlike the
 * library, the panel cannot be dragged and does not animate. Its strip height comes from the
 * panel's minHeight, not from the umanoPanelHeight attribute.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the slidinguppanel library (served only in a pre-AndroidX build): two children,
 * the main content and a panel over its bottom edge. The collapsed panel shows its top strip
 * (the panel's minHeight, or 68dp); a tap on that strip expands the panel over the whole layout,
 * and a tap on its top strip again collapses it.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private final int touchSlop;
    private boolean expanded;
    private float downY = -1;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int stripHeight() {
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        int min = panel != null ? panel.getMinimumHeight() : 0;
        return min > 0 ? min : Math.round(68 * getResources().getDisplayMetrics().density);
    }

    private int panelTop() {
        return expanded ? 0 : getHeight() - stripHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int strip = stripHeight();
        for (int i = 0; i < getChildCount(); i++) {
            int childHeight = i == 0 ? Math.max(height - strip, 0) : height;
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int top = panelTop();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // the touch still goes on to the children
        trackTap(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // a touch no child takes: keep it if it starts on the strip
        return trackTap(event);
    }

    /** a tap on the panel's top strip toggles it; true while a touch on the strip goes on */
    private boolean trackTap(MotionEvent event) {
        int top = panelTop();
        boolean onStrip = event.getY() >= top && event.getY() < top + stripHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = onStrip ? event.getY() : -1;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downY >= 0 && onStrip && Math.abs(event.getY() - downY) < touchSlop) {
                expanded = !expanded;
                requestLayout();
            }
            downY = -1;
        }
        return downY >= 0;
    }
}
