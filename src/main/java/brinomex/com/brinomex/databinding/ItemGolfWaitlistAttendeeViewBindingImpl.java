/*
 * Binds the attendee row: the name to nameLabel, the details to mboundView1, and the
 * ObservableBoolean to checkLayout's visibility. The setters store their value, set one bit (0x1,
 * 0x2 or 0x4) and request a rebind. The ObservableBoolean is also registered as local field 0, so
 * a change to its value comes back through onFieldChange and sets 0x1 again. executeBindings takes
 * and clears the bits, then updates only the views whose mask matches; invalidateAll sets 0x8,
 * which every mask contains.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;

public class ItemGolfWaitlistAttendeeViewBindingImpl extends ItemGolfWaitlistAttendeeViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views reached only by id fill slots 4 to 9; slots 0 to 3 hold the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.d6, 4);
        sViewsWithIds.put(R.id.Z4, 5);
        sViewsWithIds.put(R.id.C0, 6);
        sViewsWithIds.put(R.id.W6, 7);
        sViewsWithIds.put(R.id.n4, 8);
        sViewsWithIds.put(R.id.y4, 9);
    }
    // views
    public final android.widget.TextView mboundView1;
    public final android.widget.LinearLayout mboundView0;

    public ItemGolfWaitlistAttendeeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGolfWaitlistAttendeeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single slot that updateRegistration(0, ...) uses for the
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkLayout.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; 0x9, 0xa and 0xc each include it, so the first pass
                // writes all three views.
                mDirtyFlags = 0x8L;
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
        // Ids 169, 191 and 111 route to the three setters; any other id returns false.
        if (169 == variableId) {
            setAttendingVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (191 == variableId) {
            setDetails((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendingVisible(androidx.databinding.ObservableBoolean AttendingVisible) {
        // Registering first moves the change listener from any previous ObservableBoolean to the
        // new one, so only the current object can mark the row dirty; passing null drops the old
        // registration.
        updateRegistration(0, AttendingVisible);
        this.mAttendingFlag = AttendingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setDetails(java.lang.String Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAttendingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttendingVisible(androidx.databinding.ObservableBoolean AttendingVisible, int fieldId) {
        // A plain set on the ObservableBoolean reports fieldId 0; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String Details = mDetails;
        java.lang.String Name = mName;
        androidx.databinding.ObservableBoolean attendingVisible = mAttendingFlag;
        boolean attendingVisibleGet = false;

        // Example: after the ObservableBoolean is set to true, onChangeAttendingVisible sets 0x1,
        // so only the 0x9 blocks run: the flag is read and checkLayout is updated, while the name
        // and details, masks 0xc and 0xa, are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null ObservableBoolean leaves the flag false, so checkLayout gets false
                // instead of a NullPointerException.
                if (attendingVisible != null) {
                    attendingVisibleGet = attendingVisible.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, Name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Details);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setShowView(this.checkLayout, attendingVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
