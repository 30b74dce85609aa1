/*
 * Loads dining data for the search screen from DiningRepository and shapes it for the recycler
 * list. canReserve, getFacilityList and initiateReservation forward straight to the repository.
 * getRestaurantResultsView starts one getRestaurant call per selected facility and zips the
 * results into DiningRestaurantListItem rows. Each row receives the filter, one Calendar taken at
 * call time and the caller's listener. Nothing here subscribes or sets schedulers.
 */
package brinomex.com.brinomex.ui.dining.home.search

import brinomex.com.brinomex.models.dining.DiningCanReserveModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.network.repos.DiningRepository
import brinomex.com.brinomex.ui.dining.home.DiningFilter
import brinomex.com.brinomex.ui.dining.home.RestaurantInfo
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import java.util.Calendar
import javax.inject.Inject

class DiningSearchInteractor @Inject constructor(
    private val diningRepository: DiningRepository
): DiningSearchContract.Interactor {

    /**
     * Combines four repository requests for one facility: available times for the filter's date
     * and headcount, plus venue, blockouts and meal periods for that date. zip waits for one item
     * from each source and emits a single RestaurantInfo. If any source fails the result fails,
     * and if any completes empty nothing is emitted.
     */
    private fun getRestaurant(
        f: DiningFacilityModel,
        diningFilter: DiningFilter
    ): Observable<RestaurantInfo> =
        Observable.zip(
            diningRepository.getAvailableTimes(
                f.id.toString(),
                diningFilter.selectedDate,
                diningFilter.selectedHeadCount
            ),
            diningRepository.getDiningVenue(f.id.toString()),
            diningRepository.getBlockouts(f.id.toString(), diningFilter.selectedDate),
            diningRepository.getMealPeriods(f.id.toString(), diningFilter.selectedDate)
        ) { slots, venue, blockouts, mealPeriods ->
            RestaurantInfo(slots, venue, mealPeriods, blockouts, f)
        }

    override fun canReserve(
        facilityId: String,
        reservationDate: String,
        reservationTime: String,
        headcount: Int
    ): Observable<DiningCanReserveModel> = diningRepository.canReserve(
        facilityId,
        reservationDate,
        reservationTime,
        headcount
    )


    /**
     * A null entityCode is forwarded unchanged.
     */
    override fun getFacilityList(entityCode: String?): Observable<List<DiningFacilityModel>> =
        diningRepository.getFacilityList(entityCode)



    override fun getRestaurantResultsView(
        diningFilter: DiningFilter,
        restaurantListener: DiningRestaurantListItem.RestaurantListener
    ): Observable<List<BaseRecyclerItem>> {
        // Taken once when the method is called, not when results arrive, and the same instance is
        // handed to every row.
        val currentTime = Calendar.getInstance()
        // With no selected restaurants, RxJava's zip over an empty list completes without
        // emitting, so an empty list is delivered instead. Any failing restaurant fails the whole
        // result.
        return Observable.zip<RestaurantInfo, List<BaseRecyclerItem>>(diningFilter.selectedRestaurants.map { getRestaurant(it, diningFilter) }) {
            // zip supplies results as an array in source order, so rows keep the order of
            // diningFilter.selectedRestaurants.
            val restaurantItems = it.toList() as List<RestaurantInfo>
            val recyclerItems = mutableListOf<BaseRecyclerItem>()
            restaurantItems.forEach { restaurantInfo ->
                recyclerItems.add(DiningRestaurantListItem(restaurantInfo, diningFilter, currentTime).apply {
                    selectListener = restaurantListener
                })
            }
            return@zip recyclerItems
        }.defaultIfEmpty(mutableListOf())
    }

    /**
     * Passes the arguments through in order and adds a fixed false as the last repository
     * argument.
     */
    override fun initiateReservation(
        facilityId: String,
        date: String,
        time: String,
        headcount: Int,
        reservationId: Int
    ): Observable<DiningInitiateModel> =
        diningRepository.initiateReservation(
            facilityId,
            date,
            time,
            headcount,
            reservationId,
            false
        )

}
