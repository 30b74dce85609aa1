/*
 * Parcelable club record that maps its raw fields onto the shared location and favorite properties
 * and always reports itself as a CLUB favorite. Distance lives in one constructor field, which
 * both the miles text and the read-write distance property use.
 */
package com.galtavel.golflogix.ui.club.model

import android.os.Parcelable
import com.galtavel.golflogix.extension.formatMiles
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties only, so the overrides in
 * the body are not parceled themselves but are rebuilt from those fields.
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
    override val displayName: String
        get() = facilityName

    override val cityName: String
        get() = city

    override val stateName: String
        get() = state

    override val countryName: String
        get() = country

    /**
     * Reads the same distance field that distanceInMeters reads and writes.
     */
    override val miles: String
        get() = distance.formatMiles()

    override val latitude: Double
        get() = lat

    override val longitude: Double
        get() = long

    /**
     * Assigning here changes the distance constructor field, so the value survives parceling.
     */
    override var distanceInMeters: Double
        get() = distance
        set(distance) {
            this.distance = distance
        }

    /**
     * Constant, so every Facility is listed as a club whatever its field values.
     */
    override val type: FavoriteType
        get() = FavoriteType.CLUB
}
