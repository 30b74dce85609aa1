/*
 * Declares the waitlist header views and three string variables, title, subtitle and count, held
 * in protected fields that subclasses write through the abstract setters. The getters return the
 * stored strings unchanged, null until set. bind attaches to a view inflated from R.layout.R1 and
 * uses the default component if none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemGolfWaitlistHeaderViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final LinearLayout container;

  public final TextView countView;

  protected String mTitle;

  protected String mSubtitle;

  protected String mCount;

  public ItemGolfWaitlistHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, LinearLayout container, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.countView = countView;
  }

  public abstract void setTitle(String value);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(String value);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setCount(String value);

  public String getCount() {
    return mCount;
  }

  public static ItemGolfWaitlistHeaderViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGolfWaitlistHeaderViewBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from R.layout.R1.
    return (ItemGolfWaitlistHeaderViewBinding)ViewDataBinding.bind(component, view, R.layout.R1);
  }
}
