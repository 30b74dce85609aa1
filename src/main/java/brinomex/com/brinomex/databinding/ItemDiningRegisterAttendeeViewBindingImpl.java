/*
 * Binds the attendee row. Five setters each store a value, set one dirty bit from 0x1 to 0x10 and
 * request a rebind. The two ObservableBoolean flags are also registered, so later set calls on
 * those objects reach onFieldChange and mark the same bits. executeBindings snapshots mDirtyFlags
 * and clears it under the lock, reads each needed value once, and then writes only the views whose
 * bits are set: the section label into inputField and labelOne, the attendee name into
 * mboundView1, and three visibility values through CcBinding.setShowView. Bit 0x20 is the
 * full-refresh bit set by invalidateAll, and every mask includes it.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemDiningRegisterAttendeeViewBindingImpl extends ItemDiningRegisterAttendeeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go into fixed slots 7 to 23 of the 24-slot array.
        // Slots 0 to 6 hold the views that executeBindings writes to, and their tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d6, 7);
        sViewsWithIds.put(R.id.v7, 8);
        sViewsWithIds.put(R.id.w7, 9);
        sViewsWithIds.put(R.id.J0, 10);
        sViewsWithIds.put(R.id.u3, 11);
        sViewsWithIds.put(R.id.D0, 12);
        sViewsWithIds.put(R.id.C0, 13);
        sViewsWithIds.put(R.id.W6, 14);
        sViewsWithIds.put(R.id.E0, 15);
        sViewsWithIds.put(R.id.o4, 16);
        sViewsWithIds.put(R.id.v3, 17);
        sViewsWithIds.put(R.id.H0, 18);
        sViewsWithIds.put(R.id.G0, 19);
        sViewsWithIds.put(R.id.X6, 20);
        sViewsWithIds.put(R.id.I0, 21);
        sViewsWithIds.put(R.id.p4, 22);
        sViewsWithIds.put(R.id.n4, 23);
    }
    /**
     * Root LinearLayout from slot 0; mboundView1 is the TextView that receives attendeeName.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemDiningRegisterAttendeeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemDiningRegisterAttendeeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 and 1 for firstFlag and secondFlag, the ids used with
        // updateRegistration and switched on in onFieldChange. The slot order does not follow the
        // field order: for example, containerOne comes from slot 12 and inputField from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // These tags were only needed to find the views during mapping, so they are cleared once
        // each view is captured.
        this.inputField.setTag(null);
        this.labelOne.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only 0x20, so the first pass writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false,
        // meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean firstFlag, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports for a whole-value change. So a flag flip
        // sets bit 0x1 and returns true to make the binding rebind, and other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean secondFlag, int fieldId) {
        // Same as above for secondFlag, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are compared one by one. An unknown id returns false, and a value of the wrong type
        // for a known id throws ClassCastException from the cast.
        if (160 == variableId) {
            setFirstFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (169 == variableId) {
            setSecondFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (191 == variableId) {
            setAttendeeName((String) variable);
        }
        else if (111 == variableId) {
            setSectionLabel((String) variable);
        }
        else if (167 == variableId) {
            setFlagValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstFlag(ObservableBoolean FirstFlag) {
        // Registering before storing moves the change listener from any previous flag object to
        // this one, so only the current object can mark the row dirty.
        updateRegistration(0, FirstFlag);
        this.mFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(ObservableBoolean SecondFlag) {
        updateRegistration(1, SecondFlag);
        this.mSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setAttendeeName(String AttendeeName) {
        // The strings and flagValue are not registered for change events; only calling their
        // setter again marks bit 0x4, 0x8 or 0x10.
        this.mAttendeeName = AttendeeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setSectionLabel(String SectionLabel) {
        this.mSectionLabel = SectionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setFlagValue(Boolean FlagValue) {
        this.mFlagValue = FlagValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // this pass sets its bit afresh and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableBoolean firstFlag = mFirstFlag;
        androidx.databinding.ObservableBoolean secondFlag = mSecondFlag;
        java.lang.String attendeeName = mAttendeeName;
        java.lang.String sectionLabel = mSectionLabel;
        java.lang.Boolean flagValue = mFlagValue;
        boolean firstFlagGet = false;
        boolean secondFlagGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagValue = false;

        // Mask 0x30 is flagValue's bit plus the full-refresh bit. safeUnbox turns a null flagValue
        // into false, so setShowView then receives false.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(flagValue)
                androidxDatabindingViewDataBindingSafeUnboxFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(flagValue);
        }
        // A null firstFlag leaves firstFlagGet false. For example, after setFirstFlag alone the
        // flags are 0x1, so only this block and the groupOne write below run.
        if ((dirtyFlags & 0x21L) != 0) {

                if (firstFlag != null) {
                    // read firstFlag.get()
                    firstFlagGet = firstFlag.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (secondFlag != null) {
                    // read secondFlag.get()
                    secondFlagGet = secondFlag.get();
                }
        }
        // 0x28 passes for a new sectionLabel or a full refresh, and the same label goes to both
        // the edit field and labelOne.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, sectionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, sectionLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.groupOne, firstFlagGet);
        }
        // 0x24 means attendee name bit 0x4 or a full refresh; a null name is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendeeName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.groupTwo, androidxDatabindingViewDataBindingSafeUnboxFlagValue);
        }
        // layoutContainer follows secondFlag, read in the 0x22 block above, so a flip of that flag
        // alone updates only this view.
        if ((dirtyFlags & 0x22L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.layoutContainer, secondFlagGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstFlag
        flag 1 (0x2L): secondFlag
        flag 2 (0x4L): attendeeName
        flag 3 (0x8L): sectionLabel
        flag 4 (0x10L): flagValue
        flag 5 (0x20L): null
    flag mapping end*/
}
