/*
 * Declares a navigation sub-item with one label text view and four values: the label, a start icon
 * drawable, a click listener and a nav type. The implementation puts the label and the drawable on
 * the same text view and passes the nav type to the listener on click. Unlike a bind-only binding,
 * it creates its view by inflating layout V1, either under a given parent or detached.
 */
package brinomex.com.brinomex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.navigation.NavType;
import brinomex.com.brinomex.ui.navigation.NavigationClickListener;

public abstract class ItemNavigationSubViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  public String mLabel;

  /**
   * Drawn at the start of labelView, since there is no separate image view.
   */
  public Drawable mIconDrawable;

  /**
   * May be null; a click then does nothing in the implementation.
   */
  public NavigationClickListener mClickListener;

  /**
   * Never shown. It is only handed to the listener when the label is clicked, and it may be null.
   */
  public NavType mNavType;

  public ItemNavigationSubViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Uses DataBindingUtil's default component. With attachToParent true, the new view is added to
   * root.
   */
  @NonNull
  public static ItemNavigationSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNavigationSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates V1 with the given parent and attach choice, returning its binding
    // cast to this type.
    return (ItemNavigationSubViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.V1, root, attachToParent, bindingComponent);
  }
}
