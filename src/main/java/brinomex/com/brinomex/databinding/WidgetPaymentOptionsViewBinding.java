/*
 * Abstract binding for a payment options widget that exposes the LinearLayout holding the options
 * and stores one text value; subclasses implement setText to push it into their views, and getText
 * returns the stored field.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetPaymentOptionsViewBinding extends ViewDataBinding {

    public final LinearLayout optionsLayout;

    protected String text;

    public WidgetPaymentOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsLayout = optionsList;
    }

    public abstract void setText(String text);

    public String getText() {
      return text;
    }
}
