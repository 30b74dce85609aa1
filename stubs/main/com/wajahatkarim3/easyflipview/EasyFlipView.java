/*
 * A tap on flipTheView swaps sides at once, with a 200 ms quarter-turn back to flat. The library's
 * flip attributes, such as its duration, have no effect here.
 */
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the EasyFlipView library (not served): a card with two sides, its two children,
 * one shown at a time. The first child shows first; flipTheView shows the other side (with a
 * half-turn of the card when it is on screen).
 */
public class EasyFlipView extends FrameLayout {

    private boolean firstSideShown = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        showSide();
    }

    public void flipTheView() {
        firstSideShown = !firstSideShown;
        showSide();
        setRotationY(90f);
        animate().rotationY(0f).setDuration(200).start();
    }

    private void showSide() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean shown = (i == 0) == firstSideShown;
            getChildAt(i).setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
