/*
 * Parcelable seating preference parsed by Moshi from the ItemCode, ItemDesc and ItemKey fields,
 * with an integer key.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningSeatingPrefModel(
    @Json(name = "ItemCode")
    val itemCode: String,
    @Json(name = "ItemDesc")
    val itemDesc: String,
    @Json(name = "ItemKey")
    val itemKey: Int
) : Parcelable
