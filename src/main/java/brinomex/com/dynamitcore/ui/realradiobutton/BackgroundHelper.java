/*
 * Sets a given drawable as a view's background through one static call.
 */
package brinomex.com.dynamitcore.ui.realradiobutton;

import android.graphics.drawable.Drawable;
import android.view.View;

class BackgroundHelper {

    public static void applyBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
