/*
 * Declares the benefit list item's binding: a rootLayout view plus title, subtitle and selected
 * variables. Their fields are returned by the getters and filled by the subclass setters. bind
 * attaches to an already inflated view of layout H2, using the default component unless one is
 * given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ViewWidgetBenefitListItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public String mTitle;

  public String mSubtitle;

  public Boolean mSelected;

  public ViewWidgetBenefitListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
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

  public abstract void setSelected(Boolean selected);

  /**
   * Null until setSelected is called, since the field starts unset.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public static ViewWidgetBenefitListItemBinding bind(View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWidgetBenefitListItemBinding bind(View view,
      Object component) {
    return (ViewWidgetBenefitListItemBinding)ViewDataBinding.bind(component, view, R.layout.H2);
  }
}
