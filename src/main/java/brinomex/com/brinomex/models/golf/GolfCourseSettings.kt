/*
 * Carries the settings a user can choose from when booking: their name, entity code, offered
 * dates, courses and any messages. Dates arrive as raw strings and are exposed in calendar order.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Represents selectable standard courses available to user
 */
@Parcelize
data class GolfCourseSettings(
    @Json(name = FIRSTNAME)
    val firstName: String = "",
    @Json(name = ENTITYCODE)
    val entityCode: String = "",
    @Json(name = AVAILABLEDATES)
    val _dates: List<String> = listOf(),
    @Json(name = COURSES)
    val courses: List<GolfCourse> = listOf(),
    @Json(name = "Messages")
    val messages: List<Message> = listOf()
) : Parcelable {

    /**
     * Built lazily from _dates on first access and left out of the parcel, so an unparcelled copy
     * re-sorts its own dates.
     */
    @IgnoredOnParcel
    val availableDates: List<String> by lazy {
        // Sorts by parsed time rather than by string, with each value read as yyyy-MM-dd.
        _dates.sortedBy { date ->
            DateStringer.getCalendarFromString(date, "yyyy-MM-dd").timeInMillis
        }
    }

    companion object {
        const val FIRSTNAME        = "FirstName"
        const val ENTITYCODE       = "EntityCode"
        /**
         * The key is singular even though its value is a list.
         */
        const val AVAILABLEDATES   = "AvailableDate"
        const val COURSES          = "Courses"
    }

    @Parcelize
    data class Message(
        @Json(name = "Message") val message: String = ""
    ) : Parcelable

}
