/*
 * Declares the binding for the dining update filter item. It carries no data variables and only
 * exposes a DiningSearchFormSpinnerView and a RecyclerView, so callers must set up those two views
 * themselves.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView;

public abstract class ItemDiningUpdateFilterViewBinding extends ViewDataBinding {

    public final DiningSearchFormSpinnerView spinnerView;
    public final RecyclerView recyclerView;

    public ItemDiningUpdateFilterViewBinding(Object bindingComponent, View root, int localFieldCount, DiningSearchFormSpinnerView spinnerView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerView = spinnerView;
        this.recyclerView = recyclerView;
    }

    public static ItemDiningUpdateFilterViewBinding bind(View view) {
        // Uses the library's default DataBindingComponent.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiningUpdateFilterViewBinding bindInternal(View root, Object bindingComponent) {
        // The cast assumes that the view was inflated from layout s1.
        return (ItemDiningUpdateFilterViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.s1);
    }
}
