/*
 * Holds one TextView that acts as the binding's root; getRoot returns the field as it stands.
 */
package brinomex.com.dynamitcore.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleSpinnerDropdownTextviewBinding implements ViewBinding {
    public TextView textView;

    @Override
    public TextView getRoot() {
        return textView;
    }
}
