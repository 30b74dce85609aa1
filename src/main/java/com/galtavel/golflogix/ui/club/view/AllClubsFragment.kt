/*
 * Shows a searchable list of courses for one country and an optional state, grouped by city. Setup
 * runs in two steps: onViewCreated wires the list, the search box and the country and state
 * pickers, and onActivityCreated then creates the view model, starts observing its course result
 * and loads the first list. The country and state fields are shared by the loader, the picker
 * launch and onActivityResult, and every change to them goes through getAllCourse. Its result
 * arrives in the observer, which replaces every section. Searching only filters the sections
 * already loaded and never queries again.
 */
package com.galtavel.golflogix.ui.club.view

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentAllClubsBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.extension.setActionListener
import com.galtavel.golflogix.extension.setTextChangedListener
import com.galtavel.golflogix.helper.sort.LocationItemSorter
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.ui.club.adapter.AllCourseSectionAdapter
import com.galtavel.golflogix.ui.club.helper.GeocoderHelper
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State
import com.galtavel.golflogix.ui.country.view.ClubEarthActivity
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.model.LocationSortType
import com.galtavel.golflogix.ui.course.view.CourseActivity
import com.galtavel.golflogix.ui.course.viewmodel.CourseViewModel
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GlsLocale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The all-clubs tab: every course of a country (and state), grouped by city. The country and state
 * start from the device's position and are changed through ClubEarthActivity.
 */
class AllClubsFragment : ClubBaseFragment(R.layout.fragment_all_clubs), AllCourseSectionAdapter.ClickListener {

