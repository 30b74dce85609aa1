/*
 * Declares the events register screen's binding, with an app bar, a RecyclerView and a toolbar as
 * final fields. It has one variable, a CcRecyclerAdapter, whose setter subclasses implement. The
 * static bind methods attach a binding to a view tree that is already inflated instead of
 * inflating a new one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentEventsRegisterViewBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Null until setAdapter runs; getAdapter returns it unchanged.
     */
    public CcRecyclerAdapter mAdapter;
    public FragmentEventsRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setAdapter(CcRecyclerAdapter adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }
    public static FragmentEventsRegisterViewBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventsRegisterViewBinding bind(View view, Object component) {
        // Layout K is passed, so the binding is made for that layout. The cast fails if the view
        // does not bind to this class.
        return (FragmentEventsRegisterViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, brinomex.com.brinomex.R.layout.K);
    }
}
