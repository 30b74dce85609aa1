/*
 * Feeds the exists flag to one TextView inside a LinearLayout through ViewKt.setExists. setExists
 * stores the Boolean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits and, when either bit is set, unboxes the value and
 * applies it to the view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTrustedMembersSearchTextViewBindingImpl extends ItemTrustedMembersSearchTextViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemTrustedMembersSearchTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTrustedMembersSearchTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
                // 0x2 is the full-refresh bit, covered by mask 0x3.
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
        // Only id 158 is declared, and other ids return false; a non-Boolean value throws
        // ClassCastException.
        if (158 == variableId) {
            setExists((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExists(@Nullable java.lang.Boolean Exists) {
        this.exists = Exists;
        synchronized(this) {
            // Bit 0x1 marks the exists value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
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
        java.lang.Boolean exists = this.exists;
        // This default is used only when no bit is set, and in that case the view is not written
        // either.
        boolean nonEmpty = false;

        // Example: after setExists(TRUE) the flags are 0x1, and 0x1 & 0x3 is non-zero, so nonEmpty
        // becomes true and is applied; setExists(null) applies false instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value unboxes to false.
            nonEmpty = ViewDataBinding.safeUnbox(exists);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both tests use the same mask, so the view is written exactly when the value has just
            // been unboxed.
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.mboundView1, nonEmpty);
        }
    }
    // Bits of the bindings that still have to be applied; all bits set means everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
