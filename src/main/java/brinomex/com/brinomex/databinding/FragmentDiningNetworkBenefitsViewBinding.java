/*
 * Holds a toolbar, a recycler view and the adapter variable for layout R.layout.t. It attaches to
 * an already inflated view through the static bind methods rather than inflating one itself.
 * Subclasses implement setAdapter, and getAdapter returns the last adapter stored.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkBenefitsViewBinding extends ViewDataBinding {
  /**
   * Adapter last passed to setAdapter; null until it is set.
   */
  public CcRecyclerAdapter mAdapter;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public FragmentDiningNetworkBenefitsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentDiningNetworkBenefitsViewBinding bind(View view) {
    // Uses DataBindingUtil's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningNetworkBenefitsViewBinding bind(View view,
      Object component) {
    // Binds the given view against layout R.layout.t and casts the result, so the view must come
    // from that layout.
    return (FragmentDiningNetworkBenefitsViewBinding)bind(component, view, brinomex.com.brinomex.R.layout.t);
  }

  public abstract void setAdapter(CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }
}
