/*
 * Declares the toolbar view and four bindable values of the refer-contact-complete layout: three
 * strings and a ReferContactCompleteFragment. Each value is held in a protected field with a
 * getter. Its abstract setter is left to a subclass, which is where change tracking and rebinding
 * belong. The static inflate methods create an unattached instance from R.layout.l0.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.refercontact.fragments.ReferContactCompleteFragment;

public abstract class FragmentReferContactCompleteViewBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Getters return the stored field, which only changes through the subclass setters.
     */
    protected String headerText;
    public abstract void setHeaderText(String data);

    public String getHeaderText() {
      return headerText;
    }
    protected String messageText;
    public abstract void setMessageText(String data);

    public String getMessageText() {
      return messageText;
    }
    /**
     * The getter returns the reference exactly as last set, including null.
     */
    protected ReferContactCompleteFragment fragment;
    public abstract void setFragment(ReferContactCompleteFragment data);

    public ReferContactCompleteFragment getFragment() {
      return fragment;
    }
    protected String buttonText;
    public abstract void setButtonText(String data);

    public String getButtonText() {
      return buttonText;
    }

    /**
     * The toolbar is the only view this class keeps; localFieldCount comes from the subclass.
     */
    public FragmentReferContactCompleteViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public static FragmentReferContactCompleteViewBinding inflate(LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as the default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReferContactCompleteViewBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the root is not yet in a view
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.l0, null, false, dataBindingComponent);
    }

}
