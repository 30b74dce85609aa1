/*
 * Defines the contract for the directory screen: the View shows a refresh indicator and a list of
 * recycler items, the Presenter takes search requests by query and DirectoryFilter, and the
 * Interactor returns RxJava Observables of users or items.
 */
package brinomex.com.brinomex.ui.directory

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

class DirectoryContract {
    interface View : Mvp.View {
        fun showRefreshLoading(show: Boolean)
        fun setDirectoryItems(items: List<BaseRecyclerItem>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun getDirectory(query: String)
        fun getDirectorySearch(query: String, searchFilter: DirectoryFilter)
    }

    interface Interactor {
        fun getDirectory(): Observable<List<UserModel>>
        /**
         * Takes an already loaded list rather than fetching one, so getDirectory's output can feed
         * it and its own output can feed addListHeaders.
         */
        fun searchDirectory(results: List<UserModel>, query: String, searchFilter: DirectoryFilter): Observable<List<UserModel>>
        fun addListHeaders(results: List<UserModel>, query: String, searchFilter: DirectoryFilter): Observable<List<BaseRecyclerItem>>
    }
}
