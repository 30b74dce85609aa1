/*
 * Writes the weather card's icon, title and description into their views. Each value is guarded by
 * its own bit in a four-bit dirty mask, so a pass only touches values that changed since the last
 * one. The RecyclerView is found by id D7 and exposed but given no data here. Each setter stores
 * its value, marks its bit, notifies observers of its property id and requests a rebind.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class WidgetWeatherCardViewBindingImpl extends WidgetWeatherCardViewBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout id D7 to slot 5, which the constructor casts to the RecyclerView; slots 0 to
        // 4 hold the root, container, title, icon and description.
        sViewsWithIds.put(R.id.D7, 5);
    }

    public final LinearLayout container;
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView descriptionView;
    /**
     * Starts at -1 so a pass is pending until the constructor's invalidateAll sets the refresh bit
     * 0x8.
     */
    public long dirtyFlags = -1;

    public WidgetWeatherCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WidgetWeatherCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base class as rootLayout, so its tag can only be cleared after super
        // returns.
        super(bindingComponent, root, 0
                ,
                (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
        );
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer icon = this.icon;
        String title = this.title;
        String description = this.description;
        // 0xa joins title 0x2 with refresh 0x8. If setIcon and setDescription run before a pass,
        // the mask is 0x5: the title test gives 0 and is skipped, while the icon (0x9) and
        // description (0xc) tests pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The boxed icon, including null, is handed to CcBinding.setDrawable only when the
            // icon bit or the refresh bit is set.
            CcBinding.setDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 81, 126 and 21 match those the setters report through notifyPropertyChanged; any
        // other id returns false with nothing stored.
        if (81 == variableId) {
            setIcon((Integer) variable);
        } else if (126 == variableId) {
            setTitle((String) variable);
        } else if (21 == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIcon(Integer Icon) {
        this.icon = Icon;
        // The lock guards the mask against executeBindings clearing it at the same moment.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
