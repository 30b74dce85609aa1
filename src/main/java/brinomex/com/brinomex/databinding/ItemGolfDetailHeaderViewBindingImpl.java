/*
 * Binds seven variables of a detail header row to its views through the data binding dirty-flag
 * cycle. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property id and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * writes only the views whose bits are set. The selected flag styles titleView (background,
 * horizontal padding, text colour, bold italic), the enabled flag drives two views, and the
 * remaining strings become texts. setVariable routes generic variable ids to the same setters.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class ItemGolfDetailHeaderViewBindingImpl extends ItemGolfDetailHeaderViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per variable: caption 0x1, selected 0x2, enabled 0x4, subtitle 0x8, value 0x10,
     * label 0x20, title 0x40, plus 0x80 for a full rebind. Starting at -1 makes hasPendingBindings
     * report true until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;

    /**
     * Maps the layout's eight views into an array; with no id table, each view is found through
     * its binding tag.
     */
    public ItemGolfDetailHeaderViewBindingImpl(DataBindingComponent bindingComponent,
                                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    /**
     * Slots 1, 5 and 2 go to the parent's titleText, container and captionText; the remaining
     * slots fill this class's own fields.
     */
    public ItemGolfDetailHeaderViewBindingImpl(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[5],
                (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.captionText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.detailView = (TextView) bindings[6];
        this.detailView.setTag(null);
        this.valueView = (TextView) bindings[7];
        this.valueView.setTag(null);
        // invalidateAll then replaces the initial -1 with 0x80, so the first pass writes every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 29:
                setCaption((String) variable);
                return true;
            case 136:
                setSelected((Boolean) variable);
                return true;
            case 149:
                setEnabled((Boolean) variable);
                return true;
            case 25:
                setSubtitle((String) variable);
                return true;
            case 32:
                setValue((String) variable);
                return true;
            case 187:
                setLabel((String) variable);
                return true;
            case 21:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs mid-pass mark its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String caption = this.mCaption;
        Boolean selected = this.mSelected;
        Boolean enabled = this.mEnabled;
        String subtitle = this.mSubtitle;
        String value = this.mValue;
        String label = this.mLabel;
        String title = this.mTitle;
        boolean bindingSelected = false;
        float titleViewPaddingLeftAndRight = 0;
        int selectedBackgroundColor = 0;
        int textColor = 0;
        boolean bindingEnabled = false;

        // Example: setSelected(true) leaves 0x2, so this block loads R.dimen.q as padding,
        // R.color.g as background and R.color.f as text colour. For false or null, the padding
        // stays 0, the background is transparent and the colour is primary_text_light.
        if ((dirtyFlags & 0x82L) != 0) {
            bindingSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x82L) != 0) {
                if (bindingSelected) {
                    dirtyFlags |= 0x2A00L;
                } else {
                    dirtyFlags |= 0x1500L;
                }
            }
            if (bindingSelected) {
                titleViewPaddingLeftAndRight = titleView.getResources().getDimension(R.dimen.q);
            }
            selectedBackgroundColor = bindingSelected ? ViewDataBinding
                    .getColorFromResource(titleView, R.color.g) : ViewDataBinding
                    .getColorFromResource(titleView, android.R.color.transparent);
            textColor = ViewDataBinding
                    .getColorFromResource(titleView, bindingSelected ? R.color.f : android.R.color.primary_text_light);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            bindingEnabled = ViewDataBinding.safeUnbox(enabled);
        }


        // Each mask pairs one variable bit with 0x80; for example 0xc0 means title changed or full
        // rebind. Title goes to titleText and label goes to titleView.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
        // Start and end padding share one value, and the flag is passed to setBoldItalic in both
        // states.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindingAdapter
                    .setBackground(this.titleView, Converters.convertColorToDrawable(selectedBackgroundColor));
            ViewBindingAdapter.setPaddingStart(this.titleView, titleViewPaddingLeftAndRight);
            ViewBindingAdapter.setPaddingEnd(this.titleView, titleViewPaddingLeftAndRight);
            this.titleView.setTextColor(textColor);
            ViewKt.setBoldItalic(this.titleView, bindingSelected);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        // The value variable is written into subtitleView.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, value);
        }
        // Both views follow the single enabled flag, and null counts as false.
        if ((dirtyFlags & 0x84L) != 0) {
            CcBinding.setShowView(this.detailView, bindingEnabled);
            CcBinding.setShowView(this.valueView, bindingEnabled);
        }
        // The subtitle variable is written into valueView.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, subtitle);
        }
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        this.mCaption = caption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
