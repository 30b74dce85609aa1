/*
 * Declares three bound values for a weather item: an icon as an Integer, and a temperature and a
 * description as Strings. Each has a getter that returns the last stored value and an abstract
 * setter that the implementation uses to apply it. The bind methods attach to an existing view for
 * layout R.layout.Q0, falling back to the default binding component. No view is exposed as a
 * field.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDashboardWeatherViewBinding extends ViewDataBinding {
  public Integer mIcon;

  public String mTemperature;

  public String mDescription;

  public ItemDashboardWeatherViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setTemperature(String temperature);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  public abstract void setDescription(String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public static ItemDashboardWeatherViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDashboardWeatherViewBinding bind(View view,
      Object component) {
    return (ItemDashboardWeatherViewBinding)bind(component, view, R.layout.Q0);
  }
}
