/*
 * Bundles one restaurant's reservation slots, facility details, facility record and blockouts into
 * a single Parcelable value so it can be passed between screens in a Bundle. Every property
 * defaults to its model's no-argument instance, and only restaurant can be reassigned.
 */
package brinomex.com.brinomex.ui.dining.network

import android.os.Parcelable
import brinomex.com.brinomex.models.dining.DiningFacilityBlockoutModel
import brinomex.com.brinomex.models.dining.DiningFacilityDetailsModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningReservationSlotsModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class RestaurantNetworkInfo(
    val diningReservationSlotsModel: DiningReservationSlotsModel = DiningReservationSlotsModel(),
    val diningFacilityDetail: DiningFacilityDetailsModel = DiningFacilityDetailsModel(),
    var restaurant: DiningFacilityModel = DiningFacilityModel(),
    val blockOuts: DiningFacilityBlockoutModel = DiningFacilityBlockoutModel()
) : Parcelable
