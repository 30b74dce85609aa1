/*
 * Binds the forgot-password screen's views to a LoginViewModel, a LoginForgotPassFragment and a
 * Boolean loading flag. Values flow both ways: email and username text and their error ids go from
 * the view model into the fields, and typed text goes back through the two
 * InverseBindingListeners. Setters and observed-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and touches just the views
 * whose masks match. The view model and its two ObservableInt error fields are watched in local
 * slots 0, 1 and 2, and clicks reach the fragment through dispatchClick.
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
import brinomex.com.brinomex.ui.login.fragments.LoginForgotPassFragment;
import brinomex.com.brinomex.util.CcBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can hand
 * each click back to dispatchClick together with their source id.
 */
public class FragmentLoginForgotPasswordViewBindingImpl extends FragmentLoginForgotPasswordViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is looked up by resource id, and it lands at index 7 of the bindings
        // array. The constructor casts index 7 to the toolbar, while the other views come from
        // indices 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.M4, 7);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * mboundView1 and mboundView3 receive the email and username error ids from executeBindings.
     * mboundView2 and mboundView4 carry the email and username text in both directions.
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
     * Clicks here reach fragment.onTemporaryCodeClicked through source id 2, and its shown state
     * is driven by the loading flag.
     */
    @NonNull
    public final TextView temporaryCodeView;
    // listeners
    public final View.OnClickListener mCallback10;
    /**
     * mCallback9 is attached to the submit button and mCallback10 to temporaryCodeView. Both are
     * attached only in the full-rebind pass.
     */
    public final View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    public InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the username field's text changes and pushes that text into
        // viewModel.setUsername. If no view model has been set yet, the text is dropped and
        // nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This setter call is what later marks bit 0x40 through onChangeViewModel,
                // provided the view model reports field id 198 for it.
                viewModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the username listener, but it reads mboundView2 and writes through setEmail.
     * The resulting field id 46 change marks bit 0x20.
     */
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root and fills an 8-slot array. Slots 0 to 6 come from view tags, and
     * slot 7 comes from sViewsWithIds.
     */
    public FragmentLoginForgotPasswordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentLoginForgotPasswordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots (0 to 2) that updateRegistration uses.
        // Index 5 becomes submitButton and index 7 becomes the toolbar.
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (MaterialToolbar) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each view, so the tags don't linger on
        // the views.
        this.submitButton.setTag(null);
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
        this.temporaryCodeView = (TextView) bindings[6];
        this.temporaryCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the cases dispatchClick switches on: 1 for the submit button, 2
        // for temporaryCodeView.
        mCallback9 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings attaches the click listeners
        // and text watchers and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value and any
                // pending bits. That is enough because 0x80 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example right after a setter runs and before the
            // scheduled pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, or returns false when the id belongs to no
        // variable here. For example, setVariable(73, Boolean.TRUE) calls setLoading and returns
        // true, while setVariable(5, x) returns false. A value of the wrong type fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (73 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setFragment((LoginForgotPassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Property setters
    @Override
    public void setFragment(@Nullable LoginForgotPassFragment Fragment) {
        // Marks only bit 0x10, so just the IME listener is recomputed. The click handlers read
        // mFragment at click time and need no rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x8 makes executeBindings recompute only the temporary code view's shown state.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves the slot 0 observer from the previous view model to this one, or drops it when the
        // argument is null. This must happen before the rebind so that later property changes on
        // the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in each view-model mask (0x83, 0xc1, 0x85, 0xa1), so swapping the
            // model refreshes both texts and both error ids.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change by the slot it was registered in. A true return tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameError((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, which is handled like replacing it: every
        // view-model-driven view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsernameError(ObservableInt ViewModelUsernameError, int fieldId) {
        // An ObservableInt reports its changes with field id 0, so that is the only id that marks
        // the username error bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(ObservableInt ViewModelEmailError, int fieldId) {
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
        // Copies and zeroes the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxLoading = false;
        LoginViewModel viewModel = mViewModel;
        java.lang.Runnable fragmentOnImeActionDone = null;
        java.lang.String viewModelEmail = null;
        LoginForgotPassFragment fragment = mFragment;
        int viewModelUsernameErrorCStringResId = 0;
        java.lang.Boolean loading = mLoading;
        java.lang.String viewModelUsername = null;
        int viewModelEmailErrorCStringResId = 0;

        // 0xe7 is the union of every mask that reads the view model. For example, a lone
        // setLoading leaves 0x8, and 0x8 & 0xe7 = 0, so the view model is not touched.
        if ((dirtyFlags & 0xe7L) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                // read viewModel.usernameError
                ObservableInt viewModelUsernameError = null;
                if (viewModel != null) {
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                // Points slot 1 at the current error observable, so one left behind on an old view
                // model stops triggering rebinds. With no view model this passes null, and the id
                // stays 0.
                updateRegistration(1, viewModelUsernameError);
                if (viewModelUsernameError != null) {
                    viewModelUsernameErrorCStringResId = viewModelUsernameError.get();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read viewModel.emailError
                ObservableInt viewModelEmailError = null;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateRegistration(2, viewModelEmailError);
                if (viewModelEmailError != null) {
                    viewModelEmailErrorCStringResId = viewModelEmailError.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
        }
        // With no fragment set, fragmentOnImeActionDone stays null and that null is passed on to
        // the username field.
        if ((dirtyFlags & 0x90L) != 0) {
            if (fragment != null) {
                // read fragment.onImeActionDone()
                fragmentOnImeActionDone = fragment.onImeActionDone();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // safeUnbox turns a null loading value into false.
            safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
        }
        // Runs only when the full-rebind bit is set, that is after invalidateAll. Listeners and
        // watchers are therefore not re-attached when the fragment or view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(mCallback9);
            this.temporaryCodeView.setOnClickListener(mCallback10);
            // The email field's watcher feeds emailandroidTextAttrChanged, and the username
            // field's watcher feeds usernameandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Passes the email error id, which is 0 when there is no view model or error
            // observable, to the layout around the email text.
            CcBinding.setErrorMessage(this.mboundView1, viewModelEmailErrorCStringResId);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            CcBinding.setErrorMessage(this.mboundView3, viewModelUsernameErrorCStringResId);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The IME action listener goes on the username field, mboundView4.
            CcBinding.setImeListener(this.mboundView4, fragmentOnImeActionDone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUsername);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CcBinding.setShowView(this.temporaryCodeView, safeUnboxLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId , View callbackArg_0) {
        // Each case reads mFragment at click time, so a click while no fragment is set is ignored.
        // Case 2 is temporaryCodeView and case 1 is the submit button.
        switch(sourceId) {
            case 2: {
                // fragment.onTemporaryCodeClicked()
                LoginForgotPassFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onTemporaryCodeClicked();
                }
                break;
            }
            case 1: {
                // fragment.onNextClicked()
                LoginForgotPassFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onNextClicked();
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
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): loading
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.username
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
