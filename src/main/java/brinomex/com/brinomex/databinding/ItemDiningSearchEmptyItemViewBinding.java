/*
 * Declares the binding for the empty-search item layout. It holds two string properties, title and
 * message, and reads them back through plain getters, while each setter is left to the
 * implementation, which also updates the views.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemDiningSearchEmptyItemViewBinding extends ViewDataBinding {

    protected String title;
    protected String message;

    public ItemDiningSearchEmptyItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemDiningSearchEmptyItemViewBinding bind(View view) {
        // Uses the library's default DataBindingComponent.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiningSearchEmptyItemViewBinding bindInternal(View root, Object bindingComponent) {
        // The cast assumes that the view was inflated from layout p1 and is bound as such.
        return (ItemDiningSearchEmptyItemViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.p1);
    }

    public abstract void setTitle(String title);

    public String getTitle() {
      return title;
    }

    public abstract void setMessage(String message);

    public String getMessage() {
      return message;
    }
}
