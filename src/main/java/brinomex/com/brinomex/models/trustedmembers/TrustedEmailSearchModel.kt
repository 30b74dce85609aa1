/*
 * Holds one trusted-member email search result; email is mutable and carries no @Json name, unlike
 * the other fields.
 */
package brinomex.com.brinomex.models.trustedmembers

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrustedEmailSearchModel(
        @Json(name ="FirstName")
        val firstName: String = "",
        @Json(name ="LastName")
        val lastName:  String = "",
        @Json(name ="DFId")
        val dfId:      String = "",
        var email:     String = ""
) : Parcelable {
        /**
         * Joins first and last name with a space on first read; it is not parcelled, so it is
         * rebuilt afterwards.
         */
        @IgnoredOnParcel
        @delegate:Transient
        val normalName: String by lazy {"$firstName $lastName"}
}
