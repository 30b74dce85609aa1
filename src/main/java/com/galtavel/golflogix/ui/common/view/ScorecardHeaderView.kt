/*
 * Wraps a horizontal list of hole headers inflated from view_scorecard_header, and forwards
 * scroll, touch and refresh calls to its RecyclerView and adapter. The adapter is created on the
 * first updateScorecard call. Before that, setCurrentPlayingHole, notifyDataSetChanged,
 * notifyHoleDetailsChanged and scrollToHole do nothing. The click listener is handed to the
 * adapter when it is created, so setScorecardHeaderItemClickListener has to come before the first
 * updateScorecard to take effect.
 */
package com.galtavel.golflogix.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ViewScorecardHeaderBinding
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener
import com.galtavel.golflogix.ui.common.adapter.ScorecardHeaderAdapter
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.util.GolfLogicUtil

class ScorecardHeaderView : ConstraintLayout {
    private var scorecardHeaderAdapter: ScorecardHeaderAdapter? = null
    private var scorecardHeaderItemClickListener: ScorecardHeaderItemClickListener? = null
    /**
     * Inflated and attached to this view during construction, after the superclass constructor
     * runs, so every constructor gets it.
     */
    private val binding: ViewScorecardHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_scorecard_header,
        this,
        true
    )

    private fun initScorecardRecyclerView() {
        // Captures the listener held at this moment; later assignments to the field do not reach
        // this adapter.
        scorecardHeaderAdapter = ScorecardHeaderAdapter(scorecardHeaderItemClickListener)
        binding.rvScoreHeader.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = scorecardHeaderAdapter
        }
    }

    fun addRecyclerScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.rvScoreHeader.addOnScrollListener(listener)
    }

    fun addRecyclerTouchListener(listener: RecyclerView.OnItemTouchListener) {
        binding.rvScoreHeader.addOnItemTouchListener(listener)
    }

    fun notifyDataSetChanged() {
        scorecardHeaderAdapter?.notifyDataSetChanged()
    }

    fun notifyHoleDetailsChanged(holeNumber: Int) {
        scorecardHeaderAdapter?.notifyHoleDetailsChanged(holeNumber)
    }

    fun scrollToHole(holeNumber: Int) {
        val dataList = scorecardHeaderAdapter?.currentList
        if (dataList != null) {
            // indexOfFirst returns -1 when no hole matches, and the check below turns that into a
            // no-op.
            val index: Int = dataList.indexOfFirst { scorecardHoleInfo ->
                scorecardHoleInfo.holeInfo.hole == holeNumber
            }

            // An offset of 0 places the matched hole at the list's start edge.
            if (index >= 0 && binding.rvScoreHeader.layoutManager != null) {
                (binding.rvScoreHeader.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
    }

    fun setCurrentPlayingHole(holeNumber: Int) {
        scorecardHeaderAdapter?.setCurrentPlayingHole(holeNumber)
    }

    fun setScorecardHeaderItemClickListener(listener: ScorecardHeaderItemClickListener) {
        this.scorecardHeaderItemClickListener = listener
    }

    fun syncScrollHorizontal(@IdRes initiatingRecyclerViewId: Int, dx: Int, dy: Int) {
        // Skips the header's own id, so a scroll that started here is not applied to it a second
        // time.
        if (initiatingRecyclerViewId != binding.rvScoreHeader.id) {
            binding.rvScoreHeader.scrollBy(dx, dy)
        }
    }

    fun updateScorecard(holesList: List<HoleData>) {
        // Only the first call builds the adapter; later calls just submit the new list.
        if (scorecardHeaderAdapter == null) {
            initScorecardRecyclerView()
        }
        scorecardHeaderAdapter?.submitList(GolfLogicUtil.getHoleInfoList(holesList))
    }

    /**
     * Each constructor sets the same white background.
     */
    constructor(ctx: Context) : super(ctx) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(ctx, attributeSet, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}
