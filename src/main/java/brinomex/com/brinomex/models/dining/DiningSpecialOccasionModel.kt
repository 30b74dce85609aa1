/*
 * Special occasion option parsed by Moshi with a string key; selected is a mutable flag with no
 * JSON mapping and starts false.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningSpecialOccasionModel(
    @Json(name = "ItemCode")
    val itemCode: String,
    @Json(name = "ItemDesc")
    val itemDesc: String,
    @Json(name = "ItemKey")
    val itemKey: String,
    var selected: Boolean = false
) : Parcelable
