/*
 * Base fragment serving as the MVP view for presenter P and as a back-press listener. onAttach
 * creates the presenter once and attaches this fragment to it, and onDetach detaches the view but
 * keeps the presenter for a re-attach. onCreateView inflates layoutResId, saved state is relayed
 * to and from the presenter, and onResume logs analyticsScreenName.
 */
package brinomex.com.brinomex.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import javax.inject.Inject

abstract class BaseMvpFragment<V : Mvp.View, P : Mvp.Presenter<V>> : Fragment(), Mvp.View, OnBackPressedListener {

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
     * Subclasses must implement V, because the unchecked cast does not verify it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMvpView(): V = this as V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = presenter ?: createPresenter()
        presenter?.attachView(getMvpView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(layoutResId, container, false)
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
        savedInstanceState?.let { presenter?.onRestoreInstanceState(it) }
    }

    /**
     * Back presses do nothing unless a subclass overrides this.
     */
    override fun handleBackPress() {
        // Implement if needed
    }
}
