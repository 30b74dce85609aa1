/*
 * Declares the golf benefits network screen's binding, with a RecyclerView, a toolbar and a
 * GolfLockTimeView as final fields. It has one CcRecyclerAdapter variable, whose setter subclasses
 * implement. The static bind methods wrap a view tree that is already inflated, using the default
 * component from DataBindingUtil when none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentGolfBenefitsNetworkViewBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final GolfLockTimeView lockTimeView;
    /**
     * Null until a subclass's setAdapter stores it; getAdapter returns it unchanged.
     */
    public CcRecyclerAdapter mAdapter;
    public FragmentGolfBenefitsNetworkViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , GolfLockTimeView lockTimeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.lockTimeView = lockTimeView;
    }
    public abstract void setAdapter(CcRecyclerAdapter adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }
    public static FragmentGolfBenefitsNetworkViewBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGolfBenefitsNetworkViewBinding bind(View view, Object component) {
        // Passing layout M ties the binding to that layout. The cast fails if the view does not
        // bind to this class.
        return (FragmentGolfBenefitsNetworkViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, brinomex.com.brinomex.R.layout.M);
    }
}
