/*
 * Declares three bound strings (primary, secondary and footer text), with getters for the last
 * stored values and abstract setters for the implementation. It also holds one container
 * LinearLayout, which is handed in through the constructor. The bind methods attach to an existing
 * view for layout R.layout.U0, taking the default binding component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningConfirmationDescViewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public String mPrimaryText;

  public String mSecondaryText;

  public String mFooterText;

  public ItemDiningConfirmationDescViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPrimaryText(String primaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  public abstract void setSecondaryText(String secondaryText);

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  public abstract void setFooterText(String footerText);

  @Nullable
  public String getFooterText() {
    return mFooterText;
  }

  public static ItemDiningConfirmationDescViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiningConfirmationDescViewBinding bind(View view,
      Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts the result to this type.
    return (ItemDiningConfirmationDescViewBinding)bind(component, view, R.layout.U0);
  }
}
