/*
 * Concrete binding for the camera layout: it resolves the camera view, status text and two buttons
 * by id into slots 1 to 4 and keeps the root LinearLayout from slot 0. Its dirty-flag cycle has
 * nothing to apply: invalidateAll sets 0x1 and executeBindings clears it.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class FragmentCameraViewBindingImpl extends FragmentCameraViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.t1, 1);
        sViewsWithIds.put(R.id.E5, 2);
        sViewsWithIds.put(R.id.x1, 3);
        sViewsWithIds.put(R.id.K6, 4);
    }
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentCameraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCameraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: captureButton comes from slot 3 and
        // statusText from slot 2.
        super(bindingComponent, root, 0
            , (com.wonderkiln.camerakit.CameraView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping, leaving the tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (a count of 0 is passed to super), so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are routed here; nothing is stored and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
