/*
 * Base presenter that holds the attached view and collects Rx subscriptions; detachView disposes
 * them all and drops the view.
 */
package brinomex.com.brinomex.mvp

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMvpPresenter<V : Mvp.View> : Mvp.Presenter<V> {

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Renames the JVM getter to view() so it does not clash with the explicit getView().
     */
    @get:JvmName("view")
    var view: V? = null

    fun getView(): V? = view

    fun addDisposable(disposable: Disposable) {
        // Creates the CompositeDisposable on first add; after detachView nulls it, the next add
        // starts a new one.
        compositeDisposable = compositeDisposable?.apply { add(disposable) } ?: CompositeDisposable(disposable)
    }

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        compositeDisposable?.takeIf { !it.isDisposed }?.dispose()

        compositeDisposable = null
        view = null
    }

    override fun onSaveInstanceState(outState: Bundle) { /* Implement if needed */ }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) { /* Implement if needed */ }

}
