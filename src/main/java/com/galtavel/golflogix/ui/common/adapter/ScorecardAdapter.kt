/*
 * A RecyclerView list adapter that draws a golf scorecard as cells for each hole and for the
 * front-nine, back-nine and course totals. updateData stores a private copy of the player data,
 * reconciles the see-all-stats flag and submits the list. onBindViewHolder picks a total from
 * GolfLogicUtil by cell type and passes it to the view holder, which fills the data binding.
 * currentPlayingHoleNumber drives each cell's highlight, divider and background, so
 * setCurrentPlayingHole and notifyHoleDetailsChanged rebind only the affected cells and the total
 * columns. Tapping the icon on the current hole's cell toggles see-all-stats, tells scorecardView
 * and rebinds every cell.
 */
package com.galtavel.golflogix.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ScoreHoleType
import com.galtavel.golflogix.databinding.ItemScorecardBinding
import com.galtavel.golflogix.interfaces.ScoreCardItemClickListener
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener
import com.galtavel.golflogix.ui.common.view.ScorecardView
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal
import com.galtavel.golflogix.util.GolfLogicUtil

class ScorecardAdapter(
    private val scoreCardHeaderItemClickListener: ScorecardHeaderItemClickListener?,
    private val scoreCardItemClickListener: ScoreCardItemClickListener?,
    gameDetail: GameData,
    playerGameData: PlayerGameData
) :
    ListAdapter<ScorecardHoleInfo, ScorecardAdapter.ScorecardViewHolder>(Companion) {
    private var scorecardView: ScorecardView? = null
    /**
     * Held by the adapter rather than only on the player, because updateData replaces
     * playerGameData with a fresh copy and then restores the flag from here.
     */
    private var seeAllStats = false
    private var gameDetail = gameDetail
    private var playerGameData = playerGameData
    /**
     * Starts at -1, so until setCurrentPlayingHole is called, the highlight, divider and
     * background checks compare hole numbers against -1.
     */
    private var currentPlayingHoleNumber: Int = -1
    private var canShowScorecard: Boolean = true

    class ScorecardViewHolder(
        private val adapter: ScorecardAdapter,
        private val binding: ItemScorecardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * totalScoreInfo is null for plain hole cells, which makes title and subtitle empty
         * strings.
         */
        fun onBindItem(item: ScorecardHoleInfo, totalScoreInfo: ScorecardTotal?) {
            binding.headerClickListener = adapter.scoreCardHeaderItemClickListener
            binding.isSelected = adapter.canShowScorecard
            binding.itemClickListener = adapter.scoreCardItemClickListener
            binding.holeInfo = item
            binding.player = adapter.playerGameData.player
            binding.playerGameData = adapter.playerGameData
            binding.isHighlighted = adapter.currentPlayingHoleNumber == item.holeInfo.hole
            // For example, with current hole 5 the cells for holes 5 and 4 are active; with
            // current hole 10 only hole 10's cell is, because a previous hole of 9 is excluded.
            binding.isActive = isVerticalDividerHighlightRequire(
                item,
                adapter.currentPlayingHoleNumber
            )
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    getBackgroundColorAsPerHoleInfo(adapter.currentPlayingHoleNumber, item)
                )
            )
            // Each Pair becomes text such as "3/7"; see outOfTotalString for the empty cases.
            binding.subtitle = (totalScoreInfo?.totalFairwayHit).outOfTotalString()
            binding.title = (totalScoreInfo?.totalGir).outOfTotalString()
            binding.total = totalScoreInfo
            binding.isEditable = adapter.gameDetail.isScorecardCustomized
            binding.isVisibleIcon = adapter.playerGameData.player.isSeeAllStats
            // The toggle only takes effect on the current hole's cell; taps on any other cell are
            // ignored.
            binding.favoriteIcon.setOnClickListener {
                if (adapter.currentPlayingHoleNumber == item.holeInfo.hole) {
                    adapter.playerGameData.player.isSeeAllStats =
                        !adapter.playerGameData.player.isSeeAllStats
                    binding.isVisibleIcon = adapter.playerGameData.player.isSeeAllStats
                    adapter.onSeeAllStatsChanged(adapter.playerGameData.player.isSeeAllStats)
                }
            }
        }

        /**
         * The current-hole check comes first, so a matching cell gets the current-hole colour
         * whatever its type; other hole cells are transparent and all remaining types get the
         * total colour.
         */
        private fun getBackgroundColorAsPerHoleInfo(
            currentPlayingHoleNumber: Int, item: ScorecardHoleInfo
        ) = when {
            item.holeInfo.hole == currentPlayingHoleNumber -> R.color.current_hole_background
            item.type == ScoreHoleType.HoleInfo -> android.R.color.transparent
            else -> R.color.total_column_background
        }

        /**
         * True for the current hole and for the hole just before it, unless that previous hole is
         * 9.
         */
        private fun isVerticalDividerHighlightRequire(
            item: ScorecardHoleInfo,
            currentPlayingHoleNumber: Int
        ): Boolean {
            return item.holeInfo.hole == currentPlayingHoleNumber
                    || (item.holeInfo.hole == currentPlayingHoleNumber - 1
                    && currentPlayingHoleNumber - 1 != 9)
        }

        private fun Pair<Int, Int>?.outOfTotalString(): String {
            return if (this == null) {
                ""
            } else {
                // An empty string is returned when the pair is null or its total is zero or
                // negative, for example (0, 0) gives "".
                if (second <= 0) "" else "$first/$second"
            }
        }
    }

    init {
        // The adapter keeps its own copy, so later edits to isSeeAllStats land on the adapter's
        // player and settings objects rather than the ones passed in.
        this.playerGameData = getClonedPlayerInfo(playerGameData)
    }

    override fun onBindViewHolder(
        holder: ScorecardViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The when covers all four cell types; only total cells get a computed ScorecardTotal.
        val selectedTotalScoreCardInfo = when (item.type) {
            ScoreHoleType.HoleInfo -> null
            ScoreHoleType.FrontNineTotalInfo -> getFront9Total()
            ScoreHoleType.BackNineTotalInfo -> getBack9Total()
            ScoreHoleType.CourseTotalInfo -> getCourseTotal()
        }
        holder.onBindItem(
            item = item,
            totalScoreInfo = selectedTotalScoreCardInfo
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScorecardViewHolder {
        return ScorecardViewHolder(
            this, DataBindingUtil.inflate<ItemScorecardBinding>(
                LayoutInflater.from(parent.context), R.layout.item_scorecard, parent, false
            )
        )
    }

    private fun getBack9Total(): ScorecardTotal {
        // Totals are recomputed from the whole current list on every bind of a total cell, so they
        // reflect the latest hole scores.
        return GolfLogicUtil.getBack9TotalScore(currentList.map {
            it.holeInfo
        }.toList())
    }

    private fun getClonedPlayerInfo(playerGameData: PlayerGameData): PlayerGameData {
        return playerGameData.copy().also {
            val player = it.player.copy()
            player.settings = player.settings.copy()
            it.player = player
        }
    }

    private fun getCourseTotal(): ScorecardTotal {
        return GolfLogicUtil.getTotalScoreInfo(currentList.map {
            it.holeInfo
        }.toList())
    }

    private fun getFront9Total(): ScorecardTotal {
        return GolfLogicUtil.getFront9TotalScore(currentList.map {
            it.holeInfo
        }.toList())
    }

    /**
     * indexOfFirst returns -1 when nothing matches, and that case is skipped here.
     */
    private fun notifyItemChangedIfApplicable(index: Int) {
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Called after any hole change, because each total column derives from the hole scores and
     * must rebind with the new values.
     */
    private fun notifyTotalColumnValuesChanged() {
        val front9Index = currentList.indexOfFirst {
            it.type == ScoreHoleType.FrontNineTotalInfo
        }
        val backNineIndex = currentList.indexOfFirst {
            it.type == ScoreHoleType.BackNineTotalInfo
        }
        val courseIndex = currentList.indexOfFirst {
            it.type == ScoreHoleType.CourseTotalInfo
        }
        notifyItemChangedIfApplicable(front9Index)
        notifyItemChangedIfApplicable(backNineIndex)
        notifyItemChangedIfApplicable(courseIndex)
    }

    private fun onSeeAllStatsChanged(seeAllStat: Boolean) {
        seeAllStats = seeAllStat
        playerGameData.player.isSeeAllStats = seeAllStats
        scorecardView?.onSeeAllStatsChanged(seeAllStat)

        // Every cell binds isVisibleIcon from the player, so the whole list is rebound.
        notifyDataSetChanged()
    }

    /**
     * Rebinds the edited hole's cell and then the three total cells.
     */
    fun notifyHoleDetailsChanged(holeNumber: Int) {
        val index = currentList.indexOfFirst {
            it.holeInfo.hole == holeNumber
        }
        notifyItemChangedIfApplicable(index)
        notifyTotalColumnValuesChanged()
    }

    fun setCurrentPlayingHole(holeNumber: Int) {
        val oldPlayingHoleNumber = currentPlayingHoleNumber
        currentPlayingHoleNumber = holeNumber

        // The old hole's cell and the one before it are rebound to clear the highlight and the
        // divider, which also depends on the previous hole.
        currentList.firstOrNull {
            it.holeInfo.hole == oldPlayingHoleNumber
        }?.let {
            val index = currentList.indexOf(it)
            //update old and new hole highlighted
            //update old and new divider visibility
            notifyItemChanged(index)
            // When the old hole sits at index 0 this gives -1, which the guard ignores.
            notifyItemChangedIfApplicable(index - 1)
        }
        val index = currentList.indexOfFirst {
            it.holeInfo.hole == currentPlayingHoleNumber
        }
        notifyItemChangedIfApplicable(index)
    }

    fun setViewMoreOrLessClickListener(scorecardView: ScorecardView) {
        this.scorecardView = scorecardView
    }

    fun updateData(
        gameDetail: GameData,
        playerGameData: PlayerGameData,
        holeInfoList: List<ScorecardHoleInfo>?,
        canShowScorecard: Boolean
    ) {
        this.canShowScorecard = canShowScorecard
        // Worked out before playerGameData is replaced, because it compares the stored values with
        // the incoming ones.
        val refreshList = this.gameDetail.isScorecardCustomized != gameDetail.isScorecardCustomized
                || this.playerGameData.player.name != playerGameData.player.name
                || !playerGameData.player.settings.areContentsEqual(this.playerGameData.player.settings)
        this.playerGameData = getClonedPlayerInfo(playerGameData)
        // The adapter's own flag overrides whatever the incoming player carries, and a customized
        // scorecard forces it off.
        this.playerGameData.player.isSeeAllStats = seeAllStats
        if (seeAllStats && gameDetail.isScorecardCustomized) {
            this.playerGameData.player.isSeeAllStats = false
            seeAllStats = false
        }
        this.gameDetail = gameDetail.copy()
        if (refreshList) {
            // Clearing the list first means the next submit treats every cell as new, so all cells
            // rebind with the new name, settings or edit mode instead of DiffUtil keeping matched
            // cells.
            submitList(null)
        }
        submitList(holeInfoList)
    }

    companion object : DiffUtil.ItemCallback<ScorecardHoleInfo>() {
        override fun areItemsTheSame(
            oldItem: ScorecardHoleInfo,
            newItem: ScorecardHoleInfo
        ): Boolean {
            // Cells are matched by hole number alone.
            return oldItem.holeInfo.hole == newItem.holeInfo.hole
        }

        override fun areContentsTheSame(
            oldItem: ScorecardHoleInfo,
            newItem: ScorecardHoleInfo
        ): Boolean {
            // Only hole cells can report equal contents; a total cell always counts as changed, so
            // it rebinds after every diff.
            return oldItem.type == ScoreHoleType.HoleInfo
                    && oldItem.holeInfo.areScoreContentsSame(newItem.holeInfo)
        }

    }
}
