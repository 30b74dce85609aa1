/*
 * Abstract binding for R.layout.l2 with one nullable Boolean variable, exists, which is set
 * through setExists and read through getExists. The implementing subclass unboxes the value and
 * passes it to a view extension. The static bind methods attach a binding to an inflated view,
 * using the default component when none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemTrustedMembersSearchTextViewBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null before setExists is called; the subclass treats null as false.
     */
    protected Boolean exists;

    public ItemTrustedMembersSearchTextViewBinding(Object component, View rootView,
                                                      int localFieldCount) {
        super(component, rootView, localFieldCount);
    }

    public abstract void setExists(@Nullable Boolean Exists);

    public Boolean getExists() {
      return exists;
    }

    @Nullable
    public static ItemTrustedMembersSearchTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemTrustedMembersSearchTextViewBinding bind(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        // Asks the data binding library for the binding of R.layout.l2 on this view and casts it
        // to this type.
        return (ItemTrustedMembersSearchTextViewBinding)bind(bindingComponent, view, R.layout.l2);
    }
}
