/*
 * Shows the restaurant search results for one club and one dining filter, both read from the
 * fragment arguments in onCreate before any view code uses them. Results are requested from the
 * presenter once the view exists and again on each pull-to-refresh, and the presenter sends back
 * the loading state and list items through the View callbacks. Tapping a restaurant time goes to
 * the presenter's canReserve check, and reservationValidated then builds the reservation data and
 * moves to the register screen.
 */
package brinomex.com.brinomex.ui.dining.home.search.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningSearchResultsViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.ui.dining.home.DiningFilter
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.ui.dining.home.RestaurantInfo
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment
import brinomex.com.brinomex.ui.dining.home.search.DiningSearchContract
import brinomex.com.brinomex.ui.dining.home.search.DiningSearchPresenter
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiningSearchResultsFragment : Hilt_DiningSearchResultsFragment<DiningSearchContract.View, DiningSearchContract.Presenter>(), DiningSearchContract.View,
    SwipeRefreshLayout.OnRefreshListener, DiningRestaurantListItem.RestaurantListener {

    /**
     * These four are lateinit, so reading them before onCreate (or binding before onCreateView)
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDiningSearchResultsViewBinding
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var club: ClubModel
    private lateinit var diningFilter: DiningFilter

    @Inject
    lateinit var sharedPrefs: SharedPreferencesUtil

    @Inject
    lateinit var diningSearchPresenter: DiningSearchPresenter

    companion object {
        const val TAG = "DiningSearchResultsFragment"

        const val EXTRA_CLUB = "search_result_club"
        const val EXTRA_FILTER = "extra_filter"

        /**
         * Builds the argument Bundle, not the fragment. Its keys match the two reads in onCreate,
         * so the screen must be opened with this bundle.
         */
        @JvmStatic
        fun newInstance(club: ClubModel,
                        diningFilter: DiningFilter) = Bundle().apply {
            putParcelable(EXTRA_CLUB, club)
            putParcelable(EXTRA_FILTER, diningFilter)
        }
    }

    /**
     * Hands the base class the injected presenter instead of building a new one.
     */
    override fun createPresenter(): DiningSearchContract.Presenter = diningSearchPresenter

    override val layoutResId = R.layout.fragment_dining_search_results_view

    override val analyticsScreenName = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException when arguments are missing or lack this key. The
        // screen cannot start without a club and a filter.
        club = arguments?.getParcelable(EXTRA_CLUB)!!
        diningFilter = arguments?.getParcelable(EXTRA_FILTER)!!
        // The adapter belongs to the fragment instance, not the view, so the same adapter is
        // reattached if the view is recreated.
        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiningSearchResultsViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.setAdapter(adapter)

        val detailsListener = binding.detailsBinding
        // The value line is the head count followed by the guests string resource, for example 4
        // and the localized word for guests.
        detailsListener.setValueText("${diningFilter.selectedHeadCount} ${getString(R.string.guests)}")
        detailsListener.setLabelText(diningFilter.getSpinnerFormattedDate())
        detailsListener.setSubtitleText(diningFilter.selectedTime)
        detailsListener.setButtonText(club.clubName)

        // The presenter is nullable, so if it is null at this point nothing is requested and the
        // list stays empty.
        presenter?.getRestaurantResultsView(diningFilter, this)
    }


    override fun onRefresh() {
        // Refresh repeats the original query with the unchanged filter taken from the arguments.
        presenter?.getRestaurantResultsView(diningFilter, this)
    }


    override fun showRefreshLoading(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }


    override fun setRecyclerViewItems(items: List<BaseRecyclerItem>) {
        // Forwards the presenter's items to the adapter through addItems.
        adapter.addItems(items)
    }

    override fun onRestaurantClicked(time: DiningTime,
                                     restaurantInfo: RestaurantInfo,
                                     currentMealPeriod: MealPeriodModel) {
        // The screen's own filter goes with the tapped item. The check reports back through the
        // View contract, and reservationValidated is the callback that continues this flow.
        presenter?.canReserve(restaurantInfo, time, diningFilter, currentMealPeriod)
    }


    override fun reservationValidated(restaurantInfo: RestaurantInfo,
                                      time: DiningTime,
                                      diningFilter: DiningFilter,
                                      currentMealPeriod: MealPeriodModel,
                                      diningInitiateModel: DiningInitiateModel?) {
        // Turns the 24-hour slot into 12-hour text. For example, "18:30:00" becomes "6:30 PM", so
        // date becomes selectedDate + "T6:30 PM".
        val timeString = DateStringer.getFormattedString(time.timeDisplay, "HH:mm:ss", "h:mm a")
        val date = diningFilter.selectedDate + "T" + timeString

        // The first argument is null, so there is no existing reservation. Head counts, custom
        // fields and the meal period go through copy() instead of passing restaurantInfo's own
        // objects to the new model.
        val searchResult = DiningReservationModel(
            null,
            restaurantInfo.restaurant.id,
            restaurantInfo.restaurant.name,
            DiningReservationModel.Club(club.clubName, club.entityCode),
            restaurantInfo.diningVenue.additionHeadcounts.map { it.copy() },
            currentMealPeriod.copy(),
            mutableListOf(),
            date,
            diningFilter.selectedHeadCount,
            restaurantInfo.diningVenue.customFields.map { it.copy() }
        )

        // The venue goes to the register screen through deepCopy() rather than as the instance
        // held in restaurantInfo.
        val diningVenue = restaurantInfo.diningVenue.deepCopy()

        val diningRegisterInfo =
            DiningRegisterInfo(searchResult, diningVenue, diningInitiateModel)

        val myUser = sharedPrefs.getMyUser()

        // The diner list is generated only when a stored user exists. Otherwise the register info
        // moves on without that step.
        myUser?.let { diningRegisterInfo.generateDinerPersonsList(it) }

        // Navigates by action id and passes the register fragment's argument bundle directly.
        findNavController().navigate(
            R.id.action_diningSearchResultsFragment_to_diningRegisterFragment,
            DiningRegisterFragment.newInstance(diningRegisterInfo)
        )
    }

    override fun setProviderClubs(clubs: List<ClubModel>) {

    }

    override fun setFacilities(facilities: List<DiningFacilityModel>) {

    }
}
