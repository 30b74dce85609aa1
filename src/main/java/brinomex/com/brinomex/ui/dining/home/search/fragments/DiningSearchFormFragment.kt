/*
 * Collects a dining search (club, restaurant, date, time and head count) into a DiningFilter and
 * passes it to the results screen. onCreate reads the starting date and club from the arguments.
 * If the argument club's entity code matches the stored entity code, network mode is on, and
 * onResume builds the club picker list from preferences. Picking a club asks the presenter for
 * that club's facilities. setFacilities fills the restaurant spinner, and the spinner's selection
 * narrows the filter's restaurants and turns the search button on or off through
 * reservationsAvailable, which is bound to the layout's canSearch.
 */
package brinomex.com.brinomex.ui.dining.home.search.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningSearchFormViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView
import brinomex.com.brinomex.ui.dining.home.DiningFilter
import brinomex.com.brinomex.ui.dining.home.RestaurantInfo
import brinomex.com.brinomex.ui.dining.home.search.DiningSearchContract
import brinomex.com.brinomex.ui.dining.home.search.DiningSearchPresenter
import brinomex.com.brinomex.ui.golf.GolfLogicUtil
import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DiningSearchFormFragment : Hilt_DiningSearchFormFragment<DiningSearchContract.View, DiningSearchContract.Presenter>()
  , DiningSearchContract.View
  , AdapterView.OnItemSelectedListener
  , DiningSearchFormSpinnerView.ItemSelectedListener
  , GolfStringClubPickerView.OnClubListener
{

  companion object {
    const val EXTRA_CLUB = "search_form_club"

    const val TAG = "DiningSearchFormFragment"

    @JvmStatic
    fun newInstance(club: ClubModel): Bundle {
      return Bundle().apply {
        putParcelable(EXTRA_CLUB, club)
      }
    }

    const val EXTRA_RES_DATE = "search_form_reservation_date"
    @JvmStatic
    fun newInstanceUpSell(reservationDate: String, club: ClubModel?): Bundle {
      return Bundle().apply {
        putString(EXTRA_RES_DATE, reservationDate)
        putParcelable(EXTRA_CLUB, club)
      }
    }
  }

  @Inject lateinit var diningSearchPresenter: DiningSearchPresenter
  @Inject lateinit var sharedPreferencesUtil: SharedPreferencesUtil

  override val analyticsScreenName: String = TAG

  override val layoutResId: Int = R.layout.E

  private lateinit var binding: FragmentDiningSearchFormViewBinding

  private var currentClub: ClubModel? = null
  private var diningFilter = DiningFilter()
  private var argumentClub: ClubModel? = null
  private var restaurants = listOf<DiningFacilityModel>()

  private var clubList: List<ClubModel>? = null
  // An ObservableBoolean, so the layout's canSearch binding follows every set call made by
  // setupRestaurantSpinner and onItemSelected.
  private var reservationsAvailable = ObservableBoolean(true)
  // Decided once in onCreate and never reset, so it fixes which branch getProviderClubs takes for
  // this fragment's life.
  private var isNetwork = false

  override fun createPresenter(): DiningSearchContract.Presenter {
    return diningSearchPresenter
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      it.getString(EXTRA_RES_DATE)?.let { date ->
        diningFilter.selectedDate = date
      }
    }
    argumentClub = arguments?.getParcelable(EXTRA_CLUB)
    if (argumentClub?._entityCode == sharedPreferencesUtil.entityCode) {
      isNetwork = true
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentDiningSearchFormViewBinding.inflate(inflater)
    return binding.root
  }

  override fun onDateSelected(position: Int, date: String) {
    diningFilter.selectedDate = date
  }

  override fun onHeadCountSelected(position: Int, headCount: String) {
    // toInt throws NumberFormatException if the spinner gives a non-numeric head count.
    diningFilter.selectedHeadCount = headCount.toInt()
  }

  // The spinner's items start with an extra "all" entry only when there are two or more
  // restaurants. With 3 restaurants, position 2 maps to restaurants[1]. With 1 restaurant,
  // position 0 goes to the first branch and still selects that single restaurant.
  override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
    if (position == 0) {
      diningFilter.selectedRestaurants = restaurants
    } else {
      diningFilter.selectedRestaurants = listOf(restaurants[position - 1])
    }

    var selected = diningFilter.selectedRestaurants
    // any is false on an empty list, so the form fields and the search button are enabled only if
    // at least one selected restaurant allows reservations.
    selected.any {
      it.allowReservations
    }.also {
      binding.formSpinnerView.setAllEnabled(it)
      reservationsAvailable.set(it)
    }
  }

  override fun onNothingSelected(p0: AdapterView<*>?) {
  }

  override fun onResume() {
    super.onResume()
    // Runs before the facility request because it is what sets currentClub on the first resume.
    // The facility list is then fetched again on every resume.
    getProviderClubs()
    currentClub?.let { club ->
      presenter?.getFacilityList(club._entityCode)
    }
  }

  fun onSearchReservationsClicked() {
    // Does nothing while no club is known. The results screen receives the same diningFilter
    // instance this form keeps editing.
    currentClub?.let {
      val directions = DiningSearchResultsFragment.newInstance(club = it, diningFilter = diningFilter)
      findNavController().navigate(R.id.m, directions)
    }
  }

  override fun onTimeSelected(position: Int, time: String) {
    diningFilter.selectedTime = time
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activityUtil.hideBottomNavigation(true)

    binding.toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()
    }
    binding.fragment = this

    binding.formSpinnerView.also {
      // Applies the date from EXTRA_RES_DATE, or the filter's default, to the spinner view before
      // this fragment is registered as its listener.
      it.setSelectedPositions(date = diningFilter.selectedDate)
      it.setSelectedListener(this@DiningSearchFormFragment)
    }

    binding.canSearch = reservationsAvailable
    // currentClub is first set in onResume, so on a first display this is null.
    binding.searchText = currentClub?.clubName
  }

  override fun reservationValidated(restaurantInfo: RestaurantInfo, time: DiningTime, diningFilter: DiningFilter, currentMealPeriod: MealPeriodModel, diningInitiateModel: DiningInitiateModel?) {
  }

  override fun setFacilities(facilities: List<DiningFacilityModel>) {
    restaurants = facilities
    // New facilities reset the selection to all of them, before any spinner choice is made.
    diningFilter.selectedRestaurants = facilities

    setupRestaurantSpinner()
  }

  override fun setProviderClubs(clubs: List<ClubModel>) {
    clubList = clubs
    // The picker reports choices back through onClubSelected.
    binding.clubPicker.info(clubs, currentClub).listener = this
  }

  private fun getProviderClubs() {
    // In network mode, the first call builds the list from the stored club plus the stored
    // provider clubs, ordered by GolfLogicUtil.sortClubs. Later calls reuse clubList. Outside
    // network mode, only the argument club is offered.
    var clubs = ArrayList<ClubModel>()

    if (isNetwork) {
      if (currentClub == null) {
        // Construct current club
        currentClub = ClubModel(sharedPreferencesUtil.entityCode, sharedPreferencesUtil.clubName)
        clubs.add(currentClub!!)

        sharedPreferencesUtil.providerClubsLikeClubModel?.let { clubs.addAll(it) }
        setProviderClubs(GolfLogicUtil.sortClubs(clubs, sharedPreferencesUtil.entityCode))
      } else {
        clubList?.let { setProviderClubs(it) }
      }
    } else {
      argumentClub?.let {
        currentClub = it
        setProviderClubs(listOf(it))
      }
    }
  }

  override fun onClubSelected(club: ClubModel) {
    Timber.d("Dining - club selected: ${club._name}")
    currentClub = club
    // The result arrives through setFacilities, which rebuilds the spinner and the selection.
    presenter?.getFacilityList(club._entityCode)
  }

  override fun setRecyclerViewItems(items: List<BaseRecyclerItem>) {
  }

  private fun setupRestaurantSpinner() {
    val items = mutableListOf<String>()
    // Any result marks search as available; onItemSelected may turn it off again for restaurants
    // that don't take reservations.
    if (restaurants.isNotEmpty()) {
      reservationsAvailable.set(true)
    } else {
      reservationsAvailable.set(false)
    }

    // This header entry is why onItemSelected subtracts one from positions above 0.
    if (restaurants.size > 1) {
      items.add(getString(R.string.t1))
    }
    items.addAll(restaurants.map { restaurantName -> restaurantName.name })
    binding.spinner.adapter = StringSpinnerAdapter(requireContext(), items, R.layout.C2, R.layout.B2, false)
    binding.spinner.onItemSelectedListener = this
  }

  override fun showRefreshLoading(show: Boolean) {
  }
}
