/*
 * Provides a typed handle for an info row with an icon, a title and a subtitle. It keeps
 * references to the row layout and its three child views, plus the three bindable values. Unlike
 * the bind-based handles, it offers inflate, which inflates layout d2 under a parent and returns
 * it already cast to this type. Setters are left to the subclass, and getters return the stored
 * fields.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemProfileInfoViewBinding extends ViewDataBinding {
  public final ImageView iconView;

  /**
   * The row's root layout is also exposed as a field, so callers can act on the whole row.
   */
  public final LinearLayout rowLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public String mTitle;

  public String mSubtitle;

  public Integer mIcon;

  public ItemProfileInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout rowLayout, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setIcon(Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public static ItemProfileInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated row is added to root right away. With false, root
    // only supplies the layout parameters.
    return (ItemProfileInfoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d2, root, attachToRoot, component);
  }
}
