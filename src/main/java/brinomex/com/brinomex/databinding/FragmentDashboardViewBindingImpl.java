/*
 * Connects the dashboard layout's views to its variables and routes two clicks to the fragment.
 * Each setter that affects views stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then updates
 * only the views tied to the bits that were set. Two OnClickListener objects, built with ids 1 and
 * 2, call back into dispatchClick, which forwards each click to whichever fragment is current at
 * that moment.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.models.UserModel;

public class FragmentDashboardViewBindingImpl extends FragmentDashboardViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills. That array
     * has 12 slots, 0 to 11, and slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t2, 4);
        sViewsWithIds.put(R.id.p2, 5);
        sViewsWithIds.put(R.id.q2, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.x7, 8);
        sViewsWithIds.put(R.id.u2, 9);
        sViewsWithIds.put(R.id.w2, 10);
        sViewsWithIds.put(R.id.s2, 11);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public FragmentDashboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Locates the layout's views once and passes them, as an array of 12 slots, to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDashboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched; this matches
        // onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Must come after the field assignments above, because the rebind it schedules reads those
        // fields in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: 0x8 alone makes executeBindings treat every
                // view as stale, because both of its masks include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Becomes false for an id this layout does not use, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (20 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setUser((UserModel) variable);
        }
        else if (69 == variableId) {
            setFragment((brinomex.com.brinomex.ui.dashboard.DashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 marks the image as stale; the OR keeps any bits set by other setters that
            // have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setUser(UserModel User) {
        this.mUser = User;
    }
    @Override
    public void setFragment(brinomex.com.brinomex.ui.dashboard.DashboardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is not part of either mask in executeBindings, because clicks read mFragment
            // directly when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setter that runs during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x9 is imageUrl (0x1) or invalidateAll (0x8). For example, after the constructor the
        // flags are 0x8, so both the image and the listeners are bound. A later setImageUrl leaves
        // 0x1, and 0x1 & 0x9 is 1, so only the image is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setImageUrl(this.mboundView1, imageUrl);
        }
        // Listeners are attached only on a full pass; they never need replacing, because they read
        // the fragment at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
            this.profileImage.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void dispatchClick(int id, android.view.View v) {
        // id is the number each OnClickListener was built with in the constructor.
        switch (id) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                brinomex.com.brinomex.ui.dashboard.DashboardFragment fragment = mFragment;



                // With no fragment set, the click is ignored rather than failing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onProfileClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                brinomex.com.brinomex.ui.dashboard.DashboardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClockClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 2 (0x4L): fragment
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
