/*
 * Holds a member's membership record as read-only strings that all default to empty, which Moshi
 * maps through the key constants in the companion object. The record is Parcelable so it can be
 * passed between Android components, and toJson sends back only the join date.
 */
package brinomex.com.brinomex.models.profile

import android.os.Parcelable
import brinomex.com.brinomex.network.requests.MemberRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberModel(@Json(name = PERMISSIONTOCHARGE) val permissionToCharge: String = "",
                       @Json(name = MEMBERSHIPJOINDATE)val membershipJoinDate: String = "",
                       @Json(name =MEMBERSHIPTERMINATIONDATE) val membershipTerminationDate: String  = "",
                       @Json(name = STATUS) val status: String = "",
                       @Json(name = CHARGEPRIVILEGEREVOKEDFLAG) val chargePrivilegeRevokeFlag: String = "",
                       @Json(name = HOMECLUBNAME) val homeClubName: String = "",
                       @Json(name = COMMUNITYNAME) val communityName: String = "",
                       @Json(name = MEMBERNUMBER) val memberNumber: String = "",
                       @Json(name = RESORTSUITEBENEFITPROGRAMNAME) val resortBenefitName: String = "",
                       @Json(name = MEMBERSHIPBENEFITPROGRAMNAME) val membershipBenefitName: String = ""): Parcelable {

    /**
     * These constants are the JSON keys, so editing one changes which field it fills.
     */
    companion object {
        const val PERMISSIONTOCHARGE = "PermissionToCharge"
        const val MEMBERSHIPJOINDATE = "MembershipJoinDate"
        const val MEMBERSHIPTERMINATIONDATE = "MembershipTerminationDate";
        const val STATUS = "Status"
        const val CHARGEPRIVILEGEREVOKEDFLAG = "ChargePrivilegeRevokedFlag"
        const val HOMECLUBNAME = "HomeClubName"
        const val COMMUNITYNAME = "CommunityName"
        /**
         * The member number is read from the MembershipNumber key.
         */
        const val MEMBERNUMBER = "MembershipNumber"
        const val RESORTSUITEBENEFITPROGRAMNAME = "ResortsuiteBenefitProgramName"
        const val MEMBERSHIPBENEFITPROGRAMNAME = "MembershipBenefitProgramName"
    }
    /**
     * Only membershipJoinDate goes into the MemberRequest, and every other field is left out.
     */
    fun toJson(): MemberRequest = MemberRequest( membershipJoinDate)
}
