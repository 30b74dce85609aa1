/*
 * Binds four values into the text views of one item layout and drives an included
 * reservation-details child binding. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and updates only the views whose bit is set. invalidateAll marks every view at
 * once and is called from the constructor, so the first pass binds everything. The child binding
 * is observed as local field 0 and shares this binding's lifecycle owner.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

/**
 * Binds the facility name, headcount text, notes and a notes-visible flag into four text views. It
 * also hosts the included reservationDetails binding, which is rebound at the end of every pass.
 */
public class ItemDiningDetailDescViewBindingImpl extends ItemDiningDetailDescViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    // variables
    public long mDirtyFlags = -1L;

    static {
        // Six slots: 0 to 4 hold this layout's own views and 5 holds the included child's binding,
        // which sits under the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"widget_dining_resdetails_view"}, new int[]{5}, new int[]{R.layout.Q2});
        sViewsWithIds = null;
    }

    public ItemDiningDetailDescViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a six-element array, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemDiningDetailDescViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the reservationDetails child binding, as field 0.
        super(bindingComponent, root, 1
                , (WidgetDiningResdetailsViewBinding) bindings[5]
        );
        // Marks the include as owned by this binding. It must follow super, which assigns
        // reservationDetails.
        setContainedBinding(this.reservationDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked up into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the all-views bit 0x20 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child also counts, so asking this binding also covers the
        // child.
        if (reservationDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the child binding passed to super. Any other id is not observed
                // and reports no change.
                return onDetailsChanged((WidgetDiningResdetailsViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onDetailsChanged(WidgetDiningResdetailsViewBinding details, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough: every doRead mask in
            // executeBindings includes it. The child is invalidated as well, so it also rebinds
            // fully.
            mDirtyFlags = 0x20L;
        }
        reservationDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unmatched id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (57 == variableId) {
            setFacilityName((String) variable);
        } else if (165 == variableId) {
            setNotesVisible((Boolean) variable);
        } else if (114 == variableId) {
            setNotes((String) variable);
        } else if (2 == variableId) {
            setHeadcountText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included child observes with the same owner.
        this.reservationDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFacilityName(String FacilityName) {
        // Setters only record work. The views change on the next executeBindings pass, not here.
        this.mFacilityName = FacilityName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setNotesVisible(Boolean NotesVisible) {
        this.mNotesVisible = NotesVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setNotes(String Notes) {
        this.mNotes = Notes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setHeadcountText(String HeadcountText) {
        this.mHeadcountText = HeadcountText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get FacilityName
        String description = this.mFacilityName;
        // Get NotesVisible
        Boolean ShowDetails = this.mNotesVisible;
        boolean JavaShowDetails = false;
        // Get Notes
        String Footer = this.mNotes;
        // Get HeadcountText
        String Notes = this.mHeadcountText;
        // Bits: 0x2 facilityName, 0x4 notesVisible, 0x8 notes, 0x10 headcountText, each ORed with 0x20. For
        // example, after setNotes alone dirtyFlags is 0x8 and only doRead_Footer is true.
        boolean doRead_JavaShowDetails = (dirtyFlags & 0x24) != 0;
        // For example, invalidateAll leaves dirtyFlags at 0x20, which matches all three masks here
        // and doRead_Footer below.
        boolean doRead_description = (dirtyFlags & 0x22) != 0;
        boolean doRead_Notes = (dirtyFlags & 0x30) != 0;
        // Dispatch on raw data change.
        if (doRead_JavaShowDetails) {
            // A null NotesVisible unboxes to false, which is then applied to both mboundView3 and
            // mboundView4.
            JavaShowDetails = ViewDataBinding.safeUnbox(ShowDetails);
        }
        boolean doRead_Footer = (dirtyFlags & 0x28) != 0;
        // Consume change(s).
        if (doRead_description) {
            TextViewBindingAdapter.setText(this.mboundView1, description);
        }
        if (doRead_Notes) {
            TextViewBindingAdapter.setText(this.mboundView2, Notes);
        }
        if (doRead_JavaShowDetails) {
            // mboundView4 gets its visibility from the flag here and its notes text below. Each
            // step is driven by its own bit.
            CcBinding.setShowView(this.mboundView3, JavaShowDetails);
            CcBinding.setShowView(this.mboundView4, JavaShowDetails);
        }
        if (doRead_Footer) {
            TextViewBindingAdapter.setText(this.mboundView4, Footer);
        }
        // Runs on every pass, whatever dirtyFlags holds. Bit 0x1, set when the child changes, is
        // in none of the masks above, so for a child change this call is the only effect.
        ViewDataBinding.executeBindingsOn(this.reservationDetails);
    }
}
