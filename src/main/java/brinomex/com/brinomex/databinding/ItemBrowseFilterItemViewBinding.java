/*
 * Declares a filter-option row that exposes only its Switch as a public view. It keeps a filter
 * model and an image resource value for a subclass to display. The setters are abstract and the
 * getters return the stored fields. The inflate overloads build the row from R.layout.G0, and the
 * shorter overload uses DataBindingUtil's default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel;

public abstract class ItemBrowseFilterItemViewBinding extends ViewDataBinding {
  /**
   * No value from this binding is written to the switch; it is only handed back to callers.
   */
  @NonNull
  public final Switch filterSwitch;

  /**
   * The subclass reads its item description for the row label; null leaves the label empty.
   */
  public FilterModel mFilterModel;

  public Integer mImageDrawable;

  public ItemBrowseFilterItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch filterSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSwitch = filterSwitch;
  }

  public abstract void setFilterModel(@Nullable FilterModel filterModel);

  @Nullable
  public FilterModel getFilterModel() {
    return mFilterModel;
  }

  public abstract void setImageDrawable(@Nullable Integer imageDrawable);

  @Nullable
  public Integer getImageDrawable() {
    return mImageDrawable;
  }

  @NonNull
  public static ItemBrowseFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowseFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding created for the inflated R.layout.G0 root.
    return ViewDataBinding.<ItemBrowseFilterItemViewBinding>inflateInternal(inflater, R.layout.G0, root, attachToRoot, component);
  }
}
