/*
 * Shows or hides parts of a diner-notes item from two ObservableBoolean flags and keeps an
 * EditText two-way bound to the reservation's notes. The flags are registered as local fields 0
 * and 1, so flipping either one reaches onFieldChange, sets its dirty bit and triggers a rebind
 * with no setter call. The reservation is not registered, so only setReservation or invalidateAll
 * rereads its notes. executeBindings pushes the notes into the EditText, and a text watcher
 * installed on the full pass writes edits back through notesInputandroidTextAttrChanged.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningReservationModel;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class ItemDiningDinerNotesBindingImpl extends ItemDiningDinerNotesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout mboundView1;
    public final android.widget.LinearLayout mboundView3;
    // variables
    public long mDirtyFlags = -1L;
    // writes the edited text back into the reservation's notes
    public InverseBindingListener notesInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text as a String. If no reservation is set, the edit is dropped
            // rather than stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(notesInput);
            // localize variables for thread safety
            DiningReservationModel reservationNotes = mReservation;
            // reservation.notes = callbackArg_0
            if (reservationNotes != null) {
                // Nothing here sets a dirty bit, and the reservation is not observed, so this
                // write does not make the binding push the text back into the EditText.
                reservationNotes.setNotes(callbackArg_0);
            }
        }
    };

    static {
        sIncludes = null;
        // Slot 5, editorLabel, is found by its view id rather than by a binding tag, which is why
        // the constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c6, 5);
    }

    public ItemDiningDinerNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemDiningDinerNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is showNotes and 1 is showEditor, each registered in its setter.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
        );
        this.notesLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.notesInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNotesChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onEditorChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onNotesChanged(ObservableBoolean ShowNotes, int fieldId) {
        // Only field id 0, the whole-object change that an ObservableBoolean reports when set,
        // sets bit 0x1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEditorChanged(ObservableBoolean ShowEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every doRead mask and is the only bit that installs the text watcher. A
            // full invalidation therefore rebinds everything and reattaches the inverse listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in the setters. An unmatched id returns
        // false.
        if (132 == variableId) {
            setReservation((DiningReservationModel) variable);
        } else if (165 == variableId) {
            setShowNotes((ObservableBoolean) variable);
        } else if (166 == variableId) {
            setShowEditor((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(DiningReservationModel Reservation) {
        this.mReservation = Reservation;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setShowNotes(ObservableBoolean ShowNotes) {
        // Moves observation from the previous ObservableBoolean, if any, to this one, so only the
        // current object's changes set bit 0x1. With null, nothing stays observed.
        updateRegistration(0, ShowNotes);
        this.mShowNotes = ShowNotes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setShowEditor(ObservableBoolean ShowEditor) {
        updateRegistration(1, ShowEditor);
        this.mShowEditor = ShowEditor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get ShowNotes
        ObservableBoolean ShowNotes = this.mShowNotes;
        boolean JavaShowNotesShowNotes = false;
        // Get boolean:false
        boolean BooleanFalse = false;
        // reservation
        DiningReservationModel reservation = this.mReservation;
        // Get ShowEditor
        ObservableBoolean ShowEditor = this.mShowEditor;
        boolean JavaShowEditorShowEditor = false;
        // reservation.notes
        String reservationNotes = null;
        // Bits: 0x1 showNotes, 0x2 showEditor, 0x4 reservation and 0x8 all.
        boolean doRead_JavaShowNotesShowNotes = (dirtyFlags & 0x9) != 0;
        boolean doRead_JavaShowEditorShowEditor = (dirtyFlags & 0xa) != 0;
        // Dispatch on raw data change.
        if (doRead_JavaShowNotesShowNotes) {
            // A null ShowNotes counts as false.
            if (ShowNotes != null) {
                JavaShowNotesShowNotes = ShowNotes.get();
            }
        }
        boolean doRead_BooleanFalse = false;
        if (doRead_JavaShowEditorShowEditor) {
            if (ShowEditor != null) {
                JavaShowEditorShowEditor = ShowEditor.get();
            }
            // BooleanFalse ends up as the inverse of showEditor. For example, showEditor true
            // gives doRead_BooleanFalse false, so BooleanFalse stays false, while showEditor false
            // or null gives true.
            doRead_BooleanFalse = !(JavaShowEditorShowEditor);
        }
        // Dispatch on raw data change.
        if (doRead_BooleanFalse) {
            // Get BooleanFalse
            BooleanFalse = doRead_BooleanFalse;
        }
        boolean doRead_reservationNotes = (dirtyFlags & 0xc) != 0;
        if (doRead_reservationNotes) {
            // A null reservation leaves reservationNotes null, and that null is what reaches the
            // EditText.
            if (reservation != null) {
                // read reservation.notes
                reservationNotes = reservation.getNotes();
            }
        }
        // Consume change(s).
        if (doRead_JavaShowEditorShowEditor) {
            // notesLabel and mboundView3 always get opposite values. With showEditor false,
            // notesLabel gets true and mboundView3 gets false.
            ViewKt.setExists(this.notesLabel, BooleanFalse);
            ViewKt.setExists(this.mboundView3, JavaShowEditorShowEditor);
        }
        if (doRead_JavaShowNotesShowNotes) {
            ViewKt.setExists(this.mboundView1, JavaShowNotesShowNotes);
        }
        if (doRead_reservationNotes) {
            TextViewBindingAdapter.setText(this.notesInput, reservationNotes);
        }
        // The watcher is installed only on a full pass. A setReservation on its own (0x4) updates
        // the text but leaves the watcher as it was.
        if ((dirtyFlags & 0x8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.notesInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.notesInputandroidTextAttrChanged);
        }
    }
}
