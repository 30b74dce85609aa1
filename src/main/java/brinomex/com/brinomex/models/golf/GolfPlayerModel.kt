/*
 * Holds one golf player as read from JSON by Moshi and passed around as a Parcelable, and turns it
 * into a GolfPlayerRequest for network calls. toPlayerJson is the entry point: it first demotes a
 * MEMBER with an empty dfId to NONE, then uses benefitType to choose between a plain
 * field-by-field request and toNetworkPlayerJson. toNetworkPlayerJson picks a memberType label
 * (Primary, Buddy or Spouse) and getMemberPlayerRequest fills the benefit fields.
 * addBenefitsAndTypeToPlayerJson instead patches an existing request in place. It treats the
 * player whose dfId matches the given one as primary.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import brinomex.com.brinomex.models.golf.GolferType.GUEST
import brinomex.com.brinomex.models.golf.GolferType.SPOUSE
import brinomex.com.brinomex.models.golf.GolferType.TRUSTED_MEMBER
import brinomex.com.brinomex.models.trustedmembers.TrustedMember
import brinomex.com.brinomex.network.requests.GolfPlayerRequest

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class GolfPlayerModel(
    @Json(name = DFID) var dfId: String = "",
    @Json(name = NAME) var name: String = "",
    @Json(name = LAST_NAME) var lastName: String = "",
    @Json(name = CONFIRMED) var confirmed: Boolean? = null,
    @Json(name = PHONE_NUMBER) var phoneNumber: String = "",
    @Json(name = TYPE) var type: String = GolferType.NONE.type,
    @Json(name = "BenefitId") val benefitId: String = "",
    @Json(name = "BookingMode") var bookingMode: String = "",
    @Json(name = "BenefitName") var benefitName: String = "",
    var positionId: Int = 0,
    var uniqueId: String = "",
    var benefitType: ReservationType = ReservationType.NONE,
    var benefit: GolfBenefitsModel.BenefitModel = GolfBenefitsModel.BenefitModel(),
    @Json(name = "Caddie")
    var caddieTypeString: String? = ""
) : Parcelable, TrustedMember {
    override fun setTrustedName(name: String) {
        this.name = name
    }

    override fun setTrustedDfId(dfId: String) {
        this.dfId = dfId
    }

    /**
     * Always sends type MEMBER, so a spouse or trusted member is told apart only by memberType.
     * ACCESS_FEE blanks bookingMode and benefitId and leaves benefitName at the request's default.
     * Any other benefitType copies the selected benefit's id and name.
     */
    private fun getMemberPlayerRequest(memberType: String): GolfPlayerRequest {
        return if (benefitType == ReservationType.ACCESS_FEE) {
            GolfPlayerRequest(
                dfId = dfId,
                name = name,
                type = GolferType.MEMBER.type,
                bookingMode = "",
                benefitId = "",
                memberType = memberType,
                caddie = caddieTypeString,
            )
        } else {
            GolfPlayerRequest(
                dfId = dfId,
                name = name,
                type = GolferType.MEMBER.type,
                bookingMode = bookingMode,
                benefitId = benefit.id,
                benefitName = benefit.name,
                memberType = memberType,
                caddie = caddieTypeString,
            )
        }
    }

    /**
     * isPrimary wins over type, so even a GUEST flagged primary is sent as a Primary member. Types
     * with no branch here, such as NONE or TBD, return an empty default request.
     */
    private fun toNetworkPlayerJson(isPrimary: Boolean): GolfPlayerRequest {
        var playerJson = GolfPlayerRequest()
        if (isPrimary) {
            playerJson = getMemberPlayerRequest("Primary")
        } else {
            when (type) {
                TRUSTED_MEMBER.type, GolferType.MEMBER.type -> {
                    playerJson = getMemberPlayerRequest("Buddy")
                }
                SPOUSE.type -> {
                    playerJson = getMemberPlayerRequest("Spouse")
                }
                // Guests carry no benefit, so their benefit fields are blanked. They keep their
                // own type and contact details.
                GUEST.type -> {
                    playerJson = GolfPlayerRequest(
                        dfId = "",
                        name = name,
                        lastName = lastName,
                        type = type,
                        phoneNumber = phoneNumber,
                        bookingMode = "",
                        benefitId = "",
                    )
                }
            }
        }
        // Member branches already copied the caddie. This line is what gives guests and the
        // unmatched-type default request a caddie value.
        playerJson.caddie = caddieTypeString
        return playerJson
    }

    /**
     * Compares the given dfId with this player's. A null argument never equals the non-null dfId,
     * so it always falls through to the type-based branch. Example: dfId "A" on a player with dfId
     * "A" and BENEFIT gives memberType Primary, plus bookingMode and the benefit's id and name.
     */
    fun addBenefitsAndTypeToPlayerJson(
        playerJson: GolfPlayerRequest,
        dfId: String?
    ) {
        if (dfId == this.dfId) {
            if (benefitType == ReservationType.ACCESS_FEE) {
                playerJson.bookingMode = ""
                playerJson.benefitId = ""
                playerJson.memberType = "Primary"
            } else {
                playerJson.bookingMode = bookingMode
                playerJson.benefitId = benefit.id
                playerJson.memberType = "Primary"
                playerJson.benefitName = benefit.name
            }
        } else {
            when (type) {
                GolferType.MEMBER.type,
                TRUSTED_MEMBER.type -> {
                    if (benefitType == ReservationType.ACCESS_FEE) {
                        playerJson.bookingMode = ""
                        playerJson.benefitId = ""
                        playerJson.memberType = "Buddy"
                    } else {
                        playerJson.bookingMode = bookingMode
                        playerJson.benefitId = benefit.id
                        playerJson.memberType = "Buddy"
                        playerJson.benefitName = benefit.name
                    }
                }
                SPOUSE.type -> {
                    if (benefitType == ReservationType.ACCESS_FEE) {
                        playerJson.bookingMode = ""
                        playerJson.benefitId = ""
                        playerJson.memberType = "Spouse"
                    } else {
                        playerJson.bookingMode = bookingMode
                        playerJson.benefitId = benefit.id
                        playerJson.memberType = "Spouse"
                        playerJson.benefitName = benefit.name
                    }
                }
                else -> {
                    // Guests, TBD and NONE get null rather than the empty strings used for
                    // ACCESS_FEE, and their memberType is left untouched.
                    playerJson.bookingMode = null
                    playerJson.benefitId = null
                }
            }
        }
    }

    /**
     * The demotion below changes this model's type for good, so later calls and other readers of
     * type see NONE.
     */
    fun toPlayerJson(isPrimary: Boolean = false): GolfPlayerRequest {
        // A member without a DFId falls back to the NONE type
        if (this.type == GolferType.MEMBER.type && this.dfId.isEmpty()) {
            this.type = GolferType.NONE.type
        }

        // Both BENEFIT and ACCESS_FEE take the network path. Only NONE builds the request here.
        return if (benefitType != ReservationType.NONE) {
            toNetworkPlayerJson(isPrimary)
        } else {
            val playerJson = GolfPlayerRequest()
            // NONE, including a member just demoted for lacking a dfId, matches no branch and ends
            // up with only caddie set.
            when (type) {
                GolferType.MEMBER.type -> {
                    playerJson.dfId = dfId
                    playerJson.name = name
                    playerJson.type = type
                }
                GolferType.GUEST.type -> {
                    playerJson.dfId = ""
                    playerJson.name = name
                    playerJson.lastName = lastName
                    playerJson.phoneNumber = phoneNumber
                    playerJson.type = type
                }
                GolferType.TBD.type -> {
                    playerJson.dfId = ""
                    playerJson.name = ""
                    playerJson.type = type
                }
                TRUSTED_MEMBER.type -> {
                    // Trusted members get an empty request
                }
                // Like the network path, a spouse goes out as MEMBER, with "Spouse" as the
                // memberType.
                SPOUSE.type -> {
                    playerJson.dfId = dfId
                    playerJson.name = name
                    playerJson.type = GolferType.MEMBER.type
                    playerJson.memberType = "Spouse"
                }
            }
            playerJson.caddie = caddieTypeString
            playerJson
        }
    }

    /**
     * Drives both request builders. NONE selects the plain path in toPlayerJson, and ACCESS_FEE
     * makes every member variant blank the booking mode and benefit id.
     */
    enum class ReservationType {
        NONE,
        BENEFIT,
        ACCESS_FEE,
    }

    companion object {
        const val DFID = "DFId"
        const val NAME = "Name"
        const val LAST_NAME = "LastName"
        const val CONFIRMED = "Confirmed"
        const val PHONE_NUMBER = "PhoneNumber"
        const val TYPE = "Type"
    }
}
