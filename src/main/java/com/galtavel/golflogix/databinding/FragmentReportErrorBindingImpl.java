/*
 * Supplies the report screen's views from a 7-slot array and binds no data. It has no variables or
 * observed fields, so executeBindings only clears the dirty flags.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public class FragmentReportErrorBindingImpl extends FragmentReportErrorBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Every view except the root is found by id, in slots 1 to 6; slot 0 is the root.
        viewIds.put(R.id.p1, 1);
        viewIds.put(R.id.L, 2);
        viewIds.put(R.id.r1, 3);
        viewIds.put(R.id.N, 4);
        viewIds.put(R.id.q1, 5);
        viewIds.put(R.id.M, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentReportErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    public FragmentReportErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes subjectInput, 6 etHoleNum and 4 etExplanation; slots 1, 5 and 3 are the
        // text views.
        super(bindingComponent, root, 0,
                (EditText) bindings[2],
                (EditText) bindings[6],
                (EditText) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a pass is due; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
