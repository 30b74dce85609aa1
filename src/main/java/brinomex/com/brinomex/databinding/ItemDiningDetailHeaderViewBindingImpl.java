/*
 * Turns six header values into text and visibility updates on the views of a layout that has no
 * includes and no observed fields. Each setter stores its value, sets one bit in mDirtyFlags under
 * the lock and requests a rebind. executeBindings takes a snapshot of the bits, clears them and
 * touches only the views whose bit is set. The constructor ends with invalidateAll, whose 0x40 bit
 * is part of every mask, so the first pass binds every view.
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

public class ItemDiningDetailHeaderViewBindingImpl extends ItemDiningDetailHeaderViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView6;
    public final TextView mboundView7;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDiningDetailHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, none from includes or id lookups. Indices 1, 2 and 5 go to the base class
        // as named views, and 0, 3, 4, 6 and 7 become mboundView fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemDiningDetailHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
        );
        this.headerTextView.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this object's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in all six doRead masks, so a full invalidation rebinds every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for change events and this never
        // reports one.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. An unmatched id returns false
        // and changes nothing.
        if (32 == variableId) {
            setTitleText((String) variable);
        } else if (57 == variableId) {
            setSubtitleText((String) variable);
        } else if (187 == variableId) {
            setDetailText((String) variable);
        } else if (21 == variableId) {
            setHeaderText((String) variable);
        } else if (149 == variableId) {
            setShowExtra((Boolean) variable);
        } else if (25 == variableId) {
            setFooterText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowExtra(Boolean ShowExtra) {
        this.mShowExtra = ShowExtra;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setDetailText(String DetailText) {
        this.mDetailText = DetailText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setFooterText(String FooterText) {
        this.mFooterText = FooterText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that races this pass marks the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get TitleText
        String TitleText = this.mTitleText;
        // Get SubtitleText
        String SubtitleText = this.mSubtitleText;
        // Get DetailText
        String DetailText = this.mDetailText;
        // Get HeaderText
        String HeaderText = this.mHeaderText;
        // Get ShowExtra
        Boolean ShowExtra = this.mShowExtra;
        boolean JavaShowExtra = false;
        // Get FooterText
        String FooterText = this.mFooterText;
        // Bits: 0x1 title, 0x2 subtitle, 0x4 detail, 0x8 header, 0x10 showExtra and 0x20 footer,
        // each ORed with 0x40. For example, setShowExtra followed by setFooterText gives 0x30, so
        // only doRead_JavaShowExtra and doRead_FooterText are true.
        boolean doRead_TitleText = (dirtyFlags & 0x41) != 0;
        boolean doRead_SubtitleText = (dirtyFlags & 0x42) != 0;
        boolean doRead_DetailText = (dirtyFlags & 0x44) != 0;
        boolean doRead_HeaderText = (dirtyFlags & 0x48) != 0;
        boolean doRead_JavaShowExtra = (dirtyFlags & 0x50) != 0;
        boolean doRead_FooterText = (dirtyFlags & 0x60) != 0;
        // Dispatch on raw data change.
        if (doRead_JavaShowExtra) {
            // A null ShowExtra unboxes to false, which then goes to both mboundView6 and
            // mboundView7.
            JavaShowExtra = ViewDataBinding.safeUnbox(ShowExtra);
        }
        // Consume change(s).
        if (doRead_HeaderText) {
            TextViewBindingAdapter.setText(this.headerTextView, HeaderText);
        }
        if (doRead_SubtitleText) {
            // The subtitle goes through CcBinding.setTextGoneIfNull, rather than the plain text
            // adapter used for the other text views.
            CcBinding.setTextGoneIfNull(this.subtitleTextView, SubtitleText);
        }
        if (doRead_DetailText) {
            TextViewBindingAdapter.setText(this.mboundView3, DetailText);
        }
        if (doRead_TitleText) {
            TextViewBindingAdapter.setText(this.mboundView4, TitleText);
        }
        if (doRead_JavaShowExtra) {
            // mboundView7 takes its visibility from showExtra here and its text from footerText
            // below, each on its own bit, so a change to one leaves the other as last bound.
            CcBinding.setShowView(this.mboundView6, JavaShowExtra);
            CcBinding.setShowView(this.mboundView7, JavaShowExtra);
        }
        if (doRead_FooterText) {
            TextViewBindingAdapter.setText(this.mboundView7, FooterText);
        }
    }
}
