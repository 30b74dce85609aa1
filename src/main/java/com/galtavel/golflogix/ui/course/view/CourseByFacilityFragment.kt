package com.galtavel.golflogix.ui.course.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentSectionListBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.helper.sort.LocationItemSorter
import com.galtavel.golflogix.ui.club.model.Cache
import com.galtavel.golflogix.ui.club.model.Facility
import com.galtavel.golflogix.ui.club.model.LocationItem
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.course.adapter.CourseSectionAdapter
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.viewmodel.CourseViewModel
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GlsLocale

/**
 * Shows one facility's courses grouped into sections and lets the user toggle the facility as a
 * favorite from the options menu. It hands the possibly changed facility back to the hosting
 * activity on pause. It casts its activity to CourseActivity and BaseActivity, so any other host
 * would throw a ClassCastException.
 */
class CourseByFacilityFragment : BaseFragment(R.layout.fragment_section_list),
    CourseSectionAdapter.ClickListener {
    private val binding by viewBindingFragment { FragmentSectionListBinding.bind(requireView()) }
    private var header: Header? = null
    /**
     * Set only from the navigation arguments in onCreate; if no arguments are given, it stays
     * uninitialized and the first later read throws.
     */
    private lateinit var facility: Facility
    private lateinit var viewModel: CourseViewModel
    /**
     * Created once per fragment instance, so it survives view recreation; its sections are rebuilt
     * on each successful course result.
     */
    private val sectionAdapter = SectionRecyclerViewAdapter()
    /**
     * Assigned only in onCreateOptionsMenu, which is why the favorite result observers check
     * isInitialized before touching the icon.
     */
    private lateinit var menuFavorite: Menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = CourseByFacilityFragmentArgs.fromBundle(it)
            header = args.argHeader
            this.facility = args.argClubSelected
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so the view model and its LiveData are shared by every
            // fragment of that activity rather than owned by this fragment.
            viewModel = ViewModelProvider(it).get(CourseViewModel::class.java)
            observeLiveData()
            fetchCourseList()
        }
    }

    private fun observeLiveData() {
        // Every success or error result ends by hiding the progress indicator that fetchCourseList
        // showed.
        viewModel.allCourseLiveDataResult.observe(viewLifecycleOwner, { result ->
            if (result is Result.Success) {
                // Clearing first means a success with a null or empty list shows an empty screen
                // instead of stale sections.
                sectionAdapter.removeAllSections()
                result.data.list?.let { list ->
                    if (list.isNotEmpty()) {
                        // One section per display name, headed by the location of its first item
                        LocationItemSorter.sort(list)
                            .groupBy { it.displayName }
                            .mapNotNull { (displayName, locationItems: List<Course>) ->
                                val firstItem: LocationItem? = locationItems.firstOrNull()
                                // groupBy only creates a group for a key that has at least one
                                // element, so this branch always has a first item; the null branch
                                // exists only for mapNotNull.
                                if (firstItem != null) {
                                    // For example, sorted courses A (North), B (South) and C
                                    // (North) give sections North [A, C] and South [B], with
                                    // North's state and country taken from A.
                                    Header(
                                        displayName,
                                        GlsLocale.getDisplayState(
                                            firstItem.countryName,
                                            firstItem.stateName
                                        ),
                                        GlsLocale.getDisplayCountry(firstItem.countryName)
                                    ) to locationItems
                                } else {
                                    null
                                }
                            }
                            .toMap()
                            .forEach { (header, list) ->
                                if (list.isNotEmpty()) {
                                    // Each section gets this fragment as its click listener, so
                                    // taps on any course reach onItemRootViewClicked.
                                    sectionAdapter.addSection(CourseSectionAdapter(header, list, this))
                                }
                            }
                    }
                }
                // Runs on every success, so the list reflects either the rebuilt sections or the
                // cleared state.
                sectionAdapter.notifyDataSetChanged()
                (activity as BaseActivity<*>).hideRetry()
            } else if (result is Result.Error) {
                // On error the old sections are dropped, and the retry action calls
                // fetchCourseList again, which re-checks connectivity first.
                clearList()
                with(activity as BaseActivity<*>) {
                    showRetry(getString(getErrorMessage(result))) {
                        // Retry
                        fetchCourseList()
                    }
                }
            }
            (activity as CourseActivity).hideProgress()
        })
        viewModel.saveFavoriteFacilityResult.observe(viewLifecycleOwner, { result ->
            if (result is Result.Error) {
                // A failed save leaves the facility unfavorited
                facility.isFavorite = false
                if (::menuFavorite.isInitialized) updateMenuIcon()
            }
        })

        viewModel.deleteFavoriteFacilityResult.observe(viewLifecycleOwner, { result ->
            if (result is Result.Error) {
                // A failed delete leaves the facility favorited
                facility.isFavorite = true
                if (::menuFavorite.isInitialized) updateMenuIcon()
            }
        })
    }

    /**
     * Without a connection, no request is sent and no progress is shown; the retry action calls
     * this method again, so each tap repeats the check.
     */
    private fun fetchCourseList() {
        if (CommonUtil.isConnectedToInternet(requireContext())) {
            (activity as CourseActivity).showProgress()
            // The outcome arrives later through allCourseLiveDataResult, which observeLiveData
            // handles.
            viewModel.getCourseByFacility(facility.facilityID)
        } else {
            (activity as BaseActivity<*>).showRetry(getString(R.string.alert_no_internet_connection)) {
                // Retry
                fetchCourseList()
            }
        }
    }

    private fun clearList() {
        sectionAdapter.removeAllSections()
        sectionAdapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the favorite item is handled here, and super is called for every item.
        if (item.itemId == R.id.actionFavorite) {
            // When offline, the flag is left unchanged and only a toast is shown.
            if (CommonUtil.isConnectedToInternet(requireContext())) {
                // The flag and icon flip before the request finishes; a failed save or delete
                // flips them back.
                if (facility.isFavorite) {
                    facility.isFavorite = false
                    // The delete is requested when the facility was a favorite; its observer sets
                    // the flag back to true if the delete fails.
                    viewModel.deleteFavoriteFacility(facility.facilityID)
                } else {
                    facility.isFavorite = true
                    // The save is requested when the facility was not a favorite; its observer
                    // sets the flag back to false if the save fails.
                    viewModel.saveFavoriteFacility(facility.facilityID)
                }
                updateMenuIcon()
            } else {
                (activity as CourseActivity).showToast(getString(R.string.alert_no_internet_connection))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favorite, menu)
        // Kept so that later toggles and failed requests can change the icon; the icon is set
        // right away to match the current flag.
        this.menuFavorite = menu
        updateMenuIcon()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the options menu here leads to onCreateOptionsMenu, the only place
        // menuFavorite is assigned.
        setHasOptionsMenu(true)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Needs menuFavorite to be initialized; the observers check this, while onOptionsItemSelected
     * can only run once a menu exists.
     */
    private fun updateMenuIcon() {
        // The icon is chosen only from facility.isFavorite, so the flag must be updated before
        // this runs.
        menuFavorite.findItem(R.id.actionFavorite).setIcon(
            if (this.facility.isFavorite) {
                R.drawable.ic_favorite_selected
            } else {
                R.drawable.ic_favorite_unselected
            }
        )
        activity?.invalidateOptionsMenu()
    }

    /**
     * When offline, only a toast is shown; otherwise the chosen course is stored in GameManager
     * before its download dialog opens.
     */
    override fun onItemRootViewClicked(adapter: CourseSectionAdapter, itemAdapterPosition: Int) {
        if (!CommonUtil.isConnectedToInternet(requireContext())) {
            (activity as CourseActivity).showToast(getString(R.string.alert_no_internet_connection))
            return
        }
        val course = adapter.getSelectedItem(itemAdapterPosition)
        GameManager.courseInfo = course
        // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        CourseDownloadDialog.newInstance(course).show(childFragmentManager, CourseDownloadDialog.TAG)
    }

    override fun onPause() {
        super.onPause()
        // Writing the result on every pause keeps the activity's result at the latest favorite
        // state, even if the activity finishes right after.
        setResult()
    }

    /**
     * Publishes the facility in two ways: into the shared Cache, and as the "arg_parcel" extra
     * with RESULT_OK. The extra reaches a caller only if the activity was started for a result.
     */
    private fun setResult() {
        Cache.facility = this.facility
        this.activity?.let {
            val intent = Intent()
            intent.putExtra("arg_parcel", this.facility)
            it.setResult(Activity.RESULT_OK, intent)
        }
    }
}
