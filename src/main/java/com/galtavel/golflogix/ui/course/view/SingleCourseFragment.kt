/*
 * Shows one golf course as a single section in a sectioned RecyclerView, lets the user mark it as
 * a favourite from the options menu, and opens a download dialog when its row is tapped. onCreate
 * reads the course and header from the fragment arguments, and onViewCreated builds the list from
 * them, so the arguments must be present before the view exists. The activity-scoped
 * CourseViewModel is fetched in onActivityCreated and receives favourite save and delete calls.
 * The course object is changed in place, and on every pause it is written to Cache and returned to
 * the calling activity. Both the row tap and the favourite toggle first check for internet access
 * and show a toast through CourseActivity when offline.
 */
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
import com.galtavel.golflogix.ui.club.model.Cache
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.course.adapter.CourseSectionAdapter
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.viewmodel.CourseViewModel
import com.galtavel.golflogix.util.CommonUtil

class SingleCourseFragment : BaseFragment(R.layout.fragment_section_list),
    CourseSectionAdapter.ClickListener {
    private lateinit var header: Header
    private lateinit var viewModel: CourseViewModel
    private lateinit var course: Course
    /**
     * The binder calls requireView, so binding can only be used while the fragment has a view,
     * from onViewCreated onward.
     */
    private val binding by viewBindingFragment { fragment: SingleCourseFragment ->
        FragmentSectionListBinding.bind(fragment.requireView())
    }
    private val sectionedAdapter = SectionRecyclerViewAdapter()
    /**
     * Set in onCreateOptionsMenu; updateMenuIcon reads it, so the favourite toggle works only
     * after the menu has been created.
     */
    private lateinit var menuFavorite: Menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the favourite action never
        // appears.
        setHasOptionsMenu(true)
        initRecyclerView()
        loadData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionedAdapter
            setHasFixedSize(false)
        }
    }

    private fun loadData() {
        // The section holds a one-item list, the current course under the argument header; passing
        // this routes row clicks to onItemRootViewClicked.
        val section = CourseSectionAdapter(header, listOf(course), this)
        sectionedAdapter.addSection(section)
        sectionedAdapter.notifyDataSetChanged()
    }

    // Favorite save/delete results are observed but not acted upon
    private fun observeLiveData() {
        viewModel.saveFavoriteCourseResult.observe(viewLifecycleOwner) { result ->
            when (result is Result.Error) { else -> {} }
        }
        viewModel.deleteFavoriteCourseResult.observe(viewLifecycleOwner) { result ->
            when (result is Result.Error) { else -> {} }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Using the activity as owner shares one CourseViewModel with other fragments of the
            // same activity and keeps it across fragment recreation.
            viewModel = ViewModelProvider(it).get(CourseViewModel::class.java)
            observeLiveData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = SingleCourseFragmentArgs.fromBundle(it)
            course = args.argCourseSelected
            // apply changes the Header instance taken from the arguments, so the section title
            // shows the course name rather than the header's own value.
            header = args.argHeader.apply { displayValue = course.name }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favorite, menu)
        menuFavorite = menu
        updateMenuIcon()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause, so the caller receives the latest favourite state however the user
        // leaves the screen.
        setResult()
    }

    override fun onItemRootViewClicked(
        adapter: CourseSectionAdapter,
        itemAdapterPosition: Int
    ) {
        when (CommonUtil.isConnectedToInternet(requireContext())) {
            false -> (activity as CourseActivity).showToast(getString(R.string.alert_no_internet_connection))
            else -> {
                // The adapter resolves the tapped position to its course, which is stored globally
                // in GameManager.courseInfo and handed to the dialog.
                val course = adapter.getSelectedItem(itemAdapterPosition)
                GameManager.courseInfo = course
                CourseDownloadDialog.newInstance(course)
                    .show(childFragmentManager, CourseDownloadDialog.TAG)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (CommonUtil.isConnectedToInternet(requireContext())) {
            false -> (activity as CourseActivity).showToast(getString(R.string.alert_no_internet_connection))
            else -> {
                // The subject is the constant id, so the branch matches only when item.itemId
                // equals actionFavorite; other items go straight to super.
                when (R.id.actionFavorite) {
                    item.itemId -> {
                        // The local flag flips before the view model call, so the icon shows the
                        // new state at once, without waiting for the save or delete result.
                        when (course.isFavorite) {
                            true -> {
                                course.isFavorite = false
                                viewModel.deleteFavoriteCourse(course)
                            }
                            else -> {
                                course.isFavorite = true
                                viewModel.saveFavoriteCourse(course)
                            }
                        }
                        updateMenuIcon()
                    }
                }
            }
        }
        // Returns the super result in every case, including offline and after a handled favourite
        // toggle.
        return super.onOptionsItemSelected(item)
    }

    private fun setResult() {
        Cache.course = course
        activity?.let {
            val intent = Intent().apply {
                // The caller must read the course back under the key "arg_parcel".
                putExtra("arg_parcel", course)
            }
            it.setResult(Activity.RESULT_OK, intent)
        }
    }

    private fun updateMenuIcon() {
        menuFavorite.findItem(R.id.actionFavorite)
            .setIcon(if (course.isFavorite) R.drawable.ic_favorite else R.drawable.ic_not_favorite)
        // Asks the host activity to rebuild its options menu so the changed icon is shown.
        activity?.invalidateOptionsMenu()
    }
}
