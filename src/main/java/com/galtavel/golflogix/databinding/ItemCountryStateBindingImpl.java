/*
 * Country and state row binding that wires three views plus the root and applies no data to them.
 * setVariable returns true only for id 2 and false for every other id.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public class ItemCountryStateBindingImpl extends ItemCountryStateBinding  {

    /**
     * Slot 0 is the root layout; the name text, divider and flag image fill slots 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countryStateNameText, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.flagImage, 3);
    }
    // 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCountryStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemCountryStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
            // Bit 0x2 is the only flag, so hasPendingBindings is true from construction until the
            // first executeBindings.
            mDirtyFlags = 0x2L;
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
        // Id 2 is the id InfiniteLoadingBindingImpl routes to setPalette. A value of another type
        // here fails the cast with ClassCastException.
        if (2 == variableId) {
            // the palette is accepted but not used by this layout
            ColorPalette palette = (ColorPalette) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view reads data, so binding consists only of clearing the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
