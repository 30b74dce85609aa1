/*
 * Implements the search results binding: it drives the recycler list from an adapter variable and
 * keeps an included details binding in step with itself. The constructor registers the child with
 * setContainedBinding, so child changes come back through onFieldChange as field 0. invalidateAll
 * and setLifecycleOwner are both passed on to the child, and hasPendingBindings reports true while
 * either binding has pending work. executeBindings applies the adapter when its bit or the
 * invalidation bit is set, then runs the child's bindings through executeBindingsOn.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentDiningSearchResultsViewBindingImpl extends FragmentDiningSearchResultsViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The include entry says that the view in slot 1 contains one
        // included layout, tagged "widget_dining_resdetails_view", whose binding goes into slot 3
        // and is inflated from R.layout.Q2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"widget_dining_resdetails_view"}, new int[] {3}, new int[] {R.layout.Q2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views found by id fill slots 4, 5 and 6; slots 0 through 3 come from tags and
        // the include.
        sViewsWithIds.put(R.id.d3, 4);
        sViewsWithIds.put(R.id.e3, 5);
        sViewsWithIds.put(R.id.J6, 6);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;

    public FragmentDiningSearchResultsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDiningSearchResultsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Must come before invalidateAll so the child is already linked when the first rebind is
        // requested.
        this.setContainedBinding(this.detailsBinding);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Checked after the local flags, so a clean parent with a dirty child still reports
        // pending work.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full rebind of the parent also refreshes the
        // included details views.
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsBinding((brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailsBinding(brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding DetailsBinding, int fieldId) {
        // field id 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
        public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setAdapter((CcRecyclerAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field member: Lclubcorp/com/brinomex/util/CcRecyclerAdapter;
        CcRecyclerAdapter adapter = this.mAdapter;
        // 0x6 is the adapter bit 0x2 plus the invalidateAll bit 0x4. For example, with only 0x1
        // set, 0x1 & 0x6 = 0 and setLinearAdapter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
        // detailsBinding.executeBindings()
        executeBindingsOn(detailsBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's lifecycle-aware bindings follow the same owner as the
        // parent.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBinding
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
