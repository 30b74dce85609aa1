/*
 * Holds a trusted member read by Moshi from JSON and passed as a Parcelable; its status string is
 * compared with the enum's type values to set the pending and approved flags.
 */
package brinomex.com.brinomex.models.trustedmembers

import android.os.Parcelable
import brinomex.com.brinomex.models.profile.EmailModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrustedMemberModel(
    @Json(name = "DFId") val id: String = "",
    @Json(name = "FirstName") val firstName: String = "",
    @Json(name = "LastName") val lastName: String = "",
    @Json(name = "Email") val email: List<EmailModel> = listOf(),
    @Json(name = "EntityCode") val entityCode: String = "",
    @Json(name = "ClubName") val clubName: String = "",
    @Json(name = "Status") val status: String = ""
) : Parcelable {

    // Rejected requests are still shown as pending
    val isPending = status == Status.PENDING.type || status == Status.REJECTED.type

    val isApproved = status == Status.APPROVED.type

    /**
     * Transient keeps the lazy delegate out of Moshi serialization.
     */
    @delegate:Transient
    val normalName by lazy { firstName + " " + lastName }

    /**
     * Skips entries whose address is empty; if none remain, yields an empty string.
     */
    @delegate:Transient
    val firstEmailString by lazy { email.firstOrNull { it.email.isNotEmpty() }?.email ?: "" }

    enum class Status(val type: String) {
        PENDING("PENDING"),
        REJECTED("REJECTED"),
        APPROVED("APPROVED")
    }
}
