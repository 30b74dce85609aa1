/*
 * Declares the MVP contract for the upcoming lists. The View accepts item lists and a
 * refresh-indicator flag. The Presenter's load calls take a showLoad flag. The Interactor's
 * matching calls return Observables of recycler items.
 */
package brinomex.com.brinomex.ui.upcoming

import androidx.compose.runtime.internal.StabilityInferred
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

@StabilityInferred(parameters = 1)
class UpcomingContract {

    interface View : Mvp.View {
        fun setViewItems(items: List<BaseRecyclerItem>)
        fun showRefreshLoading(show: Boolean)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun getReservationItems(showLoad: Boolean = true)
        fun getFeaturedItems(showLoad: Boolean = true)
        /**
         * isHomeTab defaults to false here and in the Interactor, so callers that omit it get the
         * same behaviour at both levels.
         */
        fun getMarketItems(isHomeTab: Boolean = false)
    }

    interface Interactor {
        fun getReservationItems(): Observable<List<BaseRecyclerItem>>
        fun getFeaturedItems(): Observable<List<BaseRecyclerItem>>
        fun getMarketItems(isHomeTab: Boolean = false): Observable<List<BaseRecyclerItem>>

    }
}
