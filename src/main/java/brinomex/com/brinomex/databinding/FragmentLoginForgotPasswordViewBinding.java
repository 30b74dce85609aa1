/*
 * Declares the abstract binding for the forgot-password screen. It keeps the submit button and
 * toolbar views and the loading, view model and fragment variables, and leaves the setters to a
 * subclass. The getters return whatever the subclass last stored, or null before that.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.login.LoginViewModel;
import brinomex.com.brinomex.ui.login.fragments.LoginForgotPassFragment;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentLoginForgotPasswordViewBinding extends ViewDataBinding {

    public final Button submitButton;

    public final MaterialToolbar toolbar;

    public Boolean mLoading;

    public LoginViewModel mViewModel;

    public LoginForgotPassFragment mFragment;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
     * may register.
     */
    public FragmentLoginForgotPasswordViewBinding(Object bindingComponent, View root,
                                                  int localFieldCount, Button submitButton, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(Boolean loading);

    /**
     * Boxed Boolean, so null means no loading value has been set, as distinct from false.
     */
    @Nullable
    public Boolean getLoading() {
      return mLoading;
    }

    public abstract void setViewModel(LoginViewModel Model);

    @Nullable
    public LoginViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setFragment(LoginForgotPassFragment Fragment);

    @Nullable
    public LoginForgotPassFragment getFragment() {
      return mFragment;
    }

    public static FragmentLoginForgotPasswordViewBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginForgotPasswordViewBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself.
        return (FragmentLoginForgotPasswordViewBinding)inflateInternal(inflater, R.layout.Y, null, false, component);
    }
}
