/*
 * Declares the views and the adapter variable of the golf waitlist layout, leaving setAdapter and
 * the rebind logic to a generated subclass. bind and bindWithComponent attach a binding to an
 * already inflated view of layout R.layout.W, and bind uses the default binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentGolfWaitlistViewBinding extends ViewDataBinding {

    /**
     * Holds the last adapter passed to setAdapter; getAdapter returns null until one is set.
     */
    public CcRecyclerAdapter mAdapter;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public FragmentGolfWaitlistViewBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView recyclerView
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentGolfWaitlistViewBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGolfWaitlistViewBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.W.
        return (FragmentGolfWaitlistViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.W);
    }

    public abstract void setAdapter(CcRecyclerAdapter Adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }
}
