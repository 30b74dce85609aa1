/*
 * Describes a spouse decoded by Moshi and passed as a Parcelable; only the three JSON fields are
 * parcelled, while the display name and presence flag are derived from them.
 */
package brinomex.com.brinomex.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpouseModel(
        @Json(name = "DFId") val dfId: String = "",
        @Json(name = "FirstName") val firstName: String = "",
        @Json(name = "LastName") val lastName: String = ""
) : Parcelable {

    /**
     * Joins first and last name with a space on first access, so an empty last name leaves a
     * trailing space, e.g. "Ann ".
     */
    @IgnoredOnParcel
    @delegate:Transient
    val normalName: String by lazy {
        "$firstName $lastName"
    }

    // a spouse is present only when an id was supplied
    @IgnoredOnParcel
    val exists: Boolean = dfId.length > 0
}
