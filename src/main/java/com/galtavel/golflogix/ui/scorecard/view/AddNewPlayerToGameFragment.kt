/*
 * Lists the current game's players and passes row actions to the AddPlayerViewModel it shares with
 * its host activity. onViewCreated gets the activity-scoped view model, binds it to the layout,
 * sets up the list and then observes gameData. Each emission is turned into a plain list of
 * players and submitted to the adapter. Delete taps need confirmation, and taps on players who are
 * not default players switch the activity into edit mode.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentAddNewPlayerToGameFragmentBinding
import com.galtavel.golflogix.interfaces.PlayerItemClickListener
import com.galtavel.golflogix.ui.core.BaseFragmentWithBinding
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.scorecard.adapter.PlayerListAdapter
import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel

class AddNewPlayerToGameFragment : BaseFragmentWithBinding<FragmentAddNewPlayerToGameFragmentBinding>(
    R.layout.fragment_add_new_player_to_game_fragment
), PlayerItemClickListener {

    private lateinit var viewModel: AddPlayerViewModel
    /**
     * The fragment receives the adapter's delete and select callbacks.
     */
    private val playerListAdapter = PlayerListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity scope, so uiStates and gameData are shared with the activity and the
        // other fragment.
        viewModel = ViewModelProvider(requireActivity()).get(AddPlayerViewModel::class.java)
        binding.setViewModel(viewModel)
        initPlayersRecyclerView()
        initObservers()
    }

    private fun initObservers() {
        // Uses the view lifecycle, so updates stop when the view is destroyed while the fragment
        // is still alive.
        viewModel.gameData.observe(viewLifecycleOwner, object : Observer<GameData> {
            override fun onChanged(gameData: GameData) {
               gameData?.let {
                   // Maps each entry to its Player in the same order; the adapter sees only the
                   // players.
                   playerListAdapter.submitList(it.playersGameData.map { playerGameData ->
                       playerGameData.player
                   })

               }
            }
        })
    }

    private fun initPlayersRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = playerListAdapter
        }
    }

    override fun onPlayerDelete(player: Player) {
        showConfirmAlertDialog(R.string.delete_player, R.string.delete_player_message, R.string.delete) {
            // Runs only if the user confirms the dialog.
            viewModel.deletePlayerFromGame(player)

        }
    }

    override fun onPlayerSelect(player: Player) {
        // Taps on default players are ignored.
        if (!player.isDefaultPlayer) {
            viewModel.setUiStateToEditPlayerMode(player)
        }
    }
}
