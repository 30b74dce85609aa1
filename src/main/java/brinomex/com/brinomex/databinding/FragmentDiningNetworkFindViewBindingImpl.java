/*
 * Binds the find screen: the list adapter plus an included details binding that this object owns
 * as a child. Construction maps seven slots and registers the child so that its changes can mark
 * this binding dirty. It then triggers a full refresh. Invalidation, the pending check, the
 * lifecycle owner and executeBindings all forward to the child, so refreshing this object
 * refreshes the details section as well.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentDiningNetworkFindViewBindingImpl extends FragmentDiningNetworkFindViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the linear layout at 1, the list at 2, the included binding
        // at 3 and the three id-mapped views at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is nested in the view at slot 1, and its binding object is stored at slot 3.
        sIncludes.setIncludes(1, new String[] {"widget_dining_resdetails_view"},
            new int[] {3}, new int[] {R.layout.Q2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.S2, 4);
        sViewsWithIds.put(R.id.U2, 5);
        sViewsWithIds.put(R.id.J6, 6);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public FragmentDiningNetworkFindViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDiningNetworkFindViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.detailsBinding);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh of this screen also rebinds the details
        // section.
        this.detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while the child still has unbound changes, even when this
        // binding's own bits are zero.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware observation inside it follows the
        // same lifecycle as this binding.
        this.detailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; no other local field is tracked, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsBinding((brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailsBinding(brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBinding DetailsBinding, int fieldId) {
        // Field id 0 is the library's id for a change to all properties; only that case sets bit
        // 0x1, and returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = this.adapter;

        // 0x6 covers the adapter and full-refresh bits. A change only in the child leaves flags at
        // 0x1, and 0x1 & 0x6 = 0, so the adapter is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
        // The child's pending bindings run in the same pass after this binding's own work,
        // whatever bits were set here.
        executeBindingsOn(this.detailsBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBinding
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
