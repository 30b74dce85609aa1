package com.galtavel.golflogix.ui.club.model

import android.os.Parcelable
import com.galtavel.golflogix.extension.formatMiles
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties into the parcel, so a field added outside
 * the constructor would not survive parcelling.
 */
@Parcelize
class Facility(
    var facilityID: Int = 0,
    var entityCode: Int = 0,
    var facilityName: String = "",
    var city: String = "",
    var state: String = "",
    var zipCode: String = "",
    var country: String = "",
    var lat: Double = 0.0,
    var long: Double = 0.0,
    var isFavorite: Boolean = false,
    var distance: Double = 0.0
) : Parcelable, FavoriteItem {
    override fun getDisplayName(): String {
        return facilityName
    }

    override fun getCityName(): String {
        return city
    }

    override fun getStateName(): String {
        return state
    }

    override fun getCountryName(): String {
        return country
    }

    /**
     * Reads the same distance field that getDistanceInMeters returns and setDistanceInMeters
     * overwrites.
     */
    override fun getMiles(): String {
        return distance.formatMiles()
    }

    override fun getLatitude(): Double {
        return lat
    }

    override fun getLongitude(): Double {
        return long
    }

    override fun getDistanceInMeters(): Double {
        return distance
    }

    override fun setDistanceInMeters(distance: Double) {
        this.distance = distance
    }

    /**
     * Fixed to CLUB for every Facility.
     */
    override fun getType(): FavoriteType {
        return FavoriteType.CLUB
    }
}
