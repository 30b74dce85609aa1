/*
 * Copies the person's first and last name into the two edit fields. setPerson stores the person,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads both names and writes them
 * with TextViewBindingAdapter.setText. The binding only sets the text; it adds no listener that
 * carries typed changes back to the person.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningPersonModel;

public class FragmentDiningCreateDependentViewBindingImpl extends FragmentDiningCreateDependentViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, header and submit button, in slots 5 to 7, are listed. Slots 0 to 4, which
        // hold the root, two containers and the two name fields, are not listed.
        sViewsWithIds.put(R.id.j2, 5);
        sViewsWithIds.put(R.id.e7, 6);
        sViewsWithIds.put(R.id.l2, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView3;

    public FragmentDiningCreateDependentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes an array of 8 slots, 0 to 7, to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDiningCreateDependentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask, so a full pass rewrites both name fields, and
                // empties them when no person is set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 36 and 47; any other id returns false.
        if (36 == variableId) {
            setPerson((DiningPersonModel) variable);
        }
        else if (47 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(DiningPersonModel Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x1 marks both name fields as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setPerson that runs during binding waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiningPersonModel person = mPerson;
        java.lang.String personLastName = null;
        java.lang.String personFirstName = null;

        // 0x5 is person (0x1) or invalidateAll (0x4). For example, a setPerson after the first
        // pass leaves 0x1, and 0x1 & 0x5 is 1, so both names are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null person both names stay null, so setText empties the fields rather
                // than throwing.
                if (person != null) {
                    // read person.lastName
                    personLastName = person.getLastName();
                    // read person.firstName
                    personFirstName = person.getFirstName();
                }
        }
        // Uses the same mask as the read above, so the fields are written only in a pass that has
        // just read the names.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, personFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, personLastName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
