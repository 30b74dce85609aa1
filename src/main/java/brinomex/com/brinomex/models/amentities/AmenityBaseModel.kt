/*
 * Describes one amenity as JSON-mapped data: each @Json name binds a JSON key to a property, and
 * @Parcelize lets the whole tree, nested types included, be passed between Android components as a
 * Parcelable. The hours property derives one hours value from the optional list.
 */
package brinomex.com.brinomex.models.amentities

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only type and golfCourse lack defaults, so direct construction must supply both; golfCourse may
 * still be null.
 */
@Parcelize
data class AmenityBaseModel(
    @Json(name = "Type")
    val type: Type,
    @Json(name = "ImageLinks")
    val image: String = "",
    @Json(name = "Name")
    val name: String = "",
    @Json(name = "MobileSummary")
    val summary: String = "",
    @Json(name = "HrsOfOperation")
    val hoursOfOperationModel: List<HoursOfOperationModel>? = null,
    @Json(name = "HomeClub")
    val homeClub: HomeClub = HomeClub(),
    @Json(name = "ExternalId")
    val externalId: String? = null,
    @Json(name = "Features")
    val features: List<String> = emptyList(),
    @Json(name = "GolfCourse")
    val golfCourse: AmenityGolfCourse?,
    @Json(name = "ForceDisplay")
    val forceDisplay: Boolean? = false
) : Parcelable {
    // Hours of the first entry, or empty hours when there are none.
    val hours: HoursOfOperationModel.AmenityHours
        get() {
            // A null list and an empty list both yield a new default AmenityHours; with two
            // entries, only index 0 is read.
            return if (hoursOfOperationModel != null) {
                if (hoursOfOperationModel.isNotEmpty()) {
                    hoursOfOperationModel[0].hours
                } else {
                    HoursOfOperationModel.AmenityHours()
                }
            } else {
                HoursOfOperationModel.AmenityHours()
            }
        }

    /**
     * Defaulting homeClub to HomeClub() keeps the property non-null, though entityCode inside may
     * be null.
     */
    @Parcelize
    data class HomeClub(
        @Json(name = "EntityCode")
        val entityCode: String? = null,
    ) : Parcelable

    @Parcelize
    data class Type(
        @Json(name = "Value")
        val value: String = "",
        @Json(name = "Code")
        val code: Int = 0
    ) : Parcelable

    /**
     * Constants reachable as AmenityBaseModel.GOLF without an instance.
     */
    companion object {
        const val GOLF: Int = 1
        const val DINING: Int = 2
    }
}
