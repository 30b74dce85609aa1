/*
 * Declares the string picker item binding: four views handed in by the subclass constructor, plus
 * static inflate helpers; no data variables are declared.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 *  Binding for the string picker view (single spinner with text)
 */
public abstract class ItemGolfStringPickerViewBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final ImageView icon;
    public final Spinner spinner;
    public final TextView label;

    public ItemGolfStringPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
        ImageView icon, Spinner spinner, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.spinner = spinner;
        this.label = label;
    }
    public static ItemGolfStringPickerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.L1 under root, attaching it only when attachToRoot is true, and casts the
     * created binding; the three-argument form uses the default component.
     */
    public static ItemGolfStringPickerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemGolfStringPickerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.L1, root, attachToRoot, bindingComponent);
    }
}
