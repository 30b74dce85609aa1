/*
 * Declares the binding for the elevated section layout, which has no variables and exposes only
 * the sectionLayout container; the static bind methods attach it to an already inflated view,
 * using the default component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class WidgetElevatedSectionViewBinding extends ViewDataBinding {

  public final LinearLayout sectionLayout;

  public WidgetElevatedSectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
  }

  public static WidgetElevatedSectionViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetElevatedSectionViewBinding bind(View view, Object component) {
    return (WidgetElevatedSectionViewBinding)bind(component, view, R.layout.widget_elevated_section_view);
  }
}
