/*
 * Declares typed handles for a layout holding a RecyclerView, a GolfLockTimeView and a
 * MaterialToolbar, plus two bindable values: an adapter and a text string. A subclass implements
 * the setters, while the getters here read the shared fields directly. bind attaches this type to
 * a view that is already inflated rather than inflating a new one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class FragmentGolfBookViewBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView lockTimeView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;


    public brinomex.com.brinomex.util.CcRecyclerAdapter mAdapter;
    /**
     * Holds the string that the subclass shows in its title view on the next bind.
     */
    public String mText;

    public FragmentGolfBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , androidx.recyclerview.widget.RecyclerView recyclerView, brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView lockTimeView
                                          , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.lockTimeView = lockTimeView;
        this.toolbar = toolbar;
    }

    public abstract void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter adapter);

    @Nullable
    public brinomex.com.brinomex.util.CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }

    public abstract void setText(String text);

    @Nullable
    public String getText() {
      return mText;
    }

    /**
     * Uses the default component from DataBindingUtil. The two-argument overload lets a caller
     * supply its own component.
     */
    public static FragmentGolfBookViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGolfBookViewBinding bind(View view, Object component) {
        // Binds the view against layout R.layout.N and casts the result to this type.
        return (FragmentGolfBookViewBinding) ViewDataBinding.bind(component, view, R.layout.N);
    }
}
