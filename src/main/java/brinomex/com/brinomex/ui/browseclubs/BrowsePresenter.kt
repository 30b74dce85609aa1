/*
 * Drives the browse screen by subscribing to the interactor's streams and forwarding results to
 * the attached view, if any. Each subscription goes through addDisposable, and failures from the
 * club calls go to handleError, which shows an error snack. Home-club entity codes come either
 * from the cluster list or from a single stored code.
 */
package brinomex.com.brinomex.ui.browseclubs

import android.location.Location
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel
import brinomex.com.brinomex.ui.browseclubs.places.PlaceResultItem
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

class BrowsePresenter @Inject constructor(
    private val interactor: BrowseInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler,
    private val analyticsService: AnalyticsService,
    private val sharedPrefs: SharedPreferencesUtil
) : BaseMvpPresenter<BrowseContract.View>(), BrowseContract.Presenter {

    override fun getClubItems(
        clubs: List<ClubModel>,
        filterItems: List<FilterModel>,
        state: BrowseSearchState,
        location: Location?,
        place: PlaceResultItem?,
        networkClickListener: BrowseClubListItem.NetworkClickListener?
    ) {
        addDisposable(interactor
            .getClubsItems(
                clubs,
                filterItems,
                location,
                state,
                networkClickListener
            )
            .observe({ items ->
                if (place != null) {
                    analyticsService.browseClubSearch(place.name, items.size.toString())
                }
                // view? skips the update when no view is attached by the time the stream emits.
                view?.setClubItems(items)
            }, ::handleError))
    }

    override fun getClubs(state: BrowseSearchState) {
        addDisposable(interactor
            .getClubs(state)
            .observe({ list ->
                view?.setMapItems(list)
            }, ::handleError))
    }

    override fun getHomeClubEntityCodes(state: BrowseSearchState) {
        when {
            // Cluster members browsing golf get every cluster club's entityCode, fetched
            // asynchronously; everyone else gets one stored code synchronously.
            sharedPrefs.isClusterMember && state == BrowseSearchState.GOLF -> {
                addDisposable(interactor
                    .getClusterList()
                    .observe({ list ->
                        view?.setHomeClubEntityCodes(list.map { it.entityCode })
                    }))
            }
            else -> {
                // Requires a stored entityCode: the !! throws NullPointerException if none is
                // saved.
                view?.setHomeClubEntityCodes(listOf(sharedPrefs.entityCode!!))
            }
        }
    }

    /**
     * Passes the throwable with true to exceptionHandler.handle and shows whatever it returns as
     * an error snack.
     */
    fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable, true))
    }

}
