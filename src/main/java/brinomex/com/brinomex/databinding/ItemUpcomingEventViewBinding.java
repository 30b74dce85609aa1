/*
 * Gives typed access to one upcoming-event row layout: three views fixed at construction and five
 * bindable values (date, icon, time, subtitle, title). The setters are abstract, so a subclass
 * decides how each value reaches the views. The getters here only return the m-fields, so a getter
 * reflects a value only if the subclass setter stores it. The bind methods attach to a view
 * inflated from R.layout.q2 and cast the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemUpcomingEventViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final LinearLayout containerLayout;

  public String mDate;

  /**
   * Boxed Integer, so a missing icon is null rather than zero.
   */
  public Integer mIcon;

  public String mTime;

  public String mSubtitle;

  public String mTitle;

  public ItemUpcomingEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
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

  public abstract void setTime(String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Single-argument form for callers that have no custom binding component.
   */
  public static ItemUpcomingEventViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUpcomingEventViewBinding bind(View view, Object component) {
    return (ItemUpcomingEventViewBinding) ViewDataBinding.bind(component, view, R.layout.q2);
  }
}
