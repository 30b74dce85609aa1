/*
 * Implements the golf book header binding with a dirty-bit scheme: five setters each set one bit
 * (subtitle 0x1 through title 0x10) under the lock and request a rebind, and setVariable maps ids
 * to those setters. executeBindings copies and clears the bits, then updates only the views tied
 * to bits that are set. The selected flag becomes a background drawable, horizontal padding, text
 * color and bold-italic style on mboundView3, which also shows value. Caption goes to mboundView4,
 * title to titleText, and subtitle goes through CcBinding. Bit 0x20 means full refresh and is part
 * of every mask.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemGolfBookHeaderViewBindingImpl extends ItemGolfBookHeaderViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are collected by id alone; all five slots come from views that have bound
        // expressions.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemGolfBookHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGolfBookHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText comes from slot 1 and subtitleText from slot 2; the remaining slots are
        // assigned to the untagged fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so every
            // view is rewritten.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches its setter's notifyPropertyChanged call; any id not listed returns
        // false.
        if (29 == variableId) {
            setSubtitle((String) variable);
        }
        else if (136 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (32 == variableId) {
            setCaption((String) variable);
        }
        else if (187 == variableId) {
            setValue((String) variable);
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
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        // The lock guards the flag word shared with executeBindings; the field itself is written
        // before the lock is taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String caption) {
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared atomically, so a setter that runs during the update
        // below triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean selected = mSelected;
        boolean selectedBoolean0 = false;
        android.graphics.drawable.ColorDrawable backgroundDrawable = null;
        float horizontalPadding = 0f;
        int textColor = 0;
        java.lang.String caption = mCaption;
        java.lang.String value = mValue;
        java.lang.String title = mTitle;

        // Example: setSelected(true) gives flags 0x2, and 0x2 & 0x22 is nonzero, so the background
        // becomes color g as a drawable, the start and end padding take dimen q, and the text
        // color takes color f. With false or null, the background is transparent, the padding is 0
        // and the text color is primary_text_light.
        if ((dirtyFlags & 0x22L) != 0) {

                // safeUnbox maps a null selected to false, so an unset flag gets the unselected
                // styling.
                selectedBoolean0 = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x22L) != 0) {
                if(selectedBoolean0) {
                        dirtyFlags |= 0xa80L;
                }
                else {
                        dirtyFlags |= 0x540L;
                }
            }

                // selected ? @color/g : @android:color/transparent
                backgroundDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBoolean0 ? ViewDataBinding.getColorFromResource(this.mboundView3, R.color.g) : ViewDataBinding.getColorFromResource(this.mboundView3, android.R.color.transparent));
                // selected ? @dimen/q : 0
                horizontalPadding = selectedBoolean0 ? this.mboundView3.getResources().getDimension(R.dimen.q) : 0f;
                // selected ? @color/f : @android:color/primary_text_light
                textColor = selectedBoolean0 ? ViewDataBinding.getColorFromResource(this.mboundView3, R.color.f) : ViewDataBinding.getColorFromResource(this.mboundView3, android.R.color.primary_text_light);
        }
        // All five styling calls target mboundView3; the start and end padding share one value,
        // and setBoldItalic receives the unboxed flag.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, backgroundDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView3, horizontalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView3, horizontalPadding);
            this.mboundView3.setTextColor(textColor);
            brinomex.com.dynamitcore.extensions.ViewKt.setBoldItalic(this.mboundView3, selectedBoolean0);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, caption);
        }
        // The value text and its styling depend on separate bits, so changing value alone does not
        // re-apply the selected styling.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The subtitle goes through CcBinding.setTextGoneIfNull, not the plain text adapter used
        // for the other strings.
        if ((dirtyFlags & 0x21L) != 0) {

            CcBinding.setTextGoneIfNull(this.subtitleText, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): selected
        flag 2 (0x4L): caption
        flag 3 (0x8L): value
        flag 4 (0x10L): title
        flag 5 (0x20L): invalidateAll
        flags 6-11 (0x40L-0x800L): branches of the selected ternaries
    flag mapping end*/
}
