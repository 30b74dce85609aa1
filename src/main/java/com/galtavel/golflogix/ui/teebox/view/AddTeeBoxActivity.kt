/*
 * Hosts the tee box navigation graph under a secondary toolbar and passes the launching intent's
 * extras to the graph as start arguments. A TeeboxViewModel held at activity scope does the server
 * sync when the screen is left. Fragments call controlCancelButtonVisibility to switch between the
 * subtitle view and the up arrow. Every back path (the subtitle view, the system back key, a
 * finished insert) goes through onBackPressed, which acts on the current destination.
 */
package com.galtavel.golflogix.ui.teebox.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.databinding.ActivityAddTeeboxBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.teebox.viewmodel.TeeboxViewModel

class AddTeeBoxActivity :
    BaseActivity<ActivityAddTeeboxBinding>(R.layout.b, true, R.string.t1) {

    lateinit var viewModel: TeeboxViewModel
    private lateinit var navHostFragment: NavHostFragment
    override fun onCreateToolbar(): Toolbar? {
        return binding?.toolbarSecondary?.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TeeboxViewModel::class.java)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.T) as NavHostFragment
        val navController = navHostFragment.navController
        // The extras become the start destination's arguments, and EXTRA_COURSE_ID uses the same
        // "courseId" key that AddTeeBoxFragmentArgs.fromBundle reads.
        navController.setGraph(R.navigation.d, intent.extras)

        binding?.toolbarSecondary?.subtitleView?.setOnClickListener { onBackPressed() }

    }

    /**
     * Exactly one of the two back controls is shown: true shows the subtitle view and hides the up
     * arrow, and false does the reverse.
     */
    fun controlCancelButtonVisibility(isVisible: Boolean) {
        if (isVisible == true) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            binding?.toolbarSecondary?.subtitleView?.visibility = View.VISIBLE
        } else {
            binding?.toolbarSecondary?.subtitleView?.visibility = View.GONE
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onBackPressed() {
        // A null current destination maps to 0, which matches neither branch below.
        var fragmentId: Int =
            findNavController(R.id.T).currentDestination?.id ?: 0

        // With no else branch, a back press on any destination other than these two does nothing.
        when (fragmentId) {
            R.id.I0 -> {
                viewModel.syncGameDetailsToServer()
                GameManager.isCurrentGameClosed = true
                GameManager.isGameResumed = false
                finishAfterTransition()
            }
            R.id.r -> super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.b, menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_GAME_ID = "gameId"

    }
}
