/*
 * Binds the login input screen's views to a LoginViewModel, a LoginInputFragment and a Boolean
 * loading flag. Username and password text and their error ids flow from the view model into the
 * fields, and typed text flows back through two InverseBindingListeners. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and updates just the views whose masks match. Four click targets
 * route through OnClickListener stubs into dispatchClick, which calls the fragment set at the time
 * of the click. The view model and its two ObservableInt error fields sit in observable slots 0, 1
 * and 2.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.login.LoginViewModel;
import brinomex.com.brinomex.ui.login.fragments.LoginInputFragment;
import brinomex.com.brinomex.util.CcBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentLoginInputViewBindingImpl extends FragmentLoginInputViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by resource id rather than by tag. Index 9 becomes the app bar and
        // index 10 the toolbar, while the other views fill indices 0 to 8.
        sViewsWithIds.put(R.id.O4, 9);
        sViewsWithIds.put(R.id.P4, 10);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * mboundView1 and mboundView3 receive the username and password error ids. mboundView2 and
     * mboundView4 carry the username and password text in both directions.
     */
    @NonNull
    public final TextInputLayout mboundView1;
    @NonNull
    public final TextInputEditText mboundView2;
    @NonNull
    public final TextInputLayout mboundView3;
    @NonNull
    public final TextInputEditText mboundView4;
    /**
     * Clicks on forgotPasswordView, registerButton and temporaryCodeView reach the fragment
     * through source ids 2, 3 and 4. temporaryCodeView's shown state also follows the loading
     * flag.
     */
    @NonNull
    public final TextView forgotPasswordView;
    @NonNull
    public final TextView registerButton;
    @NonNull
    public final TextView temporaryCodeView;
    // listeners
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;
    /**
     * mCallback10 serves the business login button (id 1), mCallback11 forgotPasswordView (id 2),
     * mCallback12 registerButton (id 3) and mCallback13 temporaryCodeView (id 4).
     */
    public final View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    public InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the username field's text into viewModel.setUsername. With no view model set, the
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the password field mboundView4 and writes through setPassword. The change comes
        // back as field id 118, which marks bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLoginInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slots 0 to 8 come from view tags, and slots 9 and 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLoginInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved; bindings 9, 5 and 10 supply the app bar, the
        // business login button and the toolbar.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[9]
            , (Button) bindings[5]
            , (MaterialToolbar) bindings[10]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.businessLoginButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.forgotPasswordView = (TextView) bindings[6];
        this.forgotPasswordView.setTag(null);
        this.registerButton = (TextView) bindings[7];
        this.registerButton.setTag(null);
        this.temporaryCodeView = (TextView) bindings[8];
        this.temporaryCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first pass attaches all four click listeners
        // and both text watchers and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing, rather than ORing, is enough: 0x80 sits in every mask below, so no
                // view is skipped.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set, for instance after a setter and
            // before executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 108 goes to setViewModel, 73 to setLoading and 69 to setFragment. Any other
        // id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (73 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setFragment((LoginInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Property setters
    @Override
    public void setFragment(@Nullable LoginInputFragment Fragment) {
        // Only bit 0x10 is set, which refreshes the IME listener on the password field.
        // dispatchClick reads mFragment directly and needs no rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x8 affects only temporaryCodeView's shown state through mask 0x88.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Re-registers slot 0 on the new view model before storing it, so field changes on the old
        // model no longer reach onFieldChange. A null model just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, slot 1 the username error and slot 2 the password error. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameError((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Field id 0 means everything on the view model changed, so bit 0x1 refreshes every
        // view-model-driven view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(ObservableInt ViewModelUsernameError, int fieldId) {
        // ObservableInt changes arrive with field id 0, which is the only id that marks an error
        // bit here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(ObservableInt ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made while the views are
        // being updated schedules a new pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUsernameErrorCStringResId = 0;
        boolean safeUnboxLoading = false;
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUsername = null;
        int viewModelPasswordErrorCStringResId = 0;
        java.lang.Boolean loading = mLoading;
        java.lang.String viewModelPassword = null;
        java.lang.Runnable fragmentOnImeActionDone = null;
        LoginInputFragment fragment = mFragment;

        // Skips every view model read when only loading or the fragment changed. For example, with
        // bits 0x8 | 0x10 = 0x18, 0x18 & 0xe7 = 0.
        if ((dirtyFlags & 0xe7L) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                // read viewModel.usernameError
                ObservableInt viewModelUsernameError = null;
                if (viewModel != null) {
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                // Re-targets slot 1 at the current usernameError observable, or at null when there
                // is no view model. The id then stays 0.
                updateRegistration(1, viewModelUsernameError);
                if (viewModelUsernameError != null) {
                    viewModelUsernameErrorCStringResId = viewModelUsernameError.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read viewModel.passwordError
                ObservableInt viewModelPasswordError = null;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                // Same re-targeting for slot 2 and passwordError, so a replaced view model's error
                // observable stops scheduling rebinds.
                updateRegistration(2, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorCStringResId = viewModelPasswordError.get();
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // read loading
            safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Without a fragment, a null runnable is passed to the password field's IME listener.
            if (fragment != null) {
                // read fragment.onImeActionDone()
                fragmentOnImeActionDone = fragment.onImeActionDone();
            }
        }
        // Only the full-rebind bit reaches this block, so the click listeners and text watchers
        // are attached once per invalidateAll and read their targets when each event fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.businessLoginButton.setOnClickListener(mCallback10);
            this.forgotPasswordView.setOnClickListener(mCallback11);
            this.registerButton.setOnClickListener(mCallback12);
            this.temporaryCodeView.setOnClickListener(mCallback13);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The username error id, which is 0 when there is none, goes to mboundView1, and the
            // password error id goes to mboundView3.
            CcBinding.setErrorMessage(this.mboundView1, viewModelUsernameErrorCStringResId);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUsername);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            CcBinding.setErrorMessage(this.mboundView3, viewModelPasswordErrorCStringResId);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The IME action listener goes on the password field, mboundView4.
            CcBinding.setImeListener(this.mboundView4, fragmentOnImeActionDone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPassword);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CcBinding.setShowView(this.temporaryCodeView, safeUnboxLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId , View callbackArg_0) {
        // Each case reads mFragment at click time and does nothing when it is null. Ids 4, 3, 2
        // and 1 match the callbacks built in the constructor.
        switch(sourceId) {
            case 4: {
                // fragment.onTemporaryCodeClicked()
                LoginInputFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onTemporaryCodeClicked();
                }
                break;
            }
            case 3: {
                // fragment.onCreateAccountClicked()
                LoginInputFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCreateAccountClicked();
                }
                break;
            }
            case 2: {
                // fragment.onForgotPasswordClicked()
                LoginInputFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onForgotPasswordClicked();
                }
                break;
            }
            case 1: {
                // fragment.onLoginClicked()
                LoginInputFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginClicked();
                }
                break;
            }
        }
    }
    // Object Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.usernameError
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): loading
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel.username
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
