/*
 * Declares the binding for the trusted-members add-complete screen. It holds the toolbar and the
 * fragment that receives button clicks, and binds an already inflated view to it through the
 * layout resource.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddCompleteFragment;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentTrustedMembersAddCompleteViewBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;
    /**
     * The subclass's setFragment sets this field and also marks it dirty.
     */
    protected TrustedMembersAddCompleteFragment fragment;

    public FragmentTrustedMembersAddCompleteViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setFragment(TrustedMembersAddCompleteFragment fragment);

    public TrustedMembersAddCompleteFragment getFragment() {
      return fragment;
    }

    public static FragmentTrustedMembersAddCompleteViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated rather than inflating one. The view must be the root
     * of layout updateRegistration.
     */
    public static FragmentTrustedMembersAddCompleteViewBinding bind(View view, Object component) {
        // Uses the given component; the one-argument form passes DataBindingUtil's default
        // component.
        return (FragmentTrustedMembersAddCompleteViewBinding) ViewDataBinding.bind(component, view, R.layout.n0);
    }
}
