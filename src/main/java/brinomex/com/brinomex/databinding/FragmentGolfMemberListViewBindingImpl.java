/*
 * Binds the member list layout, whose root is a CoordinatorLayout, to four views handed to
 * FragmentGolfMemberListViewBinding: a toolbar, a search EditText, a fast-scroll recycler and a
 * progress bar. The layout has no bound values, so the dirty-flag cycle is minimal. invalidateAll
 * sets one bit and requests a rebind, hasPendingBindings reports that bit, and executeBindings
 * only clears it.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class FragmentGolfMemberListViewBindingImpl extends FragmentGolfMemberListViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the slot mapBindings fills in the bindings array. Slot 0 is taken by
     * the root CoordinatorLayout, so the array needs five entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.member_list_toolbar, 1);
        sViewsWithIds.put(R.id.member_list_search, 2);
        sViewsWithIds.put(R.id.member_list_recycler, 3);
        sViewsWithIds.put(R.id.member_list_progress, 4);
    }
    // views
    public final CoordinatorLayout mboundView0;

    public FragmentGolfMemberListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentGolfMemberListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (FastScrollRecyclerView) bindings[3]
            , (EditText) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty at construction, so one bind pass runs and then clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The argument is not stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass here, since no view takes a bound value. From then on
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
