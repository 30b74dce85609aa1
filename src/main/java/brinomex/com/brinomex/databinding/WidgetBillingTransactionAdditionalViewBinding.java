/*
 * Declares the binding type for a billing transaction row with two text values, primary and
 * secondary. The values are held in public fields with getters, the setters are left abstract, and
 * static factories inflate the binding from a layout resource. The binding holds no view
 * references of its own.
 */
package brinomex.com.brinomex.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class WidgetBillingTransactionAdditionalViewBinding extends androidx.databinding.ViewDataBinding {
    public java.lang.String mPrimaryText;
    public java.lang.String mSecondaryText;
    public WidgetBillingTransactionAdditionalViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPrimaryText(java.lang.String primaryText);

    @Nullable
    public java.lang.String getPrimaryText() {
      return mPrimaryText;
    }
    public abstract void setSecondaryText(java.lang.String secondaryText);

    @Nullable
    public java.lang.String getSecondaryText() {
      return mSecondaryText;
    }
    /**
     * Uses DataBindingUtil's default component, then defers to the overload that takes an explicit
     * component.
     */
    public static WidgetBillingTransactionAdditionalViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetBillingTransactionAdditionalViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflateInternal built this class for the given layout resource.
        return (WidgetBillingTransactionAdditionalViewBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.J2, root, attachToRoot, bindingComponent);
    }
}
