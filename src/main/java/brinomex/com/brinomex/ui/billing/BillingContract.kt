/*
 * Declares the three roles of the billing screen. The View receives recycler items,
 * refresh-loading state, payment options, a payment URL and BillingInfo. The Presenter is bound to
 * that View through Mvp.Presenter, and every Interactor method returns an RxJava Observable.
 * Presenter methods return nothing, while some share a name and parameters with an Interactor
 * method, such as getPaymentOptions and getPaymentUrl.
 */
package brinomex.com.brinomex.ui.billing

import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.models.billing.BillingTransactionModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.network.responses.BillingTransactionsResponse
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

class BillingContract {

    interface View: Mvp.View {
        fun setViewItems(items: List<BaseRecyclerItem>)
        fun showRefreshLoading(show: Boolean)
        fun setPaymentOptions(billingPaymentOptions: BillingPaymentOptions)
        fun setPaymentUrl(url: String)
        fun setBillingInfo(billingInfo: BillingInfo)
    }

    interface Presenter: Mvp.Presenter<View> {
        fun getStatementsView(statements: List<BillingStatementModel>)
        fun getTransactionsView(transactions: List<BillingTransactionModel>)
        fun getBillingInfo()
        fun getPaymentOptions()
        fun getPaymentUrl(method: String, amount: String, dueDate: String)
    }

    interface Interactor {
        fun buildStatementsView(statements: List<BillingStatementModel>): Observable<List<BaseRecyclerItem>>
        fun buildTransactionsView(transactions: List<BillingTransactionModel>): Observable<List<BaseRecyclerItem>>
        fun getBillingStatements(): Observable<List<BillingStatementModel>>
        fun getBillingTransactions(): Observable<BillingTransactionsResponse>
        fun getPaymentOptions(): Observable<BillingPaymentOptions>
        /**
         * Amount and due date travel as strings, and BillingInteractor hands all three to
         * BillingRepository unchanged.
         */
        fun getPaymentUrl(method: String, amount: String, dueDate: String): Observable<String>
    }


}
