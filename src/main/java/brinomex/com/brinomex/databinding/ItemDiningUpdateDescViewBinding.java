/*
 * Declares the binding for the dining update description item. It holds two string properties,
 * title and description; each setter is left to the implementation, and the getters return the
 * protected fields.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemDiningUpdateDescViewBinding extends ViewDataBinding {

    protected String title;
    protected String description;

    public ItemDiningUpdateDescViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemDiningUpdateDescViewBinding bind(View view) {
        // Uses the library's default DataBindingComponent.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiningUpdateDescViewBinding bindInternal(View root, Object bindingComponent) {
        // The cast assumes that the view was inflated from layout r1.
        return (ItemDiningUpdateDescViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.r1);
    }

    public abstract void setTitle(String title);

    public String getTitle() {
      return title;
    }

    public abstract void setDescription(String description);

    public String getDescription() {
      return description;
    }
}
