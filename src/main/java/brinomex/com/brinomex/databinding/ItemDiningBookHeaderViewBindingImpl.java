/*
 * Binds the booking header. Each of four string setters stores its value, sets its bit (heading
 * 0x1, note 0x2, detail 0x4, title 0x8) under the lock, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the flags, then updates only the views whose bit or the
 * full-rebind bit 0x10 is set. Title, detail and heading go straight into text views, while the
 * note goes through CcBinding.setTextGoneIfNull.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.util.CcBinding;

public class ItemDiningBookHeaderViewBindingImpl extends ItemDiningBookHeaderViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemDiningBookHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDiningBookHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the superclass's title and note views. Slots 0, 3 and 4 are kept
        // here as the root layout and two plain text views.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.noteView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask (0x18, 0x12, 0x14, 0x11), so the first pass fills all
                // four views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 32, 57, 187 and 21 select heading, note, detail and title. Any id not listed returns
        // false.
        if (32 == variableId) {
            setHeading((String) variable);
        } else if (57 == variableId) {
            setNote((String) variable);
        } else if (187 == variableId) {
            setDetail((String) variable);
        } else {
            if (21 != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setNote(String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setHeading(String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Heading = mHeading;
        String Note = mNote;
        String Detail = mDetail;
        String Title = mTitle;

        // Example: after setNote and setTitle the snapshot is 0xa. 0xa & 0x18 and 0xa & 0x12 are
        // nonzero, so the title and note refresh, while 0xa & 0x14 and 0xa & 0x11 are zero.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CcBinding.setTextGoneIfNull(this.noteView, Note);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Detail fills slot 3 and heading fills slot 4; these views are reachable only through
            // mboundView3 and mboundView4.
            TextViewBindingAdapter.setText(this.mboundView3, Detail);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, Heading);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
