/*
 * Holds one FrameLayout that acts as the binding's root; getRoot returns the field as it stands.
 */
package brinomex.com.dynamitcore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class TextviewBinding implements ViewBinding {
    public FrameLayout frameLayout;

    @Override
    public FrameLayout getRoot() {
        return frameLayout;
    }
}
