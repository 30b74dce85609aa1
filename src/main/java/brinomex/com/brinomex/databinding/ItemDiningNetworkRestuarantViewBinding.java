/*
 * Declares the restaurant-row views (list, header and container) and four bound variables: item,
 * image URL, show flag and facility. The setters are abstract and the getters return the stored
 * fields. bind and bindView attach to an existing view of R.layout.h1 through the default
 * component or a given one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningFacilityModel;
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantListItem;

public abstract class ItemDiningNetworkRestuarantViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView restaurantList;
    @NonNull
    public final TextView restaurantHeader;
    @NonNull
    public final LinearLayout restaurantContainer;
    /**
     * Backing fields for the getters below. The concrete setters decide whether setting a field
     * triggers a rebind.
     */
    public DiningNetworkRestaurantListItem mItem;
    public String mImageUrl;
    /**
     * Boxed, so it can be null; the concrete binding turns null into false with safeUnbox.
     */
    public Boolean mShowFlag;
    public DiningFacilityModel mFacility;

    /**
     * The three views arrive already found, in the order restaurantList, restaurantHeader,
     * restaurantContainer.
     */
    public ItemDiningNetworkRestuarantViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView restaurantList,
        TextView restaurantHeader, LinearLayout restaurantContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restaurantList = restaurantList;
        this.restaurantHeader = restaurantHeader;
        this.restaurantContainer = restaurantContainer;
    }
    public abstract void setItem(@Nullable DiningNetworkRestaurantListItem Item);

    @Nullable
    public DiningNetworkRestaurantListItem getItem() {
      return mItem;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
      return mImageUrl;
    }
    public abstract void setShowFlag(@Nullable Boolean ShowFlag);

    @Nullable
    public Boolean getShowFlag() {
      return mShowFlag;
    }
    public abstract void setFacility(@Nullable DiningFacilityModel Facility);

    @Nullable
    public DiningFacilityModel getFacility() {
      return mFacility;
    }
    @NonNull
    public static ItemDiningNetworkRestuarantViewBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningNetworkRestuarantViewBinding bindView(@NonNull View view, Object _bindingComponent) {
        return (ItemDiningNetworkRestuarantViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.h1);
    }
}
