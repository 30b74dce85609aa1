/*
 * Copies five row values into their views using dirty bits. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, and updates only the views whose masks meet the snapshot. Bit
 * 0x20 means a full refresh: invalidateAll sets it from the constructor, and every mask includes
 * it, so the first pass writes all five views. setVariable sends numeric variable ids to the typed
 * setters.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemUpcomingEventViewBindingImpl extends ItemUpcomingEventViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only R.id.z7 is found by id, and it lands in slot 6 of the bindings array; slots 0 to 5
        // hold the tagged views, which gives seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z7, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemUpcomingEventViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    public ItemUpcomingEventViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        // Tagged views have their tags cleared after lookup, while containerLayout, reached
        // through sViewsWithIds, keeps its tag. Field suffixes do not match array slots:
        // mboundView2 holds bindings[3], mboundView3 holds bindings[4] and mboundView4 holds
        // bindings[5].
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before any rebind can use it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, so earlier per-field bits are dropped;
                // 0x20 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A value of the wrong type throws
        // ClassCastException at the cast, and null is accepted for every id.
        if (32 == variableId) {
            setDate((String) variable);
        }
        else if (81 == variableId) {
            setIcon((Integer) variable);
        }
        else if (34 == variableId) {
            setTime((String) variable);
        }
        else if (187 == variableId) {
            setSubtitle((String) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIcon(Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter that runs after this
            // point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = mDate;
        Integer icon = mIcon;
        String time = mTime;
        String subtitle = mSubtitle;
        String title = mTitle;
        // Example: after setTitle alone the snapshot is 0x10. Since 0x30 & 0x10 is nonzero the
        // title is written, while 0x28, 0x21, 0x24 and 0x22 each give zero, so those views are
        // left untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, date);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CcBinding.setDrawable(this.iconView, icon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): icon
        flag 2 (0x4L): time
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
