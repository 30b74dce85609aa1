/*
 * Gives typed access to a featured upcoming-item layout: headerView, iconView and containerLayout
 * are fixed at construction, and five bindable values are kept in m-fields. The setters are
 * abstract and left to a subclass, and the getters only return the fields. As a result, a value
 * shows up in a getter only if the subclass setter stores it. The bind methods attach to a view
 * inflated from R.layout.r2 and cast the result.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemUpcomingFeaturedViewBinding extends ViewDataBinding {
  public final TextView headerView;

  /**
   * An AppCompatImageView here, unlike the plain ImageView in the event row, so callers that cast
   * it must match.
   */
  public final AppCompatImageView iconView;

  public final LinearLayout containerLayout;

  public String mSubtitle;

  public String mCaption;

  public String mDate;

  public Integer mIcon;

  public String mTitle;

  public ItemUpcomingFeaturedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerView, AppCompatImageView iconView,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * In the shown subclass the caption is stored and readable through getCaption, but it is never
   * written to any view.
   */
  public abstract void setCaption(String caption);

  @Nullable
  public String getCaption() {
    // Returns null until setCaption has run.
    return mCaption;
  }

  public abstract void setDate(String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIcon(Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static ItemUpcomingFeaturedViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUpcomingFeaturedViewBinding bind(View view, Object component) {
    return (ItemUpcomingFeaturedViewBinding) ViewDataBinding.bind(component, view, R.layout.r2);
  }
}
