/*
 * Declares the title, content frame, progress bar, list and toolbar of the membercard layout as
 * final fields. It has no bindable values, so callers configure the views directly. The static
 * inflate methods build an unattached instance from R.layout.k0.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class FragmentProfileMembercardViewBinding extends ViewDataBinding {
    public final TextView titleView;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Arguments must follow the order the subclass casts them out of its bindings array.
     * localFieldCount is 0 there.
     */
    public FragmentProfileMembercardViewBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , FrameLayout contentFrame
        , ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentProfileMembercardViewBinding inflate(LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as the default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileMembercardViewBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // No parent and attachToParent false, so the caller attaches the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.k0, null, false, dataBindingComponent);
    }

}
