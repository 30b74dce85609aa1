/*
 * Concrete binding that applies a ColorPalette to the screen. setPalette stores the palette and
 * sets bit 0x2. On the next pass, executeBindings parses the palette's primary color code, paints
 * the root ConstraintLayout with it and hands the palette to the included search binding. The
 * include is a contained binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it. Every dirty-flag read and write happens under the object's
 * monitor, and executeBindings snapshots and clears the flags before touching any view.
 */
package com.galtavel.golflogix.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public class FragmentBrinoMexBindingImpl extends FragmentBrinoMexBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // Declares that the root, index 0, holds one include, item_search, whose binding fills
        // slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"item_search"}, new int[] {1}, new int[] {R.layout.T});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.p0, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentBrinoMexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included search binding and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBrinoMexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange routes to the included search binding.
        super(bindingComponent, root, 1
            , (ItemSearchBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Links the include to this binding as its container before any rebind is scheduled.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because invalidateAll() also touches includeSearch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with full rebind 0x4, which satisfies the 0x6 test in
                // executeBindings().
                mDirtyFlags = 0x4L;
        }
        // Resets the include as well, so its own views are rebuilt on the next pass.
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
        // The screen counts as pending while the include still has work, even when this binding's
        // own flags are clear.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the palette variable. Any other id is rejected with false and changes nothing.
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
        this.mPalette = Palette;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearch((ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearch(ItemSearchBinding ItemSearch, int fieldId) {
        // Only fieldId 0 marks it dirty. Bit 0x1 alone triggers no palette work in executeBindings().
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The palette is read after the flags are cleared. A setPalette call that lands during
        // this pass sets 0x2 again and requests another pass.
        ColorPalette palette = mPalette;
        // Zero is kept only when no parse happens, and in that case the background below is not
        // set either.
        int paletteColorInt = 0;

        // Example: after setPalette alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the color is
        // parsed. After only an include change, 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Color.parseColor(palette.primaryColorCode)
                paletteColorInt = Color.parseColor(palette != null ? palette.getPrimaryColorCode() : null);
        }
        // Uses the same mask as the parse, so the background is only set with a freshly parsed
        // color.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeSearch.setColorPalette(palette);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(paletteColorInt));
        }
        // Runs the include's pending bindings on every pass, including passes that changed nothing
        // here.
        executeBindingsOn(this.includeSearch);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the include observes with the same lifecycle as this binding.
        includeSearch.setLifecycleOwner(owner);
    }
    // dirty bits: 0x1 includeSearch, 0x2 palette, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
