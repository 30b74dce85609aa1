/*
 * Declares the binding for the large billing header layout: a nullable header string held in
 * mHeaderText, an abstract setter that the implementation uses to mark the value dirty, and bind
 * methods that attach to a view already inflated.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBillingLargeHeaderViewBinding extends ViewDataBinding {
  public String mHeaderText;

  public ItemBillingLargeHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and schedules a rebind; assigning mHeaderText directly
   * skips that and leaves the view unchanged.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public static ItemBillingLargeHeaderViewBinding bind(@NonNull View view) {
    // Falls back to the default binding component when the caller gives none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillingLargeHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against layout z0 and casts the result to this type.
    return (ItemBillingLargeHeaderViewBinding)bind(component, view, R.layout.z0);
  }
}
