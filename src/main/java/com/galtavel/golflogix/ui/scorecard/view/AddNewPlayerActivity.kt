/*
 * Hosts one fragment container whose content follows the uiStates value of an activity-scoped
 * AddPlayerViewModel. onCreate builds the view model, hands it the game id from the intent and
 * then starts observing. Each state change rebuilds the options menu and swaps the title and
 * fragment. The back button and the add action both read the current state: back returns to select
 * mode or closes the screen, and the add action only appears outside select mode.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ActivityAddNewPlayerBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel

class AddNewPlayerActivity :
    BaseActivity<ActivityAddNewPlayerBinding>(R.layout.activity_add_new_player, true, R.string.add_player) {
    private lateinit var viewModel: AddPlayerViewModel

    companion object {
        /**
         * Intent extra key for the game id; when it is absent, onCreate passes -1 to the view
         * model.
         */
        const val ARG_GAME_ID = "arg_game_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(
                AddPlayerViewModel::class.java
            )
        // The fragments fetch this same view model from the activity, so the game id is set here
        // before they observe it.
        viewModel.setGameId(intent.getLongExtra(ARG_GAME_ID, -1))
        initObservers()
    }

    private fun initObservers() {
        viewModel.uiStates.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                // Makes onCreateOptionsMenu run again with the new state, so the add action is
                // shown or hidden.
                invalidateOptionsMenu()
                // 2: add player to game, 3: create new player, 4: edit player
                when {
                    integer == AddPlayerViewModel.uiStateSelectPlayer -> {
                        setToolbarTitle(R.string.add_player)
                        setFragmentView(AddNewPlayerToGameFragment())
                    }
                    integer == AddPlayerViewModel.uiStateCreateNewPlayer -> {
                        setToolbarTitle(R.string.create_new_player)
                        setFragmentView(CreateNewPlayerFragment())
                    }
                    // Edit mode reuses the create fragment and title; any other value leaves the
                    // screen unchanged.
                    integer == AddPlayerViewModel.uiStateEditPlayer -> {
                        setToolbarTitle(R.string.create_new_player)
                        setFragmentView(CreateNewPlayerFragment())
                    }
                }

            }
        })
    }

    private fun setFragmentView(fragment: BaseFragment) {
        // The class name doubles as the back stack name, so create and edit modes share one entry.
        val fragmentTag = fragment::class.simpleName
        // Popping with flag 0 keeps the named entry, so a fragment already on the stack is shown
        // again and the new instance is dropped. For example, select, then create, then back to
        // select pops to the first entry instead of pushing a third.
        if (!supportFragmentManager.popBackStackImmediate(fragmentTag, 0)) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(fragmentTag)
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The add action is hidden while selecting players (uiStateSelectPlayer).
        if (viewModel.uiStates.value != AddPlayerViewModel.uiStateSelectPlayer) {
            menuInflater.inflate(R.menu.menu_add_new_player, menu)
        }
        // The menu is inflated before the result of super is returned.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // In any state other than uiStateSelectPlayer, including no state yet, back returns to
        // select mode instead of closing the screen.
        if (viewModel.uiStates.value != AddPlayerViewModel.uiStateSelectPlayer) {
            viewModel.setUiStateToSelectPlayerMode()
        } else {
            finishAfterTransition()
        }
    }

    override fun onCreateToolbar(): Toolbar? {
        // Null when the binding has not been set.
        return binding?.toolbar?.toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_player -> {
                // Reachable only outside select mode, because the menu is not inflated there.
                viewModel.addNewPlayer()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
