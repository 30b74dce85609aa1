/*
 * Describes a member's dining benefit allowance parsed from JSON, and answers whether more
 * benefits can be used; diners is attached separately.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningBenefitsModel(
    @Json(name = "EntityCode") val entityCode: String = "",
    @Json(name = "MembershipNumber") val membershipNumber: String = "",
    @Json(name = "BookingMode") val bookingMode: String = "",
    @Json(name = "AmenityId") val amenityId: String = "",
    @Json(name = "Benefit") val benefits: List<BenefitModel> = arrayListOf()
) : Parcelable {
    /**
     * Skipped when parcelling, so a copy rebuilt from a Parcel has no diners.
     */
    @IgnoredOnParcel
    var diners: MutableList<DiningNetworkMemberModel> = arrayListOf()

    /**
     * Total of all benefit values, or -1 when any benefit is unlimited (negative value).
     */
    fun numberOfBenefits(): Int {
        var numberOfBenefits = 0
        benefits.forEach {
            if (it.value < 0) {
                return -1
            } else {
                numberOfBenefits += it.value
            }
        }
        return numberOfBenefits
    }

    /**
     * Values 2 and 3 total 5, so used 4 gives true and 5 gives false; an empty benefit list totals
     * 0, giving false for any used of zero or more.
     */
    fun benefitAvailable(used: Int): Boolean {
        val total = numberOfBenefits()
        return if (total < 0) true else used < total
    }

    @Parcelize
    data class BenefitModel(@Json(name = "Value") var value: Int = 0) : Parcelable
}
