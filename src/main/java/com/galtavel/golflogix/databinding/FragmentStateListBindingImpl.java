/*
 * Binds the state list layout to a ColorPalette. The palette's primary color code becomes the root
 * layout's background, and the palette is passed on to the included search binding. Palette
 * changes and change signals from the search binding set bits in mDirtyFlags and request a rebind.
 * executeBindings claims those bits under the lock, applies the palette when bit 1 or bit 2 is
 * set, and then runs the search binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the search binding.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentStateListBindingImpl extends FragmentStateListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The search layout R.layout.T is included under root slot 0 and fills slot 1 of a
        // three-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_search"},
            new int[] {1},
            new int[] {com.galtavel.golflogix.R.layout.T});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list with id R.id.p0 fills slot 2.
        sViewsWithIds.put(com.galtavel.golflogix.R.id.p0, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentStateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the observed search binding, which arrives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.galtavel.golflogix.databinding.ItemSearchBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the search binding as contained routes its change notifications into
        // onFieldChange.
        setContainedBinding(this.includeSearch);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but mask 0x6 in executeBindings includes it, so a full
                // invalidation still applies the palette.
                mDirtyFlags = 0x4L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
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
            // Bit 0x2 falls inside mask 0x6, so the next pass reparses the color and passes the
            // palette to the search binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSearchBinding((com.galtavel.golflogix.databinding.ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBinding(com.galtavel.golflogix.databinding.ItemSearchBinding SearchBinding, int fieldId) {
        // For fieldId 0, sets bit 0 so hasPendingBindings reports work and a rebind runs. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are claimed and cleared in one lock, so a palette set during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        java.lang.String palettePrimaryColorCode = null;
        int colorPrimaryColorPrimaryColorCode = 0;

        // Mask 0x6 means the palette changed or everything was invalidated. Color.parseColor turns
        // a code such as "#FF0000" into the int 0xFFFF0000.
        if ((dirtyFlags & 0x6L) != 0) {
            if (palette != null) {
                // read palette.primaryColorCode
                palettePrimaryColorCode = palette.getPrimaryColorCode();
            }


                // read Color.parseColor(palette.primaryColorCode)
                colorPrimaryColorPrimaryColorCode = android.graphics.Color.parseColor(palettePrimaryColorCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeSearch.setColorPalette(palette);
            // The parsed int is wrapped as a drawable so it can be used as the root layout's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryColorPrimaryColorCode));
        }
        // Runs after setColorPalette above, so the search binding applies the new palette in this
        // same pass.
        ViewDataBinding.executeBindingsOn(includeSearch);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): palette
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
