/*
 * Pushes the title and value strings into the dropdown-with-title row. Each setter stores its
 * string, marks one bit (0x1 for title, 0x2 for value) and requests a rebind. executeBindings
 * swaps the flags for zero under the lock and updates only the view whose mask matches. No
 * observables are registered, so onFieldChange always returns false and changes arrive only
 * through the setters.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemDiningDropdownWTitleViewBindingImpl extends ItemDiningDropdownWTitleViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner is found by id at slot 3; the tagged views use slots 0 to 2, which is why
        // the array has 4 slots.
        sViewsWithIds.put(R.id.w3, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemDiningDropdownWTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDiningDropdownWTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because neither variable is observable.
        super(bindingComponent, root, 0
            , (Spinner) bindings[3]
            , (TextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, the bit that both masks in executeBindings include, so the first
        // pass writes both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 76 and 60 are the ones setTitle and setValue report through notifyPropertyChanged.
        // Any other id returns false.
        if (76 == variableId) {
            setTitle((String) variable);
        }
        else if (60 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String TitleJavaLangStringEmpty = mTitle;
        String ValueJavaLangStringEmpty = mValue;

        // Example: setValue alone leaves 0x2, which meets 0x6 but not 0x5. label gets the value,
        // and mboundView1 is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, ValueJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CcBinding.setTextGoneIfNull(this.mboundView1, TitleJavaLangStringEmpty);
        }
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): all
    flag mapping end*/
}
