/*
 * Implements the billing Interactor: four methods forward straight to BillingRepository, and two
 * turn model lists into recycler rows. Statements are requested for a date range built with
 * DateStringer. They are rendered as one large header followed by one row per statement.
 * Transactions get a large header, plus a medium date header before each run of rows that share a
 * formatted date. Built lists are emitted at once through Observable.just, so they have the same
 * Observable shape as the network calls.
 */
package brinomex.com.brinomex.ui.billing

import android.content.Context
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.models.billing.BillingTransactionModel
import brinomex.com.brinomex.network.repos.BillingRepository
import brinomex.com.brinomex.network.responses.BillingTransactionsResponse
import brinomex.com.brinomex.ui.billing.recycler.BillingStatementListItem
import brinomex.com.brinomex.ui.billing.recycler.BillingTransactionListItem
import brinomex.com.brinomex.ui.common.LargeHeaderListItem
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.qualifiers.ActivityContext
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The activity-scoped Context is used only to read header strings in the two build methods.
 */
class BillingInteractor @Inject constructor (
    private val billingRepository: BillingRepository,
    @ActivityContext private val context: Context
): BillingContract.Interactor {

    override fun getBillingStatements(): Observable<List<BillingStatementModel>> {
        // The range passed is getPlusMonthsDate(-6) to getTodayDate(), and both are recomputed on
        // every call.
        return billingRepository.getBillingStatements(DateStringer.getPlusMonthsDate(-6), DateStringer.getTodayDate())
    }

    override fun getBillingTransactions(): Observable<BillingTransactionsResponse> {
        return billingRepository.getBillingTransactions()
    }

    override fun getPaymentOptions(): Observable<BillingPaymentOptions> {
        return billingRepository.getPaymentOptions()
    }

    override fun getPaymentUrl(method: String, amount: String, dueDate: String): Observable<String> {
        return billingRepository.getPaymentUrl(method, amount, dueDate)
    }

    override fun buildStatementsView(statements: List<BillingStatementModel>): Observable<List<BaseRecyclerItem>> {
        val items = arrayListOf<BaseRecyclerItem>()

        items.add(
            LargeHeaderListItem(context.getString(R.string.i))
        )

        items.addAll(
            statements.map {
                BillingStatementListItem(it)
            }
        )
        // Observable.just emits the finished list as a single item and then completes.
        return Observable.just(items)
    }

    override fun buildTransactionsView(transactions: List<BillingTransactionModel>): Observable<List<BaseRecyclerItem>> {
        val items = arrayListOf<BaseRecyclerItem>()

        items.add(
            LargeHeaderListItem(context.getString(R.string.k))
        )

        items.addAll(
            addTransactionListHeaders(transactions)
        )

        return Observable.just(items)
    }

    /**
     * Walks the transactions in order and adds a MediumHeaderListItem whenever the formatted date
     * differs from the previous transaction's. With dates A, A, B the result is header A, T1, T2,
     * header B, T3. Only neighbours are compared, so an unsorted input such as A, B, A yields a
     * second header A.
     */
    private fun addTransactionListHeaders(transactions: List<BillingTransactionModel>): List<BaseRecyclerItem> {
        val items = arrayListOf<BaseRecyclerItem>()

        var previousDate = ""
        for(transaction in transactions){
            val formattedDate = transaction.getFormattedDate()
            if(formattedDate != previousDate){
                items.add(MediumHeaderListItem(formattedDate))
            }
            previousDate = formattedDate
            items.add(BillingTransactionListItem(transaction))
        }

        return items
    }
}
