/*
 * Declares the events list screen's binding. It exposes the club picker, app bar, RecyclerView,
 * toolbar, swipe-refresh container and empty-state text as final fields. It also has two
 * variables: an ObservableBoolean for the empty state and a CcRecyclerAdapter. Subclasses
 * implement the two setters, which in FragmentEventsListViewBindingImpl store the value and
 * schedule a rebind; the getters just return the stored fields. The static inflate methods build
 * the binding from layout J with no parent view.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentEventsListViewBinding extends ViewDataBinding {
    public final GolfStringClubPickerView clubPicker;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView emptyText;
    /**
     * Set by setShowEmpty and read by the subclass's bind pass. It is null until a value is set.
     */
    public androidx.databinding.ObservableBoolean mShowEmpty;
    public CcRecyclerAdapter mAdapter;
    public FragmentEventsListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GolfStringClubPickerView clubPicker
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubPicker = clubPicker;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
    public abstract void setShowEmpty(androidx.databinding.ObservableBoolean showEmpty);

    /**
     * Returns the stored observable as is, or null if setShowEmpty has not run.
     */
    @Nullable
    public androidx.databinding.ObservableBoolean getShowEmpty() {
      return mShowEmpty;
    }
    public abstract void setAdapter(CcRecyclerAdapter adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }
    public static FragmentEventsListViewBinding inflate(LayoutInflater inflater) {
        // Falls back to the default component held by DataBindingUtil when the caller gives none.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventsListViewBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false returns a detached root, which the caller must
        // add to a container itself.
        return (FragmentEventsListViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.J, null, false, component);
    }
}
