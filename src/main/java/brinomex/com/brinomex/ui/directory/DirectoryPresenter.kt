/*
 * Loads the user directory once, keeps it sorted by last name in `directory`, and answers later
 * searches against that cached list. Every result goes through addListHeaders before reaching the
 * view, and both its success path and handleError clear the refresh indicator that getDirectory
 * turns on. Each stream is handed to addDisposable.
 */
package brinomex.com.brinomex.ui.directory

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DirectoryPresenter @Inject constructor(
    private val interactor: DirectoryInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
) : BaseMvpPresenter<DirectoryContract.View>(), DirectoryContract.Presenter {

    /**
     * Cache of the last full load; empty means nothing has been loaded yet, which
     * getDirectorySearch treats as a signal to fetch.
     */
    private var directory = listOf<UserModel>()

    private fun addListHeaders(items: List<UserModel>, query: String, filter: DirectoryFilter) {
        addDisposable(
            interactor
                .addListHeaders(items, query, filter)
                .observe(
                    {
                        getView()?.setDirectoryItems(it)
                        getView()?.showRefreshLoading(false)
                    }, :: handleError
                )
        )
    }

    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        getView()?.showRefreshLoading(false)
    }

    /**
     * Filters the cached list rather than calling the network, so it relies on getDirectory having
     * filled `directory` first.
     */
    private fun searchDirectory(query: String, filter: DirectoryFilter) {
        addDisposable(
            interactor
                .searchDirectory(directory, query, filter)
                .subscribeOn(Schedulers.computation())
                .debounce(
                    5L,
                    TimeUnit.SECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        addListHeaders(it, query, filter)
                    },
                    {
                        handleError(it)
                    }
                )
        )
    }

    override fun getDirectory(query: String) {
        getView()?.showRefreshLoading(true)
        addDisposable(
            interactor
                .getDirectory()
                .observe(
                    {
                        // Sorting here means every later search and header pass starts from
                        // last-name order, e.g. Avila, Brown, Chen.
                        directory = it.sortedBy { it.lastName }
                        addListHeaders(directory, query, DirectoryFilter.NAME)
                    }, :: handleError
                )
        )
    }

    override fun getDirectorySearch(query: String, searchFilter: DirectoryFilter) {
        // With no cache, a search triggers a full load; that load always builds headers with
        // DirectoryFilter.NAME, not the requested searchFilter.
        if (directory.isEmpty()) {
            getDirectory(query)
            return
        }
        // An empty query skips filtering and the debounce, so the full cached list is shown at
        // once under the chosen filter.
        if (query.isEmpty()) {
            addListHeaders(directory, query, searchFilter)
        } else {
            searchDirectory(query, searchFilter)
        }
    }
}
