/*
 * Loads featured, market and reservation lists from the interactor and pushes them into the
 * attached view, showing the refresh spinner while each load runs. Every subscription is passed to
 * addDisposable, and every failure goes to handleError. handleError turns the throwable into a
 * message through the exception handler, shows it as an error snack and stops the spinner. All
 * view calls use safe calls, so they are skipped while the view is null.
 */
package brinomex.com.brinomex.ui.upcoming

import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

class UpcomingPresenter @Inject constructor(private val interactor: UpcomingInteractor,
                                            private val analyticsService: AnalyticsService,
                                            private val activityUtil: CcActivityUtil,
                                            private val exceptionHandler: ExceptionHandler) : BaseMvpPresenter<UpcomingContract.View>(), UpcomingContract.Presenter {

    /**
     * showLoad only decides whether the spinner starts. onNext always replaces the view's items
     * and clears the spinner.
     */
    override fun getFeaturedItems(showLoad: Boolean) {
        view?.showRefreshLoading(showLoad)
        addDisposable(observe(observable = interactor.getFeaturedItems(), onNext = {
            view?.setViewItems(it)
            view?.showRefreshLoading(false)
        }, onError = this::handleError))
    }

    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        view?.showRefreshLoading(false)
    }

    /**
     * Unlike the other loads, this one always shows the spinner.
     */
    override fun getMarketItems(isHomeTab: Boolean) {
        view?.showRefreshLoading(true)
        addDisposable(observe(observable = interactor.getMarketItems(isHomeTab), onNext = {
            view?.setViewItems(it)
            view?.showRefreshLoading(false)
        }, onError = this::handleError))
    }

    /**
     * The reservation count goes to analytics as a string before the view updates. For example,
     * three reservations are sent as "3".
     */
    override fun getReservationItems(showLoad: Boolean) {
        view?.showRefreshLoading(showLoad)
        addDisposable(observe(observable = interactor.getReservationItems(), onNext = { list ->
            analyticsService.setTotalReservations("${list.size}")
            view?.setViewItems(list)
            view?.showRefreshLoading(false)
        }, onError = this::handleError))
    }
}
