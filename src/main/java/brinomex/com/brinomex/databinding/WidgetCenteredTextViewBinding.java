/*
 * Declares a binding for one text value held in mText, with an abstract setter. Its static bind
 * methods attach the binding to an already inflated view instead of inflating a new one.
 */
package brinomex.com.brinomex.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class WidgetCenteredTextViewBinding extends androidx.databinding.ViewDataBinding {
    public java.lang.String mText;
    public WidgetCenteredTextViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(java.lang.String text);

    @Nullable
    public java.lang.String getText() {
      return mText;
    }
    public static WidgetCenteredTextViewBinding bind(android.view.View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetCenteredTextViewBinding bindWithComponent(android.view.View view, Object bindingComponent) {
        // Binds the existing view against the given layout resource and casts the result to this
        // type.
        return (WidgetCenteredTextViewBinding)ViewDataBinding.bind(bindingComponent, view, brinomex.com.brinomex.R.layout.M2);
    }
}
