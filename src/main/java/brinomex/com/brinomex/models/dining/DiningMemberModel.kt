/*
 * Models one dining member from JSON; every field has a default, so missing keys give empty
 * strings and a zero user id.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class DiningMemberModel(
    @Json(name = "EmailAddress")
    val email: String = "",

    @Json(name = "FirstName")
    val firstName: String = "",

    @Json(name = "LastName")
    val lastName: String = "",

    @Json(name = "UserID")
    val userId: Int = 0
) : Parcelable {
    /**
     * Not written to the Parcel; it is rebuilt from the names on unparceling, and with both names
     * empty it is a single space.
     */
    @IgnoredOnParcel
    val fullName = "$firstName $lastName"
}
