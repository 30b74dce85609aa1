package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * Base for the upcoming dining item. The public fields hold the last values set, but only the
 * setters schedule a rebind.
 */
public abstract class ItemUpcomingDiningViewBinding extends ViewDataBinding {
  public String header;

  public String subtitle;

  public final TextView headerView;

  public final ImageView iconView;

  public String label;

  public final LinearLayout containerLayout;

  public Boolean isActive;

  public String value;

  public ItemUpcomingDiningViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerView, ImageView iconView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  public abstract void setHeader(String header);

  public abstract void setSubtitle(String subtitle);

  public abstract void setLabel(String label);

  public abstract void setActive(Boolean active);

  /**
   * count is held here only. No binding reads it.
   */
  public Integer count;

  public abstract void setCount(Integer countText);

  public abstract void setValue(String value);

  /**
   * The view must be the root of an inflated item_upcoming_dining_view layout.
   */
  public static ItemUpcomingDiningViewBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUpcomingDiningViewBinding bindWithComponent(View view,
      Object component) {
    return (ItemUpcomingDiningViewBinding)ViewDataBinding.bind(component, view, R.layout.item_upcoming_dining_view);
  }
}
