/*
 * Holds one billing line item that Moshi reads from JSON and Android passes between components as
 * a Parcelable, with a helper that shows its amount as dollars.
 */
package brinomex.com.brinomex.models.billing

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingTransactionChitModel (
    @Json(name = CUSTOMERTRXID) val customerTrxId: String = "",
    @Json(name = REFERENCE) val reference: String = "",
    @Json(name = TRANSACTIONDATE) val transactionDate: String = "",
    @Json(name = QUANTITYINVOICED) val quantityInvoiced: String = "",
    @Json(name = DESCRIPTION) val description: String = "",
    @Json(name = TOTALAMOUNT) val totalAmount: String = ""
) : Parcelable
{
    companion object {
        const val CUSTOMERTRXID = "CustomerTrxId"
        const val REFERENCE = "Reference"
        const val TRANSACTIONDATE = "TransactionDate"
        const val QUANTITYINVOICED = "QuantityInvoiced"
        const val DESCRIPTION = "Description"
        const val TOTALAMOUNT = "TotalAmount"
    }

    fun getTotalFormatted() : String {
        return String.format("$%.2f", totalAmount.toDouble())
    }
}
