/*
 * Bundles what is known about one restaurant (its reservation slots, venue, meal periods,
 * blockouts and facility) as a Parcelable, so it can be passed in a Bundle or Intent.
 */
package brinomex.com.brinomex.ui.dining.home

import android.os.Parcelable

import brinomex.com.brinomex.models.dining.DiningFacilityBlockoutModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningReservationSlotsModel
import brinomex.com.brinomex.models.dining.DiningVenueModel
import brinomex.com.brinomex.models.dining.MealPeriodModel

import kotlinx.parcelize.Parcelize

/**
 * Only diningVenue and mealPeriods must be supplied, and restaurant is the only var, so it can be
 * replaced after construction.
 */
@Parcelize
data class RestaurantInfo (val diningReservationSlotsModel: DiningReservationSlotsModel = DiningReservationSlotsModel(),
                           val diningVenue: DiningVenueModel,
                           val mealPeriods: List<MealPeriodModel>,
                           val blockOuts: DiningFacilityBlockoutModel = DiningFacilityBlockoutModel(),
                           var restaurant: DiningFacilityModel = DiningFacilityModel()):
    Parcelable
