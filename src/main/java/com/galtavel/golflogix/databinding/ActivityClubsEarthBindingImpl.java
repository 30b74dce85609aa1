/*
 * Binds a layout with toolbar and infinite-loading includes, mapping five slots and forwarding a
 * palette to the loading child. A long of four dirty bits, touched only while locked on this
 * object, tracks toolbar, loading, palette and full invalidation. setPalette and the change
 * handlers add bits, invalidateAll resets to the everything bit, and executeBindings snapshots and
 * zeroes the flags. Only when the palette or everything bit is present does it pass the palette
 * on, and it then runs both children. Lifecycle owner, invalidation and pending checks reach both
 * includes.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;

public class ActivityClubsEarthBindingImpl extends ActivityClubsEarthBinding {

    /**
     * Five slots: 0 root, 1 toolbar, 2 infinite_loading, 3 container, 4 textView3.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        includedLayouts.setIncludes(0, new String[] {"toolbar", "infinite_loading"}, new int[] {1, 2},
                new int[] {R.layout.toolbar, R.layout.infinite_loading});
        viewIds = new SparseIntArray();
        // The container takes slot 3, and textView3 takes slot 4, which becomes textEmptyView in
        // the constructor.
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.textView3, 4);
    }

    public ActivityClubsEarthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public ActivityClubsEarthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings: local field 0 is the toolbar, 1 the
        // infinite-loading binding.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.galtavel.golflogix.databinding.InfiniteLoadingBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.infiniteLoading);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes the everything bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, dropping any pending child or palette bit.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        infiniteLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are consulted only when this binding's own flags are zero, toolbar first.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (infiniteLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id 2 is the palette
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; others return false without side effects.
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
            // ORs in the palette bit, keeping any child bits already pending.
            mDirtyFlags |= 0x4L;
        }
        // The notified id matches the one setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infiniteLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTool((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfiniteLoading((com.galtavel.golflogix.databinding.InfiniteLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(com.galtavel.golflogix.databinding.ToolbarBinding Tool, int fieldId) {
        // Field id 0 alone sets the toolbar bit and returns true; anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(com.galtavel.golflogix.databinding.InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        // Same rule for the loading child, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // The snapshot and reset happen together under the lock, so changes during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        // 0xc is 0x4 | 0x8, the palette bit or the everything bit; for example, flags 0x2 from a
        // loading change give 0x2 & 0xc = 0 and skip setPalette.
        if ((dirtyFlags & 0xcL) != 0) {
            this.infiniteLoading.setPalette(palette);
        }
        // Both children run on every pass, whether or not this binding had dirty bits.
        executeBindingsOn(toolbar);
        executeBindingsOn(infiniteLoading);
    }

    // 0x1L: toolbar, 0x2L: infiniteLoading, 0x4L: palette, 0x8L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
