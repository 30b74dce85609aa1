/*
 * Shows one player's scorecard and, when the game has several players, a list of the other
 * players' scores below it, with horizontal scrolling kept in step between them. The player id
 * arrives through the arguments that newInstance sets, and onCreate reads it before any view
 * exists. After the view is created, observers on the view model's game data and current hole
 * redraw both views, and onResume scrolls back to the current hole. A touch listener records which
 * list the user touched, so only that list's scroll events are copied onto the others.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ScorecardHeaderItem
import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.databinding.FragmentPlayerScorecardBinding
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData

class PlayerScorecardFragment : BaseScorecardFragment<FragmentPlayerScorecardBinding>
    (R.layout.fragment_player_scorecard){


    /**
     * Bundle key written by newInstance and read back in onCreate, so both must use this same
     * value.
     */
    private val argPlayerId = "playerId"

    /**
     * Stays null until the first touch reaches a list, and until then the scroll listener copies
     * no scroll events.
     */
    @IdRes
    private var touchedRecyclerViewId: Int? = null
    private var isCurrentLoggedInPlayerFragment: Boolean = false

    /**
     * Keeps -1 when the arguments carry no id, because onCreate passes the current value as the
     * default.
     */
    internal var playerId: Int = -1

    companion object {
        fun newInstance(playerId: Int) = PlayerScorecardFragment().apply {
            val args = Bundle()
            args.putInt(argPlayerId, playerId)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            playerId = it.getInt(argPlayerId, playerId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if no hole number has been posted yet. The observers in initObservers
        // handle later updates.
        viewModel.currentHoleNumber.value?.let {
            binding.scorecardView.scrollToHole(it)
            if (isOtherPlayerListRequired())
                binding.scoreListViewOtherPlayers.notifyHoleDetailsChanged()
        }
        viewModel.gameData.value?.playersGameData?.firstOrNull { it.player.id == playerId }?.also {
            autoPromptScoreEnterDialog(it)
        }
    }

    override fun onScorecardHeaderItemValueChanged(item: ScorecardHeaderItem, holeNumber: Int) {
        binding.scorecardView.notifyHoleDetailsChanged(holeNumber)
    }

    override fun onScorecardItemValueChanged(item: ScorecardItem, player: PlayerGameData, holeNumber: Int) {
        binding.scorecardView.notifyHoleDetailsChanged(holeNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.scorecardView.setScorecardItemClickListener(this, this)
        binding.actionButton.setOnClickListener {
            activity?.also {
                val intent = Intent(it, CustomizeScorecardActivity::class.java).apply {
                    putExtra("arg_game_id", viewModel.gameId)
                    putExtra("arg_player_id", playerId)
                }
                it.startActivityForResult(intent, -1, null)
            }
        }
        initScrollListeners()
        initObservers()
    }

    private fun initObservers(){
        // Every game data emission rebuilds both the player's scorecard and the other players'
        // list from the same snapshot.
        viewModel.gameData.observe(viewLifecycleOwner, Observer {
            initPlayerScorecard(it)
            initOtherPlayerListView(it)
        })

        viewModel.currentHoleNumber.observe(viewLifecycleOwner, Observer {
            with(binding){
                scorecardView.setCurrentPlayingHole(it)
                scoreListViewOtherPlayers.setCurrentPlayingHole(it)
            }
        })
    }

    /**
     * If the game has several players but none differs from playerId, the list's visibility and
     * overflow setting are left unchanged.
     */
    private fun initOtherPlayerListView(gameData: GameData){
        if (isOtherPlayerListRequired())
        {
            // For players 3, 5 and 7 with playerId 5, the list shows players 3 and 7.
            val otherPlayers = gameData.playersGameData.filter { it.player.id !=  playerId}
            if (otherPlayers.any()){
                binding.scoreListViewOtherPlayers.visibility = View.VISIBLE
                binding.scoreListViewOtherPlayers.setData(otherPlayers)
                binding.scrollView.enableOverFlow()
            }
        } else {
            binding.scoreListViewOtherPlayers.visibility = View.GONE
            binding.scrollView.disableOverFlow()
        }
    }

    private fun initPlayerScorecard(gameData: GameData) {
        // If no player matches playerId, nothing is drawn and no dialog is prompted.
        val playerGameData = gameData.playersGameData.firstOrNull { it.player.id == playerId }
        playerGameData?.also {
            isCurrentLoggedInPlayerFragment = it.player.isDefaultPlayer
            binding.scorecardView.updateScorecard(gameData, it)
            autoPromptScoreEnterDialog(it)
        }
    }

    private fun initScrollListeners() {
        binding.scorecardView.addRecyclerScrollListener(recyclerViewScrollListener)
        binding.scorecardView.addRecyclerTouchListener(recyclerViewTouchListener)
    }

    private fun isOtherPlayerListRequired() = viewModel.hasMultiplePlayers()

    // Only the list the user is touching drives the horizontal sync of the others
    private val recyclerViewScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // The check stops the feedback loop: when the touched list scrolls by dx = 40, the
            // other lists are moved by 40 too. Their own onScrolled calls fail this check, so
            // those moves are not copied back.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.id == touchedRecyclerViewId) {
                    binding.scorecardView.syncScrollHorizontal(recyclerView.id, dx, dy)
                    if (isOtherPlayerListRequired()) {
                        binding.scoreListViewOtherPlayers.syncAllScorecardRecyclerViewScroll(dx, dy)
                    }
                }
            }
        }

    // Remembers which list was touched last, without consuming the event
    private val recyclerViewTouchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Records the id on every intercepted event. Returning false leaves scrolling and
                // clicks to the RecyclerView itself.
                touchedRecyclerViewId = rv.id
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        }

}
