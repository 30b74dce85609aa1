/*
 * Turns an unbilled-transactions reply into one date-sorted list of BillingTransactionModel. Its
 * four sections arrive as untyped JSON values. getAllTransactions builds one adapter and passes
 * each section to getTransactionFromJson, which reads the section as a map of lists and decodes
 * every entry, tagging it as a payment or not.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.billing.BillingTransactionModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class UnbilledTransactionsResponse(
        @Json(name = OTHERS) val others: Any = Any(),
        @Json(name = PAYMENT) val payments: Any = Any(),
        @Json(name = HOMECLUB) val homeClubPayments: Any = Any(),
        @Json(name = PENDING) val pendingPayments: Any = Any()
) {
    /**
     * A private Moshi instance, rebuilt for each response object, re-serialises the untyped
     * sections.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build() // build the Moshi object

    @Suppress("UNCHECKED_CAST")
    private fun getTransactionFromJson(
            element: Any,
            isPayment: Boolean,
            mosh: JsonAdapter<BillingTransactionModel>
    ): List<BillingTransactionModel> {
        val list = mutableListOf<BillingTransactionModel>()
        // The section is turned back into a JSON value and cast to a map of lists; a null value
        // yields the empty list.
        val map: Map<String, ArrayList<Any>> = moshi.adapter(Any::class.java)
                .toJsonValue(element)
                    as Map<String, ArrayList<Any>>? ?: return list

        map.forEach {
            for (transObj in it.value) {
                // The !! throws if an entry decodes to null.
                with(mosh.fromJsonValue(transObj)!!) {
                    this.isPayment = isPayment
                    list.add(this)
                }
            }
        }
        return list
    }

    fun getAllTransactions(): List<BillingTransactionModel> {
        val adapter = moshi.adapter(BillingTransactionModel::class.java)
        return mutableListOf<BillingTransactionModel>().apply {
            // Entries from others and Payment are marked as payments; Home Club and Pending
            // entries are not.
            addAll(getTransactionFromJson(others, true, adapter))
            addAll(getTransactionFromJson(payments, true, adapter))
            addAll(getTransactionFromJson(homeClubPayments, false, adapter))
            addAll(getTransactionFromJson(pendingPayments, false, adapter))
        }.apply {
            // The sort keys on each model's first transaction date, so every model must hold at
            // least one transaction.
            if (this.size > 1)
                this.sortBy {
                    it.transactions[0].transactionDate
                }
        }
    }

    companion object {
        /**
         * JSON section keys, matched exactly, including case and the space in Home Club.
         */
        const val OTHERS = "others"
        const val PAYMENT = "Payment"
        const val HOMECLUB = "Home Club"
        const val PENDING = "Pending"
    }
}
