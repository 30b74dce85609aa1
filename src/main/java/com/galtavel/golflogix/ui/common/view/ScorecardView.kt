/*
 * A ConstraintLayout that inflates the data-bound scorecard layout into itself and shows one
 * game's per-hole data in a horizontal RecyclerView. The adapter is created lazily on the first
 * updateScorecard call and uses the click listeners stored at that moment, so
 * setScorecardItemClickListener has to be called before it. The adapter-forwarding methods
 * notifyHoleDetailsChanged, setCurrentPlayingHole and scrollToHole do nothing until then.
 * showPlayerNameInScoreField only changes the title on the next updateScorecard, and
 * syncScrollHorizontal lets several scorecards scroll together.
 */
package com.galtavel.golflogix.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ViewScorecardBinding
import com.galtavel.golflogix.interfaces.ScoreCardItemClickListener
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener
import com.galtavel.golflogix.ui.common.adapter.ScorecardAdapter
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.util.GolfLogicUtil

/**
 *  Custom View for Scorecard
 */
class ScorecardView : ConstraintLayout {
    /**
     * Read only by setScoreFieldText, so a change shows up on the next updateScorecard.
     */
    private var showNameInScoreField: Boolean = false
    /**
     * Stays null until the first updateScorecard, so the null-safe calls on it are no-ops before
     * then.
     */
    private var scorecardAdapter: ScorecardAdapter? = null
    private var scorecardHeaderItemClickListener: ScorecardHeaderItemClickListener? = null
    private var scoreCardItemClickListener: ScoreCardItemClickListener? = null

    /**
     * Inflated with attachToRoot true, which makes the layout's views children of this view; every
     * constructor gets it because it is a property initializer.
     */
    private val binding: ViewScorecardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_scorecard, this, true)

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet)

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(ctx, attributeSet, defStyleAttr)

    /**
     * Initialise Scorecard RecyclerView
     */
    private fun initScorecardRecyclerView(
        gameDetail: GameData,
        playerGameData: PlayerGameData
    ) {
        // The listeners are captured here once, so a later setScorecardItemClickListener does not
        // reach an adapter that already exists.
        scorecardAdapter = ScorecardAdapter(
            scorecardHeaderItemClickListener,
            scoreCardItemClickListener, gameDetail, playerGameData

        ).also {
            // Hands this view to the adapter as its view-more-or-less click listener.
            it.setViewMoreOrLessClickListener(this)
        }

        binding.rvScore.run {
            // Horizontal and not reversed, so adapter position 0 sits at the start edge.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = scorecardAdapter
            // Tells the RecyclerView that adapter changes do not change its own size, so it skips
            // a relayout of itself.
            setHasFixedSize(true)
        }
    }

    /**
     * Sets the text to the score field
     */
    private fun setScoreFieldText(player: Player) {
        @Suppress("Deprecation")
        binding.title = when {
            // The default-player check comes first: name mode with a default player shows
            // default_player_label, name mode otherwise shows player.name, and without name mode
            // the title is score_label.
            showNameInScoreField && player.isDefaultPlayer ->
                context.getString(R.string.default_player_label)
            showNameInScoreField -> player.name
            else -> context.getString(R.string.score_label)
        }
        // The field is editable only in name mode.
        binding.isEditable = showNameInScoreField
    }

    fun addRecyclerScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.rvScore.addOnScrollListener(listener)
    }

    fun addRecyclerTouchListener(listener: RecyclerView.OnItemTouchListener) {
        binding.rvScore.addOnItemTouchListener(listener)
    }

    fun notifyHoleDetailsChanged(holeNumber: Int) {
        scorecardAdapter?.notifyHoleDetailsChanged(holeNumber)
    }

    /**
     * Called when the see-all-stats option changes
     */
    fun onSeeAllStatsChanged(seeAllStats: Boolean) {
        // updateScorecard resets this back to false when the game's scorecard is customized.
        binding.isCompleted = seeAllStats
    }

    /**
     * Finds the first item whose hole matches and puts it flush at the start edge (hole 10 at
     * index 9 gives scrollToPositionWithOffset(9, 0)); an unknown hole, giving index -1, does
     * nothing.
     */
    fun scrollToHole(holeNumber: Int) {
        scorecardAdapter?.currentList?.run {
            indexOfFirst { it.holeInfo.hole == holeNumber }
                .takeIf { it >= 0 }
                ?.let { index ->
                    (binding.rvScore.layoutManager as LinearLayoutManager?)?.run {
                        this.scrollToPositionWithOffset(index, 0)
                    }
                }
        }
    }

    fun setCurrentPlayingHole(holeNumber: Int) {
        scorecardAdapter?.setCurrentPlayingHole(holeNumber)
    }

    fun setScorecardItemClickListener(
        headerClickListener: ScorecardHeaderItemClickListener,
        listener: ScoreCardItemClickListener
    ) {
        this.scorecardHeaderItemClickListener = headerClickListener
        this.scoreCardItemClickListener = listener
    }

    fun showPlayerNameInScoreField(show: Boolean) {
        showNameInScoreField = show
    }

    /**
     * Sync scorecard horizontal scroll
     */
    fun syncScrollHorizontal(
        @IdRes initiatingRecyclerViewId: Int,
        dx: Int,
        dy: Int,
        initiatingViewTag: String? = null
    ) {
        // Skips the scroll only for the list that started it. That is a matching id plus either no
        // tag given or a matching tag. Since sibling scorecards share the rvScore id, a null or
        // empty tag makes every scorecard treat itself as the initiator.
        if (initiatingRecyclerViewId == binding.rvScore.id &&
            (initiatingViewTag.isNullOrEmpty() || initiatingViewTag == binding.rvScore.tag?.toString())
        ) {
            return
        }
        // Every other scorecard replays the same pixel deltas.
        binding.rvScore.scrollBy(dx, dy)
    }

    /**
     * Updates Scorecard data
     */
    fun updateScorecard(
        gameData: GameData,
        playerGameData: PlayerGameData,
        canShowScorecard: Boolean = true

    ) {
        // A customized scorecard turns the see-all-stats state off.
        if (binding.isCompleted == true && gameData.isScorecardCustomized) {
            binding.isCompleted = false
        }
        binding.player = playerGameData.player
        setScoreFieldText(playerGameData.player)
        binding.showTotals = canShowScorecard

        binding.highlighted = (gameData.isScorecardCustomized)
        // Only the first call builds the adapter with its gameData and playerGameData; later calls
        // just push new data.
        if (scorecardAdapter == null) {
            initScorecardRecyclerView(gameData, playerGameData)
        }
        // The hole list passed here is rebuilt from scoreStatistics on every call.
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        scorecardAdapter?.updateData(
            gameData, playerGameData,
            GolfLogicUtil.getHoleInfoList(playerGameData.scoreStatistics),
            canShowScorecard
        )
    }
}
