/*
 * Declares the login input screen's binding: three bindable variables (a LoginInputFragment, a
 * LoginViewModel and a Boolean loading flag), the app bar, the business login button and the
 * toolbar. It also provides static factories that inflate the layout. The setters are abstract, so
 * a concrete binding supplies the code that stores each variable and schedules the view updates.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.login.LoginViewModel;
import brinomex.com.brinomex.ui.login.fragments.LoginInputFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentLoginInputViewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button businessLoginButton;
    /**
     * The three bindable fields are plain storage; the getters return whatever the concrete
     * setters last wrote, which is null before any set.
     */
    @Bindable
    public LoginInputFragment mFragment;
    @Bindable
    public LoginViewModel mViewModel;
    @Bindable
    public java.lang.Boolean mLoading;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentLoginInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Button businessLoginButton
        , MaterialToolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.businessLoginButton = businessLoginButton;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable LoginInputFragment Fragment);

    @Nullable
    public LoginInputFragment getFragment() {
      return mFragment;
    }

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setLoading(@Nullable java.lang.Boolean Loading);

    @Nullable
    public java.lang.Boolean getLoading() {
      return mLoading;
    }

    @NonNull
    public static FragmentLoginInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself. The cast relies on the layout resolving to this binding type.
        return (FragmentLoginInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z,
                    null, false, component);
    }
}
