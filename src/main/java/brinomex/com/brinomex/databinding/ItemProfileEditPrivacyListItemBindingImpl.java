/*
 * Binds a privacy toggle row: the switch shows the observed checked value, the label shows the
 * label text, and clicks on the root layout go to the bound listener. setChecked registers the
 * ObservableBoolean in observed slot 0. When its value changes, the base class calls
 * onFieldChange, which marks bit 0x1 so the switch updates on the next pass. executeBindings reads
 * and clears the dirty bits under the lock and touches only the views whose variables changed.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemProfileEditPrivacyListItemBindingImpl extends ItemProfileEditPrivacyListItemBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id. The three slots come from the root and the two tagged views.
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public ItemProfileEditPrivacyListItemBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ItemProfileEditPrivacyListItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, sViewsWithIds));
    }
    public ItemProfileEditPrivacyListItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 reserves the observed slot into which setChecked registers the
        // ObservableBoolean.
        super(component, view, 1
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        // The flags become 0x8, which matches every mask in executeBindings, so the first pass
        // sets the click listener, the switch state and the label.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the checked observable, so its changes are routed to
                // onCheckedChanged.
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. Only bit 0x1 is set, so only
     * the switch is updated. Field ids other than 0 return false.
     */
    public final boolean onCheckedChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (143 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (186 == variableId) {
            setLabel((java.lang.String) variable);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableBoolean checked = mChecked;
        boolean checkedGet = false;
        java.lang.String labelTextCharSequence = mLabelText;
        // The wrapper is created once and reused. setValue returns null for a null listener, so
        // the row then gets no click listener at all.
        ItemProfileEditPrivacyListItemBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        // 0xa is clickListener (0x2) or invalidate all (0x8). Below, 0x9 is checked (0x1) or
        // invalidate all, and 0xc is label (0x4) or invalidate all.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new ItemProfileEditPrivacyListItemBindingImpl.OnClickListenerImpl();
                }
                clickListenerImpl = mClickListenerImpl.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (checked != null) {
                // With no ObservableBoolean bound, checkedGet stays false and the switch is set
                // unchecked.
                checkedGet = checked.get();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The listener is set on the root layout, not on the switch.
            this.rootLayout.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checkedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelTextCharSequence);
            }
        }
    }
    // Forwards clicks to the bound listener; setValue returns null when no listener is bound
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {value.onClick(view);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener value) {
        this.mClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setChecked(androidx.databinding.ObservableBoolean value) {
        // This call comes before the field is stored. It drops the listener on any previous
        // ObservableBoolean and listens to the new one in slot 0, so only the current value's
        // changes mark the switch dirty.
        updateRegistration(0, value);
        this.mChecked = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String value) {
        this.mLabelText = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): label
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
