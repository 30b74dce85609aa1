/*
 * Course-row binding that locates its seven views plus the root and binds no data. Its one dirty
 * flag is set on invalidate and cleared on execute.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;

public class ItemCourseBindingImpl extends ItemCourseBinding  {

    /**
     * Slots 1 to 7 come from this map and slot 0 is the root; the superclass receives them in its
     * own parameter order.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.courseNameText, 1);
        sViewsWithIds.put(R.id.courseLocationText, 2);
        sViewsWithIds.put(R.id.courseThumbnail, 3);
        sViewsWithIds.put(R.id.courseRatingText, 4);
        sViewsWithIds.put(R.id.courseHolesText, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.icon, 7);
    }
    // 0x1: everything invalidated
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the slots: thumbnail 3, icon 7, holes text 5, rating text 4, name 1, location 2,
        // divider 6. So the view with id courseHolesText ends up as textFacilityName, and
        // courseRatingText ends up as textCourseDistance.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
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
            // One flag; it keeps hasPendingBindings true until executeBindings runs.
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
        // There is nothing to apply to views, so only the flag is reset under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
