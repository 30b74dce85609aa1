/*
 * Holds one event registration, read from JSON through the Moshi field names in the companion
 * object and passed between Android components as a Parcelable. The constructor fields carry the
 * data the server sees: event and registration ids, headcount, time, breakout counts and notes.
 * The other properties are excluded from the parcel and derived locally. Callers set timeSlot
 * before calling isBookable if they want a capacity check. toRegisterJson and toUpdateJson turn
 * the same fields into request objects.
 */
package brinomex.com.brinomex.models.events.registrationform

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.network.requests.EventHeadcountRequest
import brinomex.com.brinomex.network.requests.EventRegisterRequest
import brinomex.com.brinomex.network.requests.EventUpdateRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterModel(
        @Json(name = EVENTID) var id: Int = 0,
        @Json(name = REGISTRATIONID) var regId: Int = 0,
        @Json(name = HEADCOUNT) var headcount: Int = 1,
        @Json(name = TIME) var time: Int = 0,
        @Json(name = BREAKOUTHEADCOUNTS) var breakoutHeadcounts: List<BreakoutHeadcount> = listOf(),
        @Json(name = REGISTRATIONTIMEDISPLAY) val registeredTime: String = "",
        @Json(name = SECONDS) val seconds: Int = 0,
        @Json(name = NOTES) var notes: String = ""
) : Parcelable {
    /**
     * Not parcelled, so after unparcelling this is null and isBookable returns true.
     */
    @IgnoredOnParcel
    var timeSlot: TimeSlotSettings.TimeSlot? = null
    /**
     * The lazy value is computed on first access only, so later changes to the var notes are not
     * reflected; the transient delegate is skipped by reflective JSON serialization.
     */
    @IgnoredOnParcel
    @delegate:Transient
    val hasNotes by lazy { notes.isNotEmpty() }
    /**
     * registeredTime is a val, so this cached result never goes stale.
     */
    @IgnoredOnParcel
    @delegate:Transient
    val hasTime by lazy { registeredTime.isNotEmpty() }

    companion object {
        const val EVENTID = "EventID"
        const val REGISTRATIONID = "RegistrationId"
        const val HEADCOUNT = "RegistrationHeadcount"
        const val TIME = "Time"
        const val BREAKOUTHEADCOUNTS = "BreakoutHeadcounts"
        const val REGISTRATIONTIMEDISPLAY = "RegistrationTimeDisplay"
        const val SECONDS = "Seconds"
        const val NOTES = "Notes"
    }

    /**
     * With no timeSlot any headcount passes; a full slot always fails; otherwise remaining
     * capacity must cover the request, e.g. remaining 3 and headcount 4 gives false.
     */
    fun isBookable(headcount: Int): Boolean {
        timeSlot?.apply {
            if (this.isTimeSlotFull) {
                return false
            }
            return remainingHeadcount >= headcount
        } ?: return true
    }

    fun stringifyBreakouts(context: Context): String {
        // The headcount selects the quantity form and is also its format argument; each breakout
        // then adds a line such as "\n2 Adults".
        var result = context.resources.getQuantityString(R.plurals.e, headcount, headcount)
        for (b in 0 until breakoutHeadcounts.size) {
            result += "\n${breakoutHeadcounts[b].headCount} ${breakoutHeadcounts[b].heading}"

        }
        return result
    }

    fun toRegisterJson(): EventRegisterRequest {
        val i = id
        // When breakouts exist, the total is sent as 0 and the counts travel per breakout.
        val hc = if (breakoutHeadcounts.isNotEmpty()) 0 else headcount
        // A time of 0 is sent as -1.
        val t = if (time == 0) -1 else time
        val bhcList = if (breakoutHeadcounts.isNotEmpty()) {
            mutableListOf<EventHeadcountRequest>().apply {
                for (event in breakoutHeadcounts) {
                    add(EventHeadcountRequest(event.id.toInt(), event.headCount))

                }
            }
        } else {
            null
        }
        // Empty notes are sent as null rather than "".
        val n = if (notes.isNotEmpty()) notes else null
        return EventRegisterRequest(i, hc, t, bhcList, n)
    }

    /**
     * Uses the same field mapping as toRegisterJson, but builds an update request.
     */
    fun toUpdateJson(): EventUpdateRequest {
        val i = id
        val hc = if (breakoutHeadcounts.isNotEmpty()) 0 else headcount
        val t = if (time == 0) -1 else time
        val bhcList = if (breakoutHeadcounts.isNotEmpty()) {
            mutableListOf<EventHeadcountRequest>().apply {
                for (event in breakoutHeadcounts) {
                    add(EventHeadcountRequest(event.id.toInt(), event.headCount))
                }
            }
        } else {
            null
        }
        val n = if (notes.isNotEmpty()) notes else null
        return EventUpdateRequest(i, hc, t, bhcList, n)
    }
}
