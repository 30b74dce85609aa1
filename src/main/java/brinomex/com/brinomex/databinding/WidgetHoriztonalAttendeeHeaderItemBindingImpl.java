/*
 * Keeps the attendee header item in step with its title, subtitle and subtitle visibility. Each
 * setter records its bit in mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings then writes title to the first text view and subtitle to the second, and passes
 * the unboxed visibility flag to ViewKt.setExists for the subtitle view. The avatar image is only
 * looked up by id and receives no value here.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class WidgetHoriztonalAttendeeHeaderItemBindingImpl extends WidgetHoriztonalAttendeeHeaderItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar is found by id into slot 3; slots 0 to 2 are the root and the two text views,
        // which gives mapBindings its count of 4.
        sViewsWithIds.put(R.id.avatar_image, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public WidgetHoriztonalAttendeeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WidgetHoriztonalAttendeeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in every mask (0x9, 0xa, 0xc), so the
                // first pass sets both texts and the subtitle visibility.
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

    /**
     * Accepts only ids 174, 186 and 121, each routed to its setter; other ids return false, and a
     * value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setSubtitleVisible((Boolean) variable);
        }
        else if (186 == variableId) {
            setTitle((String) variable);
        }
        else if (121 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other setters, this one sets its bit before requesting the rebind, so the pass it
     * triggers sees the change.
     */
    @Override
    public void setSubtitleVisible(Boolean SubtitleVisible) {
        this.subtitleVisible = SubtitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock, so a setter called during the pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean subtitleVisible = this.subtitleVisible;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        boolean subtitleVisibleAndroidDatabindingBindingUtilCastSafelySubtitleVisibleFalse = false;
        if ((dirtyFlags & 0x9L) != 0) {
            // read ViewDataBinding.safeUnbox(subtitleVisible)
            subtitleVisibleAndroidDatabindingBindingUtilCastSafelySubtitleVisibleFalse = ViewDataBinding.safeUnbox(subtitleVisible);
        }
        // Each text view is written only when its own bit or the full-refresh bit is set; for
        // example, after setTitle alone the bits are 0x2, which matches 0xa but not 0xc, so the
        // subtitle text view is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // A null subtitleVisible unboxes to false before it reaches setExists.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewKt.setExists(this.mboundView2, subtitleVisibleAndroidDatabindingBindingUtilCastSafelySubtitleVisibleFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleVisible
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
