/*
 * Abstract base for a password reset binding. It holds the next button, toolbar, message text and
 * image views that a subclass constructor passes in, plus the view model and fragment variables
 * that the subclass setters store. The inflate overloads build the layout and return the binding;
 * the one-argument form uses the default binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.login.LoginViewModel;
import brinomex.com.brinomex.ui.login.fragments.LoginChangePassFragment;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentLoginResetViewBinding extends ViewDataBinding {

    public final Button nextButton;
    public final MaterialToolbar toolbar;
    public final TextView messageTextView;
    protected LoginViewModel viewModel;
    public final ImageView imageView;
    protected LoginChangePassFragment fragment;

    public FragmentLoginResetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextButton
        , MaterialToolbar toolbar
        , TextView messageTextView
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.toolbar = toolbar;
        this.messageTextView = messageTextView;
        this.imageView = imageView;
    }
    public abstract void setViewModel(LoginViewModel viewModel);

    /**
     * Returns whatever the subclass setter last stored, and null until one has been called.
     */
    public LoginViewModel getViewModel() {
      return viewModel;
    }

    public abstract void setFragment(LoginChangePassFragment fragment);

    public LoginChangePassFragment getFragment() {
      return fragment;
    }

    public static FragmentLoginResetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginResetViewBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and attach flag false mean the caller must add getRoot to a view tree
        // itself.
        return (FragmentLoginResetViewBinding) ViewDataBinding.<FragmentLoginResetViewBinding>inflateInternal(inflater, R.layout.b0, null, false, component);
    }

}
