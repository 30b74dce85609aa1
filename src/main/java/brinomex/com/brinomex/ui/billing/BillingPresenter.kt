/*
 * Loads billing data for the billing screen and passes results and errors to the view.
 * Transactions are fetched first, then statements, and both go into one shared billingInfo that
 * reaches the view once the statements request settles. That same object is written to and read
 * back from the saved-state bundle. Payment option and payment URL requests show full-screen
 * loading until they succeed or fail, while the list-building requests clear the view's refresh
 * loading only on success. Each request's disposable is registered through addDisposable.
 */
package brinomex.com.brinomex.ui.billing

import android.os.Bundle
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.models.billing.BillingTransactionModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

class BillingPresenter @Inject constructor(
    private val interactor: BillingInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler,
    private val analyticsService: AnalyticsService
) : BaseMvpPresenter<BillingContract.View>(), BillingContract.Presenter {

    /**
     * Mutable aggregate filled in two steps, first by getBillingInfo and then by getStatements; it
     * survives screen recreation through the instance-state methods.
     */
    private var billingInfo = BillingInfo()

    companion object {
        const val SAVE_BILLING_INFO = "save_billing_info"
    }

    private fun getStatements() {
        addDisposable(
            interactor.getBillingStatements().observe({
                billingInfo.statements = it
                view?.setBillingInfo(billingInfo)
            }, {
                // On failure the view still receives billingInfo, holding whatever transaction
                // data was already stored or restored.
                view?.setBillingInfo(billingInfo)
                handleError(it)
            })
        )
    }

    private fun handleError(error: Throwable) {
        // Clears full-screen loading on every failure, so an error also ends the loading spinner
        // started by a payment request.
        activityUtil.makeErrorSnack(exceptionHandler.handle(error))
        activityUtil.setFullScreenLoading(false)
    }

    override fun getBillingInfo() {
        // Statements are loaded whether or not the transactions request succeeds
        addDisposable(
            interactor.getBillingTransactions().observe({
                billingInfo.summary = it.summary
                billingInfo.transaction = it.unbilledTransactionsJson.getAllTransactions()
                getStatements()
            }, {
                getStatements()
                handleError(it)
            })
        )
    }

    override fun getPaymentOptions() {
        activityUtil.setFullScreenLoading(true)
        addDisposable(interactor.getPaymentOptions().observe({
            view?.setPaymentOptions(it)
            activityUtil.setFullScreenLoading(false)
        }, this::handleError))
    }

    override fun getPaymentUrl(method: String, amount: String, dueDate: String) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(interactor.getPaymentUrl(method, amount, dueDate).observe({
            analyticsService.billingMakePayment()
            view?.setPaymentUrl(it)
            activityUtil.setFullScreenLoading(false)
        }, this::handleError))
    }

    override fun getStatementsView(statements: List<BillingStatementModel>) {
        addDisposable(interactor.buildStatementsView(statements).observe({
            view?.setViewItems(it)
            view?.showRefreshLoading(false)
        }, this::handleError))
    }

    override fun getTransactionsView(transactions: List<BillingTransactionModel>) {
        addDisposable(interactor.buildTransactionsView(transactions).observe({
            view?.setViewItems(it)
            view?.showRefreshLoading(false)
        }, this::handleError))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A non-null value must already be stored under this key by an earlier
        // onSaveInstanceState; if it is missing, the non-null assertion throws.
        billingInfo = savedInstanceState.getParcelable<BillingInfo>(SAVE_BILLING_INFO)!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_BILLING_INFO, billingInfo)
    }
}
