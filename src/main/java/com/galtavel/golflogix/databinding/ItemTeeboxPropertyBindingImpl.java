/*
 * Binds a String variable to the label TextView of a row whose root also holds an EditText and a
 * Guideline. setText stores the string, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings clears the bits under the lock and, when either is
 * set, writes the stored string to textView. The EditText is only mapped and handed to the base
 * class; no pass reads or writes it.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;

public class ItemTeeboxPropertyBindingImpl extends ItemTeeboxPropertyBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slots 2 and 3 are found by id: R.id.U fills slot 2, cast to Guideline, and R.id.K fills
        // slot 3, cast to EditText; slots 0 and 1 come from binding tags.
        sViewIds.put(R.id.U, 2);
        sViewIds.put(R.id.K, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemTeeboxPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    public ItemTeeboxPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (Guideline) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-mapped views, the root and textView, have their tags cleared here; the
        // id-mapped views are left alone.
        this.textView.setTag(null);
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
        // Variable id 22 is the only one handled.
        if (22 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        // text
        java.lang.String text = mText;

        // A null text is passed straight to the adapter; nothing replaces it with a default.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
