/*
 * Binds a title and a description to two text views, and forwards lifecycle, invalidation and
 * pending-binding checks to the included details binding. onFieldChange maps slot 0 to that
 * binding and sets bit 0x1, which appears in neither text mask: such a change triggers a pass but
 * rewrites neither text view. executeBindings applies this row's own flags first, then runs the
 * included binding through executeBindingsOn, so both are refreshed in one pass.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemDiningNetworkRegisterDescViewBindingImpl extends ItemDiningNetworkRegisterDescViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 3 of the bindings array receives the binding of the included layout placed under
        // view index 0, the root; that is why there are 4 slots.
        sIncludes.setIncludes(0, new String[]{"widget_dining_resdetails_view"}, new int[]{3}, new int[]{R.layout.Q2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemDiningNetworkRegisterDescViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDiningNetworkRegisterDescViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WidgetDiningResdetailsViewBinding) bindings[3]
            );
        // Makes this binding the parent of detailsBinding, so that the child's work is tied to
        // this one.
        setContainedBinding(this.detailsBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Own flags are checked under the lock and the child's outside it, so a pending
                // change in either one counts.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x8, which both masks contain, refreshes both texts. The included binding is
            // invalidated separately because it keeps its own flags.
            mDirtyFlags = 0x8L;
        }
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((WidgetDiningResdetailsViewBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetails(WidgetDiningResdetailsViewBinding Details, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 and 34 are the ids that setTitle and setDescription report; any other id returns
        // false.
        if (57 == variableId) {
            setTitle((String) variable);
        }
        else if (34 == variableId) {
            setDescription((String) variable);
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
        String TitleJavaLangStringEmpty = mTitle;
        String DescriptionJavaLangStringEmpty = mDescription;

        // Example: setDescription alone leaves 0x4, which meets 0xc but not 0xa, so only
        // mboundView2 changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, TitleJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CcBinding.setTextGoneIfNull(this.mboundView2, DescriptionJavaLangStringEmpty);
        }
        // Runs whatever the flags are, so pending work in the included binding is applied in the
        // same pass.
        executeBindingsOn(detailsBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as this one.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): all
    flag mapping end*/
}
