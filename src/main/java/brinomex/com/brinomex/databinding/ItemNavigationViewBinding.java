/*
 * Declares a navigation row with a LinearLayout root, an icon image view and a label text view. It
 * carries the same four values as the sub-item: label, icon drawable, click listener and nav type.
 * The setters are abstract and the getters return the stored fields. This binding attaches to an
 * existing view of layout W1 instead of inflating one.
 */
package brinomex.com.brinomex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.navigation.NavType;
import brinomex.com.brinomex.ui.navigation.NavigationClickListener;

public abstract class ItemNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelView;

  public String mLabel;

  /**
   * Unlike the sub-item, this row has a dedicated iconView that could display this drawable.
   */
  public Drawable mIconDrawable;

  /**
   * Nullable; it is stored here and read back through getClickListener.
   */
  public NavigationClickListener mClickListener;

  public NavType mNavType;

  /**
   * Keeps the three views exactly as passed; the subclass chooses which layout slot feeds each
   * one.
   */
  public ItemNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconDrawable(@Nullable Drawable IconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setClickListener(@Nullable NavigationClickListener ClickListener);

  @Nullable
  public NavigationClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNavType(@Nullable NavType NavType);

  @Nullable
  public NavType getNavType() {
    return mNavType;
  }

  @NonNull
  public static ItemNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to ViewDataBinding.bind with layout W1, and the result is
   * cast to this type.
   */
  @NonNull
  public static ItemNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNavigationViewBinding) ViewDataBinding.bind(component, view, R.layout.W1);
  }
}
