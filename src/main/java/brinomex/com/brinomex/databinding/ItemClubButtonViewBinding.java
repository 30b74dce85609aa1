/*
 * Declares the view handle for a layout whose only bound child is a RecyclerView, along with two
 * variables: a click listener and a nullable Boolean checked. It declares no abstract setters or
 * getters. The static bind methods attach to an existing view through ViewDataBinding.bind with a
 * fixed layout id.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

public abstract class ItemClubButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buttonList;

  /**
   * Both variable fields stay null until the subclass setters store values in them.
   */
  public View.OnClickListener mClickListener;

  public Boolean mChecked;

  public ItemClubButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView buttonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonList = buttonList;
  }

  @NonNull
  public static ItemClubButtonViewBinding bind(@NonNull View view) {
    // Falls back to the default binding component when none is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClubButtonViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemClubButtonViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.L0);
  }
}
