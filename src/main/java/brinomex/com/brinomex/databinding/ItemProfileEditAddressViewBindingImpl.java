/*
 * Fills the five address inputs from one AddressModel. setAddress stores the model, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings reads the five getters and writes each result to
 * its input. The five labels and two guidelines are only looked up by id. Values flow one way,
 * from the model to the inputs, and nothing here reads the inputs back into the model.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import brinomex.com.brinomex.R;

public class ItemProfileEditAddressViewBindingImpl extends ItemProfileEditAddressViewBinding  {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 hold the id-mapped guidelines and labels, after the root in slot 0 and the
        // five tagged inputs in slots 1 to 5.
        sViewsWithIds.put(R.id.i7, 6);
        sViewsWithIds.put(R.id.z3, 7);
        sViewsWithIds.put(R.id.s0, 8);
        sViewsWithIds.put(R.id.r0, 9);
        sViewsWithIds.put(R.id.K1, 10);
        sViewsWithIds.put(R.id.G6, 11);
        sViewsWithIds.put(R.id.J7, 12);
    }
    public final ConstraintLayout rootLayout;

    public ItemProfileEditAddressViewBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, includedLayouts, sViewsWithIds));
    }
    public ItemProfileEditAddressViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.addressLine2Input.setTag(null);
        this.addressLineInput.setTag(null);
        this.cityInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateInput.setTag(null);
        this.zipInput.setTag(null);
        setRootTag(view);
        // Sets the flags to 0x2, so the first pass runs the input writes even before setAddress is
        // called.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means the model is held as a plain reference. Edits made inside the
        // AddressModel after setAddress reach the inputs only when setAddress or invalidateAll
        // runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. Other ids return false.
        if (3 == variableId) {
            setAddress((brinomex.com.brinomex.models.profile.AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.models.profile.AddressModel address = mAddress;
        java.lang.String addressCity = null;
        java.lang.String addressAddressLine = null;
        java.lang.String addressZip = null;
        java.lang.String addressAddressLine2 = null;
        java.lang.String addressStateProvince = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null address, all five locals stay null and each input is given null text
            // below.
            if (address != null) {
                addressCity = address.getCity();
                addressAddressLine = address.getAddressLine();
                addressZip = address.getZip();
                addressAddressLine2 = address.getAddressLine2();
                addressStateProvince = address.getStateProvince();
            }
        }

        // 0x3 is address (0x1) or invalidate all (0x2). All five inputs are rewritten together
        // even if only one getter's value changed. TextViewBindingAdapter.setText skips a view
        // whose text already equals the new value, so unchanged inputs are not reset.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2Input, addressAddressLine2);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLineInput, addressAddressLine);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, addressCity);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInput, addressStateProvince);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, addressZip);
            }
        }
    }

    @Override
    public void setAddress(brinomex.com.brinomex.models.profile.AddressModel value) {
        // Passing a new model or the same instance again both mark bit 0x1, which is how edits
        // made inside the model are pushed to the inputs.
        this.mAddress = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
