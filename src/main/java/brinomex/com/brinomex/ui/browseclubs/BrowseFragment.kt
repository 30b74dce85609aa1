/*
 * Drives the browse screen from three inputs: the clubs (from the arguments or the presenter), the
 * filters built by BrowseFilterFragment, and the search centre (from the map or a place search).
 * Every change funnels into loadClubItems, which asks the presenter for list rows, and the answer
 * comes back through setClubItems. setMapItems and the map callbacks keep the markers in step once
 * the map is ready. The filter and place dialogs answer through onActivityResult, with this
 * fragment as their target. previewClub links the tapped marker to the preview card.
 */
package brinomex.com.brinomex.ui.browseclubs

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentBrowseClubsViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseFilterFragment
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseInfoListItem
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel
import brinomex.com.brinomex.ui.browseclubs.places.PlaceResultItem
import brinomex.com.brinomex.ui.browseclubs.places.PlacesSearchFragment
import brinomex.com.brinomex.ui.browseclubs.support.BrowseEmptyStateListItem
import brinomex.com.brinomex.ui.browseclubs.support.BrowseMapUtil
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.ui.browseclubs.support.MySupportMapFragment
import brinomex.com.brinomex.ui.browseclubs.support.TouchableWrapper
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import brinomex.com.dynamitcore.utils.AnimateUtil
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Browse clubs: the clubs of a search state on a map and in a list, kept within 50 miles of the
 * user or of a searched place, narrowed by club-type filters. In the golf and dining states each
 * club offers its network booking.
 */
