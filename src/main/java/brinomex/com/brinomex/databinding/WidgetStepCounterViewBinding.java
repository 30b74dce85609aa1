/*
 * Declares the abstract binding for a step counter widget: a count TextView between minus and plus
 * buttons, driven by a NumberStepCounter given through setCounter. The inflate methods build the
 * views from layout Y2, attach them to the parent when attached is true and return the binding
 * cast to this type. The shorter inflate passes the default binding component. getCounter returns
 * whatever counter was last set, which may be null.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter;

public abstract class WidgetStepCounterViewBinding extends ViewDataBinding {

    public final TextView countText;
    public final Button minusButton;
    public final Button plusButton;
    protected NumberStepCounter counter;

    /**
     * Takes the buttons as separate minus and plus parameters, so subclasses must pass them in
     * that order after the count text.
     */
    public WidgetStepCounterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, Button minus, Button plus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.minusButton = minus;
        this.plusButton = plus;
    }

    /**
     * Bind the given counter into the layout
     */
    public abstract void setCounter(NumberStepCounter counter);

    public NumberStepCounter getCounter() {
      return counter;
    }

    public static WidgetStepCounterViewBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attached) {
        return inflate(inflater, view, attached, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the binding created for layout Y2 is of this type.
     */
    public static WidgetStepCounterViewBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attached, Object component) {
        return (WidgetStepCounterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Y2, view, attached, component);
    }
}
