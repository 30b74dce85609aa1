/*
 * Declares the binding for the dining time card layout, whose root is a single Button. It keeps a
 * label string that the implementation writes into that button, and exposes the button to callers.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemDiningTimeCardViewBinding extends ViewDataBinding {

    /**
     * Handed in by the implementation's constructor, taken from slot 0 of its bindings array.
     */
    public final Button labelButton;
    protected String label;

    public ItemDiningTimeCardViewBinding(Object bindingComponent, View root, int localFieldCount, Button labelButton) {
        super(bindingComponent, root, localFieldCount);
        this.labelButton = labelButton;
    }

    public static ItemDiningTimeCardViewBinding bind(View view) {
        // Uses the library's default DataBindingComponent.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiningTimeCardViewBinding bindInternal(View root, Object bindingComponent) {
        // The cast assumes that the view was inflated from layout q1.
        return (ItemDiningTimeCardViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.q1);
    }

    public abstract void setLabel(String label);

    public String getLabel() {
      return label;
    }
}
