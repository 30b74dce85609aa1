/*
 * Shows a restaurant row: an image loaded from a URL, the facility's name and description, and a
 * header whose visibility follows a Boolean. setImageUrl, setShowFlag and setFacility each set one
 * dirty bit (0x2, 0x4 or 0x8) and request a rebind, while setItem only stores its value.
 * executeBindings takes and clears the flags under the lock. It reads the facility's name and
 * description only when the facility bit or the all bit 0x10 is set, then writes each view whose
 * mask matches. There are no observable fields, so onFieldChange always returns false.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningFacilityModel;
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantListItem;
import brinomex.com.brinomex.util.CcBinding;

public class ItemDiningNetworkRestuarantViewBindingImpl extends ItemDiningNetworkRestuarantViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // restaurantList and restaurantContainer are found by id at slots 5 and 6. The tagged
        // views fill slots 0 to 4, giving 7 slots.
        sViewsWithIds.put(R.id.T2, 5);
        sViewsWithIds.put(R.id.i5, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemDiningNetworkRestuarantViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDiningNetworkRestuarantViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: none of the four variables is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            );
        this.restaurantHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings contains, so the first pass writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 108 routes to setItem, which stores the item without setting a flag, so by itself it
        // changes no view. The other ids match those their setters report, and unknown ids return
        // false.
        if (108 == variableId) {
            setItem((DiningNetworkRestaurantListItem) variable);
        }
        else if (83 == variableId) {
            setImageUrl((String) variable);
        }
        else if (48 == variableId) {
            setShowFlag((Boolean) variable);
        }
        else if (135 == variableId) {
            setFacility((DiningFacilityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        Boolean showFlag = mShowFlag;
        boolean showFlagBoolean = false;
        String descriptionString = null;
        String nameString = null;
        DiningFacilityModel facility = mFacility;

        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag is treated as false.
            showFlagBoolean = ViewDataBinding.safeUnbox(showFlag);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null facility, both strings stay null and are still written below, replacing
            // any earlier name and description.
            if (facility != null) {
                descriptionString = facility.getDescription();
                nameString = facility.getName();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CcBinding.setShowView(this.restaurantHeader, showFlagBoolean);
        }
        // Example: setImageUrl alone leaves 0x2. 0x12 matches but 0x14 and 0x18 do not, so only
        // the image is reloaded.
        if ((dirtyFlags & 0x12L) != 0) {
            CcBinding.setImageUrl(this.mboundView1, imageUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nameString);
            // Name and description share the facility mask, so they are always refreshed together.
            CcBinding.setTextGoneIfNull(this.mboundView3, descriptionString);
        }
    }
    @Override
    public void setShowFlag(@Nullable Boolean ShowFlag) {
        this.mShowFlag = ShowFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable DiningNetworkRestaurantListItem Item) {
        // Stores the item only: there is no dirty bit, no notifyPropertyChanged and no rebind.
        this.mItem = Item;
    }
    @Override
    public void setFacility(@Nullable DiningFacilityModel Facility) {
        this.mFacility = Facility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): showFlag
        flag 3 (0x8L): facility
        flag 4 (0x10L): all
    flag mapping end*/
}
