/*
 * Fills seven text views of an amenity hours row from one AmenityHours object, one day string per
 * view. setHours stores the object, sets flag 0x1 and requests a rebind, and invalidateAll sets
 * flag 0x2 for a full refresh. executeBindings later takes and clears the dirty flags under the
 * object's lock. If either flag was set, it reads every day getter and pushes the strings into the
 * views. The flags field is the only state shared between the setters and the binding pass.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.amentities.HoursOfOperationModel;

public class ItemAmenityHoursofopViewBindingImpl extends ItemAmenityHoursofopViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 through 17 of the bindings array, so mapBindings can place views
     * that have an id but no bound value; the lower slots hold the root and the views whose tags
     * are cleared below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l4, 8);
        sViewsWithIds.put(R.id.f7, 9);
        sViewsWithIds.put(R.id.l5, 10);
        sViewsWithIds.put(R.id.u7, 11);
        sViewsWithIds.put(R.id.I7, 12);
        sViewsWithIds.put(R.id.Z6, 13);
        sViewsWithIds.put(R.id.U3, 14);
        sViewsWithIds.put(R.id.g6, 15);
        sViewsWithIds.put(R.id.I6, 16);
        sViewsWithIds.put(R.id.a7, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAmenityHoursofopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 18, one slot per located view, then hands the filled array
        // to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemAmenityHoursofopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the base constructor's parameter order, so moving one would
        // attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the root and on each view that executeBindings writes to.
        this.openingLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openTimeEnd.setTag(null);
        this.closeTimeEnd.setTag(null);
        this.breakEnd.setTag(null);
        this.dayValueSecond.setTag(null);
        this.thirdValue.setTag(null);
        this.fifthValue.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and replaces them with 0x2, so
        // the first pass writes all seven views even if setHours is never called; in that case
        // they are given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x2 alone already matches the 0x3 mask tested in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, including the all-bits value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 80 is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (80 == variableId) {
            setHours((HoursOfOperationModel.AmenityHours) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHours(@Nullable HoursOfOperationModel.AmenityHours Hours) {
        // The field is written outside the lock and only the flag update is synchronized;
        // notifyPropertyChanged(80) informs listeners before the rebind is requested.
        this.mHours = Hours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter that runs during this pass sets its
        // bit in the cleared field and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amenitiesStartTimeValuesWednesday = null;
        java.lang.String amenitiesEndTimeValuesSaturday = null;
        java.lang.String amenitiesStartTimeValuesThursday = null;
        java.lang.String amenitiesEndTimeValuesSunday = null;
        java.lang.String amenitiesStartTimeValuesMonday = null;
        java.lang.String amenitiesEndTimeValuesFriday = null;
        java.lang.String amenitiesStartTimeValuesTuesday = null;
        // Reads mHours once into a local so every getter below uses the same object.
        brinomex.com.brinomex.models.amentities.HoursOfOperationModel.AmenityHours hours = mHours;

        // 0x3 covers hours (0x1) and full refresh (0x2); for example, after setHours alone
        // dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null hours object all seven strings stay null and the views below receive
                // null.
                if (hours != null) {
                    // read hours.wednesday
                    amenitiesStartTimeValuesWednesday = hours.getWednesday();
                    // read hours.saturday
                    amenitiesEndTimeValuesSaturday = hours.getSaturday();
                    // read hours.thursday
                    amenitiesStartTimeValuesThursday = hours.getThursday();
                    // read hours.sunday
                    amenitiesEndTimeValuesSunday = hours.getSunday();
                    // read hours.monday
                    amenitiesStartTimeValuesMonday = hours.getMonday();
                    // read hours.friday
                    amenitiesEndTimeValuesFriday = hours.getFriday();
                    // read hours.tuesday
                    amenitiesStartTimeValuesTuesday = hours.getTuesday();
                }
        }
        // Same 0x3 test as above, so views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Day per view: openingLabel Friday, openTimeEnd Monday, closeTimeEnd Saturday,
            // breakEnd Sunday, dayValueSecond Thursday, thirdValue Tuesday, fifthValue Wednesday.
            TextViewBindingAdapter.setText(this.openingLabel, amenitiesEndTimeValuesFriday);
            TextViewBindingAdapter.setText(this.openTimeEnd, amenitiesStartTimeValuesMonday);
            TextViewBindingAdapter.setText(this.closeTimeEnd, amenitiesEndTimeValuesSaturday);
            TextViewBindingAdapter.setText(this.breakEnd, amenitiesEndTimeValuesSunday);
            TextViewBindingAdapter.setText(this.dayValueSecond, amenitiesStartTimeValuesThursday);
            TextViewBindingAdapter.setText(this.thirdValue, amenitiesStartTimeValuesTuesday);
            TextViewBindingAdapter.setText(this.fifthValue, amenitiesStartTimeValuesWednesday);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hours
        flag 1 (0x2L): null
    flag mapping end*/
}
