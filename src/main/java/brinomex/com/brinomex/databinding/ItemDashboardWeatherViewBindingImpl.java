/*
 * Binds the weather item. setIcon, setTemperature and setDescription each store their value, set
 * bit 0x1, 0x2 or 0x4 under the lock, notify observers and request a rebind. executeBindings
 * clears the flags and refreshes only the views whose bit, or the full-rebind bit 0x8, is set. The
 * icon goes to the image through CcBinding.setDrawable, the description to the text view in slot 2
 * and the temperature to the one in slot 3.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.util.CcBinding;

public class ItemDashboardWeatherViewBindingImpl extends ItemDashboardWeatherViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemDashboardWeatherViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: the root layout, the image and two text views. With sViewsWithIds
        // null, no extra id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDashboardWeatherViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and the masks 0x9, 0xc and 0xa all include it, so every
                // view refreshes on the next pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 81, 184 and 187 select icon, temperature and description. Any other id returns false
        // and leaves the flags untouched.
        if (81 == variableId) {
            setIcon((Integer) variable);
        } else if (184 == variableId) {
            setTemperature((String) variable);
        } else {
            if (187 != variableId) {
                return false;
            }
            setDescription((String) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void setIcon(Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTemperature(String Temperature) {
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Icon = mIcon;
        String Temperature = mTemperature;
        String Description = mDescription;

        // Example: setTemperature alone gives a snapshot of 0x2. Only 0x2 & 0xa is nonzero, so
        // slot 3's text is set and the image and description are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            CcBinding.setDrawable(this.mboundView1, Icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc pairs the description bit 0x4 with 0x8 and writes slot 2, while the
            // temperature mask 0xa writes slot 3.
            TextViewBindingAdapter.setText(this.mboundView2, Description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, Temperature);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
