/*
 * Holds the single text view of a member-search item and its bound text, and leaves the setter to
 * the concrete binding. bind and bindView attach to an existing view of R.layout.f1 and cast the
 * result.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemDiningMemberSearchItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemText;
    /**
     * Returned by getText and written only by the concrete setText.
     */
    public String mText;

    public ItemDiningMemberSearchItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
      return mText;
    }
    @NonNull
    public static ItemDiningMemberSearchItemViewBinding bind(@NonNull View view) {
        // Binds with the default DataBindingComponent.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningMemberSearchItemViewBinding bindView(@NonNull View view, Object _bindingComponent) {
        return (ItemDiningMemberSearchItemViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.f1);
    }
}
