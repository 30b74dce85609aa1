/*
 * Binds a layout whose root contains an included toolbar and a container view, mapping them into a
 * three-slot array at construction and then scheduling a first rebind. A long of dirty bits, read
 * and written while locked on this object, records pending work; invalidateAll and onChangeTool
 * set bits, and executeBindings clears them. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach the toolbar binding, so the child stays in step with this
 * one.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;

public class ActivityAddNewPlayerBindingImpl extends ActivityAddNewPlayerBinding {

    /**
     * Slot 0, the root, hosts one include, the toolbar layout, whose binding is stored in slot 1
     * of the mapped array.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public static final SparseIntArray viewIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        // The container id maps to slot 2, so the array holds root, toolbar binding and container
        // at indexes 0, 1 and 2.
        viewIds.put(R.id.container, 2);
    }

    public ActivityAddNewPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest slot used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ActivityAddNewPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles only local field 0,
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value becomes the single
        // everything bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier toolbar bit, because the everything
                // bit covers it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only when this binding's own flags are zero; the first true result
        // is returned.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are checked here, so true is returned for every id and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, matching the field count of 1 passed to
                // the base constructor.
                return onChangeTool((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(com.galtavel.golflogix.databinding.ToolbarBinding Tool, int fieldId) {
        // Only field id 0 sets the toolbar bit and returns true; any other id leaves the flags
        // alone and returns false.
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
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change during the
            // toolbar's pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // 0x1L: toolbar changed, 0x2L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
