/*
 * Binds a layout whose root contains an included secondary toolbar and a container view, filling a
 * three-slot array from the inflated root and then requesting the first rebind. Pending work is
 * tracked in a long of dirty bits that is changed only while locked on this object. invalidateAll
 * resets it, onChangeTool ORs in a bit, and executeBindings zeroes it before running the child.
 * Invalidation, pending checks, lifecycle owner and binding execution all pass through to the
 * secondary toolbar binding as well.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;

public class ActivityAddTeeboxBindingImpl extends ActivityAddTeeboxBinding {

    /**
     * Slot 0, the root, hosts the toolbar_secondary include, whose binding goes into slot 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public static final SparseIntArray viewIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        includedLayouts.setIncludes(0, new String[] {"toolbar_secondary"}, new int[] {1},
                new int[] {R.layout.toolbar_secondary});
        viewIds = new SparseIntArray();
        // The container id maps to slot 2, which is why the mapped array has 3 entries.
        viewIds.put(R.id.container, 2);
    }

    public ActivityAddTeeboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ActivityAddTeeboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared; it is the secondary toolbar, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.galtavel.golflogix.databinding.ToolbarSecondaryBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the secondary toolbar binding to this binding as a contained child.
        setContainedBinding(this.toolbarSecondary);
        setRootTag(root);
        // Field initializers have already run, so this overwrites the all-ones start value with
        // the everything bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The everything bit replaces the old flags, so a stale secondary toolbar bit is
                // not kept.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings also rerun on the next pass.
        toolbarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are zero; the child's own state decides the
        // result.
        if (toolbarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as handled, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The secondary toolbar receives the same lifecycle owner as this binding.
        toolbarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTool((com.galtavel.golflogix.databinding.ToolbarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(com.galtavel.golflogix.databinding.ToolbarSecondaryBinding ToolSecondary, int fieldId) {
        // Only field id 0 sets the 0x1 bit and asks for a rebind by returning true; other ids
        // return false.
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
            // Clearing before the child runs means a change made during that pass leaves a fresh
            // bit for the next rebind.
            mDirtyFlags = 0;
        }
        // No views of this layout are bound here; only the secondary toolbar's pending bindings
        // run.
        executeBindingsOn(toolbarSecondary);
    }

    // 0x1L: toolbarSecondary changed, 0x2L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
