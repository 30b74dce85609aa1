/*
 * Maps the fourteen views of the settings panel into the base class fields and binds no data.
 * invalidateAll sets dirty bit 0x2 and requests a rebind, and hasPendingBindings is true while any
 * bit is set. executeBindings only clears the bits, so a rebind changes nothing visible.
 * setVariable recognizes variable id 2 without storing it, setting a bit or asking for a rebind.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.customwidget.CustomSwitch;
import com.galtavel.golflogix.util.ColorPalette;

public class LayoutPlayScreenSettingsBindingImpl extends LayoutPlayScreenSettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Thirteen views, slots 1 to 13, are found by id; slot 0, the root, is the only one found
        // through a binding tag.
        sViewIds.put(R.id.u0, 1);
        sViewIds.put(R.id.E0, 2);
        sViewIds.put(R.id.t1, 3);
        sViewIds.put(R.id.s1, 4);
        sViewIds.put(R.id.F0, 5);
        sViewIds.put(R.id.A0, 6);
        sViewIds.put(R.id.u1, 7);
        sViewIds.put(R.id.G0, 8);
        sViewIds.put(R.id.B0, 9);
        sViewIds.put(R.id.w1, 10);
        sViewIds.put(R.id.H0, 11);
        sViewIds.put(R.id.C0, 12);
        sViewIds.put(R.id.v1, 13);
    }

    public LayoutPlayScreenSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 covers slot 0 plus the thirteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
    }
    public LayoutPlayScreenSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map: 0 rootLayout, 2 contentLayout, 5 switchPinPos, 8 switchFcb, 11
        // switchTarget, 13 titleText. Renumbering sViewIds requires updating these casts to match.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (CustomSwitch) bindings[5]
            , (CustomSwitch) bindings[8]
            , (CustomSwitch) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        // Only the root is tag-mapped, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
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
        // The return value is true for id 2 and false for every other id; no dirty bit changes
        // either way, so a palette never triggers a pass.
        if (2 == variableId) {
            // the palette is accepted but not bound to any view
            ColorPalette colorPalette = (ColorPalette) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire pass; the 0x2 set by the constructor is consumed by
            // the first call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorPalette
        flag 1 (0x2L): null
    flag mapping end*/
}
