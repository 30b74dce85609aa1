/*
 * Defines the MVP contract for the club detail screen. The Interactor supplies data as RxJava
 * Observables: the club, its recycler items, the config, favourites and a bookmark toggle. The
 * Presenter takes the same listeners and flags that getClubItems needs, and reports results
 * through the View callbacks. The Presenter is bound to View through Mvp.Presenter<View>.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubAmenityCardListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubLocationListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons.ClubButtonClickListener
import brinomex.com.brinomex.ui.dashboard.UserAccessState
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import okhttp3.ResponseBody

class ClubDetailContract {

    /**
     * Each data call returns an Observable, so the caller chooses the threading and the
     * subscription.
     */
    interface Interactor {

        fun getClubDetails(entityCode: String): Observable<ClubModel>

        /**
         * The listeners are passed into the built items, so clicks on those items reach whoever
         * supplied them.
         */
        fun getClubItems(
            clubModel: ClubModel,
            clickListener: android.view.View.OnClickListener,
            clubLocationListener: ClubLocationListItem.ClubLocationListener,
            amenityListener: ClubAmenityCardListItem.OnAmenityClickListener,
            isMyClub: Boolean,
            userAccessState: UserAccessState,
            isProviderGroupClub: Boolean,
            clubButtonClickListener: ClubButtonClickListener
        ): Observable<List<BaseRecyclerItem>>

        fun getConfigModel(): Observable<ConfigModel>

        /**
         * Emits the favourites as a String. View.setFavDecision takes a nullable List<String>, so
         * the caller must turn one into the other.
         */
        fun getFavClubs(): Observable<String>

        fun toggleBookMark(entityCode: String): Observable<ResponseBody>
    }

    interface Presenter : Mvp.Presenter<View> {

        /**
         * Takes an entityCode instead of a ClubModel, but the same listener and flag set as
         * getClubList.
         */
        fun getClubDetails(
            entityCode: String,
            clickListener: android.view.View.OnClickListener,
            clubLocationListener: ClubLocationListItem.ClubLocationListener,
            amenityListener: ClubAmenityCardListItem.OnAmenityClickListener,
            isMyClub: Boolean,
            userAccessState: UserAccessState,
            isProviderGroupClub: Boolean,
            clubButtonClickListener: ClubButtonClickListener
        )

        fun getClubList(
            clubModel: ClubModel,
            clickListener: android.view.View.OnClickListener,
            clubLocationListener: ClubLocationListItem.ClubLocationListener,
            amenityListener: ClubAmenityCardListItem.OnAmenityClickListener,
            isMyClub: Boolean,
            userAccessState: UserAccessState,
            isProviderGroupClub: Boolean,
            clubButtonClickListener: ClubButtonClickListener
        )

        fun getConfigModel()

        fun getFavClubs()

        /**
         * Takes the same entityCode as Interactor.toggleBookMark.
         */
        fun toogleBookMark(entityCode: String)
    }

    /**
     * Callbacks the Presenter uses to push the club, its items, the config and the favourite state
     * to the screen.
     */
    interface View : Mvp.View {

        fun setClub(club: ClubModel)

        fun setClubItems(items: List<BaseRecyclerItem>)

        fun setConfigModel(config: ConfigModel)

        fun setFavDecision(favItems: List<String>?)
    }
}
