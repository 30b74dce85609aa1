/*
 * Declares the view fields and the adapter variable for an events detail layout: a progress bar,
 * an app bar, a recycler list and a toolbar. setAdapter is abstract and getAdapter returns
 * mAdapter. Unlike the other bindings, this one offers bind overloads that attach to a view that
 * already exists, instead of inflating a new one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentEventsDetailViewBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public CcRecyclerAdapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observables the implementing subclass will
     * register.
     */
    public FragmentEventsDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setAdapter(CcRecyclerAdapter Adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }
    public static FragmentEventsDetailViewBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventsDetailViewBinding bind(android.view.View view, Object component) {
        // Looks up or creates the binding for a view already inflated from R.layout.H; the cast
        // assumes that view came from that layout.
        return (FragmentEventsDetailViewBinding)bind(component, view, R.layout.H);
    }
}
