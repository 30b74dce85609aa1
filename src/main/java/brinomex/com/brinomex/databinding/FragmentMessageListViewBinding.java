/*
 * Abstract base binding for a message list screen. It keeps the progress bar, recycler view,
 * coordinator layout and toolbar that a subclass constructor passes in. The view model and adapter
 * fields are protected and have no setters or getters here, so only a subclass can assign or read
 * them. Both inflate overloads build the layout with no parent and leave it unattached; the
 * one-argument form uses the default binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.messages.MessagesViewModel;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMessageListViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    protected MessagesViewModel mViewModel;
    public final CoordinatorLayout coordinatorLayout;
    protected CcRecyclerAdapter mAdapter;
    public final MaterialToolbar toolbar;

    public FragmentMessageListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , CoordinatorLayout coordinatorLayout
        , MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public static FragmentMessageListViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageListViewBinding inflate(LayoutInflater inflater, Object component) {
        // The caller must add getRoot to a view tree, because inflation here attaches nothing.
        return (FragmentMessageListViewBinding) ViewDataBinding.<FragmentMessageListViewBinding>inflateInternal(inflater, R.layout.d0, null, false, component);
    }

}
