/*
 * Binds a club-selection layout, mapping nine slots, keeping the root and three included bindings,
 * and recoloring them from a palette variable. Five dirty bits in one long, changed only under a
 * lock on this object, record what must be rebound. setPalette and the per-child change handlers
 * add bits, and invalidateAll resets to the everything bit. executeBindings snapshots and clears
 * the flags, applies the palette to the root background and two children only when needed, then
 * runs all three children. Lifecycle owner, invalidation and pending checks are passed on to every
 * include.
 */
package com.galtavel.golflogix.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;

public class ActivityClubSelectionBindingImpl extends ActivityClubSelectionBinding {

    /**
     * Nine slots: 0 is the root, 1 to 3 the includes, 4 to 8 the mapped views.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    public static final SparseIntArray viewIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The toolbar, infinite_loading and progress_layout includes inside the root fill slots 1,
        // 2 and 3, in that order.
        includedLayouts.setIncludes(0, new String[] {"toolbar", "infinite_loading", "progress_layout"},
                new int[] {1, 2, 3},
                new int[] {R.layout.toolbar, R.layout.infinite_loading, R.layout.progress_layout});
        viewIds = new SparseIntArray();
        // Each view id maps to a slot; the order here is not the order of the constructor's
        // arguments.
        viewIds.put(R.id.textView2, 4);
        viewIds.put(R.id.textView, 5);
        viewIds.put(R.id.textView4, 6);
        viewIds.put(R.id.container, 7);
        viewIds.put(R.id.textView3, 8);
    }

    public ActivityClubSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public ActivityClubSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot, not id order: slot 5 (textView) becomes textAllClubs, 4
        // (textView2) textBrinoMex, 8 (textView3) textEmptyView and 6 (textView4)
        // textFavoriteClub. The 3 is the count of observed child bindings.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.galtavel.golflogix.databinding.InfiniteLoadingBinding) bindings[2]
            , (com.galtavel.golflogix.databinding.ProgressLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.infiniteLoading);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with the
        // everything bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the everything bit drops any child or palette bits; executeBindings
                // treats it as covering the palette.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        infiniteLoading.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in toolbar, infiniteLoading, progressLayout order, only after this
        // binding's own flags are found clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (infiniteLoading.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id 2 is the palette
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the palette unchanged.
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
            // Adds the palette bit and keeps other pending bits; notifyPropertyChanged uses the
            // same id 2 that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infiniteLoading.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids differ from include slots: 0 is infiniteLoading (bit 0x1), 1
        // progressLayout (0x2), 2 toolbar (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeInfiniteLoading((com.galtavel.golflogix.databinding.InfiniteLoadingBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.galtavel.golflogix.databinding.ProgressLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTool((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(com.galtavel.golflogix.databinding.InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        // Only field id 0 marks the child dirty; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.galtavel.golflogix.databinding.ProgressLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTool(com.galtavel.golflogix.databinding.ToolbarBinding Tool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change made during this pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        // 0x18 combines the palette bit 0x8 and the everything bit 0x10. For example, a
        // toolbar-only change gives 0x4 & 0x18 = 0, so no recoloring happens.
        long paletteDirty = dirtyFlags & 0x18L;
        // parseColor runs only on the recolor path; otherwise colorInt is 0 and is not read.
        int colorInt = paletteDirty != 0
                ? Color.parseColor(palette != null ? palette.getPrimaryColorCode() : null) : 0;
        if (paletteDirty != 0) {
            this.infiniteLoading.setPalette(palette);
            // The root background becomes a color drawable built from the palette's primary color.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorInt));
            this.progressLayout.setPalette(palette);
        }
        // The children run on every pass, whatever flags were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(infiniteLoading);
        executeBindingsOn(progressLayout);
    }

    // 0x1L: infiniteLoading, 0x2L: progressLayout, 0x4L: toolbar, 0x8L: palette, 0x10L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
