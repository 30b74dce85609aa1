/*
 * Declares the binding for a layout that holds one Button and one
 * DiningNetworkRestaurantTimeListItem variable. The concrete subclass implements setItem and
 * pushes the item's values into the button. The static bind methods attach a binding to a view
 * that is already inflated.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantTimeListItem;

public abstract class ItemDiningNetworkTimeCardViewBinding extends ViewDataBinding {
  public final Button button;

  /**
   * Holds the last item passed to setItem, and getItem simply returns it, so it is null until the
   * first set.
   */
  public DiningNetworkRestaurantTimeListItem mItem;

  public ItemDiningNetworkTimeCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(DiningNetworkRestaurantTimeListItem item);

  @Nullable
  public DiningNetworkRestaurantTimeListItem getItem() {
    return mItem;
  }

  public static ItemDiningNetworkTimeCardViewBinding bind(View view) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiningNetworkTimeCardViewBinding bind(View view, Object component) {
    return (ItemDiningNetworkTimeCardViewBinding) ViewDataBinding.bind(component, view, R.layout.i1);
  }
}
