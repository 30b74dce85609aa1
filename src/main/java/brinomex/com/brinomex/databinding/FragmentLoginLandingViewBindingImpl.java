/*
 * Binds a login landing layout to a LoginLandingFragment and copies the fragment's three click
 * actions onto three of its views. setFragment and invalidateAll only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock and,
 * if either bit is set, reads the actions and assigns them. The fragment is not observed, so a
 * changed action reaches the views only after setFragment or invalidateAll runs again.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class FragmentLoginLandingViewBindingImpl extends FragmentLoginLandingViewBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots 4 to 11 of the array
     * that mapBindings fills, while slots 0 to 3 hold the views cleared in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z4, 4);
        sViewsWithIds.put(R.id.Q4, 5);
        sViewsWithIds.put(R.id.R4, 6);
        sViewsWithIds.put(R.id.l4, 7);
        sViewsWithIds.put(R.id.A4, 8);
        sViewsWithIds.put(R.id.C4, 9);
        sViewsWithIds.put(R.id.v0, 10);
        sViewsWithIds.put(R.id.M5, 11);
    }
    public final ConstraintLayout rootLayout;

    public FragmentLoginLandingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 that the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLoginLandingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange, which has no observed objects to
        // route.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[7]
            , (LottieAnimationView) bindings[4]
            , (ViewPager) bindings[8]
            , (WormDotsIndicator) bindings[9]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            );
        // These views and the root come from slots 1 to 3 and 0 rather than from an id in
        // sViewsWithIds, and their tags are reset once they are found.
        this.subtitleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only bit 0x2, which the 0x3 mask
        // in executeBindings includes, so the first pass assigns every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (108 == variableId) {
            setFragment((LoginLandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(LoginLandingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass, because executeBindings tests the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setFragment that arrives while the views are
            // being updated sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginLandingFragment fragment = this.mFragment;
        View.OnClickListener actionLoginFragment = null;
        View.OnClickListener actionBrowseFragment = null;
        View.OnClickListener actionCreateFragment = null;

        // With a null fragment the three listeners stay null. For example, setFragment(null) gives
        // flags 0x1, and 0x1 & 0x3 is nonzero, so the assignments below remove any listeners set
        // earlier.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            actionLoginFragment = fragment.getActionLogin();
            actionBrowseFragment = fragment.getActionBrowse();
            actionCreateFragment = fragment.getActionCreate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitleView.setOnClickListener(actionBrowseFragment);
            this.primaryButton.setOnClickListener(actionCreateFragment);
            this.secondaryButton.setOnClickListener(actionLoginFragment);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
