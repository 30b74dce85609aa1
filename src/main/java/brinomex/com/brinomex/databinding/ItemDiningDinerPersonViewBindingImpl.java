/*
 * Binds four text values and three ObservableBoolean flags to the views of a diner-person row.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. The three
 * observables are also registered by slot, so a later change in one of them reaches onFieldChange
 * and sets the same bit. executeBindings takes and clears the flags under the lock, then refreshes
 * only the views whose mask overlaps them. invalidateAll, called at the end of construction, sets
 * the 0x80 bit that every mask includes, so the first pass fills every view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class ItemDiningDinerPersonViewBindingImpl extends ItemDiningDinerPersonViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag. The value is their slot in the bindings
        // array: 9 and 10, after the tagged indexes 0 to 8. That is why mapBindings is asked for
        // 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.D2, 9);
        sViewsWithIds.put(R.id.C2, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView8;

    public ItemDiningDinerPersonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array with one entry per tagged or id-mapped
        // view, which the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDiningDinerPersonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for guest, 1 for child and 2 for primary.
        // These match the ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (Spinner) bindings[10]
            , (Spinner) bindings[9]
            , (TextView) bindings[2]
            );
        // Drops the binding tag that mapBindings used to find each view, once the view has been
        // stored.
        this.personLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Must run last: it replaces the all-ones initial flags with 0x80 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter call or observable change has not yet been
        // applied by executeBindings.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void setName(@Nullable String Name) {
        // A plain String, so nothing is registered and only bit 0x40 is set. executeBindings then
        // matches only mask 0xc0 and rewrites just mboundView1.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setGuest(@Nullable ObservableBoolean Guest) {
        // Registering in slot 0 replaces any earlier observable held there. A later set() on the
        // new ObservableBoolean calls onFieldChange(0, ...), which sets 0x1 again.
        updateRegistration(0, Guest);
        this.mGuest = Guest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setChild(@Nullable ObservableBoolean Child) {
        // Slot 1 registration; later changes to this observable reach onChangeSecondExists and set
        // 0x2.
        updateRegistration(1, Child);
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdExists((ObservableBoolean) variable, fieldId);
            case 1 :
                return onChangeSecondExists((ObservableBoolean) variable, fieldId);
            case 2 :
                return onChangeFirstExists((ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 (primary) lands here and sets the same 0x4 bit as setPrimary.
     */
    public final boolean onChangeFirstExists(ObservableBoolean FirstExists, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableBoolean reports
        // set(). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 (guest) lands here and sets the same 0x1 bit as setGuest.
     */
    public final boolean onChangeThirdExists(ObservableBoolean ThirdExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 (child) lands here and sets the same 0x2 bit as setChild.
     */
    public final boolean onChangeSecondExists(ObservableBoolean SecondExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell that the variable is not part of this layout.
        if (37 == variableId) {
            setEmail((String) variable);
        }
        else if (152 == variableId) {
            setGuest((ObservableBoolean) variable);
        }
        else if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (170 == variableId) {
            setChild((ObservableBoolean) variable);
        }
        else if (39 == variableId) {
            setNote((String) variable);
        }
        else if (93 == variableId) {
            setPrimary((ObservableBoolean) variable);
        }
        else if (124 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that a setter running meanwhile sets bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailText = mEmail;
        ObservableBoolean guestFlag = mGuest;
        String titleText = mTitle;
        ObservableBoolean childFlag = mChild;
        String noteText = mNote;
        ObservableBoolean primaryFlag = mPrimary;
        String nameText = mName;
        // Each flag is read only when its own bit or the all bit is set; a null observable or a
        // skipped read gives false. Example: after setChild alone, dirtyFlags is 0x2, so guestGet
        // stays false but is never used, because the 0x81 block below is skipped as well.
        boolean guestGet = (dirtyFlags & 0x81L) != 0 && guestFlag != null ? guestFlag.get() : false;
        boolean childGet = (dirtyFlags & 0x82L) != 0 && childFlag != null ? childFlag.get() : false;
        boolean primaryGet = false;
        if ((dirtyFlags & 0x84L) != 0 && primaryFlag != null) {
            primaryGet = primaryFlag.get();
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewKt.setExists(this.personLayout, guestGet);
        }
        // Example: after setEmail alone, dirtyFlags is 0x8 and 0x88 & 0x8 is non-zero, so
        // titleLabel receives the email value and no other view is touched.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, emailText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewKt.setExists(this.errorLabel, primaryGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, noteText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, titleText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewKt.setExists(this.mboundView8, childGet);
        }
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPrimary(@Nullable ObservableBoolean Primary) {
        // Slot 2 registration; a later set() on this observable reaches onChangeFirstExists, which
        // sets the same 0x4 bit as this setter.
        updateRegistration(2, Primary);
        this.mPrimary = Primary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guest
        flag 1 (0x2L): child
        flag 2 (0x4L): primary
        flag 3 (0x8L): email
        flag 4 (0x10L): title
        flag 5 (0x20L): note
        flag 6 (0x40L): name
        flag 7 (0x80L): all
    flag mapping end*/
}
