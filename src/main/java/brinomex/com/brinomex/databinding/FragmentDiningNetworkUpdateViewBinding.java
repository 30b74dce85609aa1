/*
 * Declares the list and toolbar handles and six bound variables for an update screen, and binds a
 * view tree that already exists to that layout. Only imageUrl and adapter have protected fields
 * with abstract setters. The header, detail and footer texts and the fragment are public fields
 * that the subclass sets directly.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkUpdateViewBinding extends ViewDataBinding {
  protected String imageUrl;

  public String headerText;

  public String detailText;

  public DiningOldUpdateFragment fragment;

  protected CcRecyclerAdapter adapter;

  public String footerText;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public FragmentDiningNetworkUpdateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setAdapter(CcRecyclerAdapter adapter);

  public CcRecyclerAdapter getAdapter() {
    return adapter;
  }

  /**
   * Wraps views that are already inflated instead of inflating a new tree, using the default
   * binding component.
   */
  public static FragmentDiningNetworkUpdateViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningNetworkUpdateViewBinding bind(View view,
      Object bindingComponent) {
    // The layout id tells the library which binding class to build for the given view.
    return (FragmentDiningNetworkUpdateViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.A);
  }
}
