/*
 * One bookable time slot parsed by Moshi; its headcount arrives as text and is converted to a
 * number once, at construction.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningTime(
    @Json(name = REMAININGHEADCOUNT)
    val _remainingHeadcount: String = "",
    @Json(name = TIME)
    val time: Int = 0,
    @Json(name = ISTIMESLOTFULL)
    val isTimeSlotFull: Boolean = false,
    @Json(name = TIMEDISPLAY)
    val timeDisplay: String = "",
    @Json(name = TIMENOTAVAILABLE)
    val timeNotAvailable: Boolean = false
) : Parcelable {

    val remainingHeadcount: Int

    init {
        // Any parse failure, such as an empty or non-numeric string, yields 0 instead of throwing.
        remainingHeadcount = try {
            _remainingHeadcount.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Only time and timeDisplay are compared, so copies that differ in headcount or in the full or
     * unavailable flags count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiningTime

        if (time != other.time) return false
        if (timeDisplay != other.timeDisplay) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so hash-based sets stay consistent with it.
     */
    override fun hashCode(): Int {
        var result = time
        result = 31 * result + timeDisplay.hashCode()
        return result
    }

    companion object {
        const val REMAININGHEADCOUNT = "Remaining_Headcount"
        const val TIME = "Time"
        const val ISTIMESLOTFULL = "IsTimeSlotFull"
        const val TIMEDISPLAY = "TimeDisplay"
        const val TIMENOTAVAILABLE = "TimeNotAvailable"
    }


}
