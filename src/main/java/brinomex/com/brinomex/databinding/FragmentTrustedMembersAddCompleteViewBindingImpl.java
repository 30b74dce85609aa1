/*
 * Binds the trusted-members add-complete screen, which shows no data-driven text. The only work of
 * executeBindings is to attach click listeners to the add-another and return buttons on a full
 * refresh. Clicks come back through dispatchClick, which forwards them to the fragment set with
 * setFragment, read at the moment of the click.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddCompleteFragment;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentTrustedMembersAddCompleteViewBindingImpl extends FragmentTrustedMembersAddCompleteViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final CoordinatorLayout mboundView0;
    public final Button addAnotherButton;
    public final Button returnToTrustedMembers;
    // click listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;
    // bit flags of the bindings that still have to be applied
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and placed in slot 3; slots 0–2 come from tagged views.
        sViewsWithIds.put(R.id.Y5, 3);
    }

    /**
     * Collects four slots from root: the coordinator layout, the two buttons and the toolbar.
     */
    public FragmentTrustedMembersAddCompleteViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public FragmentTrustedMembersAddCompleteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[3]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addAnotherButton = (Button) bindings[1];
        this.addAnotherButton.setTag(null);
        this.returnToTrustedMembers = (Button) bindings[2];
        this.returnToTrustedMembers.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values dispatchClick receives: 1 for add-another and 2 for
        // return.
        mCallback4 = new OnClickListener(this, 1);
        // Sets only the full-refresh bit 0x2, replacing the initial -1, so the first pass attaches
        // both listeners.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, but no mask in executeBindings tests it; the new fragment takes effect at the
     * next click without any view change.
     */
    @Override
    public void setFragment(TrustedMembersAddCompleteFragment fragment) {

        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, then attaches listeners only when 0x2 is
        // present, which only invalidateAll sets.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.addAnotherButton.setOnClickListener(mCallback4);
            this.returnToTrustedMembers.setOnClickListener(mCallback5);
        }
    }

    /**
     * While no fragment is set, a click is ignored.
     */
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                TrustedMembersAddCompleteFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onReturnToNetworkMembers();
                }
                break;
            }
            case 1: {
                TrustedMembersAddCompleteFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAddAnotherMemberClicked();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so every change report is
     * refused.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    /**
     * Id 69 is the same id setFragment announces. Any other id returns false, and a value that is
     * not a fragment fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setFragment((TrustedMembersAddCompleteFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
