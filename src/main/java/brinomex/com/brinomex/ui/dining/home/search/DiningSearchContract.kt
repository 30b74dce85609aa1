/*
 * Declares the view, presenter and interactor roles for the dining search screen. Presenter
 * methods return Unit, so their outcomes can reach the screen only through View callbacks such as
 * setRecyclerViewItems and reservationValidated. Interactor methods return RxJava Observables that
 * emit the data. For reservations, the presenter form takes whole domain objects (RestaurantInfo,
 * DiningTime, DiningFilter, MealPeriodModel). The interactor form takes only a facility id, date
 * and time as strings plus a headcount.
 */
package brinomex.com.brinomex.ui.dining.home.search

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningCanReserveModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.dining.home.DiningFilter
import brinomex.com.brinomex.ui.dining.home.RestaurantInfo
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

class DiningSearchContract {
    interface View : Mvp.View {
        fun showRefreshLoading(show: Boolean)
        fun setFacilities(facilities: List<DiningFacilityModel>)
        fun setProviderClubs(clubs: List<ClubModel>)
        fun setRecyclerViewItems(items: List<BaseRecyclerItem>)
        /**
         * diningInitiateModel is nullable, so an implementing view must handle a validated
         * reservation that arrives without initiation data.
         */
        fun reservationValidated(
            restaurantInfo: RestaurantInfo,
            time: DiningTime,
            diningFilter: DiningFilter,
            currentMealPeriod: MealPeriodModel,
            diningInitiateModel: DiningInitiateModel?
        )
    }

    interface Presenter : Mvp.Presenter<View> {
        /**
         * entityCode may be null; both the presenter and interactor signatures allow that.
         */
        fun getFacilityList(entityCode: String?)
        /**
         * The listener is passed down so that each restaurant row built from the results can
         * report selections back to the caller.
         */
        fun getRestaurantResultsView(
            diningFilter: DiningFilter,
            restaurantListener: DiningRestaurantListItem.RestaurantListener
        )
        fun canReserve(
            restaurantInfo: RestaurantInfo,
            time: DiningTime,
            diningFilter: DiningFilter,
            currentMealPeriod: MealPeriodModel,
        )
        fun initiateReservation(
            restaurantInfo: RestaurantInfo,
            time: DiningTime,
            diningFilter: DiningFilter,
            currentMealPeriod: MealPeriodModel
        )
    }

    interface Interactor {
        /**
         * Emits ready-made recycler items rather than raw models, so list building happens at this
         * layer.
         */
        fun getRestaurantResultsView(
            diningFilter: DiningFilter,
            restaurantListener: DiningRestaurantListItem.RestaurantListener
        ): Observable<List<BaseRecyclerItem>>
        fun getFacilityList(entityCode: String?): Observable<List<DiningFacilityModel>>
        /**
         * Emits a single DiningCanReserveModel for the given facility, date, time and headcount.
         */
        fun canReserve(
            facilityId: String,
            reservationDate: String,
            reservationTime: String,
            headcount: Int
        ): Observable<DiningCanReserveModel>
        /**
         * Unlike canReserve, this method also takes an integer reservationId alongside the
         * facility, date, time and headcount.
         */
        fun initiateReservation(
            facilityId: String,
            date: String,
            time: String,
            headcount: Int,
            reservationId: Int
        ): Observable<DiningInitiateModel>
    }
}
