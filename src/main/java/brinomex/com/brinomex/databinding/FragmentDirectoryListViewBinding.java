/*
 * Declares the view fields and the adapter variable for a directory list layout with a fast-scroll
 * recycler list, a search field, a spinner, header and empty texts, a container frame, a toolbar
 * and a swipe-refresh layout. setAdapter is abstract and is implemented by
 * FragmentDirectoryListViewBindingImpl, which stores the value that getAdapter returns. The
 * inflate overloads create instances through ViewDataBinding.inflateInternal, using the default
 * binding component unless one is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter;

public abstract class FragmentDirectoryListViewBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final android.widget.LinearLayout contentLayout;

    /**
     * Typed as FastScrollRecyclerView rather than a plain RecyclerView, so code that changes this
     * field's type must also change the cast in the subclass constructor.
     */
    public final com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView recyclerView;

    public final android.widget.TextView emptyText;

    public final android.widget.EditText searchEdit;

    public final android.widget.Spinner spinner;

    public final android.widget.FrameLayout containerLayout;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final android.widget.TextView headerText;

    /**
     * Typed as CcAlphaRecyclerAdapter, not the CcRecyclerAdapter used by the other list bindings,
     * so the setter and the subclass cast must match this type.
     */
    public CcAlphaRecyclerAdapter mAdapter;

    /**
     * The ten view arguments are taken in declaration order, which differs from their slot order
     * in the subclass's bindings array.
     */
    public FragmentDirectoryListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentLayout
        , com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.widget.EditText searchEdit
        , android.widget.Spinner spinner
        , android.widget.FrameLayout containerLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.searchEdit = searchEdit;
        this.spinner = spinner;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
    }
    public abstract void setAdapter(CcAlphaRecyclerAdapter Adapter);

    @Nullable
    public CcAlphaRecyclerAdapter getAdapter() {
      return mAdapter;
    }
    public static FragmentDirectoryListViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDirectoryListViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates R.layout.G with no parent and without attaching, so the caller must place the
        // returned root view itself.
        return (FragmentDirectoryListViewBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.G, null, false, component);
    }
}
