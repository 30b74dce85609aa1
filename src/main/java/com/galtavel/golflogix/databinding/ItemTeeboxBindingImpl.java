/*
 * Shows a TeeBox's name and a formatted slope and rating line in two TextViews. setTeeBox stores
 * the box, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings takes the bits under the lock and, when either is set, reads name, slope and
 * rating and formats the second line from the string resource R.string.D. A null TeeBox gives a
 * null name and a slope and rating of 0, so the formatted line is still built.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.teebox.model.TeeBox;

public class ItemTeeboxBindingImpl extends ItemTeeboxBinding  {

    public ItemTeeboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three slots, the root and both TextViews, come from binding tags, so no id array is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    public ItemTeeboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each mapped view's binding tag is cleared once the base class has stored it.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.slopeRatingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; other ids return false.
        if (25 == variableId) {
            setTeeBox((TeeBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeeBox(@Nullable TeeBox TeeBox) {
        this.mTeeBox = TeeBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step so a setTeeBox arriving mid-pass sets its bit
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // teeBox != null
        boolean teeBoxJavaLangObjectNull = false;
        // teeBox.slope
        double teeBoxSlope = 0;
        // teeBox
        com.galtavel.golflogix.ui.teebox.model.TeeBox teeBox = mTeeBox;
        // teeBox.name
        java.lang.String teeBoxName = null;
        java.lang.String teeBoxSlopeRatingTextAndroidStringDStringValueOfTeeBoxSlopeStringValueOfTeeBoxRating = null;
        // teeBox.rating
        double teeBoxRating = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // teeBox != null
                teeBoxJavaLangObjectNull = (teeBox) != (null);
                // Slope and rating are primitive doubles, so without a box they keep their
                // defaults of 0 rather than null.
                if (teeBoxJavaLangObjectNull) {

                    // read teeBox.slope
                    teeBoxSlope = teeBox.getSlope();
                    // read teeBox.name
                    teeBoxName = teeBox.getName();
                    // read teeBox.rating
                    teeBoxRating = teeBox.getRating();
                }

                // read String.valueOf(teeBox.slope)
                java.lang.String stringValueOfTeeBoxSlope = java.lang.String.valueOf(teeBoxSlope);
                // read String.valueOf(teeBox.rating)
                java.lang.String stringValueOfTeeBoxRating = java.lang.String.valueOf(teeBoxRating);
                // read @string/D
                java.lang.String androidStringD = slopeRatingText.getResources().getString(R.string.D, stringValueOfTeeBoxSlope, stringValueOfTeeBoxRating);

                // The doubles are turned into text with String.valueOf before being formatted
                // through slopeRatingText's resources; for example slope 113.0 and rating 72.1
                // become "113.0" and "72.1", and with a null box both arguments are "0.0".
                teeBoxSlopeRatingTextAndroidStringDStringValueOfTeeBoxSlopeStringValueOfTeeBoxRating = androidStringD;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both TextViews are written in the same pass from the same local teeBox, so the name
            // and the formatted line match one TeeBox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teeBoxName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slopeRatingText, teeBoxSlopeRatingTextAndroidStringDStringValueOfTeeBoxSlopeStringValueOfTeeBoxRating);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teeBox
        flag 1 (0x2L): null
    flag mapping end*/
}
