/*
 * Shows the user's favorite golf facilities and favorite courses as one list, grouped into
 * sections under headers and searchable. When the host activity is ready, the fragment takes the
 * shared ClubViewModel, observes its results and triggers a fetch. Each result rebuilds the list
 * through loadList, which merges the favorite facilities from the view model with the courses held
 * in favCourse. Search text filters the built sections in place. Tapping a row opens
 * CourseActivity for a result, and onActivityResult brings favorite changes back into the list.
 */
package com.galtavel.golflogix.ui.club.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentFavoriteClubsBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.extension.setActionListener
import com.galtavel.golflogix.extension.setTextChangedListener
import com.galtavel.golflogix.helper.sort.LocationItemSorter
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.ui.club.adapter.FavoriteSectionAdapter
import com.galtavel.golflogix.ui.club.model.Cache
import com.galtavel.golflogix.ui.club.model.Facility
import com.galtavel.golflogix.ui.club.model.FavoriteItem
import com.galtavel.golflogix.ui.club.model.LocationItem
import com.galtavel.golflogix.ui.club.viewmodel.ClubViewModel
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.view.CourseActivity
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GlsLocale

class FavoriteClubFragment: ClubBaseFragment(R.layout.fragment_favorite_clubs), FavoriteSectionAdapter.ClickListener {
    private val viewBinding by viewBindingFragment(FragmentFavoriteClubsBinding::bind)
    private lateinit var viewModel: ClubViewModel
    /**
     * Courses from the last successful favorite response; null when that response held none, or
     * after an error while no favorite facility is known.
     */
    private var favCourse: MutableList<Course>? = null

    /**
     * The property's type is Unit and its getter does the fetching, so every bare read of
     * favoriteCourses, as in the retry callbacks, listDefault and onActivityResult, starts a new
     * load.
     */
    private val favoriteCourses: Unit
    /**
     * Get Favorite courses
     */
    get() {
        if (CommonUtil.isConnectedToInternet(requireContext())) {
            // With no valid user, it asks the activity for a user ID instead of fetching, and no
            // progress is shown.
            if(!Config.setting.isValidUser()) {
                (activity as ClubSelectionActivity).getUserID()
            } else {
                (activity as ClubSelectionActivity).run {
                    hideRetry()
                    showProgress()
                    viewModel.getFavoriteCourses()
                }
            }
        } else {
            // When offline, the retry prompt appears only if no favorite facility is known;
            // otherwise the current list stays. The retry callback reads the property again, which
            // reruns this getter.
            if(!viewModel.isFavoriteFacilityFound()) {
                (activity as BaseActivity<*>).showRetry(getString(R.string.alert_no_internet_connection)){
                    favoriteCourses
                }
            }
        }
    }

    /**
     * Initialize RecyclerView.
     */

