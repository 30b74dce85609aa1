/*
 * Binds the add-tee-box form, whose root holds three includes of the same property-row layout in
 * slots 1 to 3 plus one id-mapped view in slot 4. On a full rebind, executeBindings gives each row
 * its label from string resources and then runs each row's own bindings. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all handle the rows in the same order
 * (name, slope, rating), which is slot order 1, 2, 3. A change in a row sets only one of bits 0x1,
 * 0x2 or 0x4; these mark the binding pending but select nothing in executeBindings.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxFragment;

public class FragmentAddTeeboxBindingImpl extends FragmentAddTeeboxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the three rows and one more view mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"item_teebox_property", "item_teebox_property", "item_teebox_property"},
            new int[] {1, 2, 3},
            new int[] {R.layout.X, R.layout.X, R.layout.X});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.T1, 4);
    }
    public final ConstraintLayout mboundView0;

    public FragmentAddTeeboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAddTeeboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from name order: viewRating takes slot 3 and viewSlope slot
        // 2. The observed fields are 0 first, 1 third and 2 second, matching flags 0x1, 0x2 and
        // 0x4.
        super(bindingComponent, root, 3
            , (ItemTeeboxPropertyBinding) bindings[1]
            , (ItemTeeboxPropertyBinding) bindings[3]
            , (ItemTeeboxPropertyBinding) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row is linked as contained by this binding, so a rebind the row requests is routed
        // through this parent.
        setContainedBinding(this.viewName);
        setContainedBinding(this.viewRating);
        setContainedBinding(this.viewSlope);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and the rows are invalidated too so they redraw
                // along with their labels.
                mDirtyFlags = 0x10L;
        }
        viewName.invalidateAll();
        viewSlope.invalidateAll();
        viewRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it or any row has work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewName.hasPendingBindings()) {
            return true;
        }
        if (viewSlope.hasPendingBindings()) {
            return true;
        }
        if (viewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstProperty((ItemTeeboxPropertyBinding) object, fieldId);
            case 1 :
                return onChangeThirdProperty((ItemTeeboxPropertyBinding) object, fieldId);
            case 2 :
                return onChangeSecondProperty((ItemTeeboxPropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstProperty(ItemTeeboxPropertyBinding FirstProperty, int fieldId) {
        // Only field id 0 of a row counts, and the three row handlers differ only in the bit they
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdProperty(ItemTeeboxPropertyBinding ThirdProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondProperty(ItemTeeboxPropertyBinding SecondProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is recognized, and it goes to setFragment; any other id returns false.
        if (8 == variableId) {
            setFragment((AddTeeBoxFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(AddTeeBoxFragment Fragment) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a change arriving mid-bind is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // labels are only set on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            this.viewName.setText(getRoot().getResources().getString(R.string.o0));
            this.viewRating.setText(getRoot().getResources().getString(R.string.H0));
            this.viewSlope.setText(getRoot().getResources().getString(R.string.V0));
        }
        // The rows run their pending bindings after receiving their labels, so the new text
        // appears in this pass.
        executeBindingsOn(viewName);
        executeBindingsOn(viewSlope);
        executeBindingsOn(viewRating);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so anything they observe follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewName.setLifecycleOwner(lifecycleOwner);
        viewSlope.setLifecycleOwner(lifecycleOwner);
        viewRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
