/*
 * Provides a typed handle for a row layout made of three LinearLayout rows that share one
 * click-listener variable. The getter returns the stored listener, and the setter is left to the
 * subclass. bind wraps a view already inflated from layout c2, using the default binding component
 * unless one is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemProfileGhinListItemBinding extends ViewDataBinding {
  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  /**
   * The last listener passed to setClickListener. One value serves all three rows.
   */
  public View.OnClickListener mClickListener;

  public ItemProfileGhinListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ItemProfileGhinListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileGhinListItemBinding bind(View view, Object component) {
    return (ItemProfileGhinListItemBinding) ViewDataBinding.bind(component, view, R.layout.c2);
  }
}
