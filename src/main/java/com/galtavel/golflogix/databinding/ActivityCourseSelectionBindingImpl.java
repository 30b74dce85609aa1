/*
 * Binds a course-selection layout, mapping five slots, keeping the root and three included
 * bindings, and forwarding a palette to two of them. A long of five dirty bits, changed only while
 * locked on this object, tracks toolbar, loading, progress, palette and full invalidation.
 * setPalette and the per-child change handlers OR in bits, invalidateAll replaces them with the
 * everything bit, and executeBindings snapshots and zeroes them. When the palette or everything
 * bit is set, the palette reaches the loading and progress children, and all three children then
 * run. Lifecycle owner, invalidation and pending checks are passed to every include.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;

public class ActivityCourseSelectionBindingImpl extends ActivityCourseSelectionBinding {

    /**
     * Five slots: 0 root, 1 toolbar, 2 infinite_loading, 3 progress_layout, 4 container.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        includedLayouts.setIncludes(0, new String[] {"toolbar", "infinite_loading", "progress_layout"},
                new int[] {1, 2, 3},
                new int[] {R.layout.toolbar, R.layout.infinite_loading, R.layout.progress_layout});
        viewIds = new SparseIntArray();
        // Only the container is mapped by id; the three includes are placed by setIncludes.
        viewIds.put(R.id.container, 4);
    }

    public ActivityCourseSelectionBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public ActivityCourseSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 3 is the count of observed children; local field 0 is the toolbar, 1 infiniteLoading
        // and 2 progressLayout.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.galtavel.golflogix.databinding.InfiniteLoadingBinding) bindings[2]
            , (com.galtavel.golflogix.databinding.ProgressLayoutBinding) bindings[3]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.infiniteLoading);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes the single everything
        // bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending child or palette bits, since the everything bit stands
                // for all of them.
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
        // Checked only when this binding's flags are clear; children are asked toolbar, loading,
        // progress, stopping at the first true.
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
        // Only id 2 sets the palette; any other id returns false.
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
            // ORs in the palette bit, so child bits already set remain pending.
            mDirtyFlags |= 0x8L;
        }
        // The notified id 2 is the same id setVariable accepts for the palette.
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
        // Bits follow the local field order here: toolbar 0x1, infiniteLoading 0x2, progressLayout
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTool((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfiniteLoading((com.galtavel.golflogix.databinding.InfiniteLoadingBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.galtavel.golflogix.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(com.galtavel.golflogix.databinding.InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        // Field id 0 alone sets this child's bit and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.galtavel.golflogix.databinding.ProgressLayoutBinding ProgressLayout, int fieldId) {
        // Same rule for the progress child, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTool(com.galtavel.golflogix.databinding.ToolbarBinding Tool, int fieldId) {
        // Same rule for the toolbar, with bit 0x1.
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
            // Copy and reset share one locked step, so a change during this pass leaves its bit
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        // 0x18 is the palette bit 0x8 plus the everything bit 0x10; for example, flags 0x4 from a
        // progress change give 0x4 & 0x18 = 0, so the palette is not re-sent.
        if ((dirtyFlags & 0x18L) != 0) {
            this.infiniteLoading.setPalette(palette);
            this.progressLayout.setPalette(palette);
        }
        // All three children run on every pass, whether or not any palette work happened.
        executeBindingsOn(toolbar);
        executeBindingsOn(infiniteLoading);
        executeBindingsOn(progressLayout);
    }

    // 0x1L: toolbar, 0x2L: infiniteLoading, 0x4L: progressLayout, 0x8L: palette, 0x10L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
