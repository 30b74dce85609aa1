/*
 * Base dialog fragment serving as the MVP view for presenter P. onAttach creates the presenter
 * once and attaches this fragment to it, and onDetach detaches the view but keeps the presenter
 * for a later re-attach. Saved Bundle state is passed through to the presenter, and onResume logs
 * analyticsScreenName through the injected analyticsService.
 */
package brinomex.com.brinomex.mvp

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import javax.inject.Inject

abstract class BaseMvpDialogFragment<V : Mvp.View, P : Mvp.Presenter<V>> : DialogFragment(), Mvp.View {

    @Inject
    lateinit var activityUtil: CcActivityUtil

    @Inject
    lateinit var analyticsService: AnalyticsService

    var presenter: P? = null

    abstract val analyticsScreenName: String

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun createPresenter(): P

    /**
     * The cast is unchecked, so a subclass must also implement V, or code using the result fails
     * with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMvpView(): V {
        return this as V
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = presenter ?: createPresenter()
        presenter?.attachView(getMvpView())
    }

    override fun onDetach() {
        super.onDetach()
        presenter?.detachView()
    }

    override fun onResume() {
        super.onResume()
        analyticsService.setScreenName(requireActivity(), analyticsScreenName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach runs before onViewCreated, so the presenter exists here; restore happens only
        // when the fragment is recreated from saved state.
        savedInstanceState?.let { presenter?.onRestoreInstanceState(it) }
    }
}
