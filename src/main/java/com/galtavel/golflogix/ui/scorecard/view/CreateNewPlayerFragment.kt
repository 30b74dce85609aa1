/*
 * Shows the saved players so one can be added to the game or deleted, and reports validation
 * results from the view model. The view model is taken from the activity's scope, so it is shared
 * with anything else in that activity that requests the same class. Two observers drive the
 * screen: validation codes become an alert plus a focus change, and the player list goes to the
 * adapter. The adapter calls back into onPlayerDelete and onPlayerSelect.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentCreateNewPlayerBinding
import com.galtavel.golflogix.interfaces.PlayerItemClickListener
import com.galtavel.golflogix.ui.core.BaseFragmentWithBinding
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.scorecard.adapter.PlayerListAdapter
import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel

class CreateNewPlayerFragment :
    BaseFragmentWithBinding<FragmentCreateNewPlayerBinding>(R.layout.fragment_create_new_player),
    PlayerItemClickListener {
    private lateinit var viewModel: AddPlayerViewModel
    /**
     * Created once per fragment instance with the fragment as its click listener, and attached to
     * the list again on each view creation.
     */
    private val playerListAdapter = PlayerListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope keeps the same view model instance across recreations of this fragment's
        // view.
        viewModel = ViewModelProvider(requireActivity()).get(AddPlayerViewModel::class.java)
        binding.viewModel = viewModel
        initPlayersRecyclerView()
        initObservers()
    }

    private fun initObservers() {
        viewModel.validation.observe(
            viewLifecycleOwner,
            object : Observer<Int> {
                override fun onChanged(validationResult: Int) {
                    // Codes other than these four are ignored, and a code without a text field
                    // only shows the alert.
                    when (validationResult) {
                        AddPlayerViewModel.nameRequired -> {
                            showAlertDialog(R.string.player_required)
                            binding.nameEditText.requestFocus()
                        }
                        AddPlayerViewModel.invalidName -> {
                            showAlertDialog(R.string.first_name_required)
                            binding.nameEditText.requestFocus()
                        }
                        AddPlayerViewModel.invalidEmail -> {
                            showAlertDialog(R.string.email_required)
                            binding.emailEditText.requestFocus()
                        }
                        AddPlayerViewModel.playerAlreadyAddedInGame -> {
                            showAlertDialog(R.string.player_already_exists)
                        }
                    }

                }
            }
        )
        viewModel.allPlayers.observe(
            viewLifecycleOwner,
            object : Observer<List<Player>> {
                override fun onChanged(players: List<Player>) {
                    // The default player is left out of the list, so it can be neither selected
                    // nor deleted here.
                    playerListAdapter.submitList(players.filter { !it.isDefaultPlayer })
                }
            })
    }

    private fun initPlayersRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = playerListAdapter
    }

    override fun onPlayerDelete(player: Player) {
        // The deletion runs only after the user confirms the dialog.
        showConfirmAlertDialog(
            R.string.delete_player_title,
            R.string.delete_player_message,
            R.string.delete
        ) {
            viewModel.deletePlayer(player)
        }
    }

    override fun onPlayerSelect(player: Player) {
        // Only the player's id is handed to the view model.
        viewModel.addPlayerToGame(player.id)
    }
}
