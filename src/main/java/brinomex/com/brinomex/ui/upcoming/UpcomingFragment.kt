/*
 * Shows one list of upcoming items in a swipe-to-refresh recycler, in either a featured mode or a
 * reservation mode chosen by a string argument. On creation it reads the type, builds the adapter
 * and wires itself as the click and refresh listener. Loading goes through the presenter, except
 * that featured mode first checks a list cached in SharedPreferencesUtil. Results come back
 * through setViewItems, which fills the adapter, updates the empty-state flag, stores featured
 * results in the cache and reports an empty reservation list to UpcomingListener.
 */
package brinomex.com.brinomex.ui.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentUpcomingViewBinding
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingFeaturedListItem
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class UpcomingFragment : Hilt_UpcomingFragment<UpcomingContract.View, UpcomingContract.Presenter>(),
        UpcomingContract.View,
        RecyclerItemClickSupport.OnItemClicked,
        SwipeRefreshLayout.OnRefreshListener {

    companion object {
        @JvmStatic
        fun newInstance(type: String, listener: UpcomingListener): UpcomingFragment {
            val fragment = UpcomingFragment()
            fragment.upcomingListener = listener
            val args = Bundle()
            args.putString(EXTRA_TYPE, type)
            fragment.arguments = args
            return fragment
        }

        const val TAG = "UpcomingFragment"
        const val EXTRA_TYPE = "extra_type"

        /**
         * Only an exact match with TYPE_FEATURED selects the featured title and source. Any other
         * value goes down the reservation path, but noReservations fires only for TYPE_NORMAL.
         */
        const val TYPE_FEATURED = "type_featured"
        const val TYPE_NORMAL = "type_normal"
    }

    override val analyticsScreenName = TAG
    override val layoutResId = R.layout.u0

    var upcomingListener: UpcomingListener? = null

    private lateinit var binding: FragmentUpcomingViewBinding
    override fun createPresenter() = upcomingPresenter
    @Inject lateinit var upcomingPresenter: UpcomingPresenter
    @Inject lateinit var prefs: SharedPreferencesUtil

    private lateinit var adapter: CcRecyclerAdapter
    /**
     * Bound to the layout through setExists, and set to true whenever the most recently delivered
     * list is empty.
     */
    private val showEmptyState = ObservableBoolean(false)
    private lateinit var type: String

    interface UpcomingListener {
        fun noReservations()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
        // When no type was supplied, the empty string is used, which matches neither type
        // constant.
        type = arguments?.getString(EXTRA_TYPE) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpcomingViewBinding.inflate(inflater)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        val item = adapter.getItemAtPosition(position)
        if (item is UpcomingListItem) {
            // A navAction of 0 means the item has no destination, so the court-reservation dialog
            // is shown instead. Any other value is used as a navigation id together with the
            // item's bundle. Clicks on items other than UpcomingListItem do nothing.
            when (item.navAction) {
                0 -> showCourtReservations()
                else -> {
                    findNavController().navigate(item.navAction, item.navBundle)
                }
            }

        }
    }

    private fun showCourtReservations() {
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.h0))
                .setMessage(getString(R.string.g0))
                .setPositiveButton(R.string.a) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    override fun onRefresh() {
        getListItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setExists(showEmptyState)
        binding.adapter = adapter
        binding.title = if (type == TYPE_FEATURED) getString(R.string.o6)
        else getString(R.string.n6)

        binding.swipeRefresh.setOnRefreshListener(this)

        // The first load passes false so that no refresh spinner is requested. A swipe goes
        // through onRefresh, which uses the default of true.
        getListItems(false)
    }

    private fun getListItems(showLoad: Boolean = true) {
            if (type == TYPE_FEATURED) {
                getFeaturedEvents(showLoad)
            } else {
                presenter?.getReservationItems(showLoad)
            }
    }

    private fun getFeaturedEvents(showLoad: Boolean = true) {
        // Use the prefs cache when one is stored
        val events: List<UpcomingFeaturedListItem>? = prefs.getFeaturedEvents()

        // Because setViewItems saves featured results into prefs, only the first load finds no
        // cache and calls the presenter. After that, every load, including a swipe refresh, is
        // served from the stored list without reaching the presenter.
        if (events == null) {
            presenter?.getFeaturedItems(showLoad)
        } else {
            // The spinner is cleared here, because the presenter, which would otherwise control
            // it, is skipped on this path.
            showRefreshLoading(false)
            adapter.addItems(events)
            showEmptyState.set(events.isEmpty())
        }
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        // For example, a reservation load that returns zero items in TYPE_NORMAL calls
        // noReservations, and then still goes on to show the empty state.
        if (type == TYPE_NORMAL && items.isEmpty()) {
            upcomingListener?.noReservations()
        }

        if (type == TYPE_FEATURED) {
            prefs.setFeaturedEvents(items as ArrayList<UpcomingFeaturedListItem>)
        }

        // The items are handed to the adapter's addItems on every delivery, whether they came from
        // the presenter or from the cache.
        adapter.addItems(items)
        showEmptyState.set(items.isEmpty())
    }

    override fun showRefreshLoading(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }
}
