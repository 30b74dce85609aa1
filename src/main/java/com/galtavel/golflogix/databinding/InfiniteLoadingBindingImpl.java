/*
 * Tints a single progress bar's indeterminate drawable with a ColorPalette's primary color.
 * Setting the palette or invalidating raises a dirty bit and asks for a rebind. executeBindings
 * later reads and clears those bits under the object's lock. It applies the tint only when a color
 * code is present.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class InfiniteLoadingBindingImpl extends InfiniteLoadingBinding  {

    // 0x1: palette changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public InfiniteLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one slot, the layout root, which the next constructor casts to the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    public InfiniteLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        // Clears the tag the layout placed on the bar so that it could be found during mapping.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Raises the full-invalidate bit so that the first executeBindings applies the tint.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPalette((com.galtavel.golflogix.util.ColorPalette) variable);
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
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        java.lang.String palettePrimaryColorCode = null;
        int paletteColor = 0;

        // Mask 0x3 covers both a palette change and a full invalidate, so either one makes the
        // color code get read and parsed again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (palette != null) {
                    // read palette.primaryColorCode
                    palettePrimaryColorCode = palette.getPrimaryColorCode();
                }


                // read Color.parseColor(palette.primaryColorCode)
                if (palettePrimaryColorCode != null) {
                    // parseColor accepts forms such as "#RRGGBB", so "#FF0000" yields the int
                    // 0xFFFF0000; a string it cannot parse throws IllegalArgumentException.
                    paletteColor = android.graphics.Color.parseColor(palettePrimaryColorCode);
                }
        }
        // With no palette or no color code the tint is left untouched, so the bar keeps whatever
        // tint it already had.
        if ((dirtyFlags & 0x3L) != 0 && palettePrimaryColorCode != null) {
            // setIndeterminateTintList needs API 21

            if (getBuildSdkInt() >= 21) {

                // The single color int is wrapped in a ColorStateList because the tint setter
                // takes a state list.
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(paletteColor));
            }
        }
    }
    @Override
    public void setPalette(com.galtavel.golflogix.util.ColorPalette Palette) {

        // Stores the palette and ORs in bit 0x1, which keeps any full-invalidate bit still
        // pending. It then notifies id 2, the same id setVariable routes here, and schedules a
        // rebind.
        this.mPalette = Palette;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
