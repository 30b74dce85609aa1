/*
 * Supplies a RecyclerView with one header cell per scorecard hole, plus front-nine, back-nine and
 * course total columns. Items are diffed by hole number. Each bind passes the adapter-held current
 * playing hole, so the view holder can bold that hole and highlight the dividers around it. Total
 * columns recompute their par sums from the whole current list at bind time. Callers refresh a
 * single hole through notifyHoleDetailsChanged or move the current hole through
 * setCurrentPlayingHole, and both rebind only the affected rows rather than resubmitting the list.
 */
package com.galtavel.golflogix.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ScoreHoleType
import com.galtavel.golflogix.databinding.ItemScorecardHeaderBinding
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo
import com.galtavel.golflogix.util.GolfLogicUtil

class ScorecardHeaderAdapter(private val listener: ScorecardHeaderItemClickListener?) :
    ListAdapter<ScorecardHoleInfo, ScorecardHeaderAdapter.ScorecardHeaderViewHolder>(ScorecardHeaderAdapter) {

    /**
     * Starts at -1 so no hole is bold or highlighted until setCurrentPlayingHole is called.
     */
    private var currentPlayingHoleNumber = -1

    /**
     * The companion doubles as the DiffUtil callback handed to the ListAdapter constructor; rows
     * match by hole number, so two items sharing a hole number count as the same row.
     */
    companion object : DiffUtil.ItemCallback<ScorecardHoleInfo>() {
        override fun areItemsTheSame(oldItem: ScorecardHoleInfo, newItem: ScorecardHoleInfo): Boolean {
            return oldItem.holeInfo.hole == newItem.holeInfo.hole
        }

        override fun areContentsTheSame(oldItem: ScorecardHoleInfo, newItem: ScorecardHoleInfo): Boolean {
            return oldItem.holeInfo.areScoreContentsSame(newItem.holeInfo)
        }
    }

    class ScorecardHeaderViewHolder(
        private val binding: ItemScorecardHeaderBinding,
        private val listener: ScorecardHeaderItemClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * True for the current hole and for the hole just before it, except when the current hole
         * is 10: with current 5, holes 5 and 4 are highlighted, but with current 10 only hole 10
         * is, so hole 9 keeps a plain divider.
         */
        private fun isVerticalDividerHighlightRequire(item: ScorecardHoleInfo, currentPlayingHoleNumber: Int): Boolean {
            return (item.holeInfo.hole == currentPlayingHoleNumber || (currentPlayingHoleNumber - 1) != 9 && item.holeInfo.hole == currentPlayingHoleNumber - 1)
        }

        fun onBindItem(item: ScorecardHoleInfo, currentPlayingHoleNumber: Int, totalParValue: Int?) {
            binding.holeInfo = item
            binding.clickListener = listener
            // Only total columns receive a par value; every other row gets null and so an empty
            // subtitle.
            binding.subtitle = totalParValue?.toString() ?: ""
            binding.isHighlighted = isVerticalDividerHighlightRequire(item, currentPlayingHoleNumber)
            binding.isBold = item.holeInfo.hole == currentPlayingHoleNumber //It will request the text to be boldened
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScorecardHeaderViewHolder {
        val viewHolder: ScorecardHeaderViewHolder
        DataBindingUtil.inflate<ItemScorecardHeaderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_scorecard_header,
            parent,
            false
        ).let { binding ->
            viewHolder = ScorecardHeaderViewHolder(binding, listener)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ScorecardHeaderViewHolder, position: Int) {
        // Par totals are summed over every item in currentList on each bind, so they follow the
        // latest list without any cached value.
        val totalParValue: Int? = when (getItem(position).type) {
            ScoreHoleType.FrontNineTotalInfo -> GolfLogicUtil.getFront9ParTotal(currentList.map { it.holeInfo })
            ScoreHoleType.BackNineTotalInfo -> GolfLogicUtil.getBack9ParTotal(currentList.map { it.holeInfo })
            ScoreHoleType.CourseTotalInfo -> GolfLogicUtil.getTotalPar(currentList.map { it.holeInfo })
            else -> null
        }
        holder.onBindItem(getItem(position), currentPlayingHoleNumber, totalParValue)
    }

    private fun notifyItemChangedIfApplicable(itemIndex: Int) {
        // indexOfFirst returns -1 when nothing matches, and skipping that case avoids notifying an
        // invalid position.
        if(itemIndex >= 0) {
            notifyItemChanged(itemIndex)
        }
    }

    private fun notifyTotalColumnValuesChanged() {
        //Front total
        val frontTotalIndex = currentList.indexOfFirst { it.type == ScoreHoleType.FrontNineTotalInfo }
        notifyItemChangedIfApplicable(frontTotalIndex)

        //Back total
        val backTotalIndex = currentList.indexOfFirst { it.type == ScoreHoleType.BackNineTotalInfo }
        notifyItemChangedIfApplicable(backTotalIndex)

        //Course total column
        val courseTotalIndex = currentList.indexOfFirst { it.type == ScoreHoleType.CourseTotalInfo }
        notifyItemChangedIfApplicable(courseTotalIndex)
    }

    /**
     * Editing a hole changes the par sums too, so the out, in and total columns are rebound along
     * with the hole's own row.
     */
    fun notifyHoleDetailsChanged(holeNumber: Int) {
        //single item change
        //Make sure we are not loading entire list for single item change
        val itemIndex = currentList.indexOfFirst { it.holeInfo.hole == holeNumber }
        notifyItemChangedIfApplicable(itemIndex)

        //Header total values (out, in, total)
        notifyTotalColumnValuesChanged()
    }

    fun setCurrentPlayingHole(holeNumber: Int) {
        val previousHoleNumber = currentPlayingHoleNumber
        currentPlayingHoleNumber = holeNumber

        val previousHoleInfo = currentList.firstOrNull { it.holeInfo.hole == previousHoleNumber }
        // The old current row and the row before it are both rebound, because that earlier row's
        // divider highlight depended on the old current hole.
        previousHoleInfo?.run{
            val index = currentList.indexOf(this)
            notifyItemChanged(index)
            if(index > 0) {
                notifyItemChanged(index-1)
            }
        }
        // The new current row is rebound so it picks up the bold text and the divider highlight.
        val currentHoleInfo = currentList.firstOrNull { it.holeInfo.hole == currentPlayingHoleNumber }
        currentHoleInfo?.run{
            notifyItemChanged(currentList.indexOf(this))
        }
    }
}
