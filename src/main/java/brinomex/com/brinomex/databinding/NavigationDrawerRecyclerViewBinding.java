/*
 * Gives typed access to a layout whose only view is a RecyclerView, plus a CcRecyclerAdapter slot;
 * no setter is declared here, so mAdapter is filled through the subclass's setAdapter.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class NavigationDrawerRecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public CcRecyclerAdapter mAdapter;

  public NavigationDrawerRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
