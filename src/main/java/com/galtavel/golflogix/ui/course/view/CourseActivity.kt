/*
 * Shows the course screens inside a navigation host, where the launching intent chooses which
 * fragment opens first. The intent's extras are also passed to that fragment. Startup gets the
 * activity-scoped view model and inflates the graph, then sets its start destination before
 * attaching it. The base class receives the toolbar and loading views, and a back press always
 * closes the activity.
 */
package com.galtavel.golflogix.ui.course.view

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ActivityCourseSelectionBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.course.viewmodel.CourseViewModel
import com.galtavel.golflogix.util.ColorPalette

class CourseActivity : BaseActivity<ActivityCourseSelectionBinding>(
    R.layout.activity_course_selection,
    true,
    R.string.course_title
) {

    companion object {
        const val REQ_CODE_LIST_COURSE_BY_FACILITY = 100
        const val REQ_CODE_LIST_SINGLE_COURSE = 200
        const val EXTRA_PARCEL_RESULT = "arg_parcel"
        const val EXTRA_DESTINATION_ID = "arg_destination_id"

        const val EXTRA_COURSE_SELECTED = "arg_course_selected"
        const val EXTRA_CLUB_SELECTED = "arg_club_selected"
        const val EXTRA_CLUB_HEADER = "arg_header"
        const val RES_CODE_FINISH = 101
    }

    @Keep
    enum class DestinationArgs(val id: Int) {
        COURSE_BY_FACILITY(R.id.course_by_facility_fragment),
        SINGLE_COURSE(R.id.single_course_fragment)
    }

    private lateinit var viewModel: CourseViewModel

    /**
     * Both accessors return null while the binding is null.
     */
    override fun onCreateToolbar(): Toolbar? {
        return binding?.toolbar?.toolbar

    }

    override fun onCreateLoader(): View? {
        return binding?.infiniteLoading?.progressBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.palette = ColorPalette
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        // Layout expressions bound to LiveData update only once a lifecycle owner is set.
        binding?.lifecycleOwner = this
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.course_nav_graph)
        // The caller picks the first screen; defaults to the by-facility list
        val destinationId = intent.getIntExtra(
            EXTRA_DESTINATION_ID, DestinationArgs.COURSE_BY_FACILITY.id
        )
        // This must happen before setGraph, because setGraph opens the start destination right
        // away.
        graph.setStartDestination(destinationId)

        // The intent's extras become the arguments of the start fragment.
        navController.setGraph(graph, intent.extras)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishing after the default handling means one press leaves the activity, even if the
        // default only popped a screen.
        finish()
    }
}
