/*
 * Base data binding for the add-tee-box form, built from three included property rows stored as
 * viewName, viewRating and viewSlope; the divider passed to the constructor is not kept. bind
 * attaches to an already inflated view through the default binding component, and setFragment is
 * left to the subclass.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxFragment;

public abstract class FragmentAddTeeboxBinding extends ViewDataBinding {
  public final ItemTeeboxPropertyBinding viewName;

  public final ItemTeeboxPropertyBinding viewRating;

  public final ItemTeeboxPropertyBinding viewSlope;

  public FragmentAddTeeboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTeeboxPropertyBinding viewName, ItemTeeboxPropertyBinding viewRating,
      ItemTeeboxPropertyBinding viewSlope, View topItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewName = viewName;
    this.viewRating = viewRating;
    this.viewSlope = viewSlope;
  }

  public static FragmentAddTeeboxBinding bind(View view) {
    return (FragmentAddTeeboxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p);
  }

  public abstract void setFragment(AddTeeBoxFragment fragment);
}
