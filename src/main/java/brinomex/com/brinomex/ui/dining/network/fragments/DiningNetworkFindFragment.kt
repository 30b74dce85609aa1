/*
 * Lists the restaurants that match a dining search and, when the member taps a time slot, moves on
 * to a booking screen. The filter and an optional club arrive as fragment arguments built by
 * newInstance. onCreate reads the club and decides whether this is a network booking.
 * onViewCreated reads the filter, fills the summary header and asks the presenter for restaurants.
 * Results come back through the view contract's setViewItems and showRefreshLoading, and a pull to
 * refresh sends the same request again.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkFindViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.dining.network.DiningNetworkContract
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiningNetworkFindFragment:
    Hilt_DiningNetworkFindFragment<DiningNetworkContract.View, DiningNetworkContract.Presenter>(),
    DiningNetworkContract.View,
    DiningNetworkRestaurantListItem.RestaurantListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val TAG = "DiningNetworkFindFragment"

        const val EXTRA_FILTER = "extra_filter"
        const val EXTRA_CLUB = "extra_club"

        @JvmStatic
        fun newInstance(diningNetworkFilter: DiningNetworkFilter, club: ClubModel?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FILTER, diningNetworkFilter)
            bundle.putParcelable(EXTRA_CLUB, club)
            return bundle
        }
    }

    private var isNetwork = false
    private var club: ClubModel? = null

    /**
     * The base class receives this instance through createPresenter.
     */
    @Inject lateinit var diningNetworkPresenter: DiningNetworkPresenter

    @Inject lateinit var sharedPrefs: SharedPreferencesUtil

    override val analyticsScreenName: String = TAG

    /**
     * Set only in onViewCreated, so onRefresh and onRestaurantClicked depend on the view having
     * been created first.
     */
    private lateinit var diningNetworkFilter: DiningNetworkFilter

    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Inflated in onCreateView and read by onViewCreated and showRefreshLoading, which therefore
     * must not run before it.
     */
    private lateinit var binding: FragmentDiningNetworkFindViewBinding

    override fun createPresenter(): DiningNetworkPresenter {
        return diningNetworkPresenter
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_dining_network_find_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        club = arguments?.getParcelable(EXTRA_CLUB)
        // A club other than the member's own club means a network reservation
        isNetwork = club != null && club!!.entityCode != sharedPrefs.entityCode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiningNetworkFindViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onRefresh() {
        // Re-sends the current filter unchanged, so a refresh repeats the original search.
        presenter?.getRestaurantsView(diningNetworkFilter, this)
    }

    override fun onRestaurantClicked(time: DiningTime, restaurantNetworkInfo: RestaurantNetworkInfo) {
        // isNetwork is true only when club is non-null, which is what makes the club!! below safe
        // from a null pointer.
        if (isNetwork) {
            findNavController().navigate(
                R.id.action_diningFindFragment_to_diningNetworkRegisterFragment, DiningNetworkRegisterFragment.newInstance(diningNetworkFilter, time, restaurantNetworkInfo, club!!))
        } else {
            // Uses the same action id as the local confirm action but passes the Bundle built by
            // DiningOldRegisterFragment.newInstance as the destination's arguments.
            findNavController().navigate(
                R.id.action_diningFindFragment_to_diningConfirmFragment, DiningOldRegisterFragment.newInstance(diningNetworkFilter, time, restaurantNetworkInfo))

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to a default filter when no filter argument was passed.
        diningNetworkFilter = arguments?.getParcelable(EXTRA_FILTER) ?: DiningNetworkFilter()

        binding.run {

            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            swipeRefresh.setOnRefreshListener(this@DiningNetworkFindFragment)

            setAdapter(this@DiningNetworkFindFragment.adapter)

            detailsBinding.run {
                // With a headCount of 4, this shows "4 " followed by the localized guests string.
                valueText = "${diningNetworkFilter.headCount} ${getString(R.string.guests)}"
                labelText = diningNetworkFilter.getSpinnerFormattedDate()
                subtitleText = diningNetworkFilter.time
                // Shows the chosen club's name for a network booking, otherwise the member's own
                // club name from preferences.
                buttonText = if (isNetwork) club!!.clubName else sharedPrefs.clubName
                clickListener = View.OnClickListener {
                    findNavController().popBackStack()
                }
            }

        }

        // Initial load; it runs after the header is bound so that the adapter is attached before
        // any items arrive.
        presenter?.getRestaurantsView(diningNetworkFilter, this)
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    /**
     * These callbacks belong to the shared contract. This screen only lists restaurants, so
     * booking, cancellation and restaurant detail results are ignored here.
     */
    override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {
        // Do nothing
    }

    override fun reservationCanceled() {
        // Do nothing
    }

    override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {
        // Do nothing
    }

    override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {
       // Do nothing
    }
}
