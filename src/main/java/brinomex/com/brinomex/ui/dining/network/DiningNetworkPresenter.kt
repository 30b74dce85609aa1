/*
 * Drives the dining reservation screens by forwarding each view request to the interactor,
 * subscribing to the result through observe, and registering the subscription with addDisposable
 * so the base presenter owns its lifetime. Results go back to the view as a list of recycler items
 * or as a booking, cancel, facility or restaurant callback. Booking, cancel, update and benefits
 * calls show the activity's full-screen loader, while the detail and restaurant list calls show
 * the view's refresh loader. Every failure goes through handleError, which clears both loaders.
 * The facility list is cached in a field that survives instance-state save and restore.
 */
package brinomex.com.brinomex.ui.dining.network

import android.content.Context
import android.os.Bundle
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningBookRegisterAttendeeItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningUpdateFilterItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Holds no view reference of its own: every view call uses the nullable view from
 * BaseMvpPresenter, so results that arrive with no view attached are dropped silently.
 */
class DiningNetworkPresenter @Inject constructor(
    @ActivityContext val context: Context,
    private val interactor: DiningNetworkInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler,
    private val analyticsService: AnalyticsService,
) : BaseMvpPresenter<DiningNetworkContract.View>(), DiningNetworkContract.Presenter {

    /**
     * Cache of facilities, where empty means not loaded yet. It is filled by
     * getRestaurantFacilities and by onRestoreInstanceState. If the interactor returns an empty
     * list, the cache stays empty and the next request fetches again.
     */
    private var facilities = listOf<DiningFacilityModel>()

    /**
     * The loader is turned on before subscribing and turned off only after analytics and the view
     * callback in onNext, or in handleError. Unlike bookReservation, this call also sends the
     * chosen diners and the entity code.
     */
    override fun bookNetworkReservation(restaurantNetworkInfo: RestaurantNetworkInfo,
                                        time: DiningTime,
                                        diningNetworkFilter: DiningNetworkFilter,
                                        diners: List<DiningNetworkMemberModel>,
                                        notes: String,
                                        entityCode: String) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.bookNetworkReservation(restaurantNetworkInfo,
                    time,
                    diningNetworkFilter,
                    diners,
                    notes,
                    entityCode),
                onNext = {
                    analyticsService.diningBookNetworkReservation()
                    view?.reservationBooked(it)
                    activityUtil.setFullScreenLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Follows the same loader and analytics order as bookNetworkReservation, but sends no diner
     * list or entity code and logs a different analytics event.
     */
    override fun bookReservation(restaurantNetworkInfo: RestaurantNetworkInfo,
                                 time: DiningTime,
                                 diningNetworkFilter: DiningNetworkFilter,
                                 notes: String) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.bookReservation(restaurantNetworkInfo,
                    time,
                    diningNetworkFilter,
                    notes),
                onNext = {
                    analyticsService.diningBookReservation()
                    view?.reservationBooked(it)
                    activityUtil.setFullScreenLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * The emitted value is ignored, and the view is only told that the cancel finished.
     */
    override fun cancelReservation(diningReservationModel: DiningNetworkReservationModel) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.cancelReservation(diningReservationModel),
                onNext = {
                    analyticsService.diningCancelReservation()
                    view?.reservationCanceled()
                    activityUtil.setFullScreenLoading(false)
                },
                onError = this::handleError
            )
        )
    }
    
    /**
     * The emitted value is never read, so each emission, and also a failure, leads to building the
     * detail view. Edit-status errors are reported but do not stop the detail screen from
     * appearing.
     */
    override fun checkDetailEditStatus(
        diningReservationModel: DiningNetworkReservationModel,
        locationListener: LocationDetailItem.AmentityLocationListener,
        btnsListener: DetailButtonListener,
    ) {
        addDisposable(
            observe(interactor.checkDetailEditStatus(diningReservationModel),
                onNext = { 
                    buildReservationDetailView(diningReservationModel, locationListener, btnsListener)
                },
                onError = {
                    // The failure is reported, but the detail view is still shown
                    exceptionHandler.handle(it, true)
                    buildReservationDetailView(diningReservationModel, locationListener, btnsListener)
                }
            )
        )
    }

    /**
     * The refresh loader was already shown by getRestaurantDetailView and is set again here, so it
     * is on when the status check failed too. The entity code comes from the reservation's own
     * club, not from a caller argument.
     */
    private fun buildReservationDetailView(
        diningReservationModel: DiningNetworkReservationModel,
        locationListener: LocationDetailItem.AmentityLocationListener,
        btnsListener: DetailButtonListener,
    ) {
        view?.showRefreshLoading(true)
        addDisposable(
            observe(interactor.getRestaurantDetailFullView(
                    diningReservationModel,
                    locationListener,
                    btnsListener,
                    diningReservationModel.club.entityCode
                ),
                onNext = {
                    view?.setViewItems(it)
                    view?.showRefreshLoading(false)
                },
                onError = this::handleError
            )
        )
    }
    
    /**
     * The returned items replace the view's whole list, and the full-screen loader covers the
     * request until they arrive.
     */
    override fun getBenefitsView(
        diners: List<DiningNetworkMemberModel>,
        restaurantNetworkInfo: RestaurantNetworkInfo,
        diningTime: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        club: ClubModel,
        listener: ConfirmButtonItem.ClickListener,
    ) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.getBenefitsView(
                    diners,
                    restaurantNetworkInfo,
                    diningTime,
                    diningNetworkFilter,
                    club,
                    listener),
                onNext = {
                    view?.setViewItems(it)
                    activityUtil.setFullScreenLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Shows no loader, yet a failure still runs handleError, which clears both loaders even though
     * neither was started here.
     */
    override fun getNetworkRegisterView(
        diningTime: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        restaurantNetworkInfo: RestaurantNetworkInfo,
        club: ClubModel,
        diners: List<DiningNetworkMemberModel>,
        confirmListener: ConfirmButtonItem.ClickListener,
        stepperListener: NumberStepperListItem.OnStepItemChanged,
        addMemberListener: DiningBookRegisterAttendeeItem.AddMemberListener,
    ) {
        addDisposable(
            observe(interactor.getNetworkRegisterView(
                diningTime,
                diningNetworkFilter,
                restaurantNetworkInfo,
                club,
                diners,
                confirmListener,
                stepperListener,
                addMemberListener
            ),
                onNext = {
                    view?.setViewItems(it)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Builds the register form without the club, diner list or add-member listener that
     * getNetworkRegisterView takes. It shows no loader either.
     */
    override fun getRegisterView(diningTime: DiningTime,
                                 diningNetworkFilter: DiningNetworkFilter,
                                 restaurantNetworkInfo: RestaurantNetworkInfo,
                                 confirmListener: ConfirmButtonItem.ClickListener,
                                 stepperListener: NumberStepperListItem.OnStepItemChanged) {
        addDisposable(
            observe(interactor.getRegisterView(
                diningTime,
                diningNetworkFilter,
                restaurantNetworkInfo,
                confirmListener,
                stepperListener),
                onNext = {
                    view?.setViewItems(it)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Starts the two-step detail flow: the edit-status check runs first, then
     * buildReservationDetailView loads the items. The refresh loader stays on until that second
     * request succeeds or fails.
     */
    override fun getRestaurantDetailView(
        diningReservationModel: DiningNetworkReservationModel,
        locationListener: LocationDetailItem.AmentityLocationListener,
        btnsListener: DetailButtonListener,
    ) {
        view?.showRefreshLoading(true)
        checkDetailEditStatus(diningReservationModel, locationListener, btnsListener)
    }

    /**
     * Once the cache holds any facilities, the arguments are not used. A later call with a
     * different isNetwork or entityCode gets the cached list back without a request.
     */
    override fun getRestaurantFacilities(isNetwork: Boolean, entityCode: String) {
        if(facilities.isEmpty()) {
            addDisposable(
                observe(interactor.getRestaurantFacilities(isNetwork, entityCode),
                    onNext = {
                        facilities = it
                        view?.setRestaurantFacilities(facilities)
                    },
                    onError = this::handleError
                )
            )
        } else {
            view?.setRestaurantFacilities(facilities)
        }
    }

    /**
     * The result is passed straight to setRestaurantInfo with no loader shown.
     */
    override fun getRestaurantInfo(facilityId: Int, diningNetworkFilter: DiningNetworkFilter) {
        addDisposable(
            observe(interactor.getRestaurantInfo(facilityId, diningNetworkFilter),
                onNext = {
                    view?.setRestaurantInfo(it)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * The filter is sent along with its own restaurants list. Items are sorted by restaurant name
     * before they reach the view, and the refresh loader is cleared after setViewItems.
     */
    override fun getRestaurantsView(diningNetworkFilter: DiningNetworkFilter,
                                    networkRestaurantListener: DiningNetworkRestaurantListItem.RestaurantListener) {
        view?.showRefreshLoading(true)
        addDisposable(
            observe(interactor.getRestaurants(
                diningNetworkFilter.restaurants,
                diningNetworkFilter,
                networkRestaurantListener),
                onNext = {
                    view?.setViewItems(sortItemsByName(it))
                    view?.showRefreshLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * sortedBy returns a new list and keeps equal names in their original order. String comparison
     * is case-sensitive, so names "Cedar", "Alma", "bistro" come out as "Alma", "Cedar", "bistro",
     * because uppercase sorts before lowercase.
     */
    private fun sortItemsByName(itemNetworks: List<DiningNetworkRestaurantListItem>)
    : List<DiningNetworkRestaurantListItem> {
        return itemNetworks.sortedBy {
            it.restaurantNetworkInfo.restaurant.name
        }
    }

    /**
     * Builds the edit form for an existing reservation, and the update listener lets the view
     * react to filter changes. No loader is shown.
     */
    override fun getUpdateView(diningNetworkFilter: DiningNetworkFilter,
                               diningReservationModel: DiningNetworkReservationModel,
                               restaurantNetworkInfo: RestaurantNetworkInfo,
                               confirmListener: ConfirmButtonItem.ClickListener,
                               stepperListener: NumberStepperListItem.OnStepItemChanged,
                               updateListener: DiningUpdateFilterItem.OnFilterUpdateListener) {
        addDisposable(
            observe(interactor.getUpdateView(
                diningNetworkFilter,
                diningReservationModel,
                restaurantNetworkInfo,
                confirmListener,
                stepperListener,
                updateListener),
                onNext = {
                    view?.setViewItems(it)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * The !! throws if the bundle has no facility list under SAVE_FACILITIES. onSaveInstanceState
     * always writes that key, even for an empty list, so a bundle written by this presenter has
     * it.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getParcelableArrayList<DiningFacilityModel>(SAVE_FACILITIES)!!.let{
            facilities = it
        }
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayList takes that type. An
     * empty cache is saved as an empty list, so after a restore the next facility request fetches
     * again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(SAVE_FACILITIES, ArrayList(facilities))
    }

    /**
     * On success the view gets reservationBooked, the same callback used for new bookings, after
     * the update analytics event is logged.
     */
    override fun updateReservation(diningReservationModel: DiningNetworkReservationModel,
                                   time: DiningTime,
                                   diningNetworkFilter: DiningNetworkFilter, notes: String) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.updateReservation(diningReservationModel, time, diningNetworkFilter, notes),
                onNext = {
                    analyticsService.diningUpdateReservation()
                    view?.reservationBooked(it)
                    activityUtil.setFullScreenLoading(false)
                },
                onError = this::handleError
            )
        )
    }

    /**
     * Shared error path for every request. The exception handler turns the throwable into the
     * snack's message, then both the refresh loader and the full-screen loader are cleared,
     * whichever one the failed request had started.
     */
    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        view?.showRefreshLoading(false)
        activityUtil.setFullScreenLoading(false)
    }

    companion object{
        /**
         * Bundle key used for the cached facilities. onSaveInstanceState and
         * onRestoreInstanceState must both use this same key.
         */
        const val SAVE_FACILITIES = "save_facilities"
    }
}