    private fun initRecyclerView() {
        // setHasFixedSize(true) lets the RecyclerView skip re-measuring its own size when the
        // adapter contents change.
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionedAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Loading RecyclerView with data
     */

    private fun loadList() {
        // Each call starts with clearList and rebuilds every section, so repeated calls from each
        // LiveData emission or an empty search produce a fresh list.
        clearList()
        val list = ArrayList<FavoriteItem>()
        // Favorite facilities and favorite courses are merged into one FavoriteItem list; a null
        // facilityList or favCourse adds nothing.
        viewModel.facilityList?.filter { it.isFavorite }?.forEach { list.add(it) }
        favCourse?.forEach { list.add(it) }

        // sortByDistance's return value is unused, so the grouped order comes from what it does to
        // list. groupBy keeps first-appearance order, so sorted items A("X"), B("Y"), C("X")
        // become sections X:[A,C] then Y:[B]. Each header is built from the first item of its
        // group.
        val headerListItemsMap = GpsManager.run {
            if (hasFineLocationPermission(requireActivity())) { // Location Available
                LocationItemSorter.sortByDistance(list, latitude, longitude)
                list.groupBy { item -> item.displayName }
                    .mapNotNull { item ->
                        item.value.firstOrNull()?.let { currentItem ->
                            Header(
                                LocationItemSorter.sectionName(currentItem),
                                GlsLocale.getDisplayState(
                                    currentItem.countryName,
                                    currentItem.stateName
                                ),
                                GlsLocale.getDisplayCountry(currentItem.countryName)
                            ) to item.value
                        }
                    }.toMap()
            } else { // Location not available
                // Without fine location permission, the sorted list returned by sort is grouped
                // instead, using the same header construction.
                LocationItemSorter.sort(list)
                    .groupBy { item -> item.displayName }
                    .mapNotNull { item ->
                        item.value.firstOrNull()?.let { currentItem ->
                            Header(
                                LocationItemSorter.sectionName(currentItem),
                                GlsLocale.getDisplayState(
                                    currentItem.countryName,
                                    currentItem.stateName
                                ),
                                GlsLocale.getDisplayCountry(currentItem.countryName)
                            ) to item.value
                        }
                    }.toMap()
            }
        }

        // One FavoriteSectionAdapter is added per header, in map order, with this fragment as its
        // click listener.
        headerListItemsMap.forEach { headerMapListItem ->
            sectionedAdapter.addSection(
                FavoriteSectionAdapter(
                    headerMapListItem.key,
                    headerMapListItem.value, this)
            )
        }

        // The retry prompt is hidden only when there is something to show; an empty result leaves
        // it as it was.
        if (headerListItemsMap.isNotEmpty()) {
            (activity as BaseActivity<*>).hideRetry()
        }
        sectionedAdapter.notifyDataSetChanged()
    }

    /**
     * Observe
     */

    private fun observeLiveData() {
        // Any emission of the all-facilities result rebuilds the list, because favorite flags come
        // from facilityList.
        viewModel.allFacilitiesResult.observe(viewLifecycleOwner) {
            loadList()
        }

        viewModel.favoriteCourseResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // When isSuccess is false, the previous favCourse is kept, but the list is
                    // still rebuilt and the empty view is updated.
                    if (it.data.isSuccess) {
                        favCourse = null
                        // An empty course list counts as none. The cast needs the returned list to
                        // be a MutableList at runtime.
                        it.data.courseList?.takeIf { that -> that.isNotEmpty() }?.let { courses ->
                            favCourse = courses as MutableList<Course>
                        }
                    }
                    loadList()
                    showEmptyViewIfRequired()
                }
                is Result.Error -> {
                    // An error with no favorite facility clears the courses, hides the empty view
                    // and offers a retry with the error's message. If a favorite facility is
                    // known, those facilities are shown instead.
                    if(!viewModel.isFavoriteFacilityFound()) {
                        favCourse = null
                        (activity as ClubSelectionActivity).run {
                            setEmptyView(View.INVISIBLE)
                            showRetry(getString(getErrorMessage(it))) {
                                favoriteCourses
                            }
                        }
                    } else {
                        loadList()
                    }
                }
            }
            (activity as ClubSelectionActivity).hideProgress()
        }
    }

    /**
     * On search feature action
     */

    private fun onActionSearch() {
        (activity as ClubSelectionActivity).hideKeyboard()
        // The search action applies the current text through the same path as typing, after hiding
        // the keyboard.
        viewBinding.includeSearch.editTextSearch.text.toString().let {
            afterTextChanged(it)
        }
    }

    /**
     * Reading the property runs the fetch described on favoriteCourses.
     */
    override fun listDefault() {
        favoriteCourses
    }

    /**
     * Show empty view
     */

    private fun showEmptyViewIfRequired() {
        // itemCount covers every section, so after filtering it counts only the rows that still
        // match.
        if (sectionedAdapter.itemCount > 0) {
            (activity as ClubSelectionActivity).setEmptyView(View.INVISIBLE)
        } else {
            (activity as ClubSelectionActivity).run {
                setEmptyView(View.VISIBLE, getString(R.string.text_no_club_found))
            }
        }
    }

    /**
     * Method to handle search view text
     */

    private fun afterTextChanged(query: String) {
        // An empty query rebuilds the full list and hides the empty view. The sections are not filtered for it.
        if (query.isEmpty()) {
            loadList()
            (activity as ClubSelectionActivity).setEmptyView(View.INVISIBLE)
        } else {
            // Only sections that are FilterableSection are filtered in place; any other section
            // keeps all its rows.
            for (section in sectionedAdapter.sections.values) {
                if (section is FilterableSection<*>) {
                    section.filter(query)
                }
            }
            showEmptyViewIfRequired()
            sectionedAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The view model is scoped to the activity, so the same instance is returned to other
            // callers that use this activity. If activity is null, nothing is set up.
            viewModel = ViewModelProvider(it).get(ClubViewModel::class.java)
            observeLiveData()
            favoriteCourses
        }
    }

    /**
     * updating local data after result received from
     * CourseActivity
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes match the ones used when starting CourseActivity below:
        // REQ_CODE_LIST_COURSE_BY_FACILITY for a facility, REQ_CODE_LIST_SINGLE_COURSE for a course.
        if (CourseActivity.REQ_CODE_LIST_COURSE_BY_FACILITY == requestCode) {
            // The favorite flag from Cache.facility is copied onto the facility with the same
            // facilityID before rebuilding. If no facility matches, the list is rebuilt unchanged.
            Cache.facility?.let {
                viewModel.facilityList?.firstOrNull { facility -> facility.facilityID == it.facilityID }?.isFavorite = it.isFavorite
                loadList()
                showEmptyViewIfRequired()
            }
        } else if (CourseActivity.REQ_CODE_LIST_SINGLE_COURSE == requestCode) {
            // The list is refetched only when the cached course is no longer a favorite; a course
            // that is still a favorite needs no reload.
            Cache.course?.takeIf {
                !it.isFavorite
            }?.run {
                favoriteCourses
            }
        }
    }

    private fun onItemRootViewClicked(header: Header, course: Course) {
        // Rows in this list are favorites, so the course is marked as one before it is passed to
        // CourseActivity.
        course.isFavorite = true
        val intent = Intent(context, CourseActivity::class.java).apply {
            putExtra("arg_destination_id", CourseActivity.DestinationArgs.SINGLE_COURSE.id)
            putExtra("arg_header", header)
            putExtra("arg_course_selected", course)
        }
        // This request code sends the result to the single-course branch of onActivityResult.
        startActivityForResult(intent, CourseActivity.REQ_CODE_LIST_SINGLE_COURSE)
    }

    private fun onItemRootViewClicked(header: Header, facility: Facility) {
        val intent = Intent(context, CourseActivity::class.java).apply {
            putExtra("arg_destination_id", CourseActivity.DestinationArgs.COURSE_BY_FACILITY.id)
            putExtra("arg_header", header)
            putExtra("arg_club_selected", facility)
        }
        startActivityForResult(intent, CourseActivity.REQ_CODE_LIST_COURSE_BY_FACILITY)
    }

    /**
     * The selected item is sent on by its runtime type; an item that is neither Facility nor
     * Course is ignored.
     */
    override fun onItemRootViewClicked(adapter: FavoriteSectionAdapter, itemAdapterPosition: Int) {
        adapter.getSelectedItem(itemAdapterPosition).let {
            if(it is Facility) {
                onItemRootViewClicked(adapter.header, it)
            }
            if(it is Course) {
                onItemRootViewClicked(adapter.header, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.palette = ColorPalette
        initRecyclerView()
        viewBinding.includeSearch.run {
            // Every text change filters at once through afterTextChanged, and the keyboard action
            // runs the same filter.
            editTextSearch.setActionListener {
                onActionSearch()
            }

            editTextSearch.setTextChangedListener {
                afterTextChanged(it)
            }
        }
    }
}
