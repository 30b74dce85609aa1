/*
 * Declares the bound state of a single confirm button: a count and a
 * ConfirmButtonItem.ClickListener. The getters return the last stored values, and the abstract
 * setters are left to the implementation, which also applies them to the view. The static bind
 * methods wrap an already inflated view for layout R.layout.P0, using the default binding
 * component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.ConfirmButtonItem;

public abstract class ItemConfirmBtnViewBinding extends ViewDataBinding {
  public final Button confirmButton;

  /**
   * Null until setCount runs, and getCount returns it as stored.
   */
  public Integer mCount;

  public ConfirmButtonItem.ClickListener mClickListener;

  public ItemConfirmBtnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setCount(Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setClickListener(ConfirmButtonItem.ClickListener clickListener);

  @Nullable
  public ConfirmButtonItem.ClickListener getClickListener() {
    return mClickListener;
  }

  public static ItemConfirmBtnViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConfirmBtnViewBinding bind(View view, Object component) {
    return (ItemConfirmBtnViewBinding)bind(component, view, R.layout.P0);
  }
}
