/*
 * Declares the view fields and the adapter variable for a search results layout: an app bar, an
 * included details binding, a recycler list, a toolbar and a swipe-refresh layout. setAdapter is
 * abstract and is implemented by FragmentDiningSearchResultsViewBindingImpl, while getAdapter
 * returns what that setter stored in mAdapter.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentDiningSearchResultsViewBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * A child binding for an included layout rather than a plain view, so callers reach its own
     * views and variables through it.
     */
    public final brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding detailsBinding;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public CcRecyclerAdapter mAdapter;

    /**
     * The view arguments arrive already cast from the subclass's bindings array, and
     * _localFieldCount covers the child binding, which the subclass observes as field 0.
     */
    public FragmentDiningSearchResultsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding detailsBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.detailsBinding = detailsBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setAdapter(CcRecyclerAdapter Adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }
    public static FragmentDiningSearchResultsViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiningSearchResultsViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates R.layout.F with no parent and without attaching, so the caller places the root
        // view itself.
        return (FragmentDiningSearchResultsViewBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.F, null, false, component);
    }
}
