/*
 * Shows clubs grouped by state in a sectioned list, lets the user filter them, and opens a club's
 * courses. On activity creation it binds to the activity-scoped ClubViewModel and observes
 * allFacilitiesResult. It then either requests all facilities or rebuilds the list from the
 * facilityList already held by the view model. A successful result triggers loadList, which sorts
 * by distance when fine location permission is granted and by state name otherwise, then adds one
 * ClubSectionAdapter per state. Search text filters every FilterableSection, and returning from
 * the course screen copies the selected club's favorite flag back into facilityList.
 */
package com.galtavel.golflogix.ui.club.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentBrinoMexBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.extension.setActionListener
import com.galtavel.golflogix.extension.setTextChangedListener
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.ui.club.adapter.ClubSectionAdapter
import com.galtavel.golflogix.ui.club.model.Cache
import com.galtavel.golflogix.ui.club.model.Facility
import com.galtavel.golflogix.ui.club.model.LocationItem
import com.galtavel.golflogix.ui.club.viewmodel.ClubViewModel
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.course.view.CourseActivity
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GlsLocale
import java.util.Collections

class BrinoMexFragment : ClubBaseFragment(R.layout.fragment_club_corp), ClubSectionAdapter.ClickListener {

    /**
     * The binding is built from requireView, so it can only be read once the view exists.
     */
    private val viewBinding: FragmentBrinoMexBinding by viewBindingFragment { fragment -> FragmentBrinoMexBinding.bind(fragment.requireView()) }
    private lateinit var viewModel: ClubViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // Scoping to the activity lets facilityList outlive this fragment's view, so a
            // recreated fragment can reuse it without a new request.
            viewModel = ViewModelProvider(activity!!).get(ClubViewModel::class.java)
            // viewLifecycleOwner is available here because onActivityCreated runs after
            // onViewCreated.
            observeLiveData()

            // A null list means nothing has been loaded yet. A non-null list, even an empty one,
            // is shown without going to the network.
            if (viewModel.facilityList == null) {
                getAllClub()
            } else {
                loadList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        viewBinding.palette = ColorPalette
        viewBinding.includeSearch.editTextSearch.apply {
            setActionListener(::onActionSearch)
            setTextChangedListener(::afterTextChanged)
        }
    }

