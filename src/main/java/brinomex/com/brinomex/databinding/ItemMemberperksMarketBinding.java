/*
 * Declares the views and three string values (title, secondary and footer) of a market list row.
 * There are two image views, iconView and endIconView, and three text views, primaryView,
 * secondaryView and tertiaryView. The setters are abstract, and the subclass decides which string
 * lands in which text view. The getters return the last stored value, and the static bind methods
 * attach an existing view of layout T1.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemMemberperksMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView primaryView;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView tertiaryView;

  @NonNull
  public final ImageView endIconView;

  /**
   * Backs getTitle and is written by the subclass's setTitle before it requests a rebind.
   * mSecondary and mFooter below follow the same pattern.
   */
  public String mTitle;

  public String mSecondary;

  public String mFooter;

  /**
   * Keeps the views exactly as passed. Which layout slot feeds each parameter is decided by the
   * subclass constructor.
   */
  public ItemMemberperksMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView primaryView, TextView secondaryView, TextView tertiaryView,
      ImageView endIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.endIconView = endIconView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSecondary(@Nullable String Secondary);

  @Nullable
  public String getSecondary() {
    return mSecondary;
  }

  public abstract void setFooter(@Nullable String Footer);

  @Nullable
  public String getFooter() {
    return mFooter;
  }

  @NonNull
  public static ItemMemberperksMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and layout T1 to ViewDataBinding.bind and casts the result to this type.
   */
  @NonNull
  public static ItemMemberperksMarketBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMemberperksMarketBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.T1);
  }
}
