/*
 * Represents one person in a dining party, with a JSON-mapped id, name and type plus fields that
 * have no @Json name: slot position, primary flag, breakout group and benefit use. It implements
 * TrustedMember through setters that overwrite dfId and name, which is why those properties are
 * var.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.models.trustedmembers.TrustedMember
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningNetworkMemberModel(
    @Json(name = DFID)
    var dfId: String = "",

    @Json(name = NAME)
    var name: String = "",

    @Json(name = TYPE)
    var type: String = GolferType.NONE.type,

    var position: Int = 0,

    var isPrimary: Boolean = false,

    // Track which breakout headcount group this user belongs to
    var breakoutType: DiningAdditionHeadcountModel? = null,

    // Track if using a benefit
    var usingBenefit: Boolean = false
) : Parcelable, TrustedMember {
    override fun setTrustedDfId(dfId: String) {
        this.dfId = dfId
    }

    override fun setTrustedName(name: String) {
        this.name = name
    }

    companion object {
        const val DFID = "DFId"
        const val NAME = "Name"
        const val TYPE = "Type"
    }
}
