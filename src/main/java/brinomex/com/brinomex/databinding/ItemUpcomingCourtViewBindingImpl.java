/*
 * Fills an upcoming-court row from six setters. Each setter marks its own bit from 0x1 to 0x20,
 * and invalidateAll marks 0x40. executeBindings snapshots and clears the flags. The active flag
 * styles valueView and decides iconView3; the bold flag styles subtitleView. The four strings go
 * into their text views. Every resource lookup and view write is guarded by a mask, so a pass
 * touches only the views tied to changed inputs.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import brinomex.com.brinomex.R;

public class ItemUpcomingCourtViewBindingImpl extends ItemUpcomingCourtViewBinding  {

    /**
     * Maps R.id.tag to slot 6 and R.id.tag_text to slot 7. mapBindings then collects these two
     * views by id, even though they carry no binding tag, giving 8 slots in all.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 6);
        sViewsWithIds.put(R.id.tag_text, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconView3;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;

    public ItemUpcomingCourtViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers the six tagged views in slots 0 to 5 plus the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemUpcomingCourtViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the header TextView, slot 6 is the view with id tag (cast to ImageView) and
        // slot 7 is the view with id tag_text (cast to LinearLayout).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // views
        this.headerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the six tagged views have their tag cleared; the id-only views in slots 6 and 7 are
        // left as they are.
        this.rootLayout.setTag(null);
        this.iconView3 = (android.widget.ImageView) bindings[1];
        this.iconView3.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[5];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so after construction or invalidateAll
                // every view is rewritten.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setLabel((String) variable);
        }
        else if (94 == variableId) {
            setActive((Boolean) variable);
        }
        else if (34 == variableId) {
            setValue((String) variable);
        }
        else if (136 == variableId) {
            setBold((Boolean) variable);
        }
        else if (30 == variableId) {
            setHeader((String) variable);
        }
        else if (187 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActive(Boolean Active) {
        // Bit 0x2 reruns the icon step and all four valueView styling steps under mask 0x42.
        this.isActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBold(Boolean Bold) {
        // Bit 0x8 reruns the subtitle styling under mask 0x48; it does not rewrite the subtitle
        // text.
        this.isBold = Bold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setHeader(String Header) {
        this.headerText = Header;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter called during this pass sets bits for the next pass instead of having them
            // cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String label = this.label;
        java.lang.Boolean active = this.isActive;
        java.lang.String value = this.value;
        java.lang.Boolean bold = this.isBold;
        java.lang.String header = this.headerText;
        java.lang.String subtitle = this.subtitle;
        // These locals stay at zero unless their flag group is dirty. They are only applied under
        // the same mask, so the defaults never reach a view.
        int activeWhite = 0;
        boolean activeBoolean = false;
        float boldFloat0dpF = 0;
        float activeFloat0dpF = 0;
        int bold_textColorPrimaryWindowBackground = 0;
        int activeBackgroundColorPrimaryColorPrimaryDark = 0;
        int boldBackgroundColorColorPrimaryColorPrimaryDark = 0;
        boolean boldBoolean = false;

        if((dirtyFlags & 0x42L) != 0) {
            // A null active value unboxes to false and takes the inactive branch.
            activeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(active);
            // record which branch of the conditional resources was taken
            if(activeBoolean) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }

        }
        if((dirtyFlags & 0x48L) != 0) {
            // A null bold value unboxes to false, giving a transparent background and no padding.
            boldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bold);
            if(boldBoolean) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x42L) != 0) {
            if(activeBoolean) {
                // Colors are resolved through valueView's own context, so they follow that view's
                // theme.
                activeWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, android.R.color.white);
            }
            else {
                activeWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, android.R.color.primary_text_light);
            }
            if(activeBoolean) {
                // getDimension returns a pixel value as a float; an inactive row gets zero
                // padding.
                activeFloat0dpF = this.valueView.getResources().getDimension(R.dimen.tag_padding);
            }
            else {
                activeFloat0dpF = 0;
            }
            if(activeBoolean) {
                activeBackgroundColorPrimaryColorPrimaryDark = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, R.color.tag_background);
            }
            else {
                activeBackgroundColorPrimaryColorPrimaryDark = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, android.R.color.transparent);
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(boldBoolean) {
                // The subtitle reuses the tag_padding dimension, applied only while bold is true.
                boldFloat0dpF = this.subtitleView.getResources().getDimension(R.dimen.tag_padding);
            }
            else {
                boldFloat0dpF = 0;
            }
            if(boldBoolean) {
                boldBackgroundColorColorPrimaryColorPrimaryDark = androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, R.color.highlight_background);
            }
            else {
                boldBackgroundColorColorPrimaryColorPrimaryDark = androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, android.R.color.transparent);
            }
            if(boldBoolean) {
                bold_textColorPrimaryWindowBackground = androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, R.color.highlight_text);
            }
            else {
                bold_textColorPrimaryWindowBackground = androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, android.R.color.primary_text_light);
            }
        }

        // setter calls
        if((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50: only setHeader or a full invalidation rewrites headerView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, header);
        }
        if((dirtyFlags & 0x42L) != 0) {
            // Example: setActive(true) alone leaves only bit 0x2 set. 0x2 & 0x42 is non-zero but
            // 0x2 & 0x48 and the text masks are zero, so only the icon and valueView styling run.
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.iconView3, activeBoolean);
            // The resolved color int is wrapped in a drawable before it becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.valueView, androidx.databinding.adapters.Converters.convertColorToDrawable(activeBackgroundColorPrimaryColorPrimaryDark));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.valueView, activeFloat0dpF);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.valueView, activeFloat0dpF);
            this.valueView.setTextColor(activeWhite);
        }
        if((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleView, androidx.databinding.adapters.Converters.convertColorToDrawable(boldBackgroundColorColorPrimaryColorPrimaryDark));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.subtitleView, boldFloat0dpF);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.subtitleView, boldFloat0dpF);
            this.subtitleView.setTextColor(bold_textColorPrimaryWindowBackground);
            // Bold also toggles the subtitle typeface through ViewKt.setBoldItalic, along with its
            // color and padding.
            brinomex.com.dynamitcore.extensions.ViewKt.setBoldItalic(this.subtitleView, boldBoolean);
        }
        if((dirtyFlags & 0x60L) != 0) {
            // Text and style use separate masks (0x60 and 0x48), so setBold does not rewrite the
            // text and setSubtitle does not restyle the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        // Mask 0x44: changing active restyles valueView but leaves its text as it is.
        if((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): active
        flag 2 (0x4L): value
        flag 3 (0x8L): bold
        flag 4 (0x10L): header
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
    flag mapping end*/
}
