/*
 * Gives typed access to a golf upcoming-item layout: titleView, badgeView and containerLayout are
 * fixed at construction, alongside four text values and two Boolean switches. The setters are
 * abstract and implemented by a subclass. The getters return the m-fields unchanged, so they
 * reflect only what those setters store. bind attaches to a view inflated from R.layout.s2.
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

public abstract class ItemUpcomingGolfViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView badgeView;

  public final LinearLayout containerLayout;

  public String mTitle;

  public String mSubtitle;

  public String mDate;

  public String mLocation;

  /**
   * Boxed Boolean, so null is allowed; the shown subclass treats null as false when it picks
   * styles.
   */
  public Boolean mHighlighted;

  public Boolean mHasIcon;

  public ItemUpcomingGolfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView badgeView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.containerLayout = containerLayout;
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

  public abstract void setDate(String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setLocation(String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  /**
   * In the shown subclass this drives styling, not text: padding, colours and bold-italic on the
   * subtitle view.
   */
  public abstract void setHighlighted(Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  /**
   * Also styling only: it toggles the image in slot 1 and restyles the location text.
   */
  public abstract void setHasIcon(Boolean hasIcon);

  @Nullable
  public Boolean getHasIcon() {
    return mHasIcon;
  }

  public static ItemUpcomingGolfViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUpcomingGolfViewBinding bind(View view, Object component) {
    return (ItemUpcomingGolfViewBinding) ViewDataBinding.bind(component, view, R.layout.s2);
  }
}
