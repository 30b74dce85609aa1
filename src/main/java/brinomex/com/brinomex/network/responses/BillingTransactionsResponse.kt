/*
 * Moshi model pairing a billing summary with nested unbilled transactions; each uses an empty
 * default instance when its key is missing.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.billing.BillingSummaryModel
import com.squareup.moshi.Json

class BillingTransactionsResponse(@Json(name = SUMMARY) val summary: BillingSummaryModel = BillingSummaryModel(),
                                  @Json(name = UNBILLEDTRANSACTIONS) val unbilledTransactionsJson: UnbilledTransactionsResponse = UnbilledTransactionsResponse()) {
    companion object {
        const val SUMMARY = "Summary"
        const val UNBILLEDTRANSACTIONS = "UnbilledTransactions"
    }
}
