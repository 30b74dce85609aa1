/*
 * A parcelable course record whose fields all default to zero, empty or false, so a parser can
 * create it empty and fill it in field by field. It exposes those fields through the FavoriteItem
 * properties, which read the same backing values.
 */
package com.galtavel.golflogix.ui.course.model

import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.extension.formatMiles
import com.galtavel.golflogix.ui.club.model.FavoriteItem
import com.galtavel.golflogix.ui.club.model.FavoriteType
import kotlinx.parcelize.Parcelize

@Parcelize
class Course(
    var courseID: Int = 0,
    var uniqueIdentifier: String = "",
    var name: String = "",
    var facility: String = "",
    var holes: Int = 0,
    var country: String = "",
    var state: String = "",
    var city: String = "",
    var courseVer: String = "",
    var lat: Double = 0.0,
    var long: Double = 0.0,
    var distance: Double = 0.0,
    var isFavorite: Boolean = false,
    var isAvailableForBrinoMex: Boolean = false,
) : GolfModel, Parcelable, FavoriteItem {

    /**
     * Writing through this interface property changes the same distance field that miles and
     * displayName read.
     */
    override var distanceInMeters: Double
        get() = distance
        set(value) {
            distance = value
        }

    override val longitude get() = long
    override val latitude get() = lat
    /**
     * The text is built by formatMiles from the raw distance value.
     */
    override val miles get() = formatMiles(distance)
    /**
     * A positive distance shows the course name; a distance of 0 or less shows the facility
     * instead.
     */
    override val displayName get() = if (distance > 0) name else facility
    override val stateName get() = state
    override val cityName get() = city
    override val countryName get() = country
    override val type: FavoriteType get() = FavoriteType.COURSE
}
