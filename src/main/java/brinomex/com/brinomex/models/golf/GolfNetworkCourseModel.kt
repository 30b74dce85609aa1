/*
 * A golf course parsed from JSON by Moshi, with its tee slots, which can be passed between Android
 * components as a Parcelable.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so GolfTeeSlot must itself be parcelable for the slot list.
 */
@Parcelize
data class GolfNetworkCourseModel(
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "CourseName") val courseName: String,
    @Json(name = "AvailableSlots") val availableSlots: List<GolfTeeSlot>
) : Parcelable
