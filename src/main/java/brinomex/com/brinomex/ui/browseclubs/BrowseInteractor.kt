/*
 * Loads clubs from two repositories and converts a club list into filtered, ordered rows. Row
 * building runs synchronously and is wrapped in Observable.just so it fits the stream-based
 * contract; getClusterList passes the golf repository's cluster clubs straight through.
 */
package brinomex.com.brinomex.ui.browseclubs

import android.location.Location
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubTypeEnum
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.GolfRepository
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import io.reactivex.Observable
import javax.inject.Inject

class BrowseInteractor @Inject constructor(
    private val clubRepository: ClubRepository,
    private val golfRepository: GolfRepository
) : BrowseContract.Interactor {

    override fun getClubs(state: BrowseSearchState): Observable<List<ClubModel>> {
        return clubRepository.getClubList(state)
            .map {
                // Keeps only clubs whose type is not UNKNOWN and that report a front-door
                // location; all others are dropped before any subscriber sees them.
                it.filter { club ->
                    club.clubType != ClubTypeEnum.UNKNOWN && club.hasFrontDoorLocation()
                }
            }
    }

    override fun getClubsItems(
        clubs: List<ClubModel>,
        filterItems: List<FilterModel>,
        location: Location?,
        state: BrowseSearchState,
        networkClickListener: BrowseClubListItem.NetworkClickListener?
    ): Observable<List<BrowseClubListItem>> {
        // Only filters switched on count; if none are on, filterClub accepts every club.
        val filters = filterItems.filter { it.filtered }
        val list = mutableListOf<BrowseClubListItem>()
        if (location != null) {
            clubs.forEach { club ->
                val newLocation = Location(location)
                newLocation.apply {
                    latitude = club.frontDoorAddress?.latitude?.toDouble() ?: 0.0
                    longitude = club.frontDoorAddress?.longitude?.toDouble() ?: 0.0
                }
                // distanceTo returns meters; after scaling and toInt truncation, 82,000 m gives
                // 50.95 and then 50, which passes the cutoff below, while 83,000 m gives 51 and is
                // dropped.
                val distanceKmTwo = location.distanceTo(newLocation) * kmToMi
                val distanceTwo = distanceKmTwo.toInt()
                if (distanceTwo <= 50 && filterClub(club, filters)) {
                    val item = BrowseClubListItem(club, distanceTwo.toString(), state)
                    item.networkClickListener = networkClickListener
                    list += item
                }
            }
            if (list.size > 1)
                // Parses the distance string back to an integer; sortBy is stable, so clubs at
                // equal whole distances keep their input order.
                list.sortBy { it.distance?.toInt() }
        } else {
            clubs.forEach { club ->
                if (filterClub(club, filters)) {
                    val item = BrowseClubListItem(club, state = state)
                    item.networkClickListener = networkClickListener
                    list += item
                }
            }
            if (list.size > 1)
                list.sortBy { it.clubModel.clubName }
        }
        return Observable.just(list)

    }

    override fun getClusterList(): Observable<List<ClubModel>> {
        return golfRepository.getClusterClubs()
    }

    /**
     * Accepts a club when its type's type value equals any active filter's itemCode type,
     * returning on the first match; an empty list means no restriction.
     */
    private fun filterClub(club: ClubModel, filters: List<FilterModel>): Boolean {
        if (filters.isEmpty()) return true
        val clubType = club.clubType
        filters.forEach {
            if (clubType.type == it.itemCode.type) return true
        }
        return false
    }

    companion object {
        // Converts meters (as returned by Location.distanceTo) to miles
        private const val kmToMi = 0.000621371
    }

}
