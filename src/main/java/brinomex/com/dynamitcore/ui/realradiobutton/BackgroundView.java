/*
 * Measures a plain View by asking for its suggested minimum size and letting the parent's measure
 * specs settle the final width and height.
 */
package brinomex.com.dynamitcore.ui.realradiobutton;

import android.content.Context;
import android.view.View;

public class BackgroundView extends View {
    public BackgroundView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an EXACTLY spec of 200 the resolved width is 200 whatever the minimum.
        int desiredWidth = Math.max(0, getSuggestedMinimumWidth());
        int widthSize = resolveSizeAndState(desiredWidth, widthMeasureSpec, 0);
        int desiredHeight = Math.max(0, getSuggestedMinimumHeight());
        int heightSize = resolveSizeAndState(desiredHeight, heightMeasureSpec, 0);
        setMeasuredDimension(widthSize, heightSize);
    }
}
