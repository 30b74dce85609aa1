/*
 * Holds one event decoded from JSON by Moshi, with each property bound to a key string kept in the
 * companion object, and passes it between Android components as a Parcelable. Display values are
 * derived from the raw fields. The category icon and the time range are computed lazily, cached
 * and kept out of the parcel. Date strings are formatted through DateStringer on every read, and
 * an image URL is pulled from the page text. Every field but facility info has a non-null default,
 * so a missing key gives a blank or zero instead of null.
 */
package brinomex.com.brinomex.models.events

import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import java.util.regex.Pattern
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Only constructor properties are written to the parcel; shortDesc is the one var, so it can be
 * changed after decoding.
 */
@Parcelize
data class EventModel(
        @Json(name = ID) val id: Int = 0,
        @Json(name = CALENDARTYPEDESC) val calendarTypeDesc: String = "",
        @Json(name = ISFEATURED) val isFeatured: Boolean = false,
        @Json(name = CATEG) val categ: Int = 0,
        @Json(name = CATEGCODE) val categCode: String = "",
        @Json(name = CONFIRMED) val confirmed: Boolean = false,
        @Json(name = REGISTRATIONID) val registrationId: String = "",
        @Json(name = EVENTDATETIME) val eventStartTime: String = "",
        @Json(name = EVENTDATETIMEEND) val eventEndTime: String = "",
        @Json(name = SHORTDESC) var shortDesc: String = "",
        @Json(name = FACILITYINFO) val eventFacilityInfo: EventFacilityInfo? = null,
        @Json(name = FULLPAGETEXT) val fullPageText: String = "",
        @Json(name = REGISTRATIONSTATUSCODE) val registrationStatusCode: String = "",
        @Json(name = REGISTRATIONSTATUSTEXT) val registrationStatusText: String = "",
        @Json(name = REGISTRATIONREQUIRED) val registrationRequired: Boolean = false,
        @Json(name = EVENTTYPE) val eventType: String = "",
        @Json(name = CLUBNAME) val clubName: String = "") : Parcelable {

    /**
     * These are the JSON keys Moshi reads; some differ from the property name, such as
     * EventDateTime filling eventStartTime and IsFeaturedEvent filling isFeatured.
     */
    companion object {
        const val FACILITYINFO = "FacilityInfo"
        const val CALENDARTYPEDESC = "CalendarTypeDesc"
        const val FULLPAGETEXT = "FullPageText"
        const val ISFEATURED = "IsFeaturedEvent"
        const val REGISTRATIONSTATUSCODE = "RegistrationStatusCode"
        const val REGISTRATIONSTATUSTEXT = "RegistrationStatusText"
        const val CATEG = "Categ"
        const val CATEGCODE = "CategCode"
        const val CONFIRMED = "Confirmed"
        const val REGISTRATIONID = "RegistrationID"
        const val REGISTRATIONREQUIRED = "RegistrationRequired"
        const val ID = "ID"
        const val EVENTTYPE = "EventType"
        const val CLUBNAME = "ClubName"
        const val EVENTDATETIME = "EventDateTime"
        const val EVENTDATETIMEEND = "EventDateTimeEnd"
        const val SHORTDESC = "ShortDescription"
    }


    // Icon of the event's category, with a fallback for unknown categories
    @IgnoredOnParcel
    @delegate:Transient
    val eventDrawable: Int by lazy {
        // Branches are checked top to bottom and the first itemKey equal to categ wins, so if two
        // types shared a key the earlier one's icon would be used.
        when {
            categ == EventType.DINING.itemKey -> EventType.DINING.icon
            categ == EventType.FITNESS.itemKey -> EventType.FITNESS.icon
            categ == EventType.TENNIS.itemKey -> EventType.TENNIS.icon
            categ == EventType.GOLF.itemKey -> EventType.GOLF.icon
            categ == EventType.SWIMMING.itemKey -> EventType.SWIMMING.icon
            categ == EventType.SPA.itemKey -> EventType.SPA.icon
            categ == EventType.CLUB.itemKey -> EventType.CLUB.icon
            categ == EventType.COMMUNITY.itemKey -> EventType.COMMUNITY.icon
            categ == EventType.JUNIOR.itemKey -> EventType.JUNIOR.icon
            categ == EventType.CROQUET.itemKey -> EventType.CROQUET.icon
            else -> R.drawable.A0
        }
    }

    /**
     * Computed on first access and then reused; an instance rebuilt from a parcel computes it
     * again from its own fields.
     */
    @IgnoredOnParcel
    @delegate:Transient
    val timeRangeString: String by lazy {
        var startText = if (eventStartTime.isNotEmpty()) {
            startTimeString
        } else ""
        val endText = if (eventEndTime.isNotEmpty()) {
            // Checking the formatted start text rather than eventStartTime also drops the end when
            // DateStringer returns an empty start, so an end time never appears alone.
            if (startText.isNotEmpty()) {
                " - $endTimeString"
            } else ""
        } else ""
        // With both times set this is startTimeString + " - " + endTimeString; with only an end
        // time it is an empty string.
        startText + endText
    }

    /**
     * Plain getters reformat on every read; "MMMM yyyy" gives the full month name and four-digit
     * year.
     */
    val monthYearString: String
        get() = DateStringer.getFormattedString(eventStartTime, "MMMM yyyy")

    val endTimeString: String
        get() = DateStringer.getTimeAmPmString(eventEndTime)

    val startTimeString: String
        get() = DateStringer.getTimeAmPmString(eventStartTime)


    // First png/jpg URL found in the full page text, or empty
    val contentImage: String
        get() {
            // Shortest match that stays inside one URL (no whitespace, quotes or angle brackets): it
            // ends at the first lowercase .png or .jpg after http(s)://. Uppercase extensions never match.
            val matcher = Pattern.compile("(https?://[^\\s\"'<>]*?\\.(?:png|jpg))")
                    .matcher(fullPageText)
            // find scans from the start of the text, so only the earliest URL is returned; group 0
            // equals the single capture group here.
            if (matcher.find()) {
                return matcher.group(0)
            }
            // Reached when nothing matches, including when fullPageText is empty.
            return ""
        }
}
