/*
 * Wraps the billing calls to ApiService as RxJava Observables, filling in identifiers read from
 * SharedPreferencesUtil so callers pass only dates, a payment method code and an amount. Each
 * method makes one ApiService call and maps the network response to its content or to one field of
 * it. The methods share no state, and they can be called in any order.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.billing.BillingPaymentUrl
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.BillingPayUrlRequest
import brinomex.com.brinomex.network.responses.BillingStatementResponse
import brinomex.com.brinomex.network.responses.BillingTransactionsResponse
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil

import io.reactivex.Observable

class BillingRepository(
    private val apiService: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) {

    fun getBillingStatements(beginDate: String, endDate: String): Observable<List<BillingStatementModel>> {
        // When no billing id is stored, an empty string is sent instead. A response whose content
        // is not a BillingStatementResponse fails the cast inside map, and the Observable then
        // emits an error.
        return apiService.getBillingStatements(sharedPreferencesUtil.getDfBillingId() ?: "", beginDate, endDate)
            .map { networkResponse -> (networkResponse.content as BillingStatementResponse).statements }
    }

    fun getBillingTransactions(): Observable<BillingTransactionsResponse> {
        return apiService.getBillingTransactions(sharedPreferencesUtil.getDfId().toString())
            .map { networkResponse -> networkResponse.content }
    }

    fun getPaymentOptions(): Observable<BillingPaymentOptions> {
        return apiService.getBillingPaymentOptions(sharedPreferencesUtil.getDfId() ?: "")
            .map { networkResponse -> networkResponse.content }
    }

    fun getPaymentUrl(methodCode: String, amount: String, dueDate: String): Observable<String> {
        // The due date goes to DateStringer with the patterns yyyy/MM/dd and yyyy-MM-dd before it
        // is put into the request. Only the url field of the BillingPaymentUrl content is emitted.
        return apiService.getBillingPayUrl(BillingPayUrlRequest(sharedPreferencesUtil.getDfId(), methodCode, amount, DateStringer.getFormattedString(dueDate, "yyyy/MM/dd", "yyyy-MM-dd")))
            .map { networkResponse -> (networkResponse.content as BillingPaymentUrl).url }
    }
}
