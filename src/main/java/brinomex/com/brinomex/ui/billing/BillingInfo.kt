/*
 * Parcelable bundle of statements, transactions and a summary; every field defaults to empty and
 * is a var, so it can be built empty and filled in later.
 */
package brinomex.com.brinomex.ui.billing

import android.os.Parcelable
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.models.billing.BillingSummaryModel
import brinomex.com.brinomex.models.billing.BillingTransactionModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingInfo(
    var statements: List<BillingStatementModel> = listOf(),
    var transaction: List<BillingTransactionModel> = listOf(),
    var summary: BillingSummaryModel = BillingSummaryModel()
): Parcelable
