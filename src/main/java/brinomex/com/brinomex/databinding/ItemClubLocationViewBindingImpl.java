/*
 * Binds a location-details row. Eight setters each store a value, set their own bit in mDirtyFlags
 * under the object lock, notify property observers and request a rebind; executeBindings later
 * pushes only the changed values into the views. Four Boolean flags each show or hide a container
 * together with a companion view, three strings feed the icon, the name and the distance views,
 * and one click listener is wrapped once and attached to seven containers and the call button.
 * Construction maps 18 view slots from the root, clears their tags and sets the invalidate-all
 * bit, so the first pass binds every view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemClubLocationViewBindingImpl extends ItemClubLocationViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views found by id are mapped to slots 16 and 17. These follow the bound slots 0 to 15
     * and complete the 18 slots that mapBindings fills; this class hands them to the superclass
     * and never binds them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.I4, 16);
        sViewsWithIds.put(R.id.U4, 17);
    }
    /**
     * One wrapper is reused across rebinds, so a listener change swaps the delegate inside it
     * instead of allocating a new object. It is created lazily on the first non-null listener.
     */
    public OnClickListenerImpl mClickListenerOnClickListener;
    // views
    public final LinearLayout mboundView0;
    public final View mboundView11;
    public final View mboundView13;
    public final TextView mboundView4;
    public final TextView mboundView6;
    public final View mboundView7;
    public final View mboundView9;

    public ItemClubLocationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 18 covers slots 0 to 15 for views the bindings touch, plus 16 and 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemClubLocationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's view parameters. Slot 16
        // is a TextView and slot 17 a FrameLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (Button) bindings[2]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[5]
            );
        // Every bound view's tag is cleared once the views are mapped. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first full pass.
        this.phoneContainer.setTag(null);
        this.callButton.setTag(null);
        this.mapContainer.setTag(null);
        this.hoursContainer.setTag(null);
        this.websiteContainer.setTag(null);
        this.locationContainer.setTag(null);
        this.addressContainer.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and each block in executeBindings tests its own
                // variable bit together with 0x100, so this makes the next pass refresh every
                // view. The assignment replaces the bits rather than ORing them: the all-ones
                // field initializer runs before the constructor body, so the call from the
                // constructor leaves only 0x100 set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100, means executeBindings still has work to do. The lock
            // is the same one the setters and the snapshot in executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a numeric variable id to its typed setter and returns true. An unknown id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        if (161 == variableId) {
            setShowPhone((Boolean) variable);
        } else if (173 == variableId) {
            setShowHours((Boolean) variable);
        } else if (102 == variableId) {
            setAddressText((String) variable);
        } else if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (22 == variableId) {
            setDistanceText((String) variable);
        } else if (156 == variableId) {
            setShowLocation((Boolean) variable);
        } else if (18 == variableId) {
            setNameText((String) variable);
        } else {
            if (175 != variableId) {
                return false;
            }
            setShowWebsite((Boolean) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The constructor passes a local field count of 0, so there is no observed field whose
        // change needs handling.
        return false;
    }
    /**
     * Every setter follows the same order: store the value, OR in its own bit under the lock,
     * notify observers of the property id, then request a rebind. The bits are showPhone 0x1,
     * showHours 0x2, addressText 0x4, clickListener 0x8, distanceText 0x10, showLocation 0x20,
     * nameText 0x40 and showWebsite 0x80.
     */
    @Override
    public void setShowLocation(Boolean showLocation) {
        this.mShowLocation = showLocation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setShowPhone(Boolean showPhone) {
        this.mShowPhone = showPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setShowHours(Boolean showHours) {
        this.mShowHours = showHours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setShowWebsite(Boolean showWebsite) {
        this.mShowWebsite = showWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setNameText(String nameText) {
        this.mNameText = nameText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDistanceText(String distanceText) {
        this.mDistanceText = distanceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setAddressText(String addressText) {
        this.mAddressText = addressText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setter that runs while binding is in
        // progress therefore sets a fresh bit for another pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot. A value written in between is bound now, and its
        // bit only causes one extra later pass.
        Boolean showPhone = mShowPhone;
        Boolean showHours = mShowHours;
        String addressText = mAddressText;
        View.OnClickListener clickListener = mClickListener;
        String distanceText = mDistanceText;
        Boolean showLocation = mShowLocation;
        String nameText = mNameText;
        Boolean showWebsite = mShowWebsite;
        // safeUnbox turns a null Boolean into false, so a flag that was never set hides its views
        // instead of throwing.
        boolean showPhoneSafeUnbox = false;
        boolean showHoursSafeUnbox = false;
        OnClickListenerImpl clickListenerOnClick = null;
        boolean showLocationSafeUnbox = false;
        boolean showWebsiteSafeUnbox = false;

        // Example: after only setShowHours the snapshot is 0x2. 0x2 & 0x102 is nonzero, so only
        // the hours views are recomputed; 0x2 & 0x101, 0x2 & 0x108 and the other masks are zero,
        // so those views keep their state.
        if ((dirtyFlags & 0x101L) != 0) {
                showPhoneSafeUnbox = ViewDataBinding.safeUnbox(showPhone);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                showHoursSafeUnbox = ViewDataBinding.safeUnbox(showHours);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // With a null listener the wrapper is left alone and null is attached to the
                // views, which removes their click handling. Otherwise the cached wrapper receives
                // the new delegate and setValue returns the wrapper itself.
                if (clickListener != null) {
                    // reuse the cached wrapper around the click listener
                    clickListenerOnClick = (((mClickListenerOnClickListener == null) ? (mClickListenerOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                showLocationSafeUnbox = ViewDataBinding.safeUnbox(showLocation);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                showWebsiteSafeUnbox = ViewDataBinding.safeUnbox(showWebsite);
        }
        // Each visibility flag drives a container and its paired companion view with the same
        // value.
        if ((dirtyFlags & 0x101L) != 0) {
            CcBinding.setShowView(this.phoneContainer, showPhoneSafeUnbox);
            CcBinding.setShowView(this.mboundView11, showPhoneSafeUnbox);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // All eight views share the one wrapper. The delegate's onClick receives the clicked
            // view, and that argument is the only way to tell the views apart.
            this.phoneContainer.setOnClickListener(clickListenerOnClick);
            this.callButton.setOnClickListener(clickListenerOnClick);
            this.mapContainer.setOnClickListener(clickListenerOnClick);
            this.hoursContainer.setOnClickListener(clickListenerOnClick);
            this.websiteContainer.setOnClickListener(clickListenerOnClick);
            this.locationContainer.setOnClickListener(clickListenerOnClick);
            this.addressContainer.setOnClickListener(clickListenerOnClick);
            this.headerContainer.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            CcBinding.setShowView(this.hoursContainer, showHoursSafeUnbox);
            CcBinding.setShowView(this.mboundView13, showHoursSafeUnbox);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CcBinding.setShowView(this.websiteContainer, showWebsiteSafeUnbox);
            CcBinding.setShowView(this.mboundView7, showWebsiteSafeUnbox);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            CcBinding.setShowView(this.locationContainer, showLocationSafeUnbox);
            CcBinding.setShowView(this.mboundView9, showLocationSafeUnbox);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            CcBinding.setImageUrl(this.iconView, addressText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, nameText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // One string, distanceText, feeds both the setShowView call and the text of the same
            // view, so both update under bit 0x10.
            CcBinding.setShowView(this.mboundView6, distanceText);
            TextViewBindingAdapter.setText(this.mboundView6, distanceText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;
        /**
         * Returns null for a null delegate, so executeBindings attaches no listener in that case.
         * onClick calls the delegate without a check, so it depends on the wrapper only being
         * attached after a non-null value is set.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
