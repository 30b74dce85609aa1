/*
 * Shows a scorecard as a RecyclerView list with one row per hole plus front-nine, back-nine and
 * course total rows. For each row, onBindViewHolder picks a total function by row type and passes
 * its result and the current hole number to the view holder. The holder fills the binding and sets
 * the row background. Callers use setCurrentPlayingHole to move the highlight, and
 * notifyHoleDetailsChanged after a hole's data changes. That call also refreshes the total rows,
 * because their sums come from every row in the list.
 */
package com.galtavel.golflogix.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ScoreHoleType.BackNineTotalInfo
import com.galtavel.golflogix.core.ScoreHoleType.CourseTotalInfo
import com.galtavel.golflogix.core.ScoreHoleType.FrontNineTotalInfo
import com.galtavel.golflogix.core.ScoreHoleType.HoleInfo
import com.galtavel.golflogix.databinding.ItemOtherPlayerBinding
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal
import com.galtavel.golflogix.util.GolfLogicUtil

class ScoreListViewAdapter :
    ListAdapter<ScorecardHoleInfo, ScoreListViewAdapter.ScoreListViewHolder>(Companion) {



    /**
     * Starts at -1 until setCurrentPlayingHole is called; a row is highlighted only when its hole
     * number equals this value.
     */
    private var currentPlayingHoleNumber = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScoreListViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemOtherPlayerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_other_player,
                parent,
                false
            )
        return ScoreListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScoreListViewHolder, position: Int) {


        // Plain holes carry no total; total rows get the matching sum
        val holeItemCallback: () -> ScorecardTotal? =
            when (getItem(position).type) {
                HoleInfo -> {
                    { null }
                }
                FrontNineTotalInfo -> {
                    ::getFront9Total
                }
                BackNineTotalInfo -> {
                    ::getBack9Total
                }
                CourseTotalInfo -> {
                    ::getCourseTotal
                }
            }

        // The chosen function runs right away, so a total row recomputes its sum over the whole
        // current list each time it is bound.
        holder.onBindItem(getItem(position), currentPlayingHoleNumber, holeItemCallback())
    }

    /**
     * Each total is derived by GolfLogicUtil from the holeInfo of every row in currentList, total
     * rows included.
     */
    private fun getFront9Total(): ScorecardTotal {
        return GolfLogicUtil.getFront9TotalScore(currentList.map { it.holeInfo })
    }

    private fun getBack9Total(): ScorecardTotal {
        return GolfLogicUtil.getBack9TotalScore(currentList.map { it.holeInfo })
    }

    private fun getCourseTotal(): ScorecardTotal{
        return GolfLogicUtil.getTotalScoreInfo(
            currentList.map { it.holeInfo }
        )
    }

    /**
     * indexOfFirst returns -1 when no row matches, and this guard keeps that value from reaching
     * notifyItemChanged.
     */
    private fun notifyItemChangedIfApplicable(index: Int) {
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * Only the first row of each total type is refreshed, and a type that is not in the list is
     * skipped.
     */
    private fun notifyTotalColumnValuesChanged() {
        // change front 9 total score
        notifyItemChangedIfApplicable(currentList.indexOfFirst { it.type == FrontNineTotalInfo })
        // change back 9 total score
        notifyItemChangedIfApplicable(currentList.indexOfFirst { it.type == BackNineTotalInfo })
        // change course total score
        notifyItemChangedIfApplicable(currentList.indexOfFirst { it.type == CourseTotalInfo })
    }

    fun setCurrentPlayingHole(holeNumber: Int) {
        currentPlayingHoleNumber = holeNumber
        // The old and new holes and the rows before them change their marks, so all rows rebind.
        notifyDataSetChanged()
    }

    /**
     * Rebinds the first row whose hole number matches, then the total rows. If no row matches,
     * only the totals are refreshed.
     */
    fun notifyHoleDetailsChanged(holeNumber: Int) {
        val index = currentList.indexOfFirst {
            it.holeInfo.hole == holeNumber
        }

        notifyItemChangedIfApplicable(index)
        notifyTotalColumnValuesChanged()
    }

    class ScoreListViewHolder(private val binding: ItemOtherPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Total rows always get the total background. Other rows are highlighted only for the
         * current hole; with current hole 5, hole 5 gets highlight_hole and hole 4 stays
         * transparent.
         */
        @ColorRes
        private fun getBackgroundColorAsPerHoleInfo(
            currentPlayingHoleNumber: Int,
            item: ScorecardHoleInfo
        ): Int {
            return when {
                item.type == FrontNineTotalInfo || item.type == BackNineTotalInfo || item.type == CourseTotalInfo -> {
                    R.color.total_background
                }
                else -> {
                    if (item.holeInfo.hole == currentPlayingHoleNumber) {
                        R.color.highlight_hole
                    } else android.R.color.transparent
                }
            }
        }

        /**
         * True for the current hole and the hole numbered one below it; with current hole 5, holes
         * 5 and 4 return true.
         */
        private fun isVerticalDividerHighlightRequire(item: ScorecardHoleInfo, currentPlayingHoleNumber: Int): Boolean {
            return (
                   item.holeInfo.hole == currentPlayingHoleNumber
                    || item.holeInfo.hole== currentPlayingHoleNumber - 1
                    )
        }

        fun onBindItem(
            item: ScorecardHoleInfo,
            currentPlayingHoleNumber: Int,
            totalScoreInfo: ScorecardTotal?
        ) {
            binding.holeInfo = item
            binding.highlight = currentPlayingHoleNumber == item.holeInfo.hole

            // The divider check result is passed as the binding's dimmed value.
            binding.setDimmed(isVerticalDividerHighlightRequire(item, currentPlayingHoleNumber))
            // Null for plain hole rows, since onBindViewHolder passes a total only for the three
            // total types.
            binding.total = totalScoreInfo


            val bgColor = getBackgroundColorAsPerHoleInfo(
                currentPlayingHoleNumber,
                item
            )
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    bgColor
                )
            )
        }
    }

    /**
     * Items count as the same only when they are the same instance, so a list built from new
     * objects is diffed as removals and insertions.
     */
    companion object : DiffUtil.ItemCallback<ScorecardHoleInfo>() {
        override fun areItemsTheSame(
            oldItem: ScorecardHoleInfo,
            newItem: ScorecardHoleInfo
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ScorecardHoleInfo,
            newItem: ScorecardHoleInfo
        ): Boolean {
            // Contents are compared by hole number alone, so the diff does not report a changed
            // score on a matching row. notifyHoleDetailsChanged is what rebinds such rows.
            return oldItem.holeInfo.hole == newItem.holeInfo.hole

        }
    }

}
