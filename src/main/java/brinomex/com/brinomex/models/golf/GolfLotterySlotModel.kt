/*
 * Holds one golf lottery slot read from JSON by Moshi, and can be written to a Parcel. Missing
 * keys fall back to empty strings, an empty list or null, and counts stay as text. The computed
 * properties reformat the stored yyyy-MM-dd'T'HH:mm:ss timestamps into display text on every read.
 * createLotteryTeamModel hands the slot to GolfLotteryTeamModel, which parses the counts and
 * builds the entry form.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcel
import android.os.Parcelable
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The generated Parcelable code writes only the constructor properties, and the getters below
 * rebuild their values from them.
 */
@Parcelize
data class GolfLotterySlotModel(@Json(name = LOTTERYID)
                                val id: String = "",

                                @Json(name = NAME)
                                val name: String = "",

                                @Json(name = OPENDATE)
                                val openDate: String = "",

                                @Json(name = CLOSEDATE)
                                val closeDate: String = "",

                                @Json(name = STARTTIME)
                                val startTime: String = "",

                                @Json(name = ENDTIME)
                                val endTime: String = "",

                                @Json(name = MINPLAYERS)
                                val minPlayers: String = "",

                                @Json(name = MAXPLAYERS)
                                val maxPlayers: String = "",

                                @Json(name = MAXPREFERENCES)
                                val maxPreferences: String = "",

                                @Json(name = COURSES)
                                val courses: List<GolfCourse> = listOf(),

                                @Json(name = LOTTERYGROUPCOUNT)
                                val groupCount: String = "",

                                @Json(name = GUEST_ALLOWED_FLAG)
                                val guestAllowed: Boolean? = null) : Parcelable {

    /**
     * These are getters, not stored values, so each read makes a fresh DateStringer call; a start
     * time of 14:30:00 shows as 2:30 PM.
     */
    private val amPmStart: String
        get() = DateStringer.getFormattedString(startTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
    val amPmEnd: String
        get() = DateStringer.getFormattedString(endTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")

    val amPmOpen: String
        get() = DateStringer.getFormattedString(openDate, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
    val amPmClose: String
        get() = DateStringer.getFormattedString(closeDate, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Joins the start and end times, for example 7:00 AM - 11:00 AM.
     */
    val timeRangeString: String
        get() = "$amPmStart - $amPmEnd"
    val dayOpen: String
        get() = DateStringer.getFormattedString(openDate, "E, MMM d", "yyyy-MM-dd'T'HH:mm:ss")
    val dayClose: String
        get() = DateStringer.getFormattedString(closeDate, "E, MMM d", "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Each call builds a new team model, which parses groupCount, maxPlayers and maxPreferences
     * with toInt(), so those fields must already hold integer text.
     */
    fun createLotteryTeamModel(): GolfLotteryTeamModel {
        return GolfLotteryTeamModel(this)
    }

    /**
     * These are the JSON keys the constructor annotations use, and several differ from the
     * property names: LOTTERYGROUPCOUNT reads MaxLotteryGroupCount into groupCount.
     */
    companion object {

        // @Json mapping constants
        const val CLOSEDATE = "CloseDate"
        const val COURSES = "Courses"
        const val ENDTIME = "EndTime"
        const val GUEST_ALLOWED_FLAG = "GuestAllowedFlag"
        const val LOTTERYGROUPCOUNT = "MaxLotteryGroupCount"
        const val LOTTERYID = "LotteryId"
        const val MAXPLAYERS = "MaxTeamPlayerCount"
        const val MAXPREFERENCES = "MaxPreferences"
        const val MINPLAYERS = "MinTeamPlayerCount"
        const val NAME = "LotteryName"
        const val OPENDATE = "OpenDate"
        const val STARTTIME = "StartTime"
    }
}
