/*
 * Pushes a title and a subtitle string into two TextViews of a calendar-picker header. Each setter
 * stores its value, sets its own dirty bit (title 0x1, subtitle 0x2) and requests a rebind, and
 * invalidateAll sets 0x4 for a full pass. executeBindings clears the flags under the lock. It then
 * updates only the text views whose own bit or the full bit is set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;

public class ItemEventCalendarPickerViewBindingImpl extends ItemEventCalendarPickerViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root layout, close button and guideline are found by id at indexes 3, 4 and 5 and are
     * never written here. The subtitle and title are the tagged views 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_picker_layout, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.calendar_guideline, 5);
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;


    public ItemEventCalendarPickerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 covers indexes 0 to 5, where 0 is the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEventCalendarPickerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageButton) bindings[4]
            , (TextView) bindings[2]
            , (Guideline) bindings[5]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 32 maps to the title and 190 to the subtitle. Any other id is rejected with
        // false.
        if (32 == variableId) {
            setTitle((String) variable);
        }
        else if (190 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null strings are passed on to the text adapter unchanged.
        String title = mTitle;
        String subtitle = mSubtitle;

        // Mask 0x5 means a title change or a full rebind. After only setSubtitle the flags are
        // 0x2, so 0x2 & 0x5 = 0 skips the title, while 0x2 & 0x6 = 2 updates the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
