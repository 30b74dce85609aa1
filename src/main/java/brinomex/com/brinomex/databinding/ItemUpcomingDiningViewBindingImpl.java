/*
 * Fills an upcoming-dining row. Label, active, value, subtitle and header each set one bit from
 * 0x2 to 0x20, and invalidateAll sets 0x40. setCount stores its value but marks no bit and
 * requests no rebind. executeBindings snapshots and clears the flags. It then uses the active flag
 * to style valueView and decide iconView4, and writes the four strings to their text views.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import brinomex.com.brinomex.R;

public class ItemUpcomingDiningViewBindingImpl extends ItemUpcomingDiningViewBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.tag and R.id.tag_text are collected into slots 6 and 7 by id, since they have no
        // binding tag; the other six slots hold tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 6);
        sViewsWithIds.put(R.id.tag_text, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconView4;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;

    public ItemUpcomingDiningViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the six tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemUpcomingDiningViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // views
        this.headerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only tagged views have their tag cleared; the views in slots 6 and 7 keep theirs.
        this.rootLayout.setTag(null);
        this.iconView4 = (android.widget.ImageView) bindings[1];
        this.iconView4.setTag(null);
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
                // 0x40 appears in every mask below, so the first pass after construction or
                // invalidateAll writes every bound view.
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
        if (81 == variableId) {
            setCount((Integer) variable);
        }
        else if (32 == variableId) {
            setLabel((String) variable);
        }
        else if (94 == variableId) {
            setActive((Boolean) variable);
        }
        else if (34 == variableId) {
            setValue((String) variable);
        }
        else if (187 == variableId) {
            setSubtitle((String) variable);
        }
        else if (21 == variableId) {
            setHeader((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the count is stored only; it is not used by any binding
    @Override
    public void setCount(Integer countText) {
        this.count = countText;
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            // Label uses bit 0x2, unlike the court row where it uses 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActive(Boolean Active) {
        this.isActive = Active;
        synchronized(this) {
            // Bit 0x4 triggers the icon and all valueView styling under mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHeader(String Header) {
        this.header = Header;
        synchronized(this) {
            // Header is bit 0x20 and subtitle is bit 0x10, the reverse of the order in which their
            // setters appear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter running during this pass sets bits for the next pass rather than having
            // them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String value = this.value;
        java.lang.Boolean active = this.isActive;
        java.lang.String label = this.label;
        java.lang.String subtitle = this.subtitle;
        java.lang.String header = this.header;
        // The styling locals stay at their zero defaults unless bit 0x4 or 0x40 is set, and are
        // applied only under that same mask.
        boolean activeBoolean = false;
        int valueViewBackgroundColorPrimaryColorPrimaryDark = 0;
        int valueViewTextColorWhite = 0;
        float _emptyActive0f = 0;

        if((dirtyFlags & 0x44L) != 0) {
            // A null active value unboxes to false, giving transparent background, zero padding
            // and the plain text color.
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
        if((dirtyFlags & 0x44L) != 0) {
            if(activeBoolean) {
                // Colors are looked up through valueView's context, so they follow that view's
                // theme.
                valueViewTextColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, android.R.color.white);
            }
            else {
                valueViewTextColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, android.R.color.primary_text_light);
            }
            if(activeBoolean) {
                // getDimension yields pixels as a float; the same value is used for start and end
                // padding.
                _emptyActive0f = this.valueView.getResources().getDimension(R.dimen.tag_padding);
            }
            else {
                _emptyActive0f = 0;
            }
            if(activeBoolean) {
                valueViewBackgroundColorPrimaryColorPrimaryDark = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, R.color.tag_background);
            }
            else {
                valueViewBackgroundColorPrimaryColorPrimaryDark = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueView, android.R.color.transparent);
            }
        }

        // setter calls
        if((dirtyFlags & 0x44L) != 0) {
            // Example: setActive(false) alone leaves only bit 0x4 set. 0x4 & 0x44 is non-zero,
            // while 0x42, 0x60, 0x50 and 0x48 all give zero, so only this styling block runs.
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.iconView4, activeBoolean);
            // The color int is converted to a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.valueView, androidx.databinding.adapters.Converters.convertColorToDrawable(valueViewBackgroundColorPrimaryColorPrimaryDark));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.valueView, _emptyActive0f);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.valueView, _emptyActive0f);
            this.valueView.setTextColor(valueViewTextColorWhite);
        }
        if((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, header);
        }
        if((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if((dirtyFlags & 0x48L) != 0) {
            // Mask 0x48: the value text is rewritten only on setValue or full invalidation,
            // independent of the active styling above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): label
        flag 2 (0x4L): active
        flag 3 (0x8L): value
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): header
        flag 6 (0x40L): null
    flag mapping end*/
}
