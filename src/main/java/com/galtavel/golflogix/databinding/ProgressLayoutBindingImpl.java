/*
 * Colors a progress layout from a palette. setPalette stores the palette, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the object lock, parses the palette's primary color code, and applies it to the
 * progress bar's indeterminate tint and to the text color. The constructor invalidates once, so a
 * first pass runs even before any palette is set, though that pass then changes no view.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galtavel.golflogix.R;

public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {

    /**
     * Places the view with id R.id.k1 in slot 3 of the four-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k1, 3);
    }

    public ProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; bit 0x2 alone is enough for
                // executeBindings to re-read the palette.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id setPalette passes to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setPalette((com.galtavel.golflogix.util.ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPalette(com.galtavel.golflogix.util.ColorPalette Palette) {
        this.mPalette = Palette;
        // The bit is set under the same monitor that executeBindings uses to read and zero the
        // flags, so a change cannot slip between that read and the reset.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String palettePrimaryColorCode = null;
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        int androidColorColorParsePalettePrimaryColorCodetrueFalse = 0;

        // Mask 0x3 covers both bits: after only setPalette the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the color is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (palette != null) {
                    // read palette.primaryColorCode
                    palettePrimaryColorCode = palette.getPrimaryColorCode();
                }

                // read android.graphics.Color.parseColor(palette.primaryColorCode)
                if (palettePrimaryColorCode != null) {
                    // Color.parseColor throws IllegalArgumentException for a code it cannot parse,
                    // and that exception would surface from executeBindings.
                    androidColorColorParsePalettePrimaryColorCodetrueFalse = android.graphics.Color.parseColor(palettePrimaryColorCode);
                }
        }
        // A null palette or color code writes nothing, so the views keep their earlier colors
        // rather than taking color 0.
        if ((dirtyFlags & 0x3L) != 0 && palettePrimaryColorCode != null) {
            // setIndeterminateTintList exists only from API 21, so older devices get just the text
            // color.
            if(getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidColorColorParsePalettePrimaryColorCodetrueFalse));
            }
            this.textView.setTextColor(androidColorColorParsePalettePrimaryColorCodetrueFalse);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): palette
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
