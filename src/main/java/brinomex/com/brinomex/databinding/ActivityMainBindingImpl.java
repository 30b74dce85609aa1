/*
 * Connects the main layout's floating action button to the bound navigation drawer. The
 * constructor maps six view slots from the root and clears the tags of the two slots not found by
 * id. It then creates one click callback with id 1 and forces a full rebind. executeBindings
 * attaches that callback to the button only when the full-rebind bit is set. Later clicks go
 * through dispatchClick, which reads whichever drawer is current. Dirty bits live in mDirtyFlags
 * and are guarded by the instance lock.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.ui.navigation.NavigationDrawer;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 are not listed, so
        // the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.d1, 2);
        sViewsWithIds.put(R.id.c1, 3);
        sViewsWithIds.put(R.id.W3, 4);
        sViewsWithIds.put(R.id.X3, 5);
    }
    public final android.view.View.OnClickListener mCallback1;

    // dirty bits: 0x2 navigation drawer, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.drawerLayout.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 start value with the full-rebind bit alone and schedules the first
        // executeBindings.
        invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // The drawer is copied to a local so the null check and the call see the same object. A
        // click before any drawer is set does nothing, and sourceId is not consulted.
        NavigationDrawer navigationDrawer = mNavigationDrawer;

        if (navigationDrawer != null) {
            navigationDrawer.onFabClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 196 or 69, so a caller can tell that the variable
        // does not belong to this layout.
        if (196 == variableId) {
            setUser((UserModel) variable);
        }
        else if (69 == variableId) {
            setNavigationDrawer((NavigationDrawer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavigationDrawer(NavigationDrawer NavigationDrawer) {
        this.mNavigationDrawer = NavigationDrawer;
        synchronized(this) {
            // No view update depends on this bit, because the click callback looks up the drawer
            // only when clicked. The bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setUser(UserModel User) {
        this.mUser = User;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during the pass then raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object is created once in the constructor, so each full rebind sets the
            // same listener again.
            this.fab.setOnClickListener(mCallback1);
        }
    }
}
