/*
 * Drives the dining search screen by starting interactor requests, toggling loading indicators and
 * passing results or errors back to the view. Each subscription is handed to addDisposable.
 * Reserving a slot starts with canReserve, which either stops with an error message, chains into
 * initiateReservation when the meal period asks for it, or tells the view directly with no
 * initiate model. Every failure goes through handleError, so the user sees one snack and neither
 * loading indicator is left running.
 */
package brinomex.com.brinomex.ui.dining.home.search

import android.content.Context

import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.dining.home.DiningFilter
import brinomex.com.brinomex.ui.dining.home.RestaurantInfo
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

class DiningSearchPresenter @Inject constructor(
    @ActivityContext val context: Context,
    private val interactor: DiningSearchInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler,
    private val analyticsService: AnalyticsService
) : BaseMvpPresenter<DiningSearchContract.View>(),
    DiningSearchContract.Presenter {

    /**
     * Clears both the refresh spinner and full-screen loading, because callers turn on different
     * ones and this one error path serves them all.
     */
    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        view?.showRefreshLoading(false)
        activityUtil.setFullScreenLoading(false)
    }

    /**
     * Full-screen loading stays on across the whole check, and stays on through the chained
     * initiateReservation call when that branch is taken.
     */
    override fun canReserve(
        restaurantInfo: RestaurantInfo,
        time: DiningTime,
        diningFilter: DiningFilter,
        currentMealPeriod: MealPeriodModel
    ) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            interactor.canReserve(
                facilityId = restaurantInfo.restaurant.id.toString(),
                reservationDate = diningFilter.selectedDate,
                reservationTime = time.timeDisplay,
                headcount = diningFilter.selectedHeadCount
            ).observe(
                onSubscribe = {
                    if (!it.canReserve) {
                        // A refused slot shows the message carried in the response and ends here,
                        // so the view is not told about the reservation at all.
                        activityUtil.makeErrorSnack(it.message)
                        activityUtil.setFullScreenLoading(false)
                    } else if (currentMealPeriod.shouldInitializeRequest) {
                        // Loading is not cleared here because initiateReservation keeps it on and
                        // clears it on its own result or error.
                        initiateReservation(restaurantInfo, time, diningFilter, currentMealPeriod)
                    } else {
                        activityUtil.setFullScreenLoading(false)
                        // No initiation step is needed for this meal period, so the view receives
                        // a null diningInitiateModel.
                        view?.reservationValidated(
                            restaurantInfo = restaurantInfo,
                            time = time,
                            diningFilter = diningFilter,
                            currentMealPeriod = currentMealPeriod,
                            diningInitiateModel = null
                        )
                    }
                },
                onError = this::handleError
            )
        )
    }

    /**
     * A null entityCode is passed to the interactor unchanged, and the returned facilities replace
     * whatever the view shows.
     */
    override fun getFacilityList(entityCode: String?) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            interactor.getFacilityList(entityCode = entityCode).observe(
                onSubscribe = {
                    view?.setFacilities(it)
                    activityUtil.setFullScreenLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Uses the refresh spinner rather than full-screen loading, so the list area shows progress
     * while the screen stays usable.
     */
    override fun getRestaurantResultsView(
        diningFilter: DiningFilter,
        restaurantListener: DiningRestaurantListItem.RestaurantListener
    ) {
        view?.showRefreshLoading(true)
        addDisposable(
            interactor.getRestaurantResultsView(
                diningFilter = diningFilter,
                restaurantListener = restaurantListener
            ).observe(
                onSubscribe = {
                    view?.setRecyclerViewItems(it)
                    view?.showRefreshLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Sends the restaurant id as a string, the filter's date and headcount, and the slot's display
     * time. The interactor's result is passed to the view as diningInitiateModel, which is the
     * same callback canReserve uses with null.
     */
    override fun initiateReservation(
        restaurantInfo: RestaurantInfo,
        time: DiningTime,
        diningFilter: DiningFilter,
        currentMealPeriod: MealPeriodModel
    ) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            interactor.initiateReservation(
                facilityId = restaurantInfo.restaurant.id.toString(),
                date = diningFilter.selectedDate,
                time = time.timeDisplay,
                headcount = diningFilter.selectedHeadCount,
                reservationId = 0
            ).observe(
                onSubscribe = {
                    activityUtil.setFullScreenLoading(false)
                    view?.reservationValidated(
                        restaurantInfo = restaurantInfo,
                        time = time,
                        diningFilter = diningFilter,
                        currentMealPeriod = currentMealPeriod,
                        diningInitiateModel = it
                    )
                },
                onError = this::handleError
            )
        )
    }
}
