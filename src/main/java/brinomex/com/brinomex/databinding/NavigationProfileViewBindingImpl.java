/*
 * Fills a profile header from three strings. avatarUrl goes to the circular image at slot 1
 * through CcBinding.setAvatarImg, title to the text at slot 2, and name to the text at slot 3.
 * Each setter marks one dirty bit and requests a rebind. executeBindings takes and clears the bits
 * and updates only the views whose masks intersect them. Bit 0x8 from invalidateAll is in every
 * mask, so the first pass fills all three views.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.util.CcBinding;

public class NavigationProfileViewBindingImpl extends NavigationProfileViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-mapped views, so all four views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public NavigationProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans root into a four-slot array: the root at slot 0 and the three bound views at slots
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NavigationProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone, which every mask in executeBindings
                // contains.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A non-String value for a known id fails at the cast.
        boolean variableSet = true;
        if (106 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // Example: setTitle("x") sets 0x4. In executeBindings, 0x4 & 0xc is nonzero, so
        // mboundView2 shows it, while 0x4 & 0xa and 0x4 & 0x9 are zero and those views are left
        // alone.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a set that races this pass stays
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String title = mTitle;

        // Mask 0xa is avatarUrl (0x2) plus full refresh (0x8). Masks 0xc and 0x9 pair title and
        // name with the same refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            CcBinding.setAvatarImg(this.mboundView1, avatarUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText skips the call when the view already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
