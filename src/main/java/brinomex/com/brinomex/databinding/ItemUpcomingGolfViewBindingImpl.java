/*
 * Binds a golf row in two layers. Four text values are copied straight into text views, while the
 * hasIcon and highlighted flags choose colours, padding and visibility for nearby views. Setters
 * store the value, mark one dirty bit under the lock and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them, works out styling values only for flags that changed, then
 * applies each group under the same mask it was worked out with. Bit 0x40 is the full-refresh bit
 * from invalidateAll and is part of every mask.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class ItemUpcomingGolfViewBindingImpl extends ItemUpcomingGolfViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.y7 fills slot 6 (badgeView) and R.id.z7 fills slot 7 (containerLayout); slots 0 to
        // 5 are tagged views, which is why mapBindings gets eight slots.
        sViewsWithIds.put(R.id.y7, 6);
        sViewsWithIds.put(R.id.z7, 7);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public ItemUpcomingGolfViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public ItemUpcomingGolfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            );
        // badgeView and containerLayout are found by id and keep their tags, while every tagged
        // view has its tag cleared.
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone refreshes everything, because both styling computations and every
                // apply mask include it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here ids 32 and 34 map to date and location. Unknown ids return false and leave state
        // unchanged.
        if (32 == variableId) {
            setDate((String) variable);
        }
        else if (94 == variableId) {
            setHasIcon((Boolean) variable);
        }
        else if (34 == variableId) {
            setLocation((String) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (136 == variableId) {
            setHighlighted((Boolean) variable);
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
    public void setHighlighted(Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLocation(String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHasIcon(Boolean HasIcon) {
        this.mHasIcon = HasIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = mDate;
        Boolean hasIcon = mHasIcon;
        String location = mLocation;
        String title = mTitle;
        Boolean highlighted = mHighlighted;
        String subtitle = mSubtitle;
        boolean hasIconValue;
        int locationTextColor;
        float locationPadding;
        int locationBackgroundColor;
        // Runs when hasIcon changed or on a full refresh. Example: hasIcon true gives the location
        // view white text, R.dimen.q padding on both sides and an R.color.e background; false or
        // null gives primary_text_light, zero padding and a transparent background.
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag gets the plain style.
            hasIconValue = safeUnbox(hasIcon);
            // The bits ORed in below sit above 0x40 and exist only in the local snapshot; none of
            // the masks later in this method test them.
            if ((dirtyFlags & 0x42L) != 0) {
                // marks which conditional resources were chosen
                dirtyFlags |= hasIconValue ? 0x1500L : 0xa80L;
            }
            locationTextColor = hasIconValue ? getColorFromResource(mboundView5, android.R.color.white)
                    : getColorFromResource(mboundView5, android.R.color.primary_text_light);
            if (hasIconValue) {
                locationPadding = mboundView5.getResources().getDimension(R.dimen.q);
            } else {
                locationPadding = 0.0F;
            }
            locationBackgroundColor = hasIconValue ? getColorFromResource(mboundView5, R.color.e)
                    : getColorFromResource(mboundView5, android.R.color.transparent);
        } else {
            // When hasIcon is unchanged these defaults are never applied, because the apply block
            // below checks the same 0x42 mask.
            locationPadding = 0.0F;
            hasIconValue = false;
            locationTextColor = 0;
            locationBackgroundColor = 0;
        }
        int subtitleBackgroundColor = 0;
        int subtitleTextColor;
        boolean highlightedValue;
        float subtitlePadding;
        // The same pattern for highlighted. True gives the subtitle view an R.color.g background,
        // R.color.f text, R.dimen.q padding and bold-italic; false or null gives a transparent
        // background, primary_text_light and zero padding.
        if ((dirtyFlags & 0x50L) != 0) {
            highlightedValue = safeUnbox(highlighted);
            if ((dirtyFlags & 0x50L) != 0) {
                // marks which conditional resources were chosen
                dirtyFlags |= highlightedValue ? 0x54000L : 0x2a000L;
            }
            subtitlePadding = highlightedValue ? mboundView3.getResources().getDimension(R.dimen.q) : 0.0F;
            subtitleBackgroundColor = getColorFromResource(mboundView3,
                    highlightedValue ? R.color.g : android.R.color.transparent);
            subtitleTextColor = getColorFromResource(mboundView3,
                    highlightedValue ? R.color.f : android.R.color.primary_text_light);
        } else {
            // Defaults for the no-change case; as in the hasIcon branch, they never reach a view.
            subtitlePadding = 0.0F;
            subtitleTextColor = 0;
            highlightedValue = false;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // setExists receives the unboxed flag for the image in slot 1, and all location
            // styling is applied again together.
            ViewKt.setExists(this.mboundView1, hasIconValue);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(locationBackgroundColor));
            ViewBindingAdapter.setPaddingStart(this.mboundView5, locationPadding);
            ViewBindingAdapter.setPaddingEnd(this.mboundView5, locationPadding);
            this.mboundView5.setTextColor(locationTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Styling and text of the subtitle view are kept apart: 0x50 restyles it without
            // touching the text, and 0x60 sets the text without restyling. Example:
            // setHighlighted(true) alone gives 0x10, which matches 0x50 but not 0x60, so the
            // subtitle text stays as it is.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(subtitleBackgroundColor));
            ViewBindingAdapter.setPaddingStart(this.mboundView3, subtitlePadding);
            ViewBindingAdapter.setPaddingEnd(this.mboundView3, subtitlePadding);
            this.mboundView3.setTextColor(subtitleTextColor);
            ViewKt.setBoldItalic(this.mboundView3, highlightedValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, date);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Location text and location styling share mboundView5 but follow different bits, 0x4
            // and 0x2.
            TextViewBindingAdapter.setText(this.mboundView5, location);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): hasIcon
        flag 2 (0x4L): location
        flag 3 (0x8L): title
        flag 4 (0x10L): highlighted
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
    flag mapping end*/
}
