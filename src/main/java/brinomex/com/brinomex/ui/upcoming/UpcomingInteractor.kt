/*
 * Builds the item lists for the upcoming screen: the member's reservations over the next two
 * months, featured events over the next three months, and marketplace perks. Reservation data
 * comes from one dashboard call zipped with club lists. Each kind of booking is wrapped in its own
 * list item type, and the merged list is sorted by each item's shownIsoDate. A stored preference,
 * read on each call to getReservationItems, picks the cluster or the normal path. Marketplace
 * items pass through a preference-driven filter that rewrites or drops some entries before they
 * are wrapped.
 */
package brinomex.com.brinomex.ui.upcoming

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubModelMinimum
import brinomex.com.brinomex.models.marketplace.MarketItem
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.DashboardRepository
import brinomex.com.brinomex.network.repos.EventRepository
import brinomex.com.brinomex.network.responses.DashboardResponse
import brinomex.com.brinomex.ui.upcoming.recycler.MemberPerksMarketListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingCourtListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingDiningListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingEventListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingFeaturedListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingGolfListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingListItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Repositories arrive through the constructor, but analyticsService is field-injected, so it is
 * set only after construction.
 */
class UpcomingInteractor @Inject constructor(
        private val dashboardRepository: DashboardRepository,
        private val eventRepository: EventRepository,
        private val clubRepository: ClubRepository,
        private val sharedPreferencesUtil: SharedPreferencesUtil
) : UpcomingContract.Interactor {

    /**
     * If this is read before injection, the exception is a RuntimeException, so the try/catch
     * blocks in both reservation paths swallow it.
     */
    @Inject lateinit var analyticsService: AnalyticsService

    /**
     * zip combines the first emission of each of the three sources into one list; an error from
     * any source errors the result.
     */
    private fun getClusterReservationItems(): Observable<List<BaseRecyclerItem>> =
            Observable.zip(
                    dashboardRepository.getMyReservations(
                            DateStringer.getTodayDate("MM/dd/yyyy"),
                            DateStringer.getPlusMonthsDate(2, "MM/dd/yyyy")
                    ),
                    clubRepository.getClusterList(),
                    clubRepository.getClubList(),
                    Function3<DashboardResponse, List<ClubModelMinimum>, List<ClubModel>, List<BaseRecyclerItem>> {
                        // clusterClubs decides the "other club" flags here, while clubList only
                        // supplies provider data for tee times.
                        dashResponse: DashboardResponse,
                        clusterClubs: List<ClubModelMinimum>,
                        clubList: List<ClubModel> ->
                        try {
                            // The total counts dining, events and raw tee times, including lottery
                            // entries that are filtered out below, and leaves out court
                            // reservations; any failure is ignored so the list is still built.
                            analyticsService.setTotalReservations((
                                    dashResponse.diningRes.size
                                    + dashResponse.events.size
                                    + dashResponse.teeTimes.size).toString())} catch (e: Exception) {}
                        // A missing preference becomes an empty list, so the provider checks below
                        // are simply false.
                        val providerClubsLikeClubModel = sharedPreferencesUtil.getProviderClubsLikeClubModel() ?: listOf()
                        mutableListOf<BaseRecyclerItem>().apply {
                            addAll(dashResponse.diningRes.map {
                                // The flag is true only when the booking's club is in neither the
                                // cluster list nor the provider clubs; for example, a booking at a
                                // cluster club gives false.
                                UpcomingDiningListItem(it,
                                        !clusterClubs.any { clubMin -> clubMin.entityCode == it.club.entityCode }
                                                && !providerClubsLikeClubModel.any { providerClub -> providerClub.entityCode == it.club.entityCode })
                            })
                            addAll(dashResponse.events.map { UpcomingEventListItem(it) })
                            // Every tee time is mapped first, and then only those with an empty
                            // lotteryId are kept.
                            addAll(dashResponse.teeTimes.map {
                                // first throws if no club in clubList has this entity code, which
                                // makes the whole zipped Observable emit an error.
                                val club = clubList.first { club -> club.entityCode == it.entityCode }
                                UpcomingGolfListItem(it, !clusterClubs.any { clubMin -> clubMin.entityCode == it.entityCode }, club.providerName, club.entityCode)
                            }.filter { tT -> tT.golfTeeSlot.lotteryId.isEmpty() })
                            addAll(dashResponse.courtReservations.map { UpcomingCourtListItem(it) })
                            // The cast requires every element to be an UpcomingListItem; sortBy is
                            // stable, so items sharing a date keep the order dining, events, golf,
                            // court.
                            if (size > 1) sortBy { i -> (i as UpcomingListItem).shownIsoDate() }
                        }
                    }
            )

    /**
     * Same flow as the cluster path, but the "other club" flags compare against the single stored
     * entity code instead of a cluster list.
     */
    private fun getNormalReservationItems(): Observable<List<BaseRecyclerItem>> =
            Observable.zip(
                    dashboardRepository.getMyReservations(
                            DateStringer.getTodayDate("MM/dd/yyyy"),
                            DateStringer.getPlusMonthsDate(2, "MM/dd/yyyy")
                    ),
                    clubRepository.getClubList(),
                    BiFunction<DashboardResponse, List<ClubModel>, List<BaseRecyclerItem>> {
                        dashResponse: DashboardResponse, clubs ->
                        try {
                            analyticsService.setTotalReservations((
                                    dashResponse.diningRes.size
                                    + dashResponse.events.size
                                    + dashResponse.teeTimes.size).toString())} catch (e: Exception) {}
                        // A missing stored entity code falls back to an empty string before
                        // comparison.
                        val myEntityCode = sharedPreferencesUtil.getEntityCode() ?: ""
                        val providerClubsLikeClubModel = sharedPreferencesUtil.getProviderClubsLikeClubModel() ?: listOf()
                        mutableListOf<BaseRecyclerItem>().apply {
                            addAll(dashResponse.diningRes.map {
                                UpcomingDiningListItem(it,
                                        myEntityCode != it.club.entityCode
                                                && !providerClubsLikeClubModel.any { providerClub -> providerClub.entityCode == it.club.entityCode })
                            })
                            addAll(dashResponse.events.map { UpcomingEventListItem(it) })
                            addAll(dashResponse.teeTimes.map {
                                val club = clubs.first { club -> club.entityCode == it.entityCode }
                                // Unlike dining, the golf flag checks only the member's own entity
                                // code and ignores provider clubs.
                                UpcomingGolfListItem(it, myEntityCode != it.entityCode, club.providerName, club.entityCode)
                            }.filter { tT -> tT.golfTeeSlot.lotteryId.isEmpty() })
                            addAll(dashResponse.courtReservations.map { UpcomingCourtListItem(it) })
                            if (size > 1) sortBy { i -> (i as UpcomingListItem).shownIsoDate() }
                        }
                    }
            )

    // Market ids "1" (Arrivia) and "10" (TeeCommerce) get their url from preferences, or are dropped when disabled.
    private fun shouldDisplay(marketItems: List<MarketItem>): List<MarketItem> = marketItems.toMutableList().apply {
        // The explicit iterator allows removal during traversal without a
        // ConcurrentModificationException. The list is a copy, so the caller's list keeps its
        // length, but url changes land on the shared MarketItem objects.
        val iterator = this.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Market ids other than these two pass through unchanged.
            when (item.marketId) {
                "1" -> {
                    if (sharedPreferencesUtil.isArriviaEnabled()) {
                        item.url = sharedPreferencesUtil.getArriviaUrl()
                    } else {
                        iterator.remove()
                    }
                }
                "10" -> {
                    if (sharedPreferencesUtil.isTeeCommerceEnabled()) {
                        item.url = sharedPreferencesUtil.teeCommerceUrl()
                    } else {
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Featured events use a three-month window, unlike the two months used for reservations, and
     * are sorted by the same date key.
     */
    override fun getFeaturedItems(): Observable<List<BaseRecyclerItem>> =
            eventRepository.getFeaturedEvents(
                    DateStringer.getTodayDate("MM/dd/yyyy"),
                    DateStringer.getPlusMonthsDate(3, "MM/dd/yyyy")
            ).map { events ->
                mutableListOf<BaseRecyclerItem>().apply {
                    addAll(events.map { UpcomingFeaturedListItem(it) })
                    if (size > 1) sortBy { i -> (i as UpcomingListItem).shownIsoDate() }
                }
            }

    /**
     * isHomeTab is written into each MarketItem in place before wrapping, so the item objects
     * themselves change, not only their copies in the list.
     */
    override fun getMarketItems(isHomeTab: Boolean): Observable<List<BaseRecyclerItem>> =
            dashboardRepository.getMarketPlaceItems().map { marketItems ->
                shouldDisplay(marketItems).map { marketItem ->
                    marketItem.apply { this.isHomeTab = isHomeTab }.let { MemberPerksMarketListItem(it) }
                }
            }

    /**
     * The preference is read once here, so the path chosen stays fixed for the returned Observable
     * even if the membership flag changes later.
     */
    override fun getReservationItems(): Observable<List<BaseRecyclerItem>> =
            if (sharedPreferencesUtil.isClusterMember()) getClusterReservationItems()
            else getNormalReservationItems()
}
