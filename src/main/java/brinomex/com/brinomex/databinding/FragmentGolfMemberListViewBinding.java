/*
 * Declares typed handles for a layout with a ProgressBar, a fast-scrolling RecyclerView, an
 * EditText search field and a toolbar, with no bindable variables. The inflate overloads build the
 * layout with no parent and cast it to this type, using the default component unless one is
 * supplied.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class FragmentGolfMemberListViewBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    /**
     * Typed as the fast-scroll subclass, so its extra API is available without a cast.
     */
    public final com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView recyclerView;
    /**
     * Exposed so callers can read or watch the search text directly, since no variable here is
     * bound to it.
     */
    public final android.widget.EditText searchField;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;


    public FragmentGolfMemberListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                , android.widget.ProgressBar progressBar
                                                , com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView recyclerView
                                                , android.widget.EditText searchField
                                                , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.toolbar = toolbar;
    }

    public static FragmentGolfMemberListViewBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGolfMemberListViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passing a null parent and false leaves the root unattached, so the caller must add it to
        // a container.
        return (FragmentGolfMemberListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.R, null, false, component);
    }
}
