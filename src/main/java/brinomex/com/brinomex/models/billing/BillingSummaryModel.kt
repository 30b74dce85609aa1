/*
 * Holds a billing summary of balances, due date, minimums and usage credit as raw strings read
 * from JSON via Moshi, each defaulting to empty, and parcelable for passing between components.
 */
package brinomex.com.brinomex.models.billing

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
class BillingSummaryModel constructor(
        @Json(name = CURRENTBALANCE) val currentBalance: String = "",
        @Json(name = PREVIOUSBALANCE) val previousBalance: String = "",
        @Json(name = DUEDATE) val dueDate: String = "",
        @Json(name = MINIMUMS) val minimums: String = "",
        @Json(name = USAGECREDIT) val usageCredit: String = ""
) : Parcelable {
    /**
     * Returns "---" when the previous balance is empty, otherwise the stored value unchanged.
     */
    val previousBalanceDisplay
        get() = if (previousBalance.isEmpty()) "---" else previousBalance

    companion object {
        const val CURRENTBALANCE = "CurrentBalance"
        const val PREVIOUSBALANCE = "PreviousBalance"
        const val DUEDATE = "DueDate"
        const val MINIMUMS = "Minimums"
        const val USAGECREDIT = "UsageCredit"
    }
}
