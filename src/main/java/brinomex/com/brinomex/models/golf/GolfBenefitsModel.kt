/*
 * Holds a golf booking benefit, read by Moshi and passed as a Parcelable, together with a mutable
 * list of players. The benefit's value works as a count: giveBenefit compares a caller's tally
 * against it, and reAddUsedBenefits raises it once for each player holding a benefit id.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfBenefitsModel(@Json(name = "EntityCode") val entityCode: String = "",
                             @Json(name = "MembershipNumber") val membershipNumber: String = "",
                             @Json(name = "BookingMode") val bookingMode: String = "",
                             @Json(name = "AmenityId") val amenityId: String = "",
                             @Json(name = "Benefit") val benefit: BenefitModel = BenefitModel(),
                             var players: MutableList<GolfPlayerModel> = arrayListOf()) : Parcelable {

    // Players with a benefit id get the benefit picker type, all others pay the access fee
    fun mapPlayerBenefitsToPickerType() {
        for(player in players) {
            if (player.benefitId.isNotEmpty()) {
                player.benefitType = GolfPlayerModel.ReservationType.BENEFIT
            } else {
                player.benefitType = GolfPlayerModel.ReservationType.ACCESS_FEE
            }
        }
    }

    @Parcelize
    data class BenefitModel(@Json(name = "Id") val id: String = "",
                            @Json(name = "Name") val name: String = "",
                            @Json(name = "Value") var value: Int = 0) : Parcelable

    /**
     * Returns the shared benefit while benefitsGiven is below value, otherwise an empty default;
     * with value 2, only counts 0 and 1 get the benefit.
     */
    fun giveBenefit(benefitsGiven: Int): BenefitModel {
        return if (benefitsGiven < benefit.value) {
            benefit
        } else BenefitModel()
    }

    fun numberOfBenefitPlays(): Int {
        return benefit.value
    }

    /**
     * Changes benefit in place: with value 1 and two players holding benefit ids, value becomes 3.
     */
    fun reAddUsedBenefits() {
        for(player in players) {
            if (player.benefitId.isNotEmpty()) {
                benefit.value++
            }
        }
    }

}
