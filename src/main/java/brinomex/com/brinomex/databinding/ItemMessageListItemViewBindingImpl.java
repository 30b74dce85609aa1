/*
 * Pushes an icon, four strings and a clickable flag into a ConstraintLayout message row. Each
 * setter stores its value, ORs its own dirty bit and requests a rebind. executeBindings copies and
 * clears the bits, then updates only the views whose masks intersect them. Bit 0x40 is the
 * catch-all set by invalidateAll. IsClickable does not change click handling here; it only decides
 * whether the extra image view in slot 2 is shown, through CcBinding.setShowView.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.util.CcBinding;

public class ItemMessageListItemViewBindingImpl extends ItemMessageListItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The extra image view, visible or hidden according to IsClickable. It has no public field in
     * the parent class.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * -1L marks all seven bits pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemMessageListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root and 1 to 6 the bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMessageListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 is titleView, 3 dateView, 1 iconView, 5 summaryView and 4 timeView; slot 2
        // becomes mboundView2 below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.iconView.setTag(null);
        this.summaryView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in all six masks, so a full refresh rewrites every view, including the
                // visibility of mboundView2.
                mDirtyFlags = 0x40L;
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
     * Ids route as follows: 81 to setIcon, 8 to setTitle, 21 to setDate, 32 to setSummary, 190 to
     * setTime and 195 to setIsClickable. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setIsClickable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Uses 0x20, not the next bit after title. The date test in executeBindings is 0x60 to match,
     * so the bit and the mask must change together.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which only the mboundView2 visibility test (mask 0x50) includes.
     */
    @Override
    public void setIsClickable(@Nullable java.lang.Boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setTime and setIsClickable(null) before one rebind leave dirtyFlags at 0x18. 0x18 &
     * 0x50 gives 0x10, so setShowView runs with false, and 0x18 & 0x48 gives 0x8, so timeView
     * updates. The masks 0x42, 0x60, 0x41 and 0x44 all give zero, so the other views keep their
     * content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Icon = mIcon;
        java.lang.String Title = mTitle;
        java.lang.String Summary = mSummary;
        java.lang.String Time = mTime;
        java.lang.Boolean IsClickable = mIsClickable;
        java.lang.String Date = mDate;

        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null IsClickable into false, so an unset flag passes false.
            CcBinding.setShowView(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(IsClickable));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, Date);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The Integer icon is passed through without unboxing, so a null reaches
            // CcBinding.setDrawable as null.
            CcBinding.setDrawable(this.iconView, Icon);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, Summary);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, Time);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): summary
        flag 3 (0x8L): time
        flag 4 (0x10L): isClickable
        flag 5 (0x20L): date
        flag 6 (0x40L): null
    flag mapping end*/
}
