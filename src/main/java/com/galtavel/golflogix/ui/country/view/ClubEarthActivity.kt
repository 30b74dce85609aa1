/*
 * Hosts the navigation graph for picking a country or state. It chooses the start destination from
 * an intent extra, defaulting to the country list, and hands the intent extras to that first
 * screen as its arguments. Fragments call setEmptyView to toggle a shared empty-state message. The
 * companion constants are the extra keys shared between callers and fragments.
 */
package com.galtavel.golflogix.ui.country.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ActivityClubsEarthBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.util.ColorPalette

class ClubEarthActivity : BaseActivity<ActivityClubsEarthBinding>(R.layout.d,true) {

    private lateinit var navController: NavController

    private lateinit var navGraph: NavGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.setPalette(ColorPalette)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.T) as NavHostFragment
        navController = navHostFragment.navController
        navGraph = navController.navInflater.inflate(R.navigation.a);

        // The caller picks the first screen by passing one of the DestinationArgs ids under
        // ARG_DESTINATION_ID.
        val destination = intent.getIntExtra(ARG_DESTINATION_ID,DestinationArgs.COUNTRY.id)
        // The start destination is set before setGraph because setGraph navigates to the graph's
        // start destination immediately.
        navGraph.setStartDestination(destination)

        // The intent extras become the start fragment's arguments, which is how the list screen
        // receives ARGS_COUNTRY_SELECTED.
        navController.setGraph(navGraph, intent.extras)
    }

    override fun onCreateToolbar(): Toolbar? {
        return binding?.toolbar?.toolbar
    }

    /**
     * With an empty message only the visibility changes and the previously shown text stays.
     */
    fun setEmptyView(visibility: Int, message: String = "") {
        binding?.let {
            it.textEmptyView.visibility = visibility
            if (message.isNotEmpty()) {
                it.textEmptyView.setText(message)
            }
        }
    }

    /**
     * Each entry maps to a destination id in the inflated graph.
     */
    enum class DestinationArgs(val id: Int) {
        COUNTRY(R.id.a),
        STATE(R.id.b)

    }

    companion object {
        const val ARG_DESTINATION_ID = "arg_destination_id"
        const val ARG_PARCEL = "arg_parcel"
        const val ARGS_COUNTRY_SELECTED = "args_country_selected"
        const val ARGS_STATE_SELECTED = "args_state_selected"
    }
}
