/*
 * Common read view of a place: its name, region names, coordinates, and a distance also offered as
 * text in miles.
 */
package com.galtavel.golflogix.ui.club.model

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel

@Keep
interface LocationItem : GolfModel {
    val displayName: String
    val cityName: String
    val stateName: String
    val countryName: String
    val miles: String
    val latitude: Double
    val longitude: Double
    /**
     * This is the only mutating member here.
     */
    var distanceInMeters: Double
}
