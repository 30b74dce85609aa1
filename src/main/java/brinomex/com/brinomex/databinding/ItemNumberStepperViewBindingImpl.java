/*
 * Binds the number stepper layout: a root LinearLayout, a label TextView that shows mText, and a
 * step counter found by id. setText sets dirty bit 0x1 and requests a rebind. executeBindings
 * clears the bits under the lock and writes the label when text or a full invalidation is pending.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import brinomex.com.brinomex.R;

public class ItemNumberStepperViewBindingImpl extends ItemNumberStepperViewBinding  {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s5, 2);
    }
    public final LinearLayout rootLayout;

    public ItemNumberStepperViewBindingImpl(DataBindingComponent component, View view) {
        // Three slots: the root, the tagged label and the id-mapped step counter.
        this(component, view, mapBindings(component, view, 3, includedLayouts, sViewsWithIds));
    }
    public ItemNumberStepperViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Leaves only bit 0x2 set, so the first pass writes the label even before setText is
        // called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means nothing is observed, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 190 is accepted. Any other id returns false and leaves the binding unchanged.
        if (190 == variableId) {
            setText((java.lang.String) variable);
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
        java.lang.String textCharSequence = mText;

        // 0x3 covers text (0x1) and invalidate all (0x2). Flags of 0x1 after setText pass this
        // check, and so do flags of 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, textCharSequence);
            }
        }
    }

    @Override
    public void setText(java.lang.String value) {
        this.mText = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
