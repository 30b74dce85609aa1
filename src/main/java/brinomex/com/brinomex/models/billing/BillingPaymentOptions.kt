/*
 * Carries a cautionary message and a list of payment options, read from JSON by Moshi under the
 * key constants below and parcelable so it can pass between Android components.
 */
package brinomex.com.brinomex.models.billing

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingPaymentOptions(
        @Json(name = MESSAGE) val message: String = "",
        @Json(name = MAPPING) val options: List<BillingOption> = listOf()
) : Parcelable {

    /**
     * Each option pairs a label for display with its code, and both default to empty strings.
     */
    @Parcelize
    data class BillingOption constructor(
            @Json(name = DISPLAYNAME) val displayName: String = "",
            @Json(name = CODE) val code: String = ""
    ) : Parcelable {
        companion object {
            const val DISPLAYNAME = "DisplayName"
            const val CODE = "Code"
        }
    }

    companion object {
        const val MESSAGE = "CautionaryMessageForRecurr"
        const val MAPPING = "Mapping"
    }
}
