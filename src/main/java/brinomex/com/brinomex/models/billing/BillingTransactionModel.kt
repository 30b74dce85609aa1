/*
 * Groups billing line items under a summary line for Moshi and parcelling, and takes the date it
 * shows from the first item.
 */
package brinomex.com.brinomex.models.billing

import android.os.Parcelable
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingTransactionModel (
    @Json(name = SUMMARYLINEDESCRIPTION) val summaryLine: String = "",
    @Json(name = TRANSACTIONS) val transactions: List<BillingTransactionChitModel> = emptyList(),
    var isPayment: Boolean = false
) : Parcelable
{
    // Declared outside the constructor, so it is skipped when parcelling, comes back false after a
    // round trip, and is left out of equals and hashCode.
    @IgnoredOnParcel
    var expanded: Boolean = false

    companion object
    {
        const val SUMMARYLINEDESCRIPTION = "SummaryLineDescription"
        const val TRANSACTIONS = "Transactions"
    }

    override fun toString(): String {
        return "BillingTransactionModel(summaryLine=$summaryLine, transactions=$transactions, isPayment=$isPayment)"
    }

    fun getFormattedDate(): String {
        // Throws IndexOutOfBoundsException when transactions is empty, which is its default value.
        return DateStringer.getFormattedString(transactions[0].transactionDate, "MM-dd-yy")
    }
}
