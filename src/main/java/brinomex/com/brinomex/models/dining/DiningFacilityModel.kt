/*
 * Describes one dining facility (its id, name, description and whether it takes reservations),
 * mapped from JSON by the companion's keys and Parcelable so it can be passed between Android
 * components.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningFacilityModel(
    @Json(name = ID) val id: Int = 0,
    @Json(name = NAME) val name: String = "",
    @Json(name = DESCRIPTION) val description: String = "",
    @Json(name = ALLOWRESERVATIONS) val allowReservations: Boolean = false
) : Parcelable {

    companion object {
        const val ID = "ID"
        const val NAME = "Name"
        const val DESCRIPTION = "Description"
        const val ALLOWRESERVATIONS = "AllowReservations"
    }
}
