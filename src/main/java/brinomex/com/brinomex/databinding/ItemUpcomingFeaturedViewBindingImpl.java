/*
 * Copies four of the five featured-item values into views with the same dirty-bit cycle as the
 * event row. Setters store the value, mark a bit under the lock and request a rebind;
 * executeBindings takes a snapshot, clears the bits and updates only the views affected. Caption
 * is the exception, since its setter only stores the field. Bit 0x20 is the full-refresh bit from
 * invalidateAll, and bit 0x8 is never set. headerView is exposed but never written here.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemUpcomingFeaturedViewBindingImpl extends ItemUpcomingFeaturedViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found only by id: R.id.z7 fills slot 5 (containerLayout) and R.id.V1 fills
        // slot 6 (headerView).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z7, 5);
        sViewsWithIds.put(R.id.V1, 6);
    }
    // views
    public final CardView mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemUpcomingFeaturedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    public ItemUpcomingFeaturedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            );
        // Field suffixes match their array slots here, and the two id-only views keep their tags.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit refreshes all four
                // bound views.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id mapping differs from the event row: here 187 goes to caption and 32 to title.
        // Unknown ids return false.
        if (55 == variableId) {
            setSubtitle((String) variable);
        }
        else if (187 == variableId) {
            setCaption((String) variable);
        }
        else if (34 == variableId) {
            setDate((String) variable);
        }
        else if (81 == variableId) {
            setIcon((Integer) variable);
        }
        else if (32 == variableId) {
            setTitle((String) variable);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCaption(String Caption) {
        this.mCaption = Caption;
    }
    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title is bit 0x1 in this class, not 0x10 as in the event row, and the masks below
            // are built around this order.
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
            // Snapshot and clear are done together, so a bit set by a setter running at the same
            // time survives for the next pass.
            mDirtyFlags = 0;
        }
        String subtitle = mSubtitle;
        String title = mTitle;
        Integer icon = mIcon;
        String date = mDate;
        // Example: setSubtitle followed by setIcon before a pass gives 0x12. Masks 0x30 and 0x22
        // match, so mboundView2 gets the subtitle and the icon is redrawn, while the title and
        // date views stay as they are.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, date);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CcBinding.setDrawable(this.iconView, icon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): date
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
