/*
 * Holds the views of a labelled spinner row (guideline, spinner and label text) and two nullable
 * inputs, an icon id and a label. The setters are abstract so that an implementing class can
 * refresh the views. The static bind methods attach to an inflated view using a fixed layout id.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemEventStringPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Spinner spinner;

  /**
   * Boxed and nullable; the implementing class hands it to CcBinding.setDrawable unchanged.
   */
  public Integer mIcon;

  public String mLabel;

  @NonNull
  public final TextView labelText;

  public ItemEventStringPickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Spinner spinner, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.spinner = spinner;
    this.labelText = labelText;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public static ItemEventStringPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventStringPickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (ItemEventStringPickerViewBinding) ViewDataBinding.bind(component, view, R.layout.D1);
  }
}
