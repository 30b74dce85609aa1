/*
 * Binds the refer-contact completion screen. Four setters each store a value, mark one bit of
 * mDirtyFlags and ask for a rebind. executeBindings later pushes only the marked values into the
 * toolbar title, the message text and the refer-another button label. Clicks on the two buttons
 * come back through dispatchClick, which calls the fragment held at the moment of the click. Bit
 * 0x10 stands for a full refresh: invalidateAll sets it and every mask in executeBindings includes
 * it, so the first pass writes every value and attaches the listeners.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.refercontact.fragments.ReferContactCompleteFragment;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentReferContactCompleteViewBindingImpl extends FragmentReferContactCompleteViewBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views found only by id, so mapBindings fills all five
     * slots from tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final CoordinatorLayout mboundView0;
    public final TextView messageText2;
    public final Button referAnotherButton;
    public final Button returnToDashboardButton;
    // click listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;
    // bit flags of the bindings that still have to be applied
    public long mDirtyFlags = -1;

    /**
     * Collects the five views under root into slots 0–4 and hands them to the array constructor;
     * slot 1 is the toolbar, which goes to the base class.
     */
    public FragmentReferContactCompleteViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public FragmentReferContactCompleteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[1]
        );
        // Each view is cast from its slot, and its tag is cleared once the view has been found.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText2 = (TextView) bindings[2];
        this.messageText2.setTag(null);
        this.referAnotherButton = (Button) bindings[3];
        this.referAnotherButton.setTag(null);
        this.returnToDashboardButton = (Button) bindings[4];
        this.returnToDashboardButton.setTag(null);
        this.toolbar.setTag(null);

        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Listener ids 1 and 2 are the sourceId values dispatchClick switches on: 1 for
        // refer-another and 2 for return-to-dashboard.
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-refresh bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Each setter below follows the same order. It stores the field, sets its dirty bit under the
     * lock, announces the change under the id that setVariable also uses, then schedules a rebind.
     * Button text is bit 0x8, message 0x4, header 0x2 and fragment 0x1.
     */
    @Override
    public void setButtonText(String buttonText) {

        this.buttonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setMessageText(String messageText) {

        this.messageText = messageText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setFragment(ReferContactCompleteFragment fragment) {

        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(String headerText) {

        this.headerText = headerText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so a bit set by a setter during this pass
     * stays for the next one. Example: after setHeaderText alone the bits are 0x2. Since 0x2 &
     * 0x12 is nonzero, the toolbar title is set. Since 0x2 & 0x14 and 0x2 & 0x18 are both zero,
     * the message and the button text are left as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerText = this.headerText;
        String messageText = this.messageText;
        String buttonText = this.buttonText;
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setTitle(headerText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.messageText2, messageText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.referAnotherButton, buttonText);
        }
        // Listeners are attached only on a full refresh, since no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.referAnotherButton.setOnClickListener(mCallback4);
            this.returnToDashboardButton.setOnClickListener(mCallback5);
        }
    }

    /**
     * The fragment is read when the click happens, so setFragment needs no view update; its bit
     * 0x1 matches no mask in executeBindings. While no fragment is set, clicks do nothing.
     */
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ReferContactCompleteFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onReferAnotherMemberClicked();
                }
                break;
            }
            case 2: {
                ReferContactCompleteFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onReturnToDashboardClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so every change report is refused.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    /**
     * Routes a variable id to its typed setter and returns false for unknown ids; a value of the
     * wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setFragment((ReferContactCompleteFragment) variable);
        } else if (190 == variableId) {
            setHeaderText((String) variable);
        } else if (34 == variableId) {
            setMessageText((String) variable);
        } else if (10 == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
