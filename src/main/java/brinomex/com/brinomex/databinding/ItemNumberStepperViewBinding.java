/*
 * Declares the views of a number stepper row, a step counter and a text label, together with its
 * single text variable and static bind entry points that attach the binding to a view inflated
 * from its layout. The implementation's setText writes mText and schedules it onto the label, and
 * getText returns that field, which is null until setText runs.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter;

public abstract class ItemNumberStepperViewBinding extends ViewDataBinding {
    public final NumberStepCounter stepCounter;
    public final TextView label;
    public String mText;
    public ItemNumberStepperViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberStepCounter stepCounter
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepCounter = stepCounter;
        this.label = label;
    }
    public abstract void setText(String text);

    @Nullable
    public String getText() {
      return mText;
    }

    @SuppressWarnings("unused")
    public static ItemNumberStepperViewBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @SuppressWarnings("unused")
    public static ItemNumberStepperViewBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from this layout. bind passes the default
        // component.
        return (ItemNumberStepperViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.X1);
    }
}
