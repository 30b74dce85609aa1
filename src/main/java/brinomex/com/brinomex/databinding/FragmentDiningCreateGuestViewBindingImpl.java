/*
 * Fills the guest form from three variables: the person, whose email and names go into the three
 * edit fields, the button text and the toolbar title. Each of those setters stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then updates only the views whose bit
 * is set, or all of them when the full-pass bit 0x10 is set. Each group of views has its own mask,
 * so changing the title does not rewrite the edit fields.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningPersonModel;

public class FragmentDiningCreateGuestViewBindingImpl extends FragmentDiningCreateGuestViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header view, in slot 9, is listed; the other nine slots, 0 to 8, are not listed
        // here.
        sViewsWithIds.put(R.id.e7, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.LinearLayout mboundView4;
    public final android.widget.LinearLayout mboundView6;

    public FragmentDiningCreateGuestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes an array of 10 slots, 0 to 9, to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDiningCreateGuestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate the views that executeBindings writes to.
        this.toolbar.setTag(null);
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the first pass sets the title,
                // the button text and all three fields.
                mDirtyFlags = 0x10L;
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
        // Accepts ids 36, 12, 47 and 192; any other id returns false.
        if (36 == variableId) {
            setPerson((DiningPersonModel) variable);
        }
        else if (12 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (192 == variableId) {
            setTitle((java.lang.String) variable);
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
            // Bit 0x1 marks all three person fields as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x2 marks only the button text as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHint(java.lang.String Hint) {
        this.mHint = Hint;
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 marks only the toolbar title as stale.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiningPersonModel person = mPerson;
        java.lang.String buttonText = mButtonText;
        java.lang.String title = mTitle;
        java.lang.String personLastName = null;
        java.lang.String personFirstName = null;
        java.lang.String personEmail = null;

        // 0x11 is person (0x1) or invalidateAll (0x10); the person's getters run only in that
        // case.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null person leaves all three values null, so the fields are emptied.
                if (person != null) {
                    // read person.lastName
                    personLastName = person.getLastName();
                    // read person.firstName
                    personFirstName = person.getFirstName();
                    // read person.email
                    personEmail = person.getEmail();
                }
        }
        // 0x18 is title (0x8) or invalidateAll (0x10). For example, setTitle alone leaves 0x8.
        // That matches this mask but not 0x12 or 0x11, so only the toolbar changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setTitle(title);
        }
        // 0x12 is buttonText (0x2) or invalidateAll (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        // Uses the same mask as the read above, so these values were just taken from the person,
        // or are null when there is none.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, personEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, personFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, personLastName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): buttonText
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