    override fun listDefault() {
        getAllClub()
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionedAdapter
            setHasFixedSize(true)
        }
    }

    private fun onActionSearch() {
        (activity as ClubSelectionActivity).hideKeyboard()
        afterTextChanged(viewBinding.includeSearch.editTextSearch.text.toString())
    }

    private fun afterTextChanged(query: String) {
        // An empty query resets every section filter, hides the empty view and returns.
        if (query.length == 0) {
            for (section in sectionedAdapter.sections.values) {
                (section as? FilterableSection<*>)?.filter(query)
            }
            sectionedAdapter.notifyDataSetChanged()
            (activity as ClubSelectionActivity).setEmptyView(View.INVISIBLE)
            return
        }
        // Filtering must finish before showEmptyViewIfRequired, which reads the adapter's item
        // count after the filters are applied.
        for (section in sectionedAdapter.sections.values) {
            if (section is FilterableSection<*>) {
                (section as FilterableSection<*>).filter(query)
            }
        }

        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    fun showEmptyViewIfRequired() {
        // The activity's empty view is shown only when the filtered adapter has no items left.
        if (sectionedAdapter.itemCount > 0) {
            (activity as ClubSelectionActivity).setEmptyView(View.INVISIBLE)
        } else {
            (activity as ClubSelectionActivity).setEmptyView(View.VISIBLE, getString(R.string.text_no_club_found))
        }
    }

    fun loadList() {
        val list = viewModel.facilityList
        if (list == null) {
            clearList()
            return
        }

        val gpsManager = GpsManager
        // With permission, distances come from GpsManager's current coordinates. The sort works in
        // place, so it also reorders viewModel.facilityList.
        val itemsByState = if (gpsManager.hasFineLocationPermission(requireActivity())) {
            val latitude = gpsManager.latitude
            val longitude = gpsManager.longitude
            for (item in list) {
                item.distanceInMeters = CommonUtil.calcGeoDistance(latitude, longitude, item.latitude, item.longitude)
            }
            // nearest clubs first
            Collections.sort(list, compareBy<LocationItem> { it.distanceInMeters })
            // groupBy keeps the order of first appearance, so states are ordered by their nearest
            // club. For example, A(X, 2 km), B(Y, 5 km) and C(X, 8 km) give X=[A, C] and then
            // Y=[B].
            list.groupBy { it.stateName }
        } else {
            // sortedWith returns a new list and is stable, so states come out alphabetical by raw
            // stateName and clubs keep their original order within each state.
            list
                    .sortedWith(compareBy<LocationItem> { it.stateName })
                    .groupBy { it.stateName }
        }

        // LinkedHashMap keeps the group order chosen above, and that order becomes the section
        // order.
        val locationsMap = LinkedHashMap<Header, List<Facility>>()
        for (itemsOfState in itemsByState.values) {
            // Each Header is built from the first club's country and state, since all clubs in a
            // group share the stateName.
            val item = itemsOfState.firstOrNull() ?: continue
            val displayState = GlsLocale.getDisplayState(item.countryName, item.stateName)
            locationsMap[Header(displayState, GlsLocale.getDisplayState(item.countryName, item.stateName),
                    GlsLocale.getDisplayCountry(item.countryName))] = itemsOfState
        }

        // Old sections are cleared first so that reloading does not stack duplicate sections.
        clearList()
        for (locationsByState in locationsMap) {
            val header = locationsByState.key
            val locationsList = locationsByState.value
            if (locationsList.isNotEmpty()) {
                sectionedAdapter.addSection(ClubSectionAdapter(header, locationsList, this))
            }
        }
        sectionedAdapter.notifyDataSetChanged()
    }

    private fun observeLiveData() {
        viewModel.allFacilitiesResult.observe(viewLifecycleOwner, Observer {
            if (it is Result.Success) {
                // loadList reads viewModel.facilityList, not the result payload. The payload only
                // decides whether the list is cleared, which happens when it is null or empty.
                it.data.facilityList?.takeIf { list -> list.isNotEmpty() }?.let { _ ->
                    loadList()
                } ?: clearList()

                showEmptyViewIfRequired()
                (activity as BaseActivity<*>).hideRetry()
            } else if (it is Result.Error) {
                clearList()
                (activity as ClubSelectionActivity).apply {
                    setEmptyView(View.INVISIBLE)
                    // The retry action calls getAllClub again, which repeats the connectivity and
                    // user checks.
                    showRetry(getString(getErrorMessage(it))) { getAllClub() }
                }
            }

            (activity as ClubSelectionActivity).hideProgress()
        })
    }

    fun getAllClub() {
        if (CommonUtil.isConnectedToInternet(requireContext())) {
            // Without a valid user, the activity is asked for a user ID instead of fetching
            // facilities, and no progress is shown.
            if (!Config.setting.isValidUser()) {
                (activity as ClubSelectionActivity).getUserID()
            } else {
                (activity as ClubSelectionActivity).showProgress()
                viewModel.getAllFacilitiesSoap()
            }
        } else if (viewModel.facilityList == null) {
            (activity as ClubSelectionActivity).apply {
                setEmptyView(View.INVISIBLE)
                showRetry(getString(R.string.alert_no_internet_connection)) { getAllClub() }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQ_CODE_LIST_COURSE_BY_FACILITY matches the request code passed to
        // startActivityForResult in onItemRootViewClicked.
        when (requestCode) {
            // course screen was opened for a club and may have changed its favorite state
            CourseActivity.REQ_CODE_LIST_COURSE_BY_FACILITY -> {
                // Only the matching item in facilityList is updated. The sections on screen are
                // not refreshed here.
                Cache.facility?.let { selectedFacility ->
                    viewModel.facilityList?.run {
                        find { it.facilityID == selectedFacility.facilityID }?.apply {
                            isFavorite = selectedFacility.isFavorite
                        }
                    }
                }
            }
        }
    }

    override fun onItemRootViewClicked(adapter: ClubSectionAdapter, itemAdapterPosition: Int) {
        Intent(context, CourseActivity::class.java).apply {
            putExtra("arg_destination_id", CourseActivity.DestinationArgs.COURSE_BY_FACILITY.id)
            putExtra("arg_header", adapter.header)
            // getSelectedItem resolves the position within the clicked section's adapter, and that
            // club is passed to CourseActivity.
            putExtra("arg_club_selected", adapter.getSelectedItem(itemAdapterPosition))
            // The result comes back through onActivityResult under request code
            // REQ_CODE_LIST_COURSE_BY_FACILITY.
            startActivityForResult(this, CourseActivity.REQ_CODE_LIST_COURSE_BY_FACILITY)
        }
    }
}
