/*
 * Declares the typed view fields and the title and value variables for the dropdown-with-title
 * layout, and leaves the setters to the concrete binding. bind and bindView attach to an existing
 * view and cast the result for layout R.layout.e1.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemDiningDropdownWTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView label;
    /**
     * Backing values returned by the getters; only the concrete setters write them.
     */
    public String mTitle;
    public String mValue;

    public ItemDiningDropdownWTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.label = label;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }
    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
      return mValue;
    }
    @NonNull
    public static ItemDiningDropdownWTitleViewBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningDropdownWTitleViewBinding bindView(@NonNull View view, Object _bindingComponent) {
        return (ItemDiningDropdownWTitleViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.e1);
    }
}
