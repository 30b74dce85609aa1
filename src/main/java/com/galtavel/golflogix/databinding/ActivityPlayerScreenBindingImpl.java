/*
 * Binds the player screen; its only own work is passing the ColorPalette to the included
 * infinite-loading binding. The static tables tell mapBindings to put the toolbar in slot 1, the
 * loading layout in slot 2 and the fragment container in slot 3, under the root in slot 0.
 * setPalette sets bit 0x4 and invalidateAll sets 0x8; executeBindings forwards the palette when
 * either is set and always runs both child bindings. Change reports from the toolbar and loading
 * bindings set bits 0x1 and 0x2.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public class ActivityPlayerScreenBindingImpl extends ActivityPlayerScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Include index 0 is the root, the view holding both includes; the four slots are 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "infinite_loading"},
            new int[] {1, 2},
            new int[] {R.layout.d0, R.layout.I});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.T, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPlayerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, toolbar at id 0 and loading binding at id 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.galtavel.golflogix.databinding.InfiniteLoadingBinding) bindings[2]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[1]
            );
        // Both includes are contained bindings; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each cover both.
        setContainedBinding(this.infiniteLoadingBinding);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches the palette section, which tests 0xc (0x4 | 0x8).
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        infiniteLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this mask nor the toolbar has pending work.
        if (infiniteLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the palette; any other id returns false.
        if (2 == variableId) {
            setPalette((ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPalette(@Nullable ColorPalette Palette) {
        // Bit 0x4 marks the palette; the new value reaches the loading binding only on the next
        // executeBindings.
        this.mPalette = Palette;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        infiniteLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfiniteLoadingBinding((com.galtavel.golflogix.databinding.InfiniteLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.galtavel.golflogix.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfiniteLoadingBinding(com.galtavel.golflogix.databinding.InfiniteLoadingBinding InfiniteLoadingBinding, int fieldId) {
        // A field-0 change sets bit 0x2 and returns true so a rebind is requested; the loading
        // binding itself is re-run by executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        // Example: after only setPalette, dirtyFlags is 0x4 and 0x4 & 0xc passes; a null palette
        // is forwarded as well.
        if ((dirtyFlags & 0xcL) != 0) {

            this.infiniteLoadingBinding.setPalette(palette);
        }
        // Toolbar first, then the loading binding, on every pass regardless of the bits.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(infiniteLoadingBinding);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): infiniteLoading
        flag 2 (0x4L): palette
        flag 3 (0x8L): null
    flag mapping end*/
}
