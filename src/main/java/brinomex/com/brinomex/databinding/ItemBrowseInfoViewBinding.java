/*
 * Declares an info row with one TextView and an info value typed as CharSequence rather than
 * String, and leaves the setter to a subclass. Only bind overloads exist, for a view already
 * inflated from R.layout.H0. The shorter overload uses DataBindingUtil's default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBrowseInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoView;

  /**
   * Holds what setInfo stored; a direct write does not update infoView.
   */
  public CharSequence mInfo;

  public ItemBrowseInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
  }

  public abstract void setInfo(@Nullable CharSequence info);

  @Nullable
  public CharSequence getInfo() {
    return mInfo;
  }

  public static ItemBrowseInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowseInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrowseInfoViewBinding)bind(component, view, R.layout.H0);
  }
}
