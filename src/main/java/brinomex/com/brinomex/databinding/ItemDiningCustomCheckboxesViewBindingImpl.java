/*
 * Shows one nullable title in the layout's text view above the checkboxes container, using the
 * same dirty-flag scheme as the other item bindings. setTitle or setVariable sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings clears the bits and rebinds the title if either is
 * set. Unlike the bindings with no variable id, the title can also be set through id 190 and
 * announces its change through notifyPropertyChanged.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;

/**
 * Binds the title, hidden while null, over the checkboxes container.
 */
public class ItemDiningCustomCheckboxesViewBindingImpl extends ItemDiningCustomCheckboxesViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxes, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemDiningCustomCheckboxesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the title view, tagged in the layout, take 0 and 1, and the
        // checkboxes container, found by id, takes 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDiningCustomCheckboxesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            // The cast throws ClassCastException for a non-String value; a null value passes
            // through.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows this binding has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a fresh binding has flags 0x2, and a later setTitle adds 0x1. Either one
            // makes the 0x3 mask match, so the title is written once per pass, through
            // CcBinding.setTextGoneIfNull rather than the plain text adapter.
            brinomex.com.brinomex.util.CcBinding.setTextGoneIfNull(this.mboundView1, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
