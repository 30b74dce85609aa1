/*
 * Abstract binding for the R.layout.h2 layout, which exposes one TextView and holds one nullable
 * String, text. The implementing subclass provides setText to store the value and refresh the
 * view, and getText returns the last stored value. The static bind methods attach a binding to an
 * already inflated view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemSmallHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Null until setText is called.
     */
    protected String text;

    public ItemSmallHeaderViewBinding(Object component, View rootView, int localFieldCount,
            TextView textView) {
        super(component, rootView, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String Text);

    public String getText() {
      return text;
    }

    @NonNull
    public static ItemSmallHeaderViewBinding bind(@NonNull View view) {
        // Falls back to the app-wide default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemSmallHeaderViewBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Asks the data binding library for the binding of layout R.layout.h2 on this view and
        // casts it to this type.
        return (ItemSmallHeaderViewBinding)bind(bindingComponent, view, R.layout.h2);
    }
}
