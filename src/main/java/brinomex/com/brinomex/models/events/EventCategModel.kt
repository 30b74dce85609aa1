/*
 * Holds one event category that Moshi reads from the JSON keys in the companion and that can be
 * passed between Android components as a Parcelable. The drawable property picks an icon from
 * EventType by the numeric value of itemKey. The filtered field is a mutable flag that defaults to
 * false.
 */
package brinomex.com.brinomex.models.events

import android.os.Parcelable
import brinomex.com.brinomex.R
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventCategModel (
    @Json(name = ITEMKEY) val itemKey: String,
    @Json(name = ITEMCODE) val itemCode: String,
    @Json(name = ITEMDESC) val itemDesc: String,
    @Json(name = ITEMCOLOR) val itemColor: String,
    @Json(name = ITEMGROUP) val itemGroup: String,
    var filtered: Boolean = false): Parcelable {

    /**
     * Parses itemKey with toInt, so a non-numeric key throws NumberFormatException. A number that
     * matches none of the listed EventType keys falls through to the default icon.
     */
    val drawable: Int get() {
        return when (itemKey.toInt()) {
            EventType.DINING.itemKey -> EventType.DINING.icon
            EventType.FITNESS.itemKey -> EventType.FITNESS.icon
            EventType.TENNIS.itemKey -> EventType.TENNIS.icon
            EventType.GOLF.itemKey -> EventType.GOLF.icon
            EventType.SWIMMING.itemKey -> EventType.SWIMMING.icon
            EventType.SPA.itemKey -> EventType.SPA.icon
            EventType.CLUB.itemKey -> EventType.CLUB.icon
            EventType.COMMUNITY.itemKey -> EventType.COMMUNITY.icon
            EventType.JUNIOR.itemKey -> EventType.JUNIOR.icon
            EventType.CROQUET.itemKey -> EventType.CROQUET.icon
            else -> R.drawable.A0 // default
        }
    }
    companion object {
        const val ITEMKEY = "ItemKey"
        const val ITEMCODE = "ItemCode"
        const val ITEMDESC = "ItemDesc"
        const val ITEMCOLOR = "ItemColor"
        const val ITEMGROUP = "ItemGroup"
    }
}
