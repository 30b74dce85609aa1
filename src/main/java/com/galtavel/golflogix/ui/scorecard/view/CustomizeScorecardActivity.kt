/*
 * Screen for customizing the scorecard of one player in one game: it reads both ids from the
 * launching intent, hands them to its view model and binds each settings object the view model
 * emits into the layout.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ActivityCustomizeScorecardBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings
import com.galtavel.golflogix.ui.scorecard.viewmodel.CustomizeScorecardViewModel

class CustomizeScorecardActivity :
    BaseActivity<ActivityCustomizeScorecardBinding>(
        R.layout.activity_customize_scorecard,
        true,
        R.string.customize_scorecard
    ) {
    private lateinit var viewModel: CustomizeScorecardViewModel

    override fun onCreateToolbar(): Toolbar? {
        // The binding is nullable, so the toolbar may be null.
        return binding?.toolbarBinding?.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CustomizeScorecardViewModel::class.java)
        binding?.viewModel = viewModel
        // Missing extras fall back to -1. The game id is read as a Long and the player id as an
        // Int, so callers must store them with those types or the default is returned.
        viewModel.setGameAndPlayerId(
            intent.getLongExtra(ARG_GAME_ID, -1),
            intent.getIntExtra(ARG_PLAYER_ID, -1)
        )
        initObservers()
    }

    private fun initObservers() {
        // Each emitted settings object replaces the one bound to the layout.
        viewModel.scorecardSettings.observe(
            this,
            object : Observer<ScorecardSettings> {
                override fun onChanged(settings: ScorecardSettings) {
                    binding?.settings = settings

                }
            })
    }

    companion object {
        /**
         * Intent extra keys that callers use to launch this screen.
         */
        const val ARG_GAME_ID = "arg_game_id"
        const val ARG_PLAYER_ID = "arg_player_id"
    }
}
