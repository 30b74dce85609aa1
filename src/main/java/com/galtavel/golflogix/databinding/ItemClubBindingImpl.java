/*
 * Club-row binding that only wires views: it declares no data expressions, so invalidating or
 * binding just sets or clears its dirty flag without touching any view.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;

public class ItemClubBindingImpl extends ItemClubBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is the root, so
     * this map assigns slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clubDistanceText, 1);
        sViewsWithIds.put(R.id.clubNameText, 2);
        sViewsWithIds.put(R.id.clubCountText, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    // 0x1: everything invalidated
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemClubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ItemClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order (icon, name, distance, count,
        // divider), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag; while it is set, hasPendingBindings returns true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the lock is all this binding does, since no view here depends
        // on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
