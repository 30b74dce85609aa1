/*
 * Declares the binding type for a number picker row: a Spinner, a Guideline and a label TextView
 * supplied by a subclass. It also holds an Integer icon id and a String label as bindable values,
 * whose setters the subclass implements. The static bind methods attach a binding to a view
 * inflated from layout B1, using the default DataBindingComponent when none is passed, and cast
 * the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemEventNumberPickerViewBinding extends ViewDataBinding {
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView labelView;
    @Bindable
    public Integer mIconId;
    @Bindable
    public String mLabel;

    public ItemEventNumberPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner spinner, Guideline guideline, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.guideline = guideline;
        this.labelView = labelView;
    }
    public abstract void setIconId(@Nullable Integer IconId);

    @Nullable
    public Integer getIconId() {
      return mIconId;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
      return mLabel;
    }

    @NonNull
    public static ItemEventNumberPickerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws ClassCastException if the binding created for layout B1 is not this type or a
     * subclass.
     */
    @NonNull
    public static ItemEventNumberPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEventNumberPickerViewBinding)ViewDataBinding.bind(component, view, R.layout.B1);
    }

}
