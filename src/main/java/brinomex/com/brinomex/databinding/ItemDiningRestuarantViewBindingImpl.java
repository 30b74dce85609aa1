/*
 * Binds one restaurant row of a dining list to its views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads those bits and writes only
 * the views that depend on a changed input. Count, second flag and first flag are observables
 * registered in local-field slots 0 to 2, so a change inside them reaches onFieldChange and sets
 * the same bits as calling the setter again. The bits are: 0x1 count, 0x2 second flag, 0x4 first
 * flag, 0x8 restaurant, 0x10 subtitle, 0x40 title and 0x80 facility. Bit 0x100 is tested by every
 * block of executeBindings.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningFacilityModel;
import brinomex.com.brinomex.models.dining.MealPeriodModel;
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem;
import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class ItemDiningRestuarantViewBindingImpl extends ItemDiningRestuarantViewBinding {

    /**
     * sIncludes is null, so there are no included layouts. sViewsWithIds sends two layout ids to
     * slots 9 and 10 of the bindings array, so mapBindings can find those views even though they
     * carry no binding expression.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.T2, 9);
        sViewsWithIds.put(R.id.i5, 10);
    }
    // views
    public final TextView descriptionView;
    /**
     * Receives the subtitle string through CcBinding.setImageUrl, not as text.
     */
    public final ImageView imageView;
    public final LinearLayout rootLayout;
    public final TextView nameView2;
    public final TextView facilityNameView;
    /**
     * Its presence follows secondFlag through ViewKt.setExists.
     */
    public final LinearLayout secondFlagLayout;
    /**
     * Its drawable is chosen by CcBinding.setDrawable from the integer held in count, or 0 when
     * count is null.
     */
    public final AppCompatImageView iconView;
    /**
     * Carries two bindings: its text comes from the restaurant's meal periods string, and its
     * presence comes from firstFlag.
     */
    public final TextView textView;
    // pending-rebind bits; invalidateAll() marks everything dirty
    public long mDirtyFlags = -1L;

    public ItemDiningRestuarantViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots. Slots 0 to 8 are
        // found by their binding tags, and 9 and 10 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDiningRestuarantViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, and it matches slots 0 to 2 used by
        // updateRegistration. Bindings 9, 6 and 10 are handed to the superclass constructor in
        // that order; nameView on the next line is a superclass field.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[10]
            );
        // Each setTag(null) clears the tag that marked the view for lookup by mapBindings.
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.facilityNameView = (TextView) bindings[2];
        this.facilityNameView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.nameView2 = (TextView) bindings[4];
        this.nameView2.setTag(null);
        this.secondFlagLayout = (LinearLayout) bindings[5];
        this.secondFlagLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[7];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[8];
        this.textView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view, even
        // before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every block in executeBindings
                // tests 0x100 next to its own bit. 0x100 alone therefore refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by onFieldChange without a setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (108 == variableId) {
                setRestaurant((DiningRestaurantListItem) variable);
            }
            else if (83 == variableId) {
                setSubtitle((String) variable);
            }
            else if (48 == variableId) {
                setOpen((Boolean) variable);
            }
            else if (56 == variableId) {
                setCount((ObservableInt) variable);
            }
            else if (171 == variableId) {
                setSecondFlag((ObservableBoolean) variable);
            }
            else if (162 == variableId) {
                setFirstFlag((ObservableBoolean) variable);
            }
            else if (6 == variableId) {
                setTitle((String) variable);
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
    public void setRestaurant(DiningRestaurantListItem Restaurant) {
        // Stores the value and sets bit 0x8, then notifies property 108 and requests a rebind. The
        // views themselves change only later, in executeBindings.
        this.mRestaurant = Restaurant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setOpen(Boolean Open) {
        this.mOpen = Open;
    }
    @Override
    public void setCount(ObservableInt Count) {
        // updateRegistration stops listening to the ObservableInt previously held in slot 0 and
        // starts listening to the new one. The slot number must match case 0 in onFieldChange.
        updateRegistration(0, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(ObservableBoolean SecondFlag) {
        // Slot 1 pairs with case 1 in onFieldChange and with bit 0x2.
        updateRegistration(1, SecondFlag);
        this.mSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setFirstFlag(ObservableBoolean FirstFlag) {
        // Slot 2 pairs with case 2 in onFieldChange and with bit 0x4.
        updateRegistration(2, FirstFlag);
        this.mFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFacility(DiningFacilityModel Facility) {
        this.mFacility = Facility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        // ObservableInt and ObservableBoolean report a changed value with field id 0; any other id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondFlag(ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstFlag(ObservableBoolean FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiningRestaurantListItem restaurant = mRestaurant;
        String subtitle = mSubtitle;
        ObservableInt count = mCount;
        ObservableBoolean secondFlag = mSecondFlag;
        ObservableBoolean firstFlag = mFirstFlag;
        String title = mTitle;
        DiningFacilityModel facility = mFacility;

        int countInt0 = 0;
        boolean firstFlagGet = false;
        boolean secondFlagGet = false;
        String restaurantMealPeriodsString = null;
        String restaurantViewModelSelectedMealPeriodFormattedTimeDisplay = null;
        String facilityDescription = null;
        String facilityName = null;

        // Example: after only setRestaurant, dirtyFlags is 0x8. Since 0x8 & 0x108 = 0x8, this
        // block runs, while 0x8 & 0x180 = 0, so the facility block is skipped.
        if ((dirtyFlags & 0x108L) != 0) {
                MealPeriodModel restaurantViewModelSelectedMealPeriod = null;
                // A null restaurant leaves both strings null, and TextViewBindingAdapter.setText
                // then gives the views empty text.
                if (restaurant != null) {
                    restaurantMealPeriodsString = restaurant.getMealPeriodsString();
                    restaurantViewModelSelectedMealPeriod = restaurant.getSelectedMealPeriod();
                }
                // Checked on its own, because a non-null restaurant may still return no selected
                // meal period.
                if (restaurantViewModelSelectedMealPeriod != null) {
                    restaurantViewModelSelectedMealPeriodFormattedTimeDisplay = restaurantViewModelSelectedMealPeriod.getFormattedTimeDisplay();
                }
        }

        if ((dirtyFlags & 0x101L) != 0) {
                if (count != null) {
                    // A null count leaves 0, and that 0 is what reaches setDrawable.
                    countInt0 = count.get();
                }
        }

        if ((dirtyFlags & 0x102L) != 0) {
                if (secondFlag != null) {
                    // A null flag reads as false, so the bound view is treated as absent.
                    secondFlagGet = secondFlag.get();
                }
        }

        if ((dirtyFlags & 0x104L) != 0) {
                if (firstFlag != null) {
                    firstFlagGet = firstFlag.get();
                }
        }

        // Name and description share bit 0x80, so replacing the facility refreshes both.
        if ((dirtyFlags & 0x180L) != 0) {
                if (facility != null) {
                    facilityDescription = facility.getDescription();
                    facilityName = facility.getName();
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // nameView shows the selected meal period's time display, and textView shows the meal
            // periods string; both depend on restaurant.
            TextViewBindingAdapter.setText(this.nameView, restaurantViewModelSelectedMealPeriodFormattedTimeDisplay);
            TextViewBindingAdapter.setText(this.textView, restaurantMealPeriodsString);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Example: after only setSubtitle, dirtyFlags is 0x10. 0x10 & 0x110 is non-zero, so
            // only the image is reloaded.
            CcBinding.setImageUrl(this.imageView, subtitle);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.facilityNameView, facilityName);
            CcBinding.setTextGoneIfNull(this.descriptionView, facilityDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Example: after only setTitle, 0x40 & 0x140 is non-zero, so nameView2 updates, while
            // 0x40 & 0x108 = 0 leaves the meal period texts alone.
            CcBinding.setTextGoneIfNull(this.nameView2, title);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewKt.setExists(this.secondFlagLayout, secondFlagGet);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            CcBinding.setDrawable(this.iconView, countInt0);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // textView already received its text at the 0x108 block; this block sets only its
            // presence, from the first flag.
            ViewKt.setExists(this.textView, firstFlagGet);
        }
    }
}
