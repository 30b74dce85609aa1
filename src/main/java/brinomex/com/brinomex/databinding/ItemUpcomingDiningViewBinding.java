/*
 * Abstract binding for the upcoming-dining row. It stores header, subtitle, label and value
 * strings, an active flag and an Integer count for the generated implementation, and keeps three
 * views passed to its constructor. getActive reads the isActive field. bind and bindWithComponent
 * attach to an already inflated item_upcoming_dining_view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemUpcomingDiningViewBinding extends ViewDataBinding {
  protected String header;

  protected String subtitle;

  public final TextView headerView;

  public final ImageView iconView;

  protected String label;

  public final LinearLayout containerLayout;

  protected Boolean isActive;

  protected String value;

  /**
   * The implementation passes the views found in binding slots 2, 6 and 7; they are assigned once
   * here.
   */
  public ItemUpcomingDiningViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerView, ImageView iconView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  public abstract void setHeader(String header);

  public String getHeader() {
    return header;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setLabel(String label);

  public String getLabel() {
    return label;
  }

  public abstract void setActive(Boolean active);

  public Boolean getActive() {
    return isActive;
  }

  /**
   * Holds what setCount stores; getCount returns it as is, null included.
   */
  protected Integer count;

  public abstract void setCount(Integer countText);

  public Integer getCount() {
    return count;
  }

  public abstract void setValue(String value);

  public String getValue() {
    return value;
  }

  public static ItemUpcomingDiningViewBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUpcomingDiningViewBinding bindWithComponent(View view,
      Object component) {
    return (ItemUpcomingDiningViewBinding)ViewDataBinding.bind(component, view, R.layout.item_upcoming_dining_view);
  }
}
