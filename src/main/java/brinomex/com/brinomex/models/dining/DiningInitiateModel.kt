/*
 * Carries a dining hold's end time and id, mapped from JSON by Moshi and passed via Parcel.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningInitiateModel(
    @Json(name = "EndDateTime")
    val endDateTime: String,

    @Json(name = "HoldID")
    val holdId: Int
) : Parcelable
