/*
 * Models one breakout headcount entry that Moshi maps to and from JSON and that can be passed
 * between Android components as a Parcelable; only id and headCount can be reassigned after
 * creation.
 */
package brinomex.com.brinomex.models.events.registrationform

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class BreakoutHeadcount(
    @Json(name = NUMBER)
    var id: String = "",
    @Json(name = HEADING)
    val heading: String = "",
    @Json(name = EXCLUDETOTAL)
    val excludeTotal: Boolean = true,
    @Json(name = MINCOUNT)
    val minCount: Int = 0,
    @Json(name = MAXCOUNT)
    val maxCount: Int = 0,
    @Json(name = HEADCOUNT)
    var headCount: Int = 0
) : Parcelable {

    companion object {
        const val NUMBER = "Number"
        const val HEADING = "Heading"
        const val EXCLUDETOTAL = "ExcludeTotal"
        const val MINCOUNT = "MinCount"
        const val MAXCOUNT = "MaxCount"
        const val HEADCOUNT = "HeadCount"
    }
}
