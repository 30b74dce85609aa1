/*
 * Declares the binding for the dining upsell item. It holds a single DiningUpsellListener
 * reference, which the implementation stores through setListener and which getListener returns.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DiningUpsellListItem;

public abstract class ItemDiningUpsellViewBinding extends ViewDataBinding {

    protected DiningUpsellListItem.DiningUpsellListener mListener;

    public ItemDiningUpsellViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemDiningUpsellViewBinding bind(View view) {
        // Uses the library's default DataBindingComponent.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiningUpsellViewBinding bindInternal(View root, Object bindingComponent) {
        // The cast assumes that the view was inflated from layout t1.
        return (ItemDiningUpsellViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.t1);
    }

    /**
     * Implemented by the concrete binding, which decides how the listener reaches the views.
     */
    public abstract void setListener(DiningUpsellListItem.DiningUpsellListener listener);

    public DiningUpsellListItem.DiningUpsellListener getListener() {
      return mListener;
    }
}
