/*
 * Collects the search criteria for a dining reservation (date, time, head count and restaurant)
 * into one shared DiningNetworkFilter, then opens the find screen with that filter and the club.
 * onCreate reads the date and optional club from the arguments and decides whether the search is
 * for another club. onViewCreated binds the layout and asks the presenter for facilities. The
 * presenter answers through setRestaurantFacilities, which fills the restaurant spinner. The
 * spinner and form callbacks then update the filter and the enabled state of the form.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkCreateViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView
import brinomex.com.brinomex.ui.dining.network.DiningNetworkContract
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiningNetworkFilterFragment : Hilt_DiningNetworkFilterFragment<DiningNetworkContract.View,
        DiningNetworkContract.Presenter>(), DiningNetworkContract.View, AdapterView.OnItemSelectedListener,
    DiningSearchFormSpinnerView.ItemSelectedListener {
    private lateinit var binding: FragmentDiningNetworkCreateViewBinding
    /**
     * Facilities from the presenter; spinner position N maps to index N - 1 when a leading extra
     * entry is shown.
     */
    private var restaurants: List<DiningFacilityModel> = ArrayList()
    /**
     * Mutated in place by every selection callback and read only when navigating, so it holds the
     * latest choices at click time.
     */
    private val diningFilter = DiningNetworkFilter()
    private var club: ClubModel? = null
    /**
     * True only when a club was passed and its entityCode differs from the one stored in
     * preferences.
     */
    private var isNetwork = false

    @Inject
    lateinit var diningNetworkPresenter: DiningNetworkPresenter

    @Inject
    lateinit var sharedPrefs: SharedPreferencesUtil
    /**
     * Bound as the layout's emptyState; onItemSelected always sets it to the same value as
     * canReserve.
     */
    private val reservationAvailable = ObservableBoolean(true)
    /**
     * Bound as submitEnabled; it starts false, so submitting is off until a restaurant selection
     * finds one that allows reservations.
     */
    private val canReserve = ObservableBoolean(false)

    override val analyticsScreenName: String
        get() = TAG

    override fun createPresenter(): DiningNetworkPresenter {
        return diningNetworkPresenter
    }

    override val layoutResId: Int get() {
        return R.layout.w
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent argument leaves the date as an empty string, which is what the single-argument
        // newInstance produces.
        diningFilter.date = arguments?.getString(RESERVATION_DATE) ?: ""
        club = arguments?.getParcelable(EXTRA_CLUB)
        // For example, a club with entityCode "B" while preferences hold "A" gives true; a missing
        // club or a matching code gives false.
        isNetwork = club != null && club!!.entityCode != sharedPrefs.entityCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiningNetworkCreateViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDateSelected(position: Int, date: String) {
        diningFilter.date = date
    }

    fun onFindReservationClicked() {
        // The filter and club are packed into a Bundle by the find fragment's newInstance; the
        // screen opened is whatever R.id.i names.
        findNavController().navigate(R.id.i,
            DiningNetworkFindFragment.newInstance(diningFilter, club))
    }

    override fun onHeadCountSelected(position: Int, headCount: String) {
        // The spinner must supply numeric text here, since toInt throws on anything else.
        diningFilter.headCount = headCount.toInt()
    }

    /**
     * With three facilities the spinner shows four entries: position 0 selects all three, and
     * position 2 selects restaurants[1] alone. With one facility there is no extra entry, and
     * position 0 selects that one facility.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            diningFilter.restaurants = restaurants
        } else {
            diningFilter.restaurants = listOf(restaurants[position - 1])
        }
        // An empty list yields false, which disables the form and the submit button.
        val canReserve = diningFilter.restaurants.any { it.allowReservations }
        binding.formSpinnerView.setAllEnabled(canReserve)
        reservationAvailable.set(canReserve)
        this.canReserve.set(canReserve)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    override fun onTimeSelected(position: Int, time: String) {
        diningFilter.time = time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar back button does nothing unless this is a network search.
            if (isNetwork) findNavController().popBackStack()
        }
        // Preselects the date passed in through the arguments.
        binding.formSpinnerView.setSelectedPositions(date = diningFilter.date)
        binding.formSpinnerView.setSelectedListener(this)
        binding.filterFragment = this
        binding.submitEnabled = canReserve
        binding.emptyState = reservationAvailable
        binding.loading = isNetwork
        // isNetwork is true only when club is non-null, so the !! here follows from that check.
        binding.keyword = if (isNetwork) club!!.clubName else sharedPrefs.clubName
        // When there is no club, an empty entity code is sent, and isNetwork is false.
        presenter?.getRestaurantFacilities(isNetwork, club?.entityCode ?: "")
    }

    /**
     * These View contract callbacks have no effect on this screen.
     */
    override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {}
    override fun reservationCanceled() {}
    /**
     * Resets the filter to all facilities before any spinner choice, so a search works even if the
     * user never touches the spinner.
     */
    override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {
        restaurants = facilities
        diningFilter.restaurants = restaurants
        val facilityNames: MutableList<String> = ArrayList()
        // The extra first entry is added only for two or more facilities; this is the offset that
        // onItemSelected undoes with position - 1.
        if (facilities.size > 1) facilityNames.add(getString(R.string.t1))
        facilityNames.addAll(facilities.map { it.name })
        binding.spinner.adapter =
            StringSpinnerAdapter(requireContext(), facilityNames, R.layout.C2, R.layout.B2, false)
        binding.spinner.onItemSelectedListener = this
    }

    override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {}
    override fun setViewItems(items: List<BaseRecyclerItem>) {}
    override fun showRefreshLoading(show: Boolean) {}

    companion object {
        const val TAG = "DiningNetworkFilterFragment"
        const val RESERVATION_DATE = "reservation_date"
        const val EXTRA_CLUB = "extra_club"

        @JvmStatic
        fun newInstance(reservationDate: String, club: ClubModel?): Bundle {
            val bundle = Bundle()
            bundle.putString(RESERVATION_DATE, reservationDate)
            bundle.putParcelable(EXTRA_CLUB, club)
            return bundle
        }

        @JvmStatic
        fun newInstance(club: ClubModel?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_CLUB, club)
            return bundle
        }
    }
}
