/*
 * Declares typed handles for a layout with a ProgressBar, a RecyclerView and a toolbar, plus one
 * bindable adapter. The subclass provides setAdapter, and getAdapter reads the shared field.
 * inflate builds the layout unattached and casts the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class FragmentGolfDetailViewBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;


    /**
     * Written by the subclass setter before it requests a rebind. It stays null until set.
     */
    public brinomex.com.brinomex.util.CcRecyclerAdapter mAdapter;

    public FragmentGolfDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            , android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView
                                            , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter adapter);

    @Nullable
    public brinomex.com.brinomex.util.CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    public static FragmentGolfDetailViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGolfDetailViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Uses a null parent with no attach, so the caller is responsible for placing the root.
        return (FragmentGolfDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.P, null, false, component);
    }
}
