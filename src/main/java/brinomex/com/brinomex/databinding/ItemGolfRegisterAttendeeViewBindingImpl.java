/*
 * Binds seven variables of the attendee registration row to its views: three ObservableBoolean
 * visibility flags and four strings. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. The three observables are also registered, so a later set() on one of them
 * comes back through onFieldChange and marks the same bit. executeBindings takes and clears the
 * bits under the lock, then writes only the values whose bit, or the full-invalidate bit 0x80, is
 * set. Text goes through TextViewBindingAdapter.setText and visibility through
 * CcBinding.setShowView. The constructor fills every view field before invalidateAll, so the first
 * pass finds them all set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 *  Binding implementation for the attendee view of the golf tee sheet registration.
 */
public class ItemGolfRegisterAttendeeViewBindingImpl extends ItemGolfRegisterAttendeeViewBinding  {

    /**
     * With no included layouts, mapBindings only walks this layout's own view tree.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;

    static {
            // Views found by id rather than by binding tag go into the listed slots 9 to 32 of the
            // bindings array, while slots 0 to 8 come from the layout's binding tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.d6, 9);
            sViewsWithIds.put(R.id.v7, 10);
            sViewsWithIds.put(R.id.w7, 11);
            sViewsWithIds.put(R.id.J0, 12);
            sViewsWithIds.put(R.id.u3, 13);
            sViewsWithIds.put(R.id.D0, 14);
            sViewsWithIds.put(R.id.C0, 15);
            sViewsWithIds.put(R.id.W6, 16);
            sViewsWithIds.put(R.id.E0, 17);
            sViewsWithIds.put(R.id.o4, 18);
            sViewsWithIds.put(R.id.E4, 19);
            sViewsWithIds.put(R.id.D4, 20);
            sViewsWithIds.put(R.id.V6, 21);
            sViewsWithIds.put(R.id.r4, 22);
            sViewsWithIds.put(R.id.y5, 23);
            sViewsWithIds.put(R.id.x5, 24);
            sViewsWithIds.put(R.id.Y6, 25);
            sViewsWithIds.put(R.id.s4, 26);
            sViewsWithIds.put(R.id.p1, 27);
            sViewsWithIds.put(R.id.o1, 28);
            sViewsWithIds.put(R.id.U6, 29);
            sViewsWithIds.put(R.id.q1, 30);
            sViewsWithIds.put(R.id.p4, 31);
            sViewsWithIds.put(R.id.n4, 32);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll; bits 0 to 6 belong to the seven setters and bit 7 (0x80) forces every view.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than the base and read from slots 1 and 0 in the constructor;
     * headerText shows firstName.
     */
    public final TextView headerText;
    public final LinearLayout contentLayout;

    public ItemGolfRegisterAttendeeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count: the tagged views in slots 0 to 8 plus the 24 id-mapped views in
        // slots 9 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public ItemGolfRegisterAttendeeViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 3 is the number of observable local fields, matching registration ids 0, 1 and 2 used by
        // the visibility setters; a slot whose view is not of the cast type throws
        // ClassCastException here.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.ImageView) bindings[28]
                , (ConstraintLayout) bindings[27]
                , (android.widget.Spinner) bindings[30]
                , (android.view.View) bindings[13]
                , (Guideline) bindings[32]
                , (Guideline) bindings[18]
                , (Guideline) bindings[31]
                , (Guideline) bindings[22]
                , (Guideline) bindings[26]
                , (Group) bindings[8]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.EditText) bindings[6]
                , (ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.EditText) bindings[7]
                , (ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                );
        // Clears the binding tags that mapBindings used to find each bound view.
        this.firstEdit.setTag(null);
        this.firstLabel.setTag(null);
        this.group.setTag(null);
        this.thirdEdit.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.fourthEdit.setTag(null);
        this.containerLayout.setTag(null);
        this.thirdLabel.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll comes last so the first
        // rebind sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (160 == variableId) {
            setSecondVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (169 == variableId) {
            setThirdVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (191 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setFirstVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (120 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setLastName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstVisible(androidx.databinding.ObservableBoolean FirstVisible) {
        updateRegistration(2, FirstVisible);
        this.firstVisible = FirstVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSecondVisible(androidx.databinding.ObservableBoolean SecondVisible) {
        updateRegistration(0, SecondVisible);
        this.secondVisible = SecondVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setThirdVisible(androidx.databinding.ObservableBoolean ThirdVisible) {
        updateRegistration(1, ThirdVisible);
        this.thirdVisible = ThirdVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setLastName(java.lang.String LastName) {
        this.lastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setFirstName(java.lang.String FirstName) {
        this.firstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setEmail(java.lang.String Email) {
        this.email = Email;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setPhone(java.lang.String Phone) {
        this.phone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondaryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTertiaryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableBoolean reports from set(); any other id
     * is ignored and returns false.
     */
    private boolean onChangePrimaryVisible(androidx.databinding.ObservableBoolean PrimaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryVisible(androidx.databinding.ObservableBoolean SecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTertiaryVisible(androidx.databinding.ObservableBoolean TertiaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean secondVisible = this.secondVisible;
        androidx.databinding.ObservableBoolean thirdVisible = this.thirdVisible;
        java.lang.String firstName = this.firstName;
        java.lang.String middleName = this.email;
        androidx.databinding.ObservableBoolean firstVisible = this.firstVisible;
        java.lang.String phone = this.phone;
        java.lang.String lastName = this.lastName;
        boolean secondVisibleSecondVisibleerGet = false;
        boolean thirdVisibleThirdVisibleerGet = false;
        // A null observable leaves the local flag false, so setShowView then receives false for
        // that view.
        if ((dirtyFlags & 0x81L) != 0) {
            if (secondVisible != null) {
                secondVisibleSecondVisibleerGet = secondVisible.get();
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if (thirdVisible != null) {
                thirdVisibleThirdVisibleerGet = thirdVisible.get();
            }
        }

        boolean firstVisibleFirstVisibleerGet = false;
        if ((dirtyFlags & 0x84L) != 0) {
            if (firstVisible != null) {
                firstVisibleFirstVisibleerGet = firstVisible.get();
            }
        }

        // Example: after only setPhone, the bits are 0x20; of all masks only 0xa0 shares a bit
        // with it, so fourthEdit alone is rewritten.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, middleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, middleName);
        }
        // secondVisible drives group, thirdVisible drives containerLayout and firstVisible drives
        // thirdLabel.
        if ((dirtyFlags & 0x81L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.group, secondVisibleSecondVisibleerGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, lastName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, firstName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthEdit, phone);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.containerLayout, thirdVisibleThirdVisibleerGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.thirdLabel, firstVisibleFirstVisibleerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): secondVisible
        flag 1 (0x2L): thirdVisible
        flag 2 (0x4L): firstVisible
        flag 3 (0x8L): firstName
        flag 4 (0x10L): middleName
        flag 5 (0x20L): phone
        flag 6 (0x40L): lastName
        flag 7 (0x80L): null
    flag mapping end*/
}
