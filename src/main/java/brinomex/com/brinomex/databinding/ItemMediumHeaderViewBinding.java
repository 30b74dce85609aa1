/*
 * Declares the label view and two bindable values, a nullable icon and a label, for a header row.
 * A subclass supplies the setters, the getters return the stored fields, and the static bind
 * methods attach an existing view of layout S1, using the default component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemMediumHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * A nullable Integer: the implementation treats null as "no icon" when deciding whether the icon
   * view exists.
   */
  public Integer mIcon;

  public String mLabel;

  public ItemMediumHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemMediumHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and layout S1 to ViewDataBinding.bind and casts the returned binding to
   * this type.
   */
  @NonNull
  public static ItemMediumHeaderViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMediumHeaderViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.S1);
  }
}
