/*
 * Two-way binds the contact-event form to four MutableLiveData<String> values of the view model:
 * event type, attendee count, email and comments. Going forward, executeBindings fetches each
 * LiveData, registers it in observer slots 0 to 3 and writes its value into the matching text
 * field. Going back, text watchers attached on a full rebind run the four InverseBindingListeners,
 * which push the typed text into the same LiveData. That in turn fires the slot's onChange handler
 * and causes a rebind that writes the text back. setViewModel sets bit 0x10, and every fetch mask
 * includes that bit, so a new view model re-registers all four values.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel;

public class FragmentContactEventFormViewBindingImpl extends FragmentContactEventFormViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The eight views with no expressions are mapped by id to slots 5 to 12. The constructor
        // reads them, for example, as bindings[12] for the submit button and bindings[5] for the
        // toolbar. The tagged comments field and edits occupy slots 1 to 4.
        sViewsWithIds.put(R.id.d2, 5);
        sViewsWithIds.put(R.id.r1, 6);
        sViewsWithIds.put(R.id.x2, 7);
        sViewsWithIds.put(R.id.S3, 8);
        sViewsWithIds.put(R.id.g2, 9);
        sViewsWithIds.put(R.id.f2, 10);
        sViewsWithIds.put(R.id.e2, 11);
        sViewsWithIds.put(R.id.c2, 12);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These three edits exist only in this subclass, so the base class and callers cannot reach
     * them.
     */
    public final com.google.android.material.textfield.TextInputEditText typeEdit;
    public final com.google.android.material.textfield.TextInputEditText attendeesEdit;
    public final com.google.android.material.textfield.TextInputEditText emailEdit;
    // Inverse bindings: copy the edited text back into the view model's LiveData
    public InverseBindingListener commentsChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentsField);
            brinomex.com.brinomex.ui.refercontact.ContactEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComments = viewModel.getComments();
                if (viewModelComments != null) {
                    viewModelComments.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends typeEdit text to getTypeOfEvent(); the observer in slot 3 then sets bit 0x8.
     */
    public InverseBindingListener typeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(typeEdit);
            brinomex.com.brinomex.ui.refercontact.ContactEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeOfEvent = viewModel.getTypeOfEvent();
                if (viewModelTypeOfEvent != null) {
                    viewModelTypeOfEvent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The attendee count is stored as the raw String from the field, with no parsing. The observer
     * in slot 0 then sets bit 0x1.
     */
    public InverseBindingListener attendeesChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(attendeesEdit);
            brinomex.com.brinomex.ui.refercontact.ContactEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberOfAttendee = viewModel.getNumberOfAttendee();
                if (viewModelNumberOfAttendee != null) {
                    viewModelNumberOfAttendee.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends emailEdit text to getEmail(); the observer in slot 1 then sets bit 0x2.
     */
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            brinomex.com.brinomex.ui.refercontact.ContactEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /* dirty bits:
        0x1L: viewModel.numberOfAttendee
        0x2L: viewModel.email
        0x4L: viewModel.comments
        0x8L: viewModel.typeOfEvent
        0x10L: viewModel
        0x20L: full rebind
    */
    public long mDirtyFlags = -1L;

    public FragmentContactEventFormViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, four tagged text fields in slots 1 to 4 and eight id-mapped views in
        // slots 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentContactEventFormViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 allocates the observer slots 0 to 3 used by updateLiveDataRegistration and routed by
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.Button) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                );
        this.commentsField.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.typeEdit.setTag(null);
        this.attendeesEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.attendeesEdit.setTag(null);
        this.emailEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.emailEdit.setTag(null);
        setRootTag(root);
        // This must run after the fields are assigned, because the full-rebind pass it schedules
        // writes to them and attaches the text watchers.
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
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the only bit that attaches text watchers, and it is included in every
            // fetch mask.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the indices passed to updateLiveDataRegistration in
        // executeBindings: 0 attendees, 1 email, 2 comments, 3 type.
        switch (localFieldId) {
            case 0 :
                return onChangeAttendees((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Email, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData update reports; returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttendees(androidx.lifecycle.MutableLiveData<java.lang.String> Attendees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeComments(androidx.lifecycle.MutableLiveData<java.lang.String> Comments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeType(androidx.lifecycle.MutableLiveData<java.lang.String> Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 199, the view model, is accepted; any other id returns false.
        if (199 == variableId) {
            setViewModel((ContactEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(brinomex.com.brinomex.ui.refercontact.ContactEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so all four LiveData values
            // are fetched again from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes raised by this pass's own
        // text writes are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendeesEdittLiveDataGetVa = null;
        java.lang.String viewModelCommentsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberOfAttendeeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeOfEventLiveData = null;
        java.lang.String viewModelTypeOfEventLiveDataGetValue = null;
        java.lang.String emailEdittLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentsLiveData = null;
        brinomex.com.brinomex.ui.refercontact.ContactEventViewModel viewModel = mViewModel;

        // 0x3f is any known bit. The fetch blocks inside each need their own bit, 0x10 or 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the attendee bit 0x1, the view model 0x10 or the full rebind 0x20. A null
            // view model registers null, which drops the slot-0 observer and leaves the text null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelNumberOfAttendeeLiveData = viewModel.getNumberOfAttendee();
                    }
                    // Switches the slot-0 observer to the current LiveData, so a value set on a
                    // replaced model's LiveData no longer dirties this binding.
                    updateLiveDataRegistration(0, viewModelNumberOfAttendeeLiveData);


                    if (viewModelNumberOfAttendeeLiveData != null) {
                        attendeesEdittLiveDataGetVa = viewModelNumberOfAttendeeLiveData.getValue();
                    }
            }


            // 0x32 is the email bit, the view model or the full rebind; the same
            // fetch-and-register steps use slot 1.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        viewModelEmailLiveData = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        emailEdittLiveDataGetValue = viewModelEmailLiveData.getValue();
                    }
            }


            // 0x34 is the comments bit, the view model or the full rebind; it uses slot 2.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        viewModelCommentsLiveData = viewModel.getComments();
                    }
                    updateLiveDataRegistration(2, viewModelCommentsLiveData);


                    if (viewModelCommentsLiveData != null) {
                        viewModelCommentsLiveDataGetValue = viewModelCommentsLiveData.getValue();
                    }
            }


            // 0x38 is the type bit, the view model or the full rebind; it uses slot 3.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        viewModelTypeOfEventLiveData = viewModel.getTypeOfEvent();
                    }
                    updateLiveDataRegistration(3, viewModelTypeOfEventLiveData);


                    if (viewModelTypeOfEventLiveData != null) {
                        viewModelTypeOfEventLiveDataGetValue = viewModelTypeOfEventLiveData.getValue();
                    }
            }
        }
        // The write masks repeat the fetch masks, so a value is only written in a pass that
        // fetched it. TextViewBindingAdapter.setText skips text that is unchanged, which ends the
        // write-back loop after typing.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.commentsField, viewModelCommentsLiveDataGetValue);
        }
        // Watchers are attached only on a full rebind. setViewModel alone does not reattach them,
        // but the listeners read mViewModel each time they run, so they follow the new model.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.commentsField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentsChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.typeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, typeChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.attendeesEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, attendeesChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailChangedListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // For example, when the user types "Gala", typeChangedListener sets typeOfEvent to
            // "Gala" and slot 3 sets bit 0x8. The next pass fetches "Gala" and setText leaves the
            // field unchanged.
            TextViewBindingAdapter.setText(this.typeEdit, viewModelTypeOfEventLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The attendee field shows the LiveData value; a null value is passed through to
            // setText unchanged.
            TextViewBindingAdapter.setText(this.attendeesEdit, attendeesEdittLiveDataGetVa);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the email value fetched in the 0x32 block.
            TextViewBindingAdapter.setText(this.emailEdit, emailEdittLiveDataGetValue);
        }
    }
}
