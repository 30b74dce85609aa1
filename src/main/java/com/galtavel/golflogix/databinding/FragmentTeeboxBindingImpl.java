/*
 * Binds the tee box layout to a ColorPalette by tinting the indeterminate progress bar with the
 * palette's primary color code. Two bits are tracked: palette (0x1) and invalidate all (0x2).
 * executeBindings claims and clears them under the lock and applies the tint when either one is
 * set.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentTeeboxBindingImpl extends FragmentTeeboxBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.p0 maps to slot 2 and R.id.J0 to slot 3. Slot 1, the progress bar, is not listed by
        // id, yet the constructor still reads it from the mapped array and clears its tag.
        sViewsWithIds.put(com.galtavel.golflogix.R.id.p0, 2);
        sViewsWithIds.put(com.galtavel.golflogix.R.id.J0, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTeeboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the progress bar, and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public FragmentTeeboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no children are observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.infiniteLoading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first bind applies the tint even before
                // any palette is set.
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
        // Id 2 is the palette. Any other id returns false.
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
        synchronized(this) {
            // The palette uses bit 0x1 here, unlike the state list binding, where the palette is
            // bit 0x2.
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
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        java.lang.String palettePrimaryColorCode = null;
        int colorPrimaryColorPrimaryColorCode = 0;
        // Mask 0x3 means the palette changed or everything was invalidated. For example, a code of
        // "#00FF00" parses to 0xFF00FF00.
        if ((dirtyFlags & 0x3L) != 0) {
                if (palette != null) {
                    // read palette.primaryColorCode
                    palettePrimaryColorCode = palette.getPrimaryColorCode();
                }


                // read Color.parseColor(palette.primaryColorCode)
                colorPrimaryColorPrimaryColorCode = android.graphics.Color.parseColor(palettePrimaryColorCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setIndeterminateTintList exists only from API 21, so on older devices the bar keeps
            // its default tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {

                this.infiniteLoading.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColorPrimaryColorCode));
            }
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): palette
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
