/*
 * Declares the views and the fragment and view model variables of the login-create layout, leaving
 * the setters to a generated subclass. inflate builds the view tree from R.layout.X with no parent
 * and without attaching it, and returns the binding for that tree. The one-argument form uses the
 * default binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.login.LoginViewModel;
import brinomex.com.brinomex.ui.login.fragments.LoginCreateFragment;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentLoginCreateViewBinding extends ViewDataBinding {

    /**
     * The fragment and view model hold the last values given to their setters and stay null until
     * set, as the getters report.
     */
    public LoginCreateFragment mFragment;
    public LoginViewModel mViewModel;
    public final AutoCompleteTextView emailInput;
    public final Button submitButton;
    public final MaterialToolbar toolbar;

    public FragmentLoginCreateViewBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AutoCompleteTextView emailInput
            , Button submitButton
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public static FragmentLoginCreateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginCreateViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToParent set to false, the caller must add the returned
        // binding's root view to a container itself.
        return (FragmentLoginCreateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.X, null, false, bindingComponent);
    }

    public abstract void setFragment(LoginCreateFragment Fragment);

    @Nullable
    public LoginCreateFragment getFragment() {
      return mFragment;
    }

    public abstract void setViewModel(LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
      return mViewModel;
    }
}
