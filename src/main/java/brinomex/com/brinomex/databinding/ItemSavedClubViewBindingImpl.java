/*
 * Binds a saved-club list row by writing three nullable strings into one image view and two text
 * views. Each view-affecting setter stores its value, ORs a bit into mDirtyFlags under the
 * object's lock, fires notifyPropertyChanged and requests a rebind. executeBindings later copies
 * and clears the flags, then pushes only the values whose own bit, or the full-refresh bit 0x20
 * set by invalidateAll, is present. setClub and setBadgeIcon only store their values. Views arrive
 * from mapBindings as an array indexed 0 to 4, which the constructor casts in the base
 * constructor's order.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemSavedClubViewBindingImpl extends ItemSavedClubViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.i6 to slot 4, so mapBindings finds that view by its id and places it at
     * bindings[4], the ImageView passed to the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i6, 4);
    }

    public ItemSavedClubViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 5 views whose indexes must match the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSavedClubViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are watched, which is why onFieldChange
        // always returns false; if the layout's view order changes, these indexes must change with
        // it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tags free for other
        // use.
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested by executeBindings, so this forces all three
                // views to be rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting; this layout has no included bindings
            // to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type throws ClassCastException at the cast.
        if (83 == variableId) {
            setTertiaryText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setClub((brinomex.com.brinomex.models.clubs.ClubModel) variable);
        }
        else if (194 == variableId) {
            setBadgeIcon((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTertiaryText(@Nullable java.lang.String TertiaryText) {
        this.mTertiaryText = TertiaryText;
        synchronized(this) {
            // Bit 0x2 marks the tertiary text, tested by executeBindings with mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told of the change before requestRebind schedules the view
        // update.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClub(@Nullable brinomex.com.brinomex.models.clubs.ClubModel Club) {
        // Only stored: no dirty bit is set and no rebind is requested, so no view changes from
        // this call.
        this.mClub = Club;
    }
    @Override
    public void setBadgeIcon(@Nullable java.lang.Integer BadgeIcon) {
        this.mBadgeIcon = BadgeIcon;
    }
    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            // Bit 0x8 marks the primary text, tested with mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            // Bit 0x10 marks the secondary text, tested with mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setter calls made during the update set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tertiaryText = this.mTertiaryText;
        java.lang.String primaryText = this.mPrimaryText;
        java.lang.String secondaryText = this.mSecondaryText;

        // Example: after only setTertiaryText the flags are 0x2; 0x2 & 0x22 is non-zero, so the
        // icon is updated, while 0x2 & 0x28 and 0x2 & 0x30 are zero, so both text views are left
        // alone.
        if ((dirtyFlags & 0x22L) != 0) {
            // The tertiary text is used as the image URL for iconView.
            brinomex.com.brinomex.util.CcBinding.setImageUrl(this.iconView, tertiaryText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The primary text goes to detailView, and the secondary text goes to nameView below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, primaryText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, secondaryText);
        }
    }
    // Bits of the bindings that still have to be applied; all bits set means everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
