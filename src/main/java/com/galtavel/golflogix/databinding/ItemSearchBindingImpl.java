/*
 * Binds an optional color palette to the background of a root ConstraintLayout that holds one
 * EditText. setColorPalette stores the palette, raises bit 0x1 of mDirtyFlags and requests a
 * rebind, while invalidateAll raises bit 0x2 instead. executeBindings later takes and clears those
 * bits under the object lock. If either bit is set, it parses the palette's primary color code
 * into a drawable for the root background. mDirtyFlags is the state the setter and the binding
 * pass share, which is why each read and write of it is synchronized.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import com.galtavel.golflogix.R;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is found by this id rather than by a binding tag; the
        // second constructor casts that slot to the EditText passed to the base class.
        sViewIds.put(R.id.J, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 2 covers slot 0, the root layout, and slot 1, the id-mapped EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    public ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass runs even when no palette has been set;
        // the background is then left as it is.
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
        // Any nonzero bit, including the 0x2 set at construction, reports pending work until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false without touching the binding.
        if (2 == variableId) {
            setColorPalette((com.galtavel.golflogix.util.ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorPalette(@androidx.annotation.Nullable com.galtavel.golflogix.util.ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a palette set during this pass
        // raises 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colorPalette
        com.galtavel.golflogix.util.ColorPalette colorPalette = mColorPalette;
        android.graphics.drawable.Drawable androidDrawableColorPalettePrimaryColorCodeColorDrawable = null;
        java.lang.String colorPalettePrimaryColorCode = null;
        int androidColorColorPalettePrimaryColorCodeParsed = 0;

        // Mask 0x3 covers both the palette bit and the invalidateAll bit, so either one triggers
        // the pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colorPalette != null) {
                    // read colorPalette.primaryColorCode
                    colorPalettePrimaryColorCode = colorPalette.getPrimaryColorCode();
                }
                // read android.graphics.Color.parseColor(colorPalette.primaryColorCode)
                if (colorPalettePrimaryColorCode != null) {
                // Color.parseColor takes forms such as "#FF0000", which yields 0xFFFF0000, and
                // throws IllegalArgumentException on an unknown string; the parsed int is then
                // wrapped as a ColorDrawable.
                androidColorColorPalettePrimaryColorCodeParsed = android.graphics.Color.parseColor(colorPalettePrimaryColorCode);
                // read androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor(colorPalette.primaryColorCode))
                androidDrawableColorPalettePrimaryColorCodeColorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorColorPalettePrimaryColorCodeParsed);
                }
        }
        // A null palette or a null color code leaves the drawable null, so the background is left
        // untouched rather than cleared.
        if ((dirtyFlags & 0x3L) != 0 && androidDrawableColorPalettePrimaryColorCodeColorDrawable != null) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidDrawableColorPalettePrimaryColorCodeColorDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorPalette
        flag 1 (0x2L): null
    flag mapping end*/
}
