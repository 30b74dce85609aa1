/*
 * Binds a sign-up form of six text fields to a LoginViewModel, and two click targets to a
 * LoginCreateFragment. Setters and change callbacks record pending work by OR-ing bits into
 * mDirtyFlags and asking for a rebind. executeBindings() later takes and clears those bits,
 * rereads only the view model values whose masks match, and pushes them into the views. In the
 * other direction, each field's InverseBindingListener copies typed text into the matching view
 * model setter, and clicks go through dispatchClick to the fragment. Every read and write of
 * mDirtyFlags after construction happens under the object's lock, so bits set by any caller wait
 * for the next pass.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.login.LoginViewModel;
import brinomex.com.brinomex.ui.login.fragments.LoginCreateFragment;
import brinomex.com.brinomex.util.CcBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener objects built in the
 * constructor can call back into dispatchClick with their source id.
 */
public class FragmentLoginCreateViewBindingImpl extends FragmentLoginCreateViewBinding implements OnClickListener.Listener {

    /**
     * The root view, taken from bindings[0].
     */
    public final CoordinatorLayout rootLayout;

    /**
     * Null because this layout includes no other layouts; it is passed straight to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding slots for views that mapBindings finds by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16 and 17 are the ones the second constructor casts to MaterialToolbar and
        // AutoCompleteTextView.
        sViewsWithIds.put(R.id.L4, 16);
        sViewsWithIds.put(R.id.u4, 17);
    }

    /**
     * Pending-work bits: 0x1 is the view model being replaced. 0x2 to 0x80 are one error
     * observable each, in the order lastName, passwordMatch, email, memberId, firstName,
     * confirmPassword, password. 0x100 is the fragment. 0x200 to 0x4000 are one text property
     * each. 0x8000 is a full rebind. The field starts at -1, so every bit is set until invalidateAll()
     * replaces it.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout container;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordEditText;

    /**
     * The text watcher installed in executeBindings() calls this after each edit. With no view
     * model set, the typed text is not stored anywhere.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textPassword = TextViewBindingAdapter.getTextString(passwordEditText);

            LoginViewModel viewModel = FragmentLoginCreateViewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(textPassword);
            }
        }
    };

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputEditText confirmPasswordEditText;

    /**
     * Same pattern as passwordWatcher, feeding setConfirmPassword.
     */
    public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textConfirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordEditText);

            LoginViewModel viewModel = FragmentLoginCreateViewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setConfirmPassword(textConfirmPassword);
            }
        }
    };

    public final TextView haveAccountLink;

    public final TextInputLayout memberIdLayout;

    public final TextInputEditText memberIdEditText;

    /**
     * Same pattern, feeding setMemberId.
     */
    public InverseBindingListener memberIdWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textMemberId = TextViewBindingAdapter.getTextString(memberIdEditText);

            LoginViewModel viewModel = FragmentLoginCreateViewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setMemberId(textMemberId);
            }
        }
    };

    public final TextInputLayout firstNameLayout;

    public final TextInputEditText firstNameEditText;

    /**
     * Same pattern, feeding setFirstName.
     */
    public InverseBindingListener firstNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textFirstName = TextViewBindingAdapter.getTextString(firstNameEditText);

            LoginViewModel viewModel = FragmentLoginCreateViewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setFirstName(textFirstName);
            }
        }
    };

    public final TextInputLayout lastNameLayout;

    public final TextInputEditText lastNameEditText;

    /**
     * Same pattern, feeding setLastName.
     */
    public InverseBindingListener lastNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textLastName = TextViewBindingAdapter.getTextString(lastNameEditText);

            LoginViewModel viewModel = FragmentLoginCreateViewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setLastName(textLastName);
            }
        }
    };

    public final TextInputLayout usernameLayout;

    public final TextInputEditText usernameEditText;

    /**
     * Same pattern, feeding setUsername.
     */
    public InverseBindingListener usernameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textUsername = TextViewBindingAdapter.getTextString(usernameEditText);

            LoginViewModel viewModel = FragmentLoginCreateViewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setUsername(textUsername);
            }
        }
    };

    /**
     * Built once in the constructor and attached to submitButton only on a full rebind.
     */
    public final View.OnClickListener createAccountClickListener;

    public final View.OnClickListener haveAccountClickListener;

    /**
     * 18 is the slot count for mapBindings, slots 0 to 17, which matches the highest index, 17,
     * that the other constructor reads.
     */
    public FragmentLoginCreateViewBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    public FragmentLoginCreateViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 8
                , (AutoCompleteTextView) bindings[17]
                , (Button) bindings[14]
                , (MaterialToolbar) bindings[16]
        );
        // submitButton is assigned by the super constructor, so its tag is cleared here rather
        // than alongside the other views.
        this.submitButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[10];
        this.passwordLayout.setTag(null);
        this.passwordEditText = (TextInputEditText) bindings[11];
        this.passwordEditText.setTag(null);
        this.confirmPasswordLayout = (TextInputLayout) bindings[12];
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordEditText = (TextInputEditText) bindings[13];
        this.confirmPasswordEditText.setTag(null);
        this.haveAccountLink = (TextView) bindings[15];
        this.haveAccountLink.setTag(null);
        this.memberIdLayout = (TextInputLayout) bindings[2];
        this.memberIdLayout.setTag(null);
        this.memberIdEditText = (TextInputEditText) bindings[3];
        this.memberIdEditText.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[4];
        this.firstNameLayout.setTag(null);
        this.firstNameEditText = (TextInputEditText) bindings[5];
        this.firstNameEditText.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[6];
        this.lastNameLayout.setTag(null);
        this.lastNameEditText = (TextInputEditText) bindings[7];
        this.lastNameEditText.setTag(null);
        this.usernameLayout = (TextInputLayout) bindings[8];
        this.usernameLayout.setTag(null);
        this.usernameEditText = (TextInputEditText) bindings[9];
        this.usernameEditText.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        // Ids 1 and 2 are the source ids dispatchClick switches on. In executeBindings(), create-account goes to
        // submitButton and have-account goes to the link.
        this.createAccountClickListener = new OnClickListener(this, 1);
        this.haveAccountClickListener = new OnClickListener(this, 2);
        // Schedules the first full pass, so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x8000 alone is enough because every mask in executeBindings()
            // includes it.
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings() rather than running it at once, so several invalidations can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction or invalidateAll(), and false again once
            // executeBindings() has cleared the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls in setViewModel and executeBindings(). An unknown slot returns false,
        // reporting the change as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1:
                return onChangeLastNameError((ObservableInt) object, fieldId);
            case 2:
                return onChangePasswordMatchError((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEmailError((ObservableInt) object, fieldId);
            case 4:
                return onChangeMemberIdError((ObservableInt) object, fieldId);
            case 5:
                return onChangeFirstNameError((ObservableInt) object, fieldId);
            case 6:
                return onChangeConfirmPasswordError((ObservableInt) object, fieldId);
            case 7:
                return onChangePasswordError((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the view model's property ids to dirty bits. Example: fieldId 104 sets 0x200, which
     * only mask 0x8201 tests, so only memberId is reread and set. Any other id returns false and
     * sets no bit.
     */
    public final boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change to the whole object. It sets the same bit as setViewModel,
        // and every view model mask in executeBindings() includes that bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                // 0x400 reaches the firstName read and setText through mask 0x8401.
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                // 0x800 reaches lastName through mask 0x8801.
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                // 0x1000 reaches username through mask 0x9001.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                // 0x2000 reaches password through mask 0xa001.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                // 0x4000 reaches confirmPassword through mask 0xc001.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableInt.set reports with fieldId 0, so only that id marks the error dirty. Each of the
     * seven error handlers below follows this pattern with its own bit.
     */
    public final boolean onChangeLastNameError(ObservableInt LastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean reports with fieldId 0 in the same way. Its bit, 0x4, drives error-enabled
     * on both password layouts.
     */
    public final boolean onChangePasswordMatchError(ObservableBoolean PasswordMatchError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmailError(ObservableInt EmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMemberIdError(ObservableInt MemberIdError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstNameError(ObservableInt FirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConfirmPasswordError(ObservableInt ConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordError(ObservableInt PasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 108 and 69 are the same ids that setViewModel and setFragment pass to
        // notifyPropertyChanged. Returning false tells the caller the id is not a variable of this
        // layout.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (69 == variableId) {
            setFragment((LoginCreateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel Model) {
        // Moves the slot 0 listener from the old view model to this one, so onChangeViewModel
        // hears only the current model. The error observables in slots 1 to 7 are re-registered on
        // the next pass, because the 0x1 bit is in each of their masks.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        // requestRebind runs after the bit is set, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    public void setFragment(LoginCreateFragment Fragment) {
        // The fragment is not observed, so there is no updateRegistration. Its bit, 0x100, only
        // reruns the IME listener, and clicks read mFragment directly at click time.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared in one locked step. A callback that fires while this pass
        // runs sets bits in the now-empty field and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so a setter called during the pass cannot mix two models
        // within one run.
        LoginViewModel ViewModel = this.mViewModel;
        LoginCreateFragment Fragment = this.mFragment;

        // These defaults are what reach the views when the view model or an observable is null: 0
        // for error ints, false for the match flag, null for text.
        ObservableInt ViewModelLastNameError = null;
        int ViewModelLastNameErrorGet = 0;
        ObservableBoolean ViewModelPasswordMatchError = null;
        boolean ViewModelPasswordMatchErrorGet = false;
        String ViewModelUsername = null;
        String ViewModelFirstName = null;
        String ViewModelLastName = null;
        ObservableInt ViewModelEmailError = null;
        int ViewModelEmailErrorGet = 0;
        ObservableInt ViewModelMemberIdError = null;
        int ViewModelMemberIdErrorGet = 0;
        String ViewModelConfirmPassword = null;
        ObservableInt ViewModelFirstNameError = null;
        int ViewModelFirstNameErrorGet = 0;
        String ViewModelMemberId = null;
        String ViewModelPassword = null;
        ObservableInt ViewModelConfirmPasswordError = null;
        int ViewModelConfirmPasswordErrorGet = 0;
        ObservableInt ViewModelPasswordError = null;
        int ViewModelPasswordErrorGet = 0;

        Runnable fragmentOnImeActionDone = null;

        // 0xfeff is every bit except 0x100. Example: after only setFragment, the dirty value is
        // 0x100, 0x100 & 0xfeff is 0, and all view model reads are skipped.
        if ((dirtyFlags & 0xfeffL) != 0) {


            // Example: lastNameError.set(...) sets 0x2, and 0x2 & 0x8003 is nonzero, so this block
            // rereads the value and re-registers slot 1.
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.lastNameError
                        ViewModelLastNameError = ViewModel.getLastNameError();
                    }
                // Re-registers slot 1 on the current observable, so a replaced model's old error
                // object stops marking this binding dirty. A null drops the listener.
                updateRegistration(1, ViewModelLastNameError);


                if (ViewModelLastNameError != null) {
                    // read ViewModel.lastNameError.get()
                    ViewModelLastNameErrorGet = ViewModelLastNameError.get();
                }
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordMatchError
                        ViewModelPasswordMatchError = ViewModel.getPasswordMatchError();
                    }
                // Slot numbers passed to updateRegistration here match the cases in onFieldChange.
                updateRegistration(2, ViewModelPasswordMatchError);


                if(ViewModelPasswordMatchError != null) {
                    // read ViewModel.passwordMatchError.get()
                    ViewModelPasswordMatchErrorGet = ViewModelPasswordMatchError.get();
                }
            }
            // Text properties are plain getters with no registration. Their changes arrive through
            // the view model's own slot 0 listener as the bits 0x200 to 0x4000.
            if ((dirtyFlags & 0x9001L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.username
                        ViewModelUsername = ViewModel.getUsername();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.firstName
                        ViewModelFirstName = ViewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.lastName
                        ViewModelLastName = ViewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.emailError
                        ViewModelEmailError = ViewModel.getEmailError();
                    }
                updateRegistration(3, ViewModelEmailError);


                if (ViewModelEmailError != null) {
                    // read ViewModel.emailError.get()
                    ViewModelEmailErrorGet = ViewModelEmailError.get();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.memberIdError
                        ViewModelMemberIdError = ViewModel.getMemberIdError();
                    }
                updateRegistration(4, ViewModelMemberIdError);


                if (ViewModelMemberIdError != null) {
                    // read ViewModel.memberIdError.get()
                    ViewModelMemberIdErrorGet = ViewModelMemberIdError.get();
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.confirmPassword
                        ViewModelConfirmPassword = ViewModel.getConfirmPassword();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.firstNameError
                        ViewModelFirstNameError = ViewModel.getFirstNameError();
                    }
                updateRegistration(5, ViewModelFirstNameError);


                if (ViewModelFirstNameError != null) {
                    // read ViewModel.firstNameError.get()
                    ViewModelFirstNameErrorGet = ViewModelFirstNameError.get();
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.memberId
                        ViewModelMemberId = ViewModel.getMemberId();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.password
                        ViewModelPassword = ViewModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.confirmPasswordError
                        ViewModelConfirmPasswordError = ViewModel.getConfirmPasswordError();
                    }
                updateRegistration(6, ViewModelConfirmPasswordError);


                if (ViewModelConfirmPasswordError != null) {
                    // read ViewModel.confirmPasswordError.get()
                    ViewModelConfirmPasswordErrorGet = ViewModelConfirmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordError
                        ViewModelPasswordError = ViewModel.getPasswordError();
                    }
                updateRegistration(7, ViewModelPasswordError);


                if (ViewModelPasswordError != null) {
                    // read ViewModel.passwordError.get()
                    ViewModelPasswordErrorGet = ViewModelPasswordError.get();
                }
            }
        }
        // Fragment null leaves fragmentOnImeActionDone null, and that null is what setImeListener
        // receives.
        if ((dirtyFlags & 0x8100L) != 0) {

                if (Fragment != null) {
                    // read Fragment::onImeActionDone
                    fragmentOnImeActionDone = Fragment.onImeActionDone();
                }
        }
        // Listeners and text watchers are installed only on a full rebind, that is, after
        // invalidateAll(), not on every property change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.submitButton.setOnClickListener(this.createAccountClickListener);
            // The library adapter's watcher calls passwordWatcher.onChange after each text change;
            // the three nulls mean no before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, this.confirmPasswordWatcher);
            this.haveAccountLink.setOnClickListener(this.haveAccountClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memberIdEditText, null, null, null, this.memberIdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, null, null, this.firstNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, null, null, this.lastNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, this.usernameWatcher);
        }
        // One boolean, passwordMatchError, drives error-enabled on both password layouts.
        if ((dirtyFlags & 0x8005L) != 0) {

            CcBinding.setErrorEnabled(this.passwordLayout, ViewModelPasswordMatchErrorGet);
            CcBinding.setErrorEnabled(this.confirmPasswordLayout, ViewModelPasswordMatchErrorGet);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // Passes passwordError's int, or 0 when the model or observable is null.
            brinomex.com.brinomex.util.CcBinding.setErrorMessage(this.passwordLayout, ViewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // The library setText skips views whose text already equals the value. This keeps
            // watcher-to-model-to-view updates from looping while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, ViewModelPassword);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setErrorMessage(this.confirmPasswordLayout, ViewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            // Only the confirm password field gets the fragment's IME action.
            brinomex.com.brinomex.util.CcBinding.setImeListener(this.confirmPasswordEditText, fragmentOnImeActionDone);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, ViewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setErrorMessage(this.memberIdLayout, ViewModelMemberIdErrorGet);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberIdEditText, ViewModelMemberId);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setErrorMessage(this.firstNameLayout, ViewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, ViewModelFirstName);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setErrorMessage(this.lastNameLayout, ViewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, ViewModelLastName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // Mask 0x8009 ties the emailError observable to usernameLayout.
            brinomex.com.brinomex.util.CcBinding.setErrorMessage(this.usernameLayout, ViewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // Reached for a username change (0x1000), a new view model (0x1) or a full rebind
            // (0x8000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, ViewModelUsername);
        }
    }

    // callback impls
    @Override
    public final void dispatchClick(int _sourceId, android.view.View callbackArg_0) {


        // callback 1
        // LoginCreateFragment::onCreateAccountClicked()
        boolean fragmentNotNull = false;
        // mFragment is read at click time, so a fragment set after the last pass is still used.
        LoginCreateFragment Fragment1 = this.mFragment;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentNull = false;


        fragmentNotNull = (Fragment1) != (null);
        androidxDatabindingViewDataBindingSafeUnboxFragmentNull = fragmentNotNull;

        // callback 2
        // LoginCreateFragment::onHaveAccountClicked()
        boolean fragmentNotNull1 = false;
        LoginCreateFragment Fragment = this.mFragment;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentNull1 = false;


        fragmentNotNull1 = (Fragment) != (null);
        androidxDatabindingViewDataBindingSafeUnboxFragmentNull1 = fragmentNotNull1;


        // Source ids come from the constructor: 1 calls onCreateAccountClicked, 2 calls
        // onHaveAccountClicked. With a null fragment or any other id, nothing happens.
        switch(_sourceId) {
            case 1: {

                if (androidxDatabindingViewDataBindingSafeUnboxFragmentNull) {


                    Fragment1.onCreateAccountClicked();
                }
                break;
            }
            case 2: {

                if (androidxDatabindingViewDataBindingSafeUnboxFragmentNull1) {


                    Fragment.onHaveAccountClicked();
                }
                break;
            }
        }
    }
}
