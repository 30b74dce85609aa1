/*
 * Holds one golf course's details as strings mapped from the JSON keys in each @Json annotation,
 * with Parcelable code generated by @Parcelize.
 */
package brinomex.com.brinomex.models.amentities

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class AmenityGolfCourse(
    @Json(name = "Par") val par: String = "",
    @Json(name = "Architects") val architects: String = "",
    @Json(name = "Rating") val rating: String = "",
    @Json(name = "YearBuilt") val yearBuilt: String = "",
    @Json(name = "Slope") val slope: String = "",
    @Json(name = "NumberofHoles") val numberOfHoles: String = "",
    @Json(name = "YardageLength") val yardage: String = ""
) : Parcelable
