/*
 * Declares the screen, presenter and interactor roles for dining network reservations. Interactor
 * methods return RxJava Observables that emit recycler items, reservation models, facilities or
 * restaurant info. Presenter methods mostly mirror them by name and parameters but return nothing.
 * View exposes setters whose argument types match those emissions. Some pairs differ in their
 * inputs: the interactor side needs a facility list for restaurants and an entityCode for the full
 * detail view, which the presenter signatures do not take.
 */
package brinomex.com.brinomex.ui.dining.network

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningBookRegisterAttendeeItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningUpdateFilterItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

/**
 * Has no members of its own; it only groups the three interfaces under one name.
 */
class DiningNetworkContract {

    /**
     * Every method receives finished values rather than Observables.
     */
    interface View : Mvp.View {
        /**
         * BaseRecyclerItem is also the element type emitted by the interactor's view-building
         * methods, so any of their lists fits here.
         */
        fun setViewItems(items: List<BaseRecyclerItem>)
        fun setRestaurantFacilities(facilities: List<DiningFacilityModel>)
        /**
         * The argument type matches what the interactor's book, network book, update and
         * edit-status calls emit.
         */
        fun reservationBooked(diningReservationModel: DiningNetworkReservationModel)
        /**
         * Takes no argument, while Interactor.cancelReservation emits a Boolean, so that value is
         * not carried by this callback.
         */
        fun reservationCanceled()
        fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo)
        fun showRefreshLoading(show: Boolean)
    }

    /**
     * Every method returns Unit.
     */
    interface Presenter : Mvp.Presenter<View> {
        /**
         * Unlike Interactor.getRestaurants, this takes no List<DiningFacilityModel>; that is the
         * type getRestaurantFacilities emits and DiningNetworkFilter.restaurants holds.
         */
        fun getRestaurantsView(diningNetworkFilter: DiningNetworkFilter,
                               networkRestaurantListener: DiningNetworkRestaurantListItem.RestaurantListener)
        fun getBenefitsView(
                diners: List<DiningNetworkMemberModel>,
                restaurantNetworkInfo: RestaurantNetworkInfo,
                diningTime: DiningTime,
                diningNetworkFilter: DiningNetworkFilter,
                club: ClubModel,
                listener: ConfirmButtonItem.ClickListener)
        fun getRegisterView(
                diningTime: DiningTime,
                diningNetworkFilter: DiningNetworkFilter,
                restaurantNetworkInfo: RestaurantNetworkInfo,
                confirmListener: ConfirmButtonItem.ClickListener,
                stepperListener: NumberStepperListItem.OnStepItemChanged)
        /**
         * Extends getRegisterView's inputs with a club, a diner list and an addMemberListener.
         */
        fun getNetworkRegisterView(
                diningTime: DiningTime,
                diningNetworkFilter: DiningNetworkFilter,
                restaurantNetworkInfo: RestaurantNetworkInfo,
                club: ClubModel,
                diners: List<DiningNetworkMemberModel>,
                confirmListener: ConfirmButtonItem.ClickListener,
                stepperListener: NumberStepperListItem.OnStepItemChanged,
                addMemberListener: DiningBookRegisterAttendeeItem.AddMemberListener)
        /**
         * Starts from an existing reservation model instead of a DiningTime, and adds a
         * filter-update listener.
         */
        fun getUpdateView(
                diningNetworkFilter: DiningNetworkFilter,
                diningReservationModel: DiningNetworkReservationModel,
                restaurantNetworkInfo: RestaurantNetworkInfo,
                confirmListener: ConfirmButtonItem.ClickListener,
                stepperListener: NumberStepperListItem.OnStepItemChanged,
                updateListener: DiningUpdateFilterItem.OnFilterUpdateListener)
        fun bookReservation(restaurantNetworkInfo: RestaurantNetworkInfo,
                            time: DiningTime,
                            diningNetworkFilter: DiningNetworkFilter,
                            notes: String)
        /**
         * Differs from bookReservation by also taking diners and an entityCode.
         */
        fun bookNetworkReservation(restaurantNetworkInfo: RestaurantNetworkInfo,
                                   time: DiningTime,
                                   diningNetworkFilter: DiningNetworkFilter,
                                   diners: List<DiningNetworkMemberModel>,
                                   notes: String,
                                   entityCode: String)
        /**
         * Takes the existing reservation together with the new time, filter and notes.
         */
        fun updateReservation(diningReservationModel: DiningNetworkReservationModel,
                              time: DiningTime,
                              diningNetworkFilter: DiningNetworkFilter,
                              notes: String)
        fun cancelReservation(diningReservationModel: DiningNetworkReservationModel)
        fun getRestaurantFacilities(isNetwork: Boolean, entityCode: String)
        /**
         * Carries no entityCode, whereas Interactor.getRestaurantDetailFullView requires one.
         */
        fun getRestaurantDetailView(diningReservationModel: DiningNetworkReservationModel,
                                    locationListener: LocationDetailItem.AmentityLocationListener,
                                    btnsListener: DetailButtonListener)
        /**
         * Takes the detail listeners, while the interactor counterpart takes only the reservation
         * and emits a reservation model.
         */
        fun checkDetailEditStatus(diningReservationModel: DiningNetworkReservationModel,
                                  locationListener: LocationDetailItem.AmentityLocationListener,
                                  btnsListener: DetailButtonListener)
        fun getRestaurantInfo(facilityId: Int, diningNetworkFilter: DiningNetworkFilter)
    }

    /**
     * Each method returns an io.reactivex Observable, so both results and errors arrive through
     * subscription rather than as return values.
     */
    interface Interactor {
        /**
         * Emits concrete DiningNetworkRestaurantListItem rows rather than BaseRecyclerItem.
         */
        fun getRestaurants(restaurants: List<DiningFacilityModel>,
                           diningNetworkFilter: DiningNetworkFilter, networkRestaurantListener: DiningNetworkRestaurantListItem.RestaurantListener)
                : Observable<List<DiningNetworkRestaurantListItem>>
        fun getBenefitsView(diners: List<DiningNetworkMemberModel>,
                            restaurantNetworkInfo: RestaurantNetworkInfo,
                            diningTime: DiningTime,
                            diningNetworkFilter: DiningNetworkFilter,
                            club: ClubModel,
                            confirmListener: ConfirmButtonItem.ClickListener)
                : Observable<List<BaseRecyclerItem>>
        fun getRegisterView(diningTime: DiningTime,
                            diningNetworkFilter: DiningNetworkFilter,
                            restaurantNetworkInfo: RestaurantNetworkInfo,
                            confirmListener: ConfirmButtonItem.ClickListener,
                            stepperListener: NumberStepperListItem.OnStepItemChanged)
                : Observable<List<BaseRecyclerItem>>
        fun getNetworkRegisterView(
                diningTime: DiningTime,
                diningNetworkFilter: DiningNetworkFilter,
                restaurantNetworkInfo: RestaurantNetworkInfo,
                club: ClubModel,
                diners: List<DiningNetworkMemberModel>,
                confirmListener: ConfirmButtonItem.ClickListener,
                stepperListener: NumberStepperListItem.OnStepItemChanged,
                addMemberListener: DiningBookRegisterAttendeeItem.AddMemberListener)
                : Observable<List<BaseRecyclerItem>>
        fun getUpdateView(
                diningNetworkFilter: DiningNetworkFilter,
                diningReservationModel: DiningNetworkReservationModel,
                restaurantNetworkInfo: RestaurantNetworkInfo,
                confirmListener: ConfirmButtonItem.ClickListener,
                stepperListener: NumberStepperListItem.OnStepItemChanged,
                updateListener: DiningUpdateFilterItem.OnFilterUpdateListener)
                : Observable<List<BaseRecyclerItem>>
        fun bookReservation(restaurantNetworkInfo: RestaurantNetworkInfo,
                            time: DiningTime,
                            diningNetworkFilter: DiningNetworkFilter,
                            notes: String): Observable<DiningNetworkReservationModel>
        fun bookNetworkReservation(
                restaurantNetworkInfo: RestaurantNetworkInfo,
                time: DiningTime,
                diningNetworkFilter: DiningNetworkFilter,
                diners: List<DiningNetworkMemberModel>,
                notes: String,
                entityCode: String): Observable<DiningNetworkReservationModel>
        fun updateReservation(diningReservationModel: DiningNetworkReservationModel,
                              time: DiningTime,
                              diningNetworkFilter: DiningNetworkFilter,
                              notes: String): Observable<DiningNetworkReservationModel>
        /**
         * The only call here that emits a Boolean instead of a model or item list.
         */
        fun cancelReservation(diningReservationModel: DiningNetworkReservationModel): Observable<Boolean>
        fun getRestaurantFacilities(isNetwork: Boolean, entityCode: String): Observable<List<DiningFacilityModel>>
        /**
         * Named differently from Presenter.getRestaurantDetailView and has an extra entityCode
         * parameter.
         */
        fun getRestaurantDetailFullView(diningReservationModel: DiningNetworkReservationModel,
                                        locationListener: LocationDetailItem.AmentityLocationListener,
                                        btnsListener: DetailButtonListener, entityCode: String): Observable<List<BaseRecyclerItem>>
        fun checkDetailEditStatus(diningReservationModel: DiningNetworkReservationModel):
                Observable<DiningNetworkReservationModel>
        fun getRestaurantInfo(facilityId: Int, diningNetworkFilter: DiningNetworkFilter): Observable<RestaurantNetworkInfo>
    }
}
