/*
 * Builds a scorecard grid in code with one row per player: a name label, a vertical divider, a
 * horizontal RecyclerView of per-hole scores, and a line along the row's bottom. setData rebuilds
 * every row into one ConstraintSet, chaining each row's label below the previous one, and applies
 * the set once at the end. recyclerViewControlIds records each row's list id, so that
 * setCurrentPlayingHole, notifyHoleDetailsChanged and syncAllScorecardRecyclerViewScroll can reach
 * every row later. Each view id is the player id plus a fixed offset for that kind of view.
 */
package com.galtavel.golflogix.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.ui.common.adapter.ScoreListViewAdapter
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.util.GolfLogicUtil

class ScoreListView : ConstraintLayout {
    /**
     * Ids of the score lists now shown, rebuilt on each setData call and looked up with
     * findViewById rather than kept as view references.
     */
    private val recyclerViewControlIds: ArrayList<Int> = arrayListOf()
    /**
     * Stays -1 until setCurrentPlayingHole is called, and is handed to every adapter that setData
     * creates.
     */
    private var currentPlayingHoleNumber = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun addHorizontalDivider(playerGameData: PlayerGameData, constraintSet: ConstraintSet, textView: TextView) {
        val horizontalDivider = View(context)
        horizontalDivider.id = getViewControlIdFromPlayerId(playerGameData.player.id)
        horizontalDivider.setBackgroundColor(ContextCompat.getColor(horizontalDivider.context, R.color.grey))

        // The line's thickness comes from constrainHeight below. Its bottom is pinned to the
        // label's bottom, so it runs along the row's lower edge.
        horizontalDivider.layoutParams = LayoutParams(ConstraintSet.WRAP_CONTENT, 0)

        constraintSet.connect(horizontalDivider.id, ConstraintSet.BOTTOM, textView.id, ConstraintSet.BOTTOM)
        constraintSet.connect(horizontalDivider.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(horizontalDivider.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.constrainHeight(horizontalDivider.id, resources.getDimension(R.dimen.score_list_view_divider_margin_top).toInt())
        addView(horizontalDivider)

    }

    /**
     * Returns the label so the caller can anchor the row's other views to it and pass its id as
     * previousTexId for the next row.
     */
    private fun addPlayerNameTextView(playerGameData: PlayerGameData, constraintSet: ConstraintSet, previousTexId: Int?): TextView {
        val playerNameTextView = TextView(context)
        playerNameTextView.id = getTextViewControlIdFromPlayerId(playerGameData.player.id)
        playerNameTextView.text = playerGameData.player.name
        playerNameTextView.gravity = Gravity.CENTER_VERTICAL
        playerNameTextView.setTextAppearance(R.style.TextAppearance_GolfLogix_MediumSizedPrimaryText)
        // Start and bottom padding use the same dimension. getDimension gives pixels as a float,
        // which toInt truncates.
        playerNameTextView.setPadding(playerNameTextView.resources.getDimension(R.dimen.score_list_view_header_margin_top).toInt(), 0, 0, playerNameTextView.resources.getDimension(R.dimen.score_list_view_header_margin_top).toInt())

        playerNameTextView.layoutParams = LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)

        constraintSet.connect(playerNameTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

        // The first row (previousTexId null) attaches to the parent's top. Each later row attaches
        // its top to the previous label's bottom, so the rows stack.
        constraintSet.connect(playerNameTextView.id, ConstraintSet.TOP,
                if (previousTexId != null) { previousTexId } else { ConstraintSet.PARENT_ID },
                (if (previousTexId != null) { ConstraintSet.BOTTOM } else { ConstraintSet.TOP })
        )
        // The label's fixed height sets the row height, because the divider and the score list are
        // constrained to the label's top and bottom.
        constraintSet.constrainHeight(playerNameTextView.id, resources.getDimension(R.dimen.score_cell_marginStart).toInt())

        constraintSet.constrainWidth(playerNameTextView.id, resources.getDimension(R.dimen.text_view_generic_vertical_bias).toInt())
        addView(playerNameTextView)

        return playerNameTextView
    }

    private fun addPlayerNameVerticalDivider(playerGameData: PlayerGameData, constraintSet: ConstraintSet, textView: TextView) {
        val playerNameVerticalDivider = View(context)
        playerNameVerticalDivider.id = getVerticalDividerViewControlIdFromPlayerId(playerGameData.player.id)
        playerNameVerticalDivider.setBackgroundColor(ContextCompat.getColor(playerNameVerticalDivider.context, R.color.grey))

        // The width is fixed by constrainWidth below. Top and bottom are tied to the label so the
        // line spans the row, and its start touches the label's end.
        playerNameVerticalDivider.layoutParams = LayoutParams(0, ConstraintSet.WRAP_CONTENT)

        constraintSet.connect(playerNameVerticalDivider.id, ConstraintSet.BOTTOM, textView.id, ConstraintSet.BOTTOM)
        constraintSet.connect(playerNameVerticalDivider.id, ConstraintSet.TOP, textView.id, ConstraintSet.TOP)
        constraintSet.connect(playerNameVerticalDivider.id, ConstraintSet.START, textView.id, ConstraintSet.END)
        constraintSet.constrainWidth(playerNameVerticalDivider.id, resources.getDimension(R.dimen.score_list_view_divider_margin_top).toInt())

        addView(playerNameVerticalDivider)
    }

    private fun addScorecardRecyclerView(playerGameData: PlayerGameData, constraintSet: ConstraintSet, textView: TextView) {
        // Each row gets its own adapter, seeded with the stored playing hole, so rows built after
        // setCurrentPlayingHole already carry it.
        val recyclerViewAdapter = ScoreListViewAdapter()
        recyclerViewAdapter.setCurrentPlayingHole(currentPlayingHoleNumber)
        val dataSource = GolfLogicUtil.getHoleInfoList(playerGameData.scoreStatistics)
        recyclerViewAdapter.submitList(dataSource)

        val recyclerView = RecyclerView(context)
        recyclerView.id = getRecyclerViewControlIdFromPlayerId(playerGameData.player.id)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = recyclerViewAdapter

        // Zero means match constraint: the list stretches from the label's end to the parent's
        // end, and between the label's top and bottom.
        recyclerView.layoutParams = LayoutParams(0, 0)

        constraintSet.connect(recyclerView.id, ConstraintSet.START, textView.id, ConstraintSet.END)
        constraintSet.connect(recyclerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(recyclerView.id, ConstraintSet.TOP, textView.id, ConstraintSet.TOP)
        constraintSet.connect(recyclerView.id, ConstraintSet.BOTTOM, textView.id, ConstraintSet.BOTTOM)
        constraintSet.constrainHeight(recyclerView.id, resources.getDimension(R.dimen.score_cell_marginStart).toInt())
        constraintSet.constrainWidth(recyclerView.id, 0)
        // Recorded so the public methods can reach this row later.
        recyclerViewControlIds.add(recyclerView.id)
        addView(recyclerView)
    }

    /**
     * The offsets 100, 1000, 3000 and 5000 keep every id in the grid distinct only while player
     * ids are unique and between 0 and 899. For example, player 7 gets 107, 1007, 3007 and 5007,
     * but player 900's label would get 1000, the same as player 0's list.
     */
    private fun getRecyclerViewControlIdFromPlayerId(playerId: Int): Int {
        // Add a suitably large number to any given playerId so that they do not overlap
        return playerId + 1000
    }

    private fun getTextViewControlIdFromPlayerId(playerId: Int): Int {
        // Add a suitably large number to any given playerId so that they do not overlap
        return playerId + 100
    }

    private fun getVerticalDividerViewControlIdFromPlayerId(playerId: Int): Int {
        // Add a suitably large number to any given playerId so that they do not overlap
        return playerId + 5000
    }

    private fun getViewControlIdFromPlayerId(playerId: Int): Int {
        // Add a suitably large number to any given playerId so that they do not overlap
        return playerId + 3000
    }

    fun notifyHoleDetailsChanged() {
        // Forces a full rebind of every row's list; rows whose view cannot be found are skipped.
        recyclerViewControlIds.forEach {
            (findViewById<RecyclerView>(it))?.adapter?.notifyDataSetChanged()
        }
    }

    fun setCurrentPlayingHole(holeNumber: Int) {
        // Kept for the rows that setData builds later.
        currentPlayingHoleNumber = holeNumber
        // Updates the adapters already on screen, touching only ScoreListViewAdapter instances.
        recyclerViewControlIds.forEach {
            val recyclerView = (findViewById<RecyclerView>(it))
            if(recyclerView!=null)
                if(recyclerView.adapter is ScoreListViewAdapter)
                    (recyclerView.adapter as ScoreListViewAdapter).setCurrentPlayingHole(holeNumber)
        }
    }

    fun setData(playerGameDataList: List<PlayerGameData>) {
        // Cloning after removeAllViews starts the set from the emptied layout, so no constraints
        // from an earlier call carry over. Clearing the ids likewise drops the old rows.
        removeAllViews()
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        var previousTextViewId: Int? = null
        recyclerViewControlIds.clear()
        // An empty list leaves the view empty. In each row the label is added first, because the
        // other three views are constrained to its id.
        for (playerGameData in playerGameDataList) {
            // Add a text view for player name
            val playerNameTextView = addPlayerNameTextView(playerGameData, constraintSet, previousTextViewId)

            // Add a vertical line that separates player name and score
            addPlayerNameVerticalDivider(playerGameData, constraintSet, playerNameTextView)

            // Add a recycler view to show the scores for each hole
            addScorecardRecyclerView(playerGameData, constraintSet, playerNameTextView)

            // Add a horizontal line to separate each player row
            addHorizontalDivider(playerGameData, constraintSet, playerNameTextView)

            // Remembered so the next row stacks below this one.
            previousTextViewId = playerNameTextView.id
        }

        // Applied only after all views are added, since applyTo sets constraints on the children
        // it finds by id.
        constraintSet.applyTo(this)
    }

    /**
     * Scrolls every row's list by the same offset, keeping all rows aligned with each other and
     * with whatever scroll the caller is mirroring.
     */
    fun syncAllScorecardRecyclerViewScroll(dx: Int, dy: Int) {
        recyclerViewControlIds.forEach {
            val recyclerView = (findViewById<RecyclerView>(it))
            recyclerView?.scrollBy(dx, dy)
        }
    }
}
