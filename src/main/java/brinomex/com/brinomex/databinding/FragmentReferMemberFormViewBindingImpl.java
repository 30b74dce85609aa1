/*
 * Connects the refer-member form to a ReferMemberViewModel in both directions. executeBindings
 * reads six LiveData values (loading flag, first and last name, phone, email, comments), registers
 * each under local field ids 0–5 and writes them into the progress bar and the text fields. When
 * one of them changes, onFieldChange maps its id to a dirty bit, and the next pass refreshes only
 * that view. In the other direction, a text watcher on each of five fields runs an
 * InverseBindingListener that copies the edited text back into the matching MutableLiveData. Bit
 * 0x40 marks a new view model and bit 0x80 a full refresh.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentReferMemberFormViewBindingImpl extends FragmentReferMemberFormViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final CoordinatorLayout mboundView0;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    // Inverse Binding Event Handlers: copy the edited text back into the view model
    public InverseBindingListener commentsListener = new InverseBindingListener() {

        // Runs after each edit of commentsEdit; if there is no view model or no comments LiveData,
        // the text is dropped. Setting the value notifies the registration made in
        // executeBindings, so the change returns as a change of field 5 followed by a rebind.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentsEdit);
            ReferMemberViewModel viewModel = FragmentReferMemberFormViewBindingImpl.this.viewModel;
            MutableLiveData<String> viewModelComments;

            if (viewModel != null) {

                viewModelComments = viewModel.getComments();

                if (viewModelComments != null) {
                    viewModelComments.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The four listeners below repeat the same pattern for first name, last name, email and phone,
     * each writing its own field's text into the matching view-model LiveData.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            ReferMemberViewModel viewModel = FragmentReferMemberFormViewBindingImpl.this.viewModel;
            MutableLiveData<String> viewModelFirstName;

            if (viewModel != null) {

                viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener lastNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            ReferMemberViewModel viewModel = FragmentReferMemberFormViewBindingImpl.this.viewModel;
            MutableLiveData<String> viewModelLastName;

            if (viewModel != null) {

                viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener emailListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            ReferMemberViewModel viewModel = FragmentReferMemberFormViewBindingImpl.this.viewModel;
            MutableLiveData<String> viewModelEmail;

            if (viewModel != null) {

                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberEdit);
            ReferMemberViewModel viewModel = FragmentReferMemberFormViewBindingImpl.this.viewModel;
            MutableLiveData<String> viewModelPhoneNumber;

            if (viewModel != null) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    // bit flags of the bindings that still have to be applied
    public long mDirtyFlags = -1;

    static {
        // Maps six view ids, found by id rather than by tag, to binding slots 7–12. The
        // constructor casts these slots to the toolbar, the status text, the two name layouts, the
        // relationship field and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Z5, 7);
        sViewsWithIds.put(R.id.j7, 8);
        sViewsWithIds.put(R.id.b6, 9);
        sViewsWithIds.put(R.id.a6, 10);
        sViewsWithIds.put(R.id.u4, 11);
        sViewsWithIds.put(R.id.X5, 12);
    }

    /**
     * mapBindings fills 13 slots: slots 0–6 come from tagged views and slots 7–12 from the id
     * table.
     */
    public FragmentReferMemberFormViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    public FragmentReferMemberFormViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field slots, matching the registration ids 0–5 used in
        // executeBindings.
        super(bindingComponent, root, 6
                , (ProgressBar) bindings[6]
                , (EditText) bindings[5]
                , (AutoCompleteTextView) bindings[11]
                , (TextInputEditText) bindings[3]
                , (Button) bindings[12]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[9]
                , (MaterialToolbar) bindings[7]
                , (TextView) bindings[8]
        );
        // Only the views taken from tagged slots 0–6 have their tags cleared.
        this.commentsEdit.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[1];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[2];
        this.lastNameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[4];
        this.emailInput.setTag(null);
        this.progressBar.setTag(null);
        this.phoneNumberEdit.setTag(null);

        setRootTag(root);
        // Leaves only the full-refresh bit 0x80 and schedules the first pass, which reads every
        // value and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Marks 0x40, which every read mask includes, so a new view model causes all six LiveData to
     * be re-read and re-registered. Passing null unregisters all six, hides the progress bar and
     * writes null into each field.
     */
    public void setViewModel(ReferMemberViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the dirty bits under the lock. Each mask is 0xc0 (new view model or
     * full refresh) plus one source's bit, and the same mask guards both the read and the write,
     * so a value that was not re-read is never written. Example: typing a last name sets its
     * LiveData and onFieldChange(1) sets 0x2. In the next pass only 0x2 & 0xc2 is nonzero, so only
     * lastNameInput is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field related local variables.
        LiveData<Boolean> viewModelIsLoading = null;
        String viewModelLastName = null;
        Boolean viewModelIsLoadingGetValue = null;
        String viewModelFirstName = null;
        LiveData<String> viewModelComments = null;
        LiveData<String> viewModelLastName1 = null;
        LiveData<String> viewModelFirstName1 = null;
        LiveData<String> viewModelPhoneNumber = null;
        // variables related
        ReferMemberViewModel viewModel = this.viewModel;
        // evaluation result of (viewModelIsLoadingGetValue==null) ? (false) : (viewModelIsLoadingGetValue)
        boolean viewModelIsLoadingGetValueNullFalseViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        String viewModelPhoneNumberGetValue = null;
        String viewModelEmailGetValue = null;
        LiveData<String> viewModelEmail = null;
        String viewModelCommentsGetValue = null;

        // Skips every read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.isLoading()
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering under id 0 makes a later change of this LiveData call onFieldChange
                // with localFieldId 0; registering null drops any earlier registration.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading().getValue()
                viewModelIsLoadingGetValue = (viewModelIsLoading != null) ? (viewModelIsLoading.getValue()) : (null);

                // evaluation result of (viewModelIsLoadingGetValue==null) ? (false) : (viewModelIsLoadingGetValue)
                viewModelIsLoadingGetValueNullFalseViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsLoadingGetValueNullFalseViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // the progress bar is only shown while loading
                if (!viewModelIsLoadingGetValueNullFalseViewModelIsLoadingGetValue) {
                    // A null loading flag unboxes to false, so the bar is GONE; only a true value
                    // keeps the initial 0, which is View.VISIBLE.
                    viewModelIsLoadingViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.getLastName()
                if (viewModel != null) {
                    viewModelLastName1 = viewModel.getLastName();
                }
                // Registration id 1 is the last name and id 2 below is the first name;
                // onFieldChange maps them to bits 0x2 and 0x4 in that order.
                updateLiveDataRegistration(1, viewModelLastName1);

                // read viewModel.getLastName().getValue()
                viewModelLastName = (viewModelLastName1 != null) ? (viewModelLastName1.getValue()) : (null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.getFirstName()
                if (viewModel != null) {
                    viewModelFirstName1 = viewModel.getFirstName();
                }
                updateLiveDataRegistration(2, viewModelFirstName1);

                // read viewModel.getFirstName().getValue()
                viewModelFirstName = (viewModelFirstName1 != null) ? (viewModelFirstName1.getValue()) : (null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.getPhoneNumber()
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(3, viewModelPhoneNumber);

                // read viewModel.getPhoneNumber().getValue()
                viewModelPhoneNumberGetValue = (viewModelPhoneNumber != null) ? (viewModelPhoneNumber.getValue()) : (null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.getEmail()
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, viewModelEmail);

                // read viewModel.getEmail().getValue()
                viewModelEmailGetValue = (viewModelEmail != null) ? (viewModelEmail.getValue()) : (null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.getComments()
                if (viewModel != null) {
                    viewModelComments = viewModel.getComments();
                }
                // Ids 3, 4 and 5 go to phone, email and comments, whose change callbacks set 0x8,
                // 0x10 and 0x20.
                updateLiveDataRegistration(5, viewModelComments);

                // read viewModel.getComments().getValue()
                viewModelCommentsGetValue = (viewModelComments != null) ? (viewModelComments.getValue()) : (null);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.commentsEdit, viewModelCommentsGetValue);
        }
        // Watchers are attached only on a full refresh; nothing else sets 0x80, so each field gets
        // its watcher once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.commentsEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentsListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNumberListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberEdit, viewModelPhoneNumberGetValue);
        }
    }

    /**
     * Returns true while any bit waits for a pass, including the initial -1 before invalidateAll
     * runs.
     */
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
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Dispatches a LiveData change by its registration id to the callback that sets that source's
     * bit. It returns true only for the value-change id 0, which tells the binding to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onLastNameChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onFirstNameChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onPhoneNumberChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onCommentsChanged((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Accepts only id 199, the same id setViewModel announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (199 == variableId) {
            setViewModel((ReferMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each change callback below sets one bit under the lock: loading 0x1, first name 0x4, last
     * name 0x2, phone 0x8, email 0x10, comments 0x20.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFirstNameChanged(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLastNameChanged(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPhoneNumberChanged(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCommentsChanged(MutableLiveData<String> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
