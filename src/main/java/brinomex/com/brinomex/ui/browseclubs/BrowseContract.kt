/*
 * Declares the three roles of the club-browsing screen as nested interfaces: the Presenter loads
 * data through an Interactor and pushes results to the View. Club lists go both to a map
 * (setMapItems) and to a filtered, ordered recycler list (setClubItems).
 */
package brinomex.com.brinomex.ui.browseclubs

import android.location.Location
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel
import brinomex.com.brinomex.ui.browseclubs.places.PlaceResultItem
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

class BrowseContract {

    interface Interactor {
        fun getClubs(state: BrowseSearchState): Observable<List<ClubModel>>
        /**
         * Takes clubs already fetched by getClubs plus the user's filter choices; whether location
         * is null decides how the implementation builds and orders the rows.
         */
        fun getClubsItems(clubs: List<ClubModel>, filterItems: List<FilterModel>, location: Location?, state: BrowseSearchState, networkClickListener: BrowseClubListItem.NetworkClickListener?): Observable<List<BrowseClubListItem>>
        fun getClusterList(): Observable<List<ClubModel>>

    }

    interface Presenter : Mvp.Presenter<BrowseContract.View> {
        /**
         * location and place default to null, so callers can omit them; networkClickListener has
         * no default and must be passed, even as null.
         */
        fun getClubItems(
            clubs: List<ClubModel>,
            filterItems: List<FilterModel>,
            state: BrowseSearchState,
            location: Location? = null,
            place: PlaceResultItem? = null,
            networkClickListener: BrowseClubListItem.NetworkClickListener?
        )
        fun getClubs(state: BrowseSearchState)
        fun getHomeClubEntityCodes(state: BrowseSearchState)
    }

    interface View : Mvp.View {
        fun setMapItems(items: List<ClubModel>)
        fun setClubItems(items: List<BaseRecyclerItem>)
        fun setHomeClubEntityCodes(entityCodes: List<String>)
    }
}
