/*
 * Holds the registered and waitlisted totals as JSON-mapped Parcelable data, each wrapped in a
 * nested Total whose single headcount defaults to zero when constructed without arguments.
 */
package brinomex.com.brinomex.models.events.registrationform

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class Limits(
    @Json(name = TOTALREGISTERED)
    val totalRegistered: Total = Total(),
    @Json(name = TOTALWAITLISTED)
    val totalWaitlist: Total = Total()
) : Parcelable {

    /**
     * Both totals share this shape, so the registered and waitlisted counts are each read from a
     * TotalHeadCount key inside their own object.
     */
    @Parcelize
    @StabilityInferred(parameters = 1)
    data class Total(
        @Json(name = TOTALHEADCOUNT) val totalHeadcount: Int = 0
    ) : Parcelable {
        companion object {
            const val TOTALHEADCOUNT = "TotalHeadCount"
        }
    }

    companion object {
        const val TOTALREGISTERED = "TotalRegistered"
        const val TOTALWAITLISTED = "TotalWaitlisted"
    }
}