    private val viewBinding: FragmentAllClubsBinding by viewBindingFragment { fragment -> FragmentAllClubsBinding.bind(fragment.requireView()) }
    private lateinit var viewModel: CourseViewModel
    /**
     * Stays null until a location or a pick supplies a country. While it is null, getAllCourse
     * only updates the labels.
     */
    private var country: Country? = null
    private var state: State? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.colorPalette = ColorPalette
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionedAdapter
        }
        viewBinding.includeSearch.editTextSearch.apply {
            setActionListener { (activity as BaseActivity<*>).hideKeyboard() }
            setTextChangedListener(::afterTextChanged)
        }
        viewBinding.countryName.setOnClickListener {
            pickLocation(ClubEarthActivity.DestinationArgs.COUNTRY, REQUEST_COUNTRY)
        }
        viewBinding.stateName.setOnClickListener {
            // The state picker opens only once a country is set.
            country?.let { pickLocation(ClubEarthActivity.DestinationArgs.STATE, REQUEST_STATE) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is attached before listDefault starts the first load.
        viewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        observeLiveData()
        listDefault()
    }

    /**
     * Lists the chosen country and state; before a choice, the ones the device is in.
     */
    override fun listDefault() {
        // A country that is already set is reloaded without asking the geocoder again.
        if (country != null) {
            getAllCourse()
            return
        }
        lifecycleScope.launch {
            // Each pair the flow emits holds the country first and the state second. Every
            // emission overwrites both fields and reloads the list.
            GeocoderHelper.getCurrentState(requireContext(), Geocoder(requireContext())).collect { location ->
                // Without an address the network's country is used.
                country = location?.first
                    ?: GlsLocale.getCountry(requireContext()).uppercase().takeIf { it.isNotEmpty() }
                        ?.let { Country(it, GlsLocale.getDisplayCountry(it)) }
                // With no address, the state is cleared as well.
                state = location?.second
                getAllCourse()
            }
        }
    }

    private fun getAllCourse() {
        // The labels are bound before the null check, so they still update when no country is
        // known.
        viewBinding.country = country
        viewBinding.state = state
        val country = country ?: return
        // When offline, no request is made, and the retry action calls this method again with
        // whatever country and state are current by then.
        if (CommonUtil.isConnectedToInternet(requireContext())) {
            (activity as ClubSelectionActivity).showProgress()
            // A null state code asks for the courses of the whole country.
            viewModel.getAllCourse(country.code, state?.code)
        } else {
            (activity as ClubSelectionActivity).apply {
                setEmptyView(View.INVISIBLE)
                showRetry(getString(R.string.alert_no_internet_connection)) { getAllCourse() }
            }
        }
    }

    private fun pickLocation(destination: ClubEarthActivity.DestinationArgs, requestCode: Int) {
        Intent(context, ClubEarthActivity::class.java).apply {
            putExtra(ClubEarthActivity.ARG_DESTINATION_ID, destination.id)
            // The current choices go to the picker so that it can start from them.
            putExtra(ClubEarthActivity.ARGS_COUNTRY_SELECTED, country)
            putExtra(ClubEarthActivity.ARGS_STATE_SELECTED, state)
            startActivityForResult(this, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick keeps the current country and state.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // a new country drops the state chosen in the old one
            REQUEST_COUNTRY -> data?.getParcelableExtra<Country>(ClubEarthActivity.ARG_PARCEL)?.let {
                country = it
                state = null
                getAllCourse()
            }
            // Picking a state keeps the current country.
            REQUEST_STATE -> data?.getParcelableExtra<State>(ClubEarthActivity.ARG_PARCEL)?.let {
                state = it
                getAllCourse()
            }
        }
    }

    private fun observeLiveData() {
        viewModel.allCourseLiveDataResult.observe(viewLifecycleOwner) { result ->
            clearList()
            if (result is Result.Success) {
                loadList(result.data.list.orEmpty())
                (activity as BaseActivity<*>).hideRetry()
            } else if (result is Result.Error) {
                (activity as ClubSelectionActivity).apply {
                    setEmptyView(View.INVISIBLE)
                    showRetry(getString(getErrorMessage(result))) { getAllCourse() }
                }
            }
            (activity as ClubSelectionActivity).hideProgress()
        }
    }

    private fun loadList(list: List<Course>) {
        // nearest cities first when the position is known, else alphabetical
        val sections = if (GpsManager.hasFineLocationPermission(requireActivity())) {
            // sortByDistance gets a mutable copy, so the observed list keeps its order.
            LocationItemSorter.sortByDistance(list.toMutableList(), GpsManager.latitude, GpsManager.longitude, LocationSortType.ByCity)
        } else {
            LocationItemSorter.sortByAlphabeticalOrder(list, LocationSortType.ByCity)
        }
        // Each header and course list pair becomes one section of the shared adapter.
        sections.forEach { (header, courses) ->
            sectionedAdapter.addSection(AllCourseSectionAdapter(header, courses, this))
        }
        sectionedAdapter.notifyDataSetChanged()
        showEmptyViewIfRequired()
    }

    private fun afterTextChanged(query: String) {
        // Only sections that are FilterableSection are filtered; any other section is shown
        // unfiltered.
        sectionedAdapter.sections.values.forEach { section ->
            (section as? FilterableSection<*>)?.filter(query)
        }
        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    private fun showEmptyViewIfRequired() {
        // The empty message appears whenever no item is left, whether after a load or after a
        // search.
        if (sectionedAdapter.itemCount > 0) {
            (activity as ClubSelectionActivity).setEmptyView(View.INVISIBLE)
        } else {
            (activity as ClubSelectionActivity).setEmptyView(View.VISIBLE, getString(R.string.text_no_club_found))
        }
    }

    override fun onItemRootViewClicked(adapter: AllCourseSectionAdapter, itemAdapterPosition: Int) {
        Intent(context, CourseActivity::class.java).apply {
            // The course and its city header go to CourseActivity, which opens in single-course
            // mode.
            putExtra("arg_destination_id", CourseActivity.DestinationArgs.SINGLE_COURSE.id)
            putExtra("arg_header", adapter.header)
            putExtra("arg_course_selected", adapter.getSelectedItem(itemAdapterPosition))
            startActivity(this)
        }
    }

    private companion object {
        /**
         * These request codes tell the two pickers' results apart in onActivityResult.
         */
        const val REQUEST_COUNTRY = 300
        const val REQUEST_STATE = 400
    }
}
