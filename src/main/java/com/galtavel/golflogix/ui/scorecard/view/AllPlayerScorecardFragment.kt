/*
 * Builds one ScorecardView per player at runtime, stacks them vertically in a ConstraintLayout and
 * keeps them in step with the shared view model. The gameData observer rebuilds the views only
 * when the set of players changes, then pushes fresh data into every view and may prompt the
 * default player to enter a score. Each view's id is computed from its player id, so value
 * changes, hole changes and scroll syncing find a view by recomputing that id rather than holding
 * a reference. Horizontal scrolling is mirrored: a touch listener records which list the user
 * touched, and the scroll listener forwards only that list's deltas to every scorecard.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ScorecardHeaderItem
import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.databinding.FragmentAllPlayerScorecardBinding
import com.galtavel.golflogix.ui.common.view.ScorecardView
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData

class AllPlayerScorecardFragment :
    BaseScorecardFragment<FragmentAllPlayerScorecardBinding>(R.layout.fragment_all_player_scorecard) {
    init {
        // Set during construction, so the flag is already true when the base class's lifecycle
        // callbacks run.
        isAllPayerScorecardFragment = true
    }
    @IdRes
    private var touchedRecyclerViewId: Int? = null
    /**
     * Tag of that same RecyclerView; the sync check requires both the id and the tag to match.
     */
    private var touchedRecyclerViewTag: String? = null

    /**
     * Ids of the ScorecardViews currently in the layout, in player order; it is the shared record
     * that lookups, hole changes and scroll syncing iterate over.
     */
    private val playersScorecardViewControlIds = ArrayList<Int>()

    /**
     * One listener instance is shared by every scorecard, so each of them reports scrolls to the
     * same sync method.
     */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            syncAllScorecardRecyclerViewScroll(recyclerView, dx, dy)
        }
    }

    private val recyclerViewTouchListener = object : RecyclerView.OnItemTouchListener {
        // Records the touched list and returns false, so the touch is not consumed and the list
        // still scrolls on its own.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            touchedRecyclerViewId = rv.id
            touchedRecyclerViewTag = rv.tag?.toString()
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    /**
     * Only the edited player's scorecard is refreshed, and only for the given hole.
     */
    override fun onScorecardItemValueChanged(item: ScorecardItem, player: PlayerGameData, holeNumber: Int) {
        val playerId = player.player.id
        val controlId = getControlIdFromPlayerId(playerId)
        val scorecardView = binding.root.findViewById<ScorecardView>(controlId)
        scorecardView?.notifyHoleDetailsChanged(holeNumber)
    }

    /**
     * A header item is not tied to one player, so the hole is refreshed on every player's
     * scorecard; if there is no game data yet, nothing happens.
     */
    override fun onScorecardHeaderItemValueChanged(item: ScorecardHeaderItem, holeNumber: Int) {
        val players = viewModel.gameData.value?.playersGameData
        players?.forEach {
            val playerId = it.player.id
            val controlId = getControlIdFromPlayerId(playerId)
            val scorecardView = binding.root.findViewById<ScorecardView>(controlId)
            scorecardView?.notifyHoleDetailsChanged(
                holeNumber
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Realigns every scorecard to the current hole when the screen returns, then offers the
        // score prompt again; a null hole number skips the scrolling.
        viewModel.currentHoleNumber.value?.let { holeNumber ->
            playersScorecardViewControlIds.forEach { controlId ->
                binding.root.findViewById<ScorecardView>(controlId)?.scrollToHole(holeNumber)
            }
        }

        viewModel.gameData.value?.let {
            autoPromptScoreEnterDialogForDefaultPlayer(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new view hierarchy holds none of the old scorecards, so the id list is emptied. Then
        // the first gameData event sees a size mismatch and rebuilds: three players against zero
        // ids gives true.
        playersScorecardViewControlIds.clear()
        initObservers()
    }

    private fun autoPromptScoreEnterDialogForDefaultPlayer(gameData: GameData) {
        // Uses the first player flagged as default; if there is none, no prompt is shown.
        val defaultPlayerGameData = gameData.playersGameData.find { it.player.isDefaultPlayer }
        defaultPlayerGameData?.let { playerGameData ->
            autoPromptScoreEnterDialog(playerGameData)
        }
    }

    /**
     * For example, a drag in one player's list passes both checks and its dx and dy go to every
     * scorecard, including the one it came from. Scrolls from lists the user did not touch are
     * ignored, so the mirrored scrolls they produce are not sent on again.
     */
    private fun syncAllScorecardRecyclerViewScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val id = recyclerView.id
        // Only the list the user is touching drives the others
        if (touchedRecyclerViewId == null || id != touchedRecyclerViewId) {
            return
        }
        // Besides the id, the tag must also match the one recorded at touch time.
        if (recyclerView.tag?.toString() != touchedRecyclerViewTag) {
            return
        }
        // The source list's id and tag travel with the deltas to each scorecard.
        playersScorecardViewControlIds.forEach { controlId ->
            binding.root.findViewById<ScorecardView>(controlId)?.syncScrollHorizontal(
                recyclerView.id,
                dx,
                dy,
                recyclerView.tag?.toString()
            )
        }
    }

    private fun initObservers() {
        initPlayerListObserver()
        initCurrentHoleObserver()
    }

    private fun initCurrentHoleObserver() {
        // Tied to the view lifecycle, so every existing scorecard marks the new current hole while
        // the view is alive.
        viewModel.currentHoleNumber.observe(
            viewLifecycleOwner,
            object : Observer<Int> {
                override fun onChanged(holeNumber: Int) {
                    playersScorecardViewControlIds.forEach { controlId ->
                        binding.root.findViewById<ScorecardView>(controlId)
                            ?.setCurrentPlayingHole(holeNumber)
                    }
                }
            })
    }


    private fun initPlayerListObserver() {
        viewModel.gameData.observe(
            viewLifecycleOwner,
            object : Observer<GameData> {
                override fun onChanged(gameDetail: GameData) {
                    // The rebuild must run before the update, because updateScorecardViews finds
                    // views by id and would skip any player whose view does not exist yet.
                    if (isPlayersListChanged(gameDetail.playersGameData)) {
                        addPlayersScorecardViews(gameDetail)
                    }
                    updateScorecardViews(gameDetail)
                    autoPromptScoreEnterDialogForDefaultPlayer(gameDetail)
                }
            })
    }

    private fun updateScorecardViews(gameDetail: GameData) {
        // A player with no matching view is skipped through the safe call rather than failing.
        gameDetail.playersGameData.forEach { playerGameData ->
            val controlId = getControlIdFromPlayerId(playerGameData.player.id)
            val scorecardView = binding.root.findViewById<ScorecardView>(controlId)
            scorecardView?.updateScorecard(
                gameDetail,
                playerGameData,
                playerGameData.player.isDefaultPlayer
            )
        }
    }

    private fun initScorecardViewScrollListener(scorecardView: ScorecardView) {
        scorecardView.addRecyclerScrollListener(recyclerViewScrollListener)
        scorecardView.addRecyclerTouchListener(recyclerViewTouchListener)
    }


    private fun isPlayersListChanged(playersGameData: List<PlayerGameData>): Boolean {
        // Returns true if the counts differ or any player's computed id is missing. For example,
        // ids [101, 102] against players 1 and 3 gives true, because 103 is missing. The same ids
        // in a new order give false, so a reorder alone does not rebuild.
        if (playersGameData.size == playersScorecardViewControlIds.size) {
            if (playersGameData.isNotEmpty()) {
                playersGameData.forEach { playerGameData ->
                    if (!playersScorecardViewControlIds.contains(
                            getControlIdFromPlayerId(
                                playerGameData.player.id
                            )
                        )
                    ) {
                        return true
                    }
                }
            }
        } else {
            return true
        }
        return false
    }

    private fun addPlayersScorecardViews(gameDetail: GameData) {
        // Old scorecards are removed before the constraints are cloned, so the cloned set holds no
        // entries for views that are gone.
        playersScorecardViewControlIds.forEach { controlId ->
            binding.root.findViewById<ScorecardView>(controlId)?.let {
                binding.rootLayout.removeView(it)
            }
        }
        val constrainSet = ConstraintSet()
        constrainSet.clone(binding.rootLayout)
        playersScorecardViewControlIds.clear()
        // Each call returns the new view's id, which becomes the top anchor of the next scorecard.
        var previousViewId: Int? = null
        gameDetail.playersGameData.forEach { playerGameData ->
            previousViewId = addScorecardViewForPlayer(
                playerGameData,
                constrainSet,
                previousViewId
            )
        }
        constrainSet.applyTo(binding.rootLayout)
    }

    private fun addScorecardViewForPlayer(
        playerGameData: PlayerGameData,
        set: ConstraintSet,
        previousScorecardViewId: Int?
    ): Int {
        val context = requireContext()
        val scorecardView = ScorecardView(context)
        // The id and tag both come from the player id; player 5 gets view id 105 and tag "tag5".
        scorecardView.id = getControlIdFromPlayerId(playerGameData.player.id)
        scorecardView.tag = "tag${playerGameData.player.id}"
        scorecardView.showPlayerNameInScoreField(true)
        // Width 0 means match constraints, so the view stretches between the START and END
        // connections made below.
        val layoutParams =
            ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        binding.rootLayout.addView(scorecardView, layoutParams)
        set.connect(
            scorecardView.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            scorecardView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        // Stack each scorecard below the previous one, the first one at the parent's top
        set.connect(
            scorecardView.id,
            ConstraintSet.TOP,
            previousScorecardViewId ?: ConstraintSet.PARENT_ID,
            previousScorecardViewId?.let {
                ConstraintSet.BOTTOM
            } ?: ConstraintSet.TOP
        )
        set.constrainHeight(
            scorecardView.id,
            ConstraintSet.WRAP_CONTENT
        )
        // The fragment itself is passed as both listeners.
        scorecardView.setScorecardItemClickListener(this, this)
        // Recording the id here is what lets later refreshes and scroll syncing reach this view.
        playersScorecardViewControlIds.add(scorecardView.id)
        initScorecardViewScrollListener(scorecardView)
        // Returned so the caller can chain the next scorecard beneath this one.
        return scorecardView.id
    }

    // View ids of the player scorecards are derived from the player ids
    private fun getControlIdFromPlayerId(playerId: Int): Int = playerId + 100


    companion object {

        fun newInstance() =
            AllPlayerScorecardFragment()
    }
}
