/*
 * Declares the binding for a description row with four variables: three strings and a click
 * listener. The concrete subclass implements the abstract setters, and each getter returns its
 * stored field, which stays null until set. No view fields are exposed, so callers reach the views
 * only through these variables.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningRegisterDescViewBinding extends ViewDataBinding {
  public String mHeaderText;

  public String mValueText;

  public String mLabelText;

  public View.OnClickListener mClickListener;

  public ItemDiningRegisterDescViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderText(String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setValueText(String valueText);

  @Nullable
  public String getValueText() {
    return mValueText;
  }

  public abstract void setLabelText(String labelText);

  @Nullable
  public String getLabelText() {
    return mLabelText;
  }

  public abstract void setClickListener(View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ItemDiningRegisterDescViewBinding bind(View view) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches this binding type to a view already inflated from R.layout.l1, using the given
   * component.
   */
  public static ItemDiningRegisterDescViewBinding bind(View view, Object component) {
    return (ItemDiningRegisterDescViewBinding) ViewDataBinding.bind(component, view, R.layout.l1);
  }
}
