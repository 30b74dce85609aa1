/*
 * Declares the billing text-button binding: a text value with an abstract setter, a click listener
 * field, and bind methods for a view that is already inflated. Only setText is declared here;
 * setClickListener exists only on the implementation.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBillingTextButtonViewBinding extends ViewDataBinding {
  public String mText;

  /**
   * Set through setClickListener on the implementation; assigning it directly does not mark the
   * binding dirty.
   */
  public View.OnClickListener mClickListener;

  public ItemBillingTextButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public static ItemBillingTextButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillingTextButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against layout C0 and casts the result to this type.
    return (ItemBillingTextButtonViewBinding)bind(component, view, R.layout.C0);
  }
}
