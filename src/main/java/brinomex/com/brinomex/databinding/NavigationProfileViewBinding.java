/*
 * Declares the profile header's binding with three String variables, title, name and avatarUrl.
 * Their fields are returned by the getters and filled by the subclass setters. The static bind
 * methods attach a binding to an already inflated view of layout y2.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class NavigationProfileViewBinding extends ViewDataBinding {
  public String mTitle;

  public String mName;

  public String mAvatarUrl;

  public NavigationProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAvatarUrl(String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static NavigationProfileViewBinding bind(View view) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavigationProfileViewBinding bind(View view, Object component) {
    return (NavigationProfileViewBinding)ViewDataBinding.bind(component, view, brinomex.com.brinomex.R.layout.y2);
  }
}
