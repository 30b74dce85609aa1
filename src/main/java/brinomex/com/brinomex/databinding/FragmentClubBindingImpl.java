/*
 * Holds the view references for a layout with a toolbar, a text view, a tab strip and a view
 * pager, and has no bound variables or observables. Construction maps the inflated views into
 * slots, stores them through the superclass constructor, and then calls invalidateAll. The dirty
 * flags therefore only ever record that one first pass is pending, and executeBindings clears them
 * without writing to any view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class FragmentClubBindingImpl extends FragmentClubBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the array built by mapBindings. The constructor
        // reads slot 1 as the toolbar, 2 as the text view, 3 as the tab layout and 4 as the view
        // pager; slot 0 is the root.
        sViewsWithIds.put(R.id.a2, 1);
        sViewsWithIds.put(R.id.j7, 2);
        sViewsWithIds.put(R.id.U1, 3);
        sViewsWithIds.put(R.id.Y1, 4);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from the moment the object
     * exists until executeBindings first clears the flags.
     */
    public long mDirtyFlags = -1L;

    public FragmentClubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so the library's view lookup does not match the root again.
        this.mboundView0.setTag(null);
        setRootTag(root);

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
        synchronized(this) {
            // Bit 1 is the only flag used, because there are no variables that could set other
            // bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so a rebind does nothing except mark the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
