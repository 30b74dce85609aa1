/*
 * Keeps a password reset form in sync with a LoginViewModel in both directions, and forwards
 * clicks and the keyboard done action to a LoginChangePassFragment. Setters and onFieldChange only
 * set bits in mDirtyFlags. executeBindings later takes the bits and, for each group of views,
 * rereads the view model and updates those views only when one of the group's mask bits is set.
 * Text typed into the four inputs flows back through the inverse listeners, and the next and
 * resend clicks pass through OnClickListener objects into dispatchClick. Local field ids 0 to 5
 * tie each observed object to its case in onFieldChange.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import brinomex.com.brinomex.ui.login.fragments.LoginChangePassFragment;
import brinomex.com.brinomex.util.CcBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentLoginResetViewBindingImpl extends FragmentLoginResetViewBinding implements OnClickListener.Listener {

    /**
     * sViewsWithIds gives slots 11 to 13 by view id; slots 0 to 10 are the views whose tags the
     * constructor resets.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.M4, 11);
        sViewsWithIds.put(R.id.f6, 12);
        sViewsWithIds.put(R.id.e6, 13);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputLayout usernameLayout;
    public final TextInputEditText usernameEditText;
    public final TextInputLayout temporaryCodeLayout;
    public final TextInputEditText temporaryCodeEditText;
    public final TextView resendTextView;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText confirmPasswordEditText;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener resendClickListener;
    // Write the edited text back into the view model
    public InverseBindingListener usernameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit. With no view model set, the typed text is dropped from the
            // model but stays on screen.
            String viewModelUsername = TextViewBindingAdapter.getTextString(usernameEditText);
            LoginViewModel viewModel = FragmentLoginResetViewBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setUsername(viewModelUsername);
            }
        }
    };
    public InverseBindingListener temporaryCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the username listener, but it writes the temporary code.
            String viewModelTemporaryCode = TextViewBindingAdapter.getTextString(temporaryCodeEditText);
            LoginViewModel viewModel = FragmentLoginResetViewBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setTemporaryCode(viewModelTemporaryCode);
            }
        }
    };
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPassword = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = FragmentLoginResetViewBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setPassword(viewModelPassword);
            }
        }
    };
    public InverseBindingListener confirmPasswordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelConfirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            LoginViewModel viewModel = FragmentLoginResetViewBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setConfirmPassword(viewModelConfirmPassword);
            }
        }
    };

    public FragmentLoginResetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 that the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentLoginResetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 6 reserves ids 0 to 5: the view model itself and the five error
        // observables registered in executeBindings.
        super(bindingComponent, root, 6
            , (Button) bindings[10]
            , (MaterialToolbar) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            );
        this.nextButton.setTag(null);
        // The root sits at slot 0, and the form views at slots 1 to 10, in the order they are
        // assigned below.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.usernameLayout = (TextInputLayout) bindings[1];
        this.usernameLayout.setTag(null);
        this.usernameEditText = (TextInputEditText) bindings[2];
        this.usernameEditText.setTag(null);
        this.temporaryCodeLayout = (TextInputLayout) bindings[3];
        this.temporaryCodeLayout.setTag(null);
        this.temporaryCodeEditText = (TextInputEditText) bindings[4];
        this.temporaryCodeEditText.setTag(null);
        this.resendTextView = (TextView) bindings[5];
        this.resendTextView.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[6];
        this.passwordLayout.setTag(null);
        this.passwordEditText = (TextInputEditText) bindings[7];
        this.passwordEditText.setTag(null);
        this.confirmPasswordLayout = (TextInputLayout) bindings[8];
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordEditText = (TextInputEditText) bindings[9];
        this.confirmPasswordEditText.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases in dispatchClick. These listeners are
        // created once and attached only on a full invalidation.
        nextClickListener = new OnClickListener(this, 2);
        resendClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only bit 0x800, so the first pass
        // reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings contains 0x800,
                // so this bit alone selects every branch.
                mDirtyFlags = 0x800L;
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (108 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (69 == variableId) {
            setFragment((LoginChangePassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Registers the new view model under local id 0 so its property changes reach
        // onModelChanged. Bit 0x1 is part of every view-model mask, so the next pass rereads all
        // of its values.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setFragment(LoginChangePassFragment Fragment) {
        // The fragment is not registered. Bit 0x40 refreshes only the keyboard done action, while
        // clicks read this field when they happen.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given to updateRegistration. Returning true asks for a
        // rebind; an unknown id returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((LoginViewModel) object, fieldId);
            case 1 :
                return onPasswordMatchErrorChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onUsernameErrorChanged((ObservableInt) object, fieldId);
            case 3 :
                return onTemporaryCodeErrorChanged((ObservableInt) object, fieldId);
            case 4 :
                return onConfirmPasswordErrorChanged((ObservableInt) object, fieldId);
            case 5 :
                return onPasswordErrorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(LoginViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit setViewModel sets, so every view-model value is
        // reread. Each other id sets one property bit that a single mask checks: 198 sets 0x80
        // (mask 0x881, username), 185 sets 0x100 (0x901), 118 sets 0x200 (0xa01) and 26 sets 0x400
        // (0xc01). Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordMatchErrorChanged(ObservableBoolean PasswordMatchError, int fieldId) {
        // Only field id 0 counts here. The new value is read in executeBindings, not taken from
        // this call.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsernameErrorChanged(ObservableInt UsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTemporaryCodeErrorChanged(ObservableInt TemporaryCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordErrorChanged(ObservableInt PasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmPasswordErrorChanged(ObservableInt ConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelUsernameError = 0;
        boolean viewModelPasswordMatchError = false;
        int viewModelTemporaryCodeError = 0;
        String viewModelTemporaryCode = null;
        int viewModelPasswordError = 0;
        int viewModelConfirmPasswordError = 0;
        String viewModelConfirmPassword = null;
        LoginViewModel viewModel = this.viewModel;
        String viewModelUsername = null;
        Runnable fragmentOnImeActionDone = null;
        LoginChangePassFragment fragment = this.fragment;
        String viewModelPassword = null;

        // 0xfbf is every bit except 0x40, so a pass caused only by setFragment skips all
        // view-model reads.
        if ((dirtyFlags & 0xfbfL) != 0) {
            // For example, a change to passwordMatchError sets only 0x2. 0x2 & 0x803 is nonzero
            // but zero for every other mask, so only this value is reread, and only the two
            // setErrorEnabled calls below run.
            if ((dirtyFlags & 0x803L) != 0) {
                    ObservableBoolean passwordMatchError = null;
                    if (viewModel != null) {
                        passwordMatchError = viewModel.getPasswordMatchError();
                    }
                    // Registers again on every read, so local id 1 follows whichever observable
                    // the view model now returns. With a null view model or observable, the
                    // default false is bound.
                    updateRegistration(1, passwordMatchError);

                    if (passwordMatchError != null) {
                        viewModelPasswordMatchError = passwordMatchError.get();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    ObservableInt usernameError = null;
                    if (viewModel != null) {
                        usernameError = viewModel.getUsernameError();
                    }
                    updateRegistration(2, usernameError);

                    if (usernameError != null) {
                        viewModelUsernameError = usernameError.get();
                    }
            }
            // Plain properties such as username are not registered observables. They are reread
            // only through their own bit from onModelChanged, through 0x1 or through 0x800.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (viewModel != null) {
                        viewModelUsername = viewModel.getUsername();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    ObservableInt temporaryCodeError = null;
                    if (viewModel != null) {
                        temporaryCodeError = viewModel.getTemporaryCodeError();
                    }
                    updateRegistration(3, temporaryCodeError);

                    if (temporaryCodeError != null) {
                        viewModelTemporaryCodeError = temporaryCodeError.get();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        viewModelTemporaryCode = viewModel.getTemporaryCode();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    ObservableInt confirmPasswordError = null;
                    if (viewModel != null) {
                        confirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    updateRegistration(4, confirmPasswordError);

                    if (confirmPasswordError != null) {
                        viewModelConfirmPasswordError = confirmPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    ObservableInt passwordError = null;
                    if (viewModel != null) {
                        passwordError = viewModel.getPasswordError();
                    }
                    updateRegistration(5, passwordError);

                    if (passwordError != null) {
                        viewModelPasswordError = passwordError.get();
                    }
            }
        }
        // Sits outside the view-model block because the done action depends only on bits 0x40 and
        // 0x800. A null fragment yields a null Runnable.
        if ((dirtyFlags & 0x840L) != 0) {
                if (fragment != null) {
                    fragmentOnImeActionDone = fragment.onImeActionDone();
                }
            }
        // Listeners and text watchers are attached only when bit 0x800 is set, which happens after
        // invalidateAll. The same listener objects are reused, so other passes leave them in
        // place.
        if ((dirtyFlags & 0x800L) != 0) {
            this.nextButton.setOnClickListener(nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.temporaryCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, temporaryCodeTextListener);
            this.resendTextView.setOnClickListener(resendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordTextListener);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // The error value stays 0 when the view model or its observable is null.
            CcBinding.setErrorMessage(this.usernameLayout, viewModelUsernameError);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsername);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            CcBinding.setErrorMessage(this.temporaryCodeLayout, viewModelTemporaryCodeError);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.temporaryCodeEditText, viewModelTemporaryCode);
        }
        // Both password layouts take the same match flag. In the same pass the password layout may
        // also get its own error message from the 0x821 branch below.
        if ((dirtyFlags & 0x803L) != 0) {
            CcBinding.setErrorEnabled(this.passwordLayout, viewModelPasswordMatchError);
            CcBinding.setErrorEnabled(this.confirmPasswordLayout, viewModelPasswordMatchError);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            CcBinding.setErrorMessage(this.passwordLayout, viewModelPasswordError);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            CcBinding.setErrorMessage(this.confirmPasswordLayout, viewModelConfirmPasswordError);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // A null Runnable is passed on when no fragment is set.
            CcBinding.setImeListener(this.confirmPasswordEditText, fragmentOnImeActionDone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPassword);
        }
    }
    @Override
    public final void dispatchClick(int sourceId , View view) {
        // The fragment is read when the click happens, so one set after binding handles clicks at
        // once. With none set, or with an unknown source id, the click does nothing.
        LoginChangePassFragment fragment = this.fragment;

        switch(sourceId) {
            case 2: {
                if (fragment != null) {
                    fragment.onNextClicked();
                }
                break;
            }
            case 1: {
                if (fragment != null) {
                    fragment.resendTokenClicked();
                }
                break;
            }
        }
    }
    /**
     * The field starts as all ones, and the constructor's invalidateAll replaces that with 0x800
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.passwordMatchError
        flag 2 (0x4L): viewModel.usernameError
        flag 3 (0x8L): viewModel.temporaryCodeError
        flag 4 (0x10L): viewModel.confirmPasswordError
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel.username
        flag 8 (0x100L): viewModel.temporaryCode
        flag 9 (0x200L): viewModel.password
        flag 10 (0x400L): viewModel.confirmPassword
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
