/*
 * Declares the typed view handles and the adapter variable for a screen with an app bar, toolbar,
 * swipe-to-refresh, list and an included details section. It also offers factories that inflate
 * that layout. getAdapter returns the protected field, so a subclass's setAdapter has to store
 * into it for the getter to see the value.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkFindViewBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  protected CcRecyclerAdapter adapter;

  /**
   * This is the binding object of an included layout, not a plain view; its own state is driven
   * through this binding's subclass.
   */
  public final WidgetDiningResdetailsViewBinding detailsBinding;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentDiningNetworkFindViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, WidgetDiningResdetailsViewBinding detailsBinding,
      RecyclerView recyclerView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.detailsBinding = detailsBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setAdapter(CcRecyclerAdapter adapter);

  public CcRecyclerAdapter getAdapter() {
    return adapter;
  }

  /**
   * Uses the default binding component set for the app, which may be null.
   */
  public static FragmentDiningNetworkFindViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningNetworkFindViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach set to false gives a detached tree; the caller is responsible for
    // attaching getRoot() to a container.
    return (FragmentDiningNetworkFindViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z, null, false, bindingComponent);
  }
}
