package com.galtavel.golflogix.ui.club.model

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel

@Keep
interface LocationItem : GolfModel {
    fun getDisplayName(): String
    fun getCityName(): String
    fun getStateName(): String
    fun getCountryName(): String
    fun getMiles(): String
    fun getLatitude(): Double
    fun getLongitude(): Double
    fun getDistanceInMeters(): Double
    /**
     * This is the only mutating member here. It pairs with getDistanceInMeters.
     */
    fun setDistanceInMeters(distance: Double)
}