@AndroidEntryPoint
class BrowseFragment : Hilt_BrowseFragment<BrowseContract.View, BrowseContract.Presenter>(), BrowseContract.View,
    BrowseMapUtil.MapListener, BrowseClubListItem.NetworkClickListener,
    TouchableWrapper.UpdateMapAfterUserInteraction, RecyclerItemClickSupport.OnItemClicked {

    companion object {
        const val TAG = "BrowseFragment"
        const val EXTRA_STATE = "extra_state"
        const val EXTRA_CLUBS = "extra_clubs"
        /**
         * These codes tell the two dialog results apart in onActivityResult; each dialog is shown
         * with this fragment as its target and one of these codes.
         */
        const val FILTER_REQUEST_CODE = 4601
        const val PLACE_REQUEST_CODE = 4602
        // Zoom of the map on a searched place
        private const val SEARCH_ZOOM = 9f

        /**
         * The screen as a pager page: the clubs given are shown without loading them again.
         */
        @JvmStatic
        fun newInstance(state: BrowseSearchState, clubs: ArrayList<ClubModel>): Fragment =
            BrowseFragment().apply { arguments = newInstanceSet(state, clubs) }

        /**
         * The screen's arguments for a navigation; with no clubs, the clubs of the state are loaded.
         */
        @JvmStatic
        fun newInstanceSet(state: BrowseSearchState, clubs: ArrayList<ClubModel>): Bundle =
            bundleOf(EXTRA_STATE to state, EXTRA_CLUBS to clubs)
    }

    @Inject
    lateinit var animateUtil: AnimateUtil

    @Inject
    lateinit var sharedPrefs: SharedPreferencesUtil

    /**
     * The instance createPresenter hands to the base; the rest of the code reaches it through the
     * base's nullable presenter.
     */
    @Inject
    lateinit var browsePresenter: BrowsePresenter

    override val analyticsScreenName: String = TAG

    override val layoutResId: Int = R.layout.h

    private lateinit var binding: FragmentBrowseClubsViewBinding
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var mapFragment: MySupportMapFragment
    private lateinit var mapUtil: BrowseMapUtil
    /**
     * False until onMapReady. Marker updates before then are skipped, and onMapReady draws the
     * current clubs and filters instead.
     */
    private var mapReady = false

    /**
     * Read from the arguments in onCreate. It decides the help row and the booking route, and it
     * is passed to the preview view.
     */
    private var state = BrowseSearchState.NORMAL
    /**
     * The clubs behind both the map and the list: first the arguments' list, then whatever
     * setMapItems receives.
     */
    private var clubs: List<ClubModel> = emptyList()
    /**
     * Built in onCreate and replaced when the filter dialog returns. The same list goes to the
     * markers and to the list rows.
     */
    private lateinit var filters: List<FilterModel>
    // The centre of the 50-mile search: the user's location or a searched place; null lists every
    // club by name.
    private var searchLocation: Location? = null
    /**
     * Filled by the presenter; onNetworkClicked books these clubs by the home route.
     */
    private var homeClubEntityCodes: List<String> = emptyList()
    /**
     * The club of the active marker, which the preview card opens.
     */
    private var previewClub: ClubModel? = null
    // One list is asked for at a time: two asked together come back from two io threads in either
    // order. One asked meanwhile waits here and is asked once the first is back, which is dropped.
    private var clubItemsAsked = false
    /**
     * Only the latest waiting request is held. For example, if three requests come while one is
     * out, the second and third each overwrite this, so only one more call goes out. That call
     * reads clubs, filters and searchLocation as they are when it runs.
     */
    private var askAgain: (() -> Unit)? = null

    override fun createPresenter(): BrowsePresenter = browsePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed argument falls back to NORMAL. Missing clubs fall back to an
        // empty list, which makes onViewCreated load them.
        state = arguments?.getSerializable(EXTRA_STATE) as? BrowseSearchState ?: BrowseSearchState.NORMAL
        clubs = arguments?.getParcelableArrayList<ClubModel>(EXTRA_CLUBS) ?: emptyList()
        // Built here rather than with the view, so chosen filters survive the view being made
        // again.
        filters = BrowseFilterFragment.buildFilters(requireContext())
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding.fragment = this
        binding.label = getString(R.string.browse_search_hint)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        binding.headerLayout.setOnClickListener { openPlaceSearch() }
        binding.actionButton.setOnClickListener { mapUtil.updateSearchArea() }
        binding.previewView.state = state
        binding.previewView.listener = this
        // A tap on the card opens the active marker's club; with no marker active it does nothing.
        binding.previewView.parentListener = View.OnClickListener { previewClub?.let { openClub(it) } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFragment = MySupportMapFragment()
        // commitNow attaches the map fragment at once, so it exists before BrowseMapUtil is built
        // on it.
        childFragmentManager.beginTransaction().replace(binding.container.id, mapFragment).commitNow()
        // The map reports through onMapReady once it can draw; until then (also for a view made
        // again on the way back) only the list shows the clubs.
        mapReady = false
        // A request left over from an earlier view is forgotten here, so the new view does not
        // wait on its answer.
        clubItemsAsked = false
        askAgain = null
        mapUtil = BrowseMapUtil(mapFragment, requireContext())
        mapUtil.mapListener = this

        presenter?.getHomeClubEntityCodes(state)
        // Clubs given in the arguments are drawn and listed at once; only an empty list makes the
        // presenter load the clubs for the state.
        if (clubs.isEmpty()) presenter?.getClubs(state) else setMapItems(clubs)
    }

    /**
     * Data-binding callback of the filter button.
     */
    fun onFiltersClicked() {
        // The dialog gets the current filters and answers with FILTER_REQUEST_CODE.
        BrowseFilterFragment.newInstance(filters).apply {
            setTargetFragment(this@BrowseFragment, FILTER_REQUEST_CODE)
        }.show(parentFragmentManager, BrowseFilterFragment.TAG)
    }

    private fun openPlaceSearch() {
        // Passes a mutable copy of the current clubs; the chosen place comes back with
        // PLACE_REQUEST_CODE.
        PlacesSearchFragment.newInstance(clubs.toMutableList()).apply {
            setTargetFragment(this@BrowseFragment, PLACE_REQUEST_CODE)
        }.show(parentFragmentManager, PlacesSearchFragment.TAG)
    }

    private fun openClub(club: ClubModel) {
        // List rows, the preview card and the NORMAL-state booking button all open a club through
        // here.
        findNavController().navigate(R.id.c, ClubDetailFragment.newInstanceSet(club, true))
    }

    /**
     * searchedPlace is given only right after a search, for its analytics.
     */
    private fun loadClubItems(searchedPlace: PlaceResultItem? = null) {
        // While a request is out, this one is stored instead. The stored lambda keeps
        // searchedPlace, so a search's analytics survive the wait unless a later request replaces
        // it.
        if (clubItemsAsked) {
            askAgain = { loadClubItems(searchedPlace) }
            return
        }
        clubItemsAsked = true
        presenter?.getClubItems(clubs, filters, state, searchLocation, searchedPlace, this)
    }

    override fun setMapItems(items: List<ClubModel>) {
        clubs = items
        // Before the map is ready only the field changes, and onMapReady draws the markers from it
        // later.
        if (mapReady) mapUtil.setClubMarkers(clubs, filters)
        loadClubItems()
    }

    override fun setClubItems(items: List<BaseRecyclerItem>) {
        clubItemsAsked = false
        // For example, if the filters changed while the first request was out, its rows are thrown
        // away here and the rows for the new filters arrive with the next answer.
        askAgain?.let { askAgain = null; return it() }
        val rows = mutableListOf<BaseRecyclerItem>()
        val clubLine = sharedPrefs.clubLine
        // Network bookings get the club line to call for help.
        if (state != BrowseSearchState.NORMAL && clubLine.isNotEmpty()) {
            rows += BrowseInfoListItem(clubLine).apply {
                // The number is reformatted for dialling. With no activity attached, the tap does
                // nothing.
                listener = View.OnClickListener { activity?.phoneEvent(PhoneModel.formatPhoneNumberForCall(clubLine)) }
            }
        }
        // An empty result shows the empty-state row, so the list is never blank.
        if (items.isEmpty()) rows += BrowseEmptyStateListItem(getString(R.string.browse_empty_state)) else rows += items
        // Applied at once: lists asked for close together (the clubs, the member's location) each diff
        // against the rows shown, not against the same old rows on two threads.
        adapter.addItems(rows, forceDiff = true)
        // Counts clubs only. For example, 12 clubs plus the help row make 13 rows but a count of
        // 12, and an empty result counts 0 beside the empty-state row.
        binding.statusText.text = resources.getQuantityString(R.plurals.browse_club_count, items.size, items.size)
    }

    override fun setHomeClubEntityCodes(entityCodes: List<String>) {
        homeClubEntityCodes = entityCodes
    }

    /**
     * Only club rows open a club; taps on other rows are ignored here.
     */
    override fun onRecyclerItemClicked(view: View, position: Int) {
        (adapter.getItemAtPosition(position) as? BrowseClubListItem)?.let { openClub(it.clubModel) }
    }

    /**
     * A home club is booked as at home; any other club through the network.
     */
    override fun onNetworkClicked(clubModel: ClubModel) {
        // Matched by entity code. Until the presenter answers, the list is empty, so every club
        // takes the network route.
        val home = clubModel.entityCode in homeClubEntityCodes
        when (state) {
            BrowseSearchState.GOLF -> findNavController().navigate(
                NavType.GOLF.action,
                if (home) GolfScheduleFragment.newInstanceNormal(clubModel) else GolfScheduleFragment.newInstanceNetwork(clubModel)
            )
            BrowseSearchState.DINING -> if (home) {
                findNavController().navigate(NavType.DINING.action, DiningSearchFormFragment.newInstance(clubModel))
            } else {
                findNavController().navigate(R.id.E, DiningNetworkFilterFragment.newInstance(clubModel))
            }
            // In the NORMAL state the same click opens the club's detail instead of a booking.
            BrowseSearchState.NORMAL -> openClub(clubModel)
        }
    }

    override fun onMapReady() {
        mapReady = true
        mapFragment.touchView.updateMapAfterUserInterection = this
        // Draws whatever clubs and filters arrived before the map was ready.
        mapUtil.setClubMarkers(clubs, filters)
        mapUtil.hasLocationPermissions(requireActivity())
    }

    override fun onMarkerClicker(marker: Marker?, active: Boolean) {
        if (active) {
            // A marker is matched to a club by its title against _name, and the first club with
            // that name wins. With no match, no card is shown, though the marker is still toggled.
            previewClub = clubs.firstOrNull { it._name == marker?.title }
            mapUtil.previousClub = previewClub
            mapUtil.toggleMarker(true)
            previewClub?.let { showPreview(it) }
        } else {
            // Deselecting also clears previewClub, so the card's click no longer opens a club.
            mapUtil.toggleMarker(false)
            previewClub = null
            binding.previewView.visibility = View.GONE
        }
    }

    private fun showPreview(club: ClubModel) {
        binding.previewView.apply {
            name = club.locationClubName
            address = club.primaryAddress.info
            image = club.clubImage
            typeDrawable = club.clubType.icon
            this.club = club
            // The list row of the club holds its distance from the search centre.
            distance = adapter.getAllItems().filterIsInstance<BrowseClubListItem>()
                .firstOrNull { it.clubModel == club }?.distance?.let { "$it mi" } ?: ""
            // The distance set above reads "12 mi" for a row distance of 12, and "" when the club
            // has no row in the current list.
            visibility = View.VISIBLE
        }
        animateUtil.animateFadeElevation(binding.previewView, R.dimen.browse_preview_elevation_start, R.dimen.browse_preview_elevation)
    }

    /**
     * The user's own location clears a searched place.
     */
    override fun searchedMyLocation(location: Location?) {
        // Puts back the hint, since the header otherwise shows the searched place's name.
        binding.label = getString(R.string.browse_search_hint)
        searchLocation = location
        loadClubItems()
    }

    override fun updatedSearchArea(location: Location?) {
        // The search-area button stays hidden until onUpdateMapAfterUserInteraction shows it
        // again.
        binding.actionButton.visibility = View.GONE
        searchLocation = location
        loadClubItems()
    }

    override fun onUpdateMapAfterUserInteraction() {
        binding.actionButton.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog, or one that returns no data, leaves everything as it was.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            FILTER_REQUEST_CODE -> {
                // If the extra is missing, the current filters are kept. The markers and rows are
                // redone either way.
                filters = data.getParcelableArrayListExtra(BrowseFilterFragment.EXTRA_FILTERS) ?: filters
                if (mapReady) mapUtil.setClubMarkers(clubs, filters)
                loadClubItems()
            }
            PLACE_REQUEST_CODE -> {
                val place: PlaceResultItem = data.getParcelableExtra(PlacesSearchFragment.EXTRA_PLACE) ?: return
                binding.label = place.name
                // The place becomes the new search centre even before the map is ready; only the
                // camera move and the marker wait for the map.
                searchLocation = mapUtil.onPlaceSelected(place)
                if (mapReady) {
                    mapUtil.animateCamera(place.latLng, SEARCH_ZOOM)
                    mapUtil.onSearchedMarkerClicked(place)
                }
                loadClubItems(place)
            }
        }
    }
}
