/*
 * Shared base for scorecard screens that turns taps on a hole's stat fields or header cells into
 * list-selection dialogs and writes the chosen value back through the activity-scoped
 * ScorecardViewModel. A tap enters onScorecardItemClick or onScorecardHeaderItemClick, which
 * records what is being edited in the view model, copies the hole and routes to a per-field dialog
 * builder. Every builder hands off to one of two shared dialog helpers. A selection updates the
 * copied hole, persists it with updateHoleInfo and calls the subclass's abstract change hooks. The
 * auto-prompt chain may then open the next unfilled field or the next player's score, and the
 * recorded editing state lets onViewCreated rebuild an open dialog after recreation.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Fairway
import com.galtavel.golflogix.core.ListItem
import com.galtavel.golflogix.core.ScoreHoleType
import com.galtavel.golflogix.core.ScorecardHeaderItem
import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.interfaces.ItemClickListener
import com.galtavel.golflogix.interfaces.ScoreCardItemClickListener
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener
import com.galtavel.golflogix.ui.common.view.ListSelectionDialogFragment
import com.galtavel.golflogix.ui.core.BaseFragmentWithBinding
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo
import com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GolfLogicUtil

/**
 * Base class for all Scorecard fragments
 */
abstract class BaseScorecardFragment<VB : ViewDataBinding>(@LayoutRes val layoutResID: Int) :
    BaseFragmentWithBinding<VB>(layoutResID),
    ScoreCardItemClickListener, ScorecardHeaderItemClickListener {

    /**
     * Scoped to the activity, so the game data and the lastEditing* fields outlive this fragment's
     * recreation and are shared with other fragments of the same activity.
     */
    val viewModel: ScorecardViewModel by activityViewModels()
    /**
     * Tag under which item dialogs are shown; reopenScorecardItemDialogIfRequired looks it up to
     * find a dialog the fragment manager restored.
     */
    private val scorecardDialogFragmentTag = "scoreItemDialog"
    /**
     * Separate tag for Par/Handicap dialogs, so the two reopen paths can tell which kind of dialog
     * was open.
     */
    private val scorecardHeaderDialogFragmentTag = "scoreHeaderItemDialog"
    /**
     * The only dialog this fragment tracks; both show helpers refuse to open a new one while this
     * one is visible, which keeps dialogs from stacking.
     */
    var dialogFragment: ListSelectionDialogFragment? = null
    /**
     * When true, the auto-prompt chain runs for any player and hands over to the next player after
     * Penalties; when false, it runs only for the default player.
     */
    var isAllPayerScorecardFragment: Boolean = false
    /**
     * Limits autoPromptScoreEnterDialog to one prompt per resume; onPause resets it.
     */
    private var isAutoPromptScoreShown: Boolean = false

    /**
     * If next player exists, open score entry for that player, or continue with the auto prompts when the score is already entered
     */
    private fun autoPopupNextPlayerScorecard(
        player: PlayerGameData,
        hole: ScorecardHoleInfo
    ) {
        // The next player is the one with the smallest playerId above the current one, not the
        // next entry in list order. For ids 3, 1 and 7 with current 3 this picks 7; with current 7
        // nothing is found and the chain stops.
        val nextPlayer =
            viewModel.gameData.value?.playersGameData?.filter { it.playerId > player.playerId }
                ?.minByOrNull {
                    it.playerId
                }

        nextPlayer?.let { nextPlayerData ->
            val holeinfo: HoleData? = nextPlayerData.scoreStatistics.find {
                it.hole == hole.holeInfo.hole
            }

            holeinfo?.let {
                val newHoleInfo = ScorecardHoleInfo(it, ScoreHoleType.HoleInfo)
                // With no score yet, start that player's chain at the score dialog; otherwise
                // resume the chain from Score so the first unfilled stat after it is offered.
                if (it.score == null) {
                    onScorecardItemClick(
                        ScorecardItem.Score,
                        nextPlayerData,
                        newHoleInfo,
                    )
                } else {
                    showAutoScoreOptionDialogIfRequired(
                        ScorecardItem.Score,
                        newHoleInfo,
                        nextPlayerData
                    )
                }

            }
        }
    }

    /**
     * True only when the player's settings display the field and the hole has no value for it yet;
     * for FairwayHit, Fairway.NONE counts as "no value". The chain uses this to skip hidden or
     * already filled fields.
     */
    private fun canShowAutoPopup(
        playerGameData: PlayerGameData,
        scorecardItem: ScorecardItem,
        holeData: HoleData
    ): Boolean {
        val player = playerGameData.player
        return when (scorecardItem) {
            ScorecardItem.Score -> player.settings.showScore && holeData.score == null
            ScorecardItem.Putts -> player.settings.showPutts && holeData.putts == null
            ScorecardItem.Gir -> player.settings.showGIR && holeData.greensInRegulation == null
            ScorecardItem.FairwayHit -> player.settings.showFairwayHit && holeData.fairwayHit == Fairway.NONE

            ScorecardItem.FairwayBunkers -> player.settings.showFairwayBunkers && holeData.fairwayBunkers == null
            ScorecardItem.GreensideBunkers -> player.settings.showGreensideBunkers && holeData.greenSideBunkers == null
            ScorecardItem.Pitches -> player.settings.showPitches && holeData.pitches == null
            ScorecardItem.Chips -> player.settings.showChips && holeData.chipsGreen == null
            ScorecardItem.Penalties -> player.settings.showPenalties && holeData.penalties == null
        }
    }

    /**
     * Forgets which dialog was open, so onViewCreated after a later recreation does not reopen a
     * dialog the user already closed or answered.
     */
    private fun clearLastEditingDialogInfo() {
        viewModel.lastEditingScorecardItem = null
        viewModel.lastEditingScorecardHeaderItem = null
        viewModel.lastEditingPlayer = null
        viewModel.lastEditingHoleInfo = null
    }

    /**
     * After recreation the fragment manager brings back a dialog instance that this new fragment
     * did not build. That instance is dismissed, and a fresh one is built through the normal click
     * path from the saved header item and hole, so it reports to this fragment. Nothing is
     * reopened when either saved value is null.
     */
    private fun reopenScorecardHeaderItemDialogIfRequired() {
        val frag =
            activity?.supportFragmentManager?.findFragmentByTag(scorecardHeaderDialogFragmentTag)
        if (frag is ListSelectionDialogFragment) {
            frag.dismiss()

            viewModel.lastEditingScorecardHeaderItem?.let { headerItem ->
                viewModel.lastEditingHoleInfo?.let { hole ->
                    onScorecardHeaderItemClick(headerItem, hole)
                }
            }
        }
    }

    /**
     * Same rebuild as for header dialogs, but an item dialog also needs the saved player, so all
     * three saved values must be present.
     */
    private fun reopenScorecardItemDialogIfRequired() {
        val frag = activity?.supportFragmentManager?.findFragmentByTag(scorecardDialogFragmentTag)
        if (frag is ListSelectionDialogFragment) {
            frag.dismiss()

            viewModel.lastEditingScorecardItem?.let { scoreItem ->
                viewModel.lastEditingPlayer?.let { player ->
                    viewModel.lastEditingHoleInfo?.let { hole ->
                        onScorecardItemClick(scoreItem, player, hole)
                    }
                }
            }
        }
    }

    /**
     *  update viewmodel on every scorecard value change and notify fragment for UI update
     */
    private fun scorecardValueChanged(
        item: ScorecardItem,
        player: PlayerGameData,
        hole: ScorecardHoleInfo
    ) {
        // Persist first, then notify, so the subclass reads the updated data when it refreshes the
        // hole's UI.
        viewModel.updateHoleInfo(player, hole.holeInfo)
        onScorecardItemValueChanged(
            item,
            player,
            hole.holeInfo.hole,
        )

    }

    /**
     * open the dialog of the next scorecard item the player still has to fill in;
     * after penalties, move on to the next player when all players are shown
     */
    private fun showAutoScoreOptionDialogIfRequired(
        item: ScorecardItem,
        hole: ScorecardHoleInfo,
        player: PlayerGameData,
    ) {
        // The chain runs only for the default player unless this screen shows all players.
        if (player.player.isDefaultPlayer || isAllPayerScorecardFragment) {
            val items = ScorecardItem.values()
            // item.value is used as an index into values(): the slice starts at that position, and
            // each branch below checks the field that follows its own constant.
            val selectionItem = items.drop(item.value)
            // The loop walks forward through the slice and stops (break) at the first following
            // field that canShowAutoPopup allows, opening its dialog. When no field qualifies, no
            // dialog opens. For example, if the slice starts at Putts and GIR is shown but unset,
            // the GIR dialog opens and the loop ends.
            for (index in selectionItem.indices) {
                val newItem = selectionItem[index]
                when (newItem) {
                    ScorecardItem.Score -> {
                        // The Score branch looks ahead to Putts; continue and falling out of the
                        // when have the same effect here, moving on to the next constant.
                        if (canShowAutoPopup(player, ScorecardItem.Putts, hole.holeInfo)) {
                            onScorecardItemClick(ScorecardItem.Putts, player, hole)
                            break
                        } else {
                            continue
                        }
                    }

                    // Looks ahead to GIR. The hole here is the copy onSelect just changed, so
                    // values written by that dialog, such as a GIR from calculateGIR, already
                    // count as filled.
                    ScorecardItem.Putts -> {
                        if (canShowAutoPopup(player, ScorecardItem.Gir, hole.holeInfo)) {
                            onScorecardItemClick(ScorecardItem.Gir, player, hole)
                            break
                        }
                    }

                    ScorecardItem.Gir -> {
                        // On holes where the fairway does not apply, this branch and the next are
                        // skipped, so neither FairwayHit nor FairwayBunkers is offered; their
                        // dialogs refuse such holes as well.
                        if (GolfLogicUtil.isFairwayApplicable(hole.holeInfo.parValue)) {
                            if (canShowAutoPopup(player, ScorecardItem.FairwayHit, hole.holeInfo)) {
                                onScorecardItemClick(ScorecardItem.FairwayHit, player, hole)
                                break
                            }
                        } else {
                            continue
                        }
                    }
                    ScorecardItem.FairwayHit -> {
                        if (GolfLogicUtil.isFairwayApplicable(hole.holeInfo.parValue)) {
                            if (canShowAutoPopup(
                                    player,
                                    ScorecardItem.FairwayBunkers,
                                    hole.holeInfo
                                )
                            ) {
                                onScorecardItemClick(ScorecardItem.FairwayBunkers, player, hole)
                                break
                            }
                        } else {
                            continue
                        }
                    }
                    // Greenside bunkers are offered whether or not the fairway applies.
                    ScorecardItem.FairwayBunkers -> {
                        if (canShowAutoPopup(
                                player,
                                ScorecardItem.GreensideBunkers,
                                hole.holeInfo
                            )
                        ) {
                            onScorecardItemClick(ScorecardItem.GreensideBunkers, player, hole)
                            break
                        }
                    }

                    ScorecardItem.GreensideBunkers -> {
                        if (canShowAutoPopup(player, ScorecardItem.Pitches, hole.holeInfo)) {
                            onScorecardItemClick(ScorecardItem.Pitches, player, hole)
                            break
                        }
                    }

                    ScorecardItem.Pitches -> {
                        if (canShowAutoPopup(player, ScorecardItem.Chips, hole.holeInfo)) {
                            onScorecardItemClick(ScorecardItem.Chips, player, hole)
                            break
                        }
                    }

                    ScorecardItem.Chips -> {
                        if (canShowAutoPopup(player, ScorecardItem.Penalties, hole.holeInfo)) {
                            onScorecardItemClick(ScorecardItem.Penalties, player, hole)
                            break
                        }
                    }

                    // No own field follows Penalties. On the all-player screen the chain moves on
                    // to the same hole of the next player by id.
                    ScorecardItem.Penalties -> {
                        if (isAllPayerScorecardFragment) {
                            autoPopupNextPlayerScorecard(player, hole)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each count dialog (chips, fairway and greenside bunkers, pitches, penalties) lists the
     * entries of R.array.f with the entry's position as its id. The current value is marked
     * selected, so the stored number is that position: choosing the third entry stores 2.
     */
    private fun showChipsDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            var index = 0
            for (item in resources.getStringArray(R.array.f)) {
                items.add(ListItem(index, item, "", holeInfo.holeInfo.chipsGreen == index, null))
                index++
            }

            showListSelectionDialog(
                ScorecardItem.Chips,
                holeInfo,
                items,
                player
            ) {
                // A delivered item that is not marked selected clears the field to null instead of
                // storing its id.
                holeInfo.holeInfo.chipsGreen = if(it.isSelected) it.id else null
                scorecardValueChanged(ScorecardItem.Chips, player, holeInfo)
            }
        }
    }

    private fun showFairwayBunkerHitDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        // Fairway bunkers are only editable on holes where isFairwayApplicable allows a fairway;
        // otherwise no dialog opens.
        if (holeInfo.type == ScoreHoleType.HoleInfo && GolfLogicUtil.isFairwayApplicable(holeInfo.holeInfo.parValue)) {
            val items = ArrayList<ListItem>()
            var index = 0
            for (item in resources.getStringArray(R.array.f)) {
                items.add(ListItem(index, item, "", holeInfo.holeInfo.fairwayBunkers == index, null))
                index++
            }

            showListSelectionDialog(
                ScorecardItem.FairwayBunkers,
                holeInfo,
                items,
                player
            ) {
                holeInfo.holeInfo.fairwayBunkers = if(it.isSelected) it.id else null
                scorecardValueChanged(ScorecardItem.FairwayBunkers, player, holeInfo)
            }
        }
    }

    private fun showFairwayHitDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo && GolfLogicUtil.isFairwayApplicable(holeInfo.holeInfo.parValue)) {
            val items = ArrayList<ListItem>()
            var index = 0

            // Left-handed players get the b array and others the a array. Only the labels differ;
            // ids stay positional, so both map to the same Fairway values.
            val options = if (player.player.isLeftHanded) resources.getStringArray(R.array.b) else resources.getStringArray(R.array.a)
            for (item in options) {
                // Positions that fairwayHitFromInt does not map leave the entry without an icon.
                val fairway = CommonUtil.fairwayHitFromInt(index)
                val res = fairway?.let { fo -> GolfLogicUtil.getDrawableAsPerFairway(fo) }
                items.add(
                    ListItem(
                        index,
                        item,
                        "",
                        holeInfo.holeInfo.fairwayHit.value == index++,
                        res
                    )
                )
            }

            showListSelectionDialog(
                ScorecardItem.FairwayHit,
                holeInfo,
                items,
                player,
                defaultPosition = 6
            ) {
                // If the id maps to no Fairway value, nothing is stored or reported.
                val fairway = CommonUtil.fairwayHitFromInt(it.id)
                fairway?.let { selectedFairway ->
                    holeInfo.holeInfo.fairwayHit = if(it.isSelected) selectedFairway else Fairway.NONE
                    scorecardValueChanged(ScorecardItem.FairwayHit, player, holeInfo)
                }
            }
        }
    }

    private fun showGirDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            var index = 0
            // Ids are positions in R.array.c converted by girFromInt, both for the icon and for
            // the selection test; the post-increment works as in the fairway dialog.
            for (item in resources.getStringArray(R.array.c)) {
                val res = CommonUtil.girFromInt(index)?.let { GolfLogicUtil.getDrawableAsPerGir(it) }
                items.add(
                    ListItem(
                        index,
                        item,
                        "",
                        holeInfo.holeInfo.greensInRegulation == CommonUtil.girFromInt(index++),
                        res
                    )
                )
            }
            showListSelectionDialog(
                ScorecardItem.Gir,
                holeInfo,
                items.reversed().toCollection(ArrayList<ListItem>()),
                player
            ) {
                holeInfo.holeInfo.greensInRegulation =
                    if(it.isSelected) CommonUtil.girFromInt(it.id) else null
                scorecardValueChanged(ScorecardItem.Putts, player, holeInfo)
            }
        }
    }

    private fun showGreensideBunkerDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            var index = 0
            for (item in resources.getStringArray(R.array.f)) {
                items.add(
                    ListItem(
                        index,
                        item,
                        "",
                        holeInfo.holeInfo.greenSideBunkers == index,
                        null
                    )
                )
                index++
            }
            showListSelectionDialog(
                ScorecardItem.GreensideBunkers,
                holeInfo,
                items,
                player
            ) {
                holeInfo.holeInfo.greenSideBunkers = if(it.isSelected) it.id else null
                scorecardValueChanged(ScorecardItem.GreensideBunkers, player, holeInfo)
            }
        }
    }

    private fun showHeaderHandicapDialog(holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            // The handicap list comes from R.array.d in an 18-hole game and from R.array.e
            // otherwise. Each entry is parsed with toInt and used as both id and value, so a
            // non-numeric entry would throw NumberFormatException.
            val arr = if (viewModel.is18HoleGame()) R.array.d else R.array.e
            val items = ArrayList<ListItem>()
            for (item in resources.getStringArray(arr)) {
                items.add(ListItem(item.toInt(), item, "", item.toInt() == holeInfo.holeInfo.handicapValue, null))
            }
            showScorecardHeaderItemListSelectionDialog(
                ScorecardHeaderItem.Handicap,
                holeInfo,
                items
            ) {
                // The first player's hole list is used to find positions, and those positions are
                // then applied to every player's list, which relies on all players keeping their
                // holes in the same order.
                val gameData = viewModel.gameData.value?.playersGameData?.firstOrNull()
                if (gameData != null) {
                    val newHandicap = it.id
                    val oldHandicap = holeInfo.holeInfo.handicapValue

                    // the hole currently holding the selected handicap swaps handicaps with the edited hole
                    val selectedPlayerScoreIndex = gameData.scoreStatistics.indexOfFirst { s -> s.handicapValue == it.id }

                    val selectedHoleIndex = gameData.scoreStatistics.indexOfFirst { h ->
                        h.hole == holeInfo.holeInfo.hole
                    }

                    // The swapped hole is written before the edited one; when the user picks the
                    // hole's own current value, both indices are the same and the second write
                    // leaves it unchanged.
                    viewModel.gameData.value?.playersGameData?.forEach { pData ->
                        if (selectedPlayerScoreIndex >= 0) {
                            pData.scoreStatistics[selectedPlayerScoreIndex].handicapValue = oldHandicap
                            viewModel.updateHoleInfo(pData, pData.scoreStatistics[selectedPlayerScoreIndex])
                        }

                        pData.scoreStatistics[selectedHoleIndex].handicapValue = newHandicap
                        viewModel.updateHoleInfo(pData, pData.scoreStatistics[selectedHoleIndex])
                    }

                    // Both affected holes are reported so the subclass redraws both header cells.
                    onScorecardHeaderItemValueChanged(ScorecardHeaderItem.Handicap, holeInfo.holeInfo.hole)

                    if (selectedPlayerScoreIndex > -1) {
                        onScorecardHeaderItemValueChanged(
                            ScorecardHeaderItem.Handicap,
                            gameData.scoreStatistics[selectedPlayerScoreIndex].hole
                        )
                    }
                }
            }
        }
    }

    private fun showHeaderParDialog(holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            // Par options are parsed integers from R.array.g, as with handicaps.
            for (item in resources.getStringArray(R.array.g)) {
                items.add(ListItem(item.toInt(), item, "", item.toInt() == holeInfo.holeInfo.parValue, null))
            }
            showScorecardHeaderItemListSelectionDialog(
                ScorecardHeaderItem.Par,
                holeInfo,
                items
            ) {
                // Par belongs to the hole, so every player's entry for this hole number is updated
                // and persisted; players without that hole are skipped.
                viewModel.gameData.value?.playersGameData?.forEach { pData ->
                    val holeData = pData.scoreStatistics.firstOrNull {
                        it.hole == holeInfo.holeInfo.hole
                    }
                    holeData?.let { data ->
                        data.parValue = it.id
                        viewModel.updateHoleInfo(pData, data)
                    }
                }

                // The copied hole is updated too, so it matches what was just stored.
                holeInfo.holeInfo.parValue = it.id
                onScorecardHeaderItemValueChanged(ScorecardHeaderItem.Par, holeInfo.holeInfo.hole)
            }
        }
    }

    private fun showListSelectionDialog(
        item: ScorecardItem,
        hole: ScorecardHoleInfo,
        items: ArrayList<ListItem>,
        player: PlayerGameData,
        defaultPosition: Int? = null,
        @LayoutRes layoutResID: Int = R.layout.c0,
        onSelect: (ListItem) -> Unit
    ) {
        // A new dialog opens only when none exists or the tracked one is no longer visible; a
        // second tap while a dialog is up does nothing.
        if(dialogFragment == null || !requireNotNull(dialogFragment).isVisible) {
            val heading = CommonUtil.getScorecardItemHeading(requireContext(), hole.holeInfo.hole, item)
            // The player's name is shown in the dialog only when the game has more than one
            // player, since a single player needs no label.
            val playerCount = viewModel.gameData.value?.playersGameData?.size ?: 0
            dialogFragment = ListSelectionDialogFragment.newInstance(layoutResID, items, heading, if (playerCount > 1) player.player.name else null, defaultPosition).apply {
                setClickListener(object : ItemClickListener {
                    override fun onClick(view: View, data: Any?) {
                        // Editing info is cleared before onSelect and the auto chain. The chain
                        // may open the next dialog through onScorecardItemClick, which records new
                        // editing info, and clearing afterwards would erase that.
                        clearLastEditingDialogInfo()
                        // This dialog is closed before a follow-up dialog may be opened by the
                        // chain below.
                        dialogFragment?.dismiss()
                        data?.let {
                            if (data is ListItem) {
                                onSelect(data)
                            }

                            // The chain runs after every non-null click, using the copy that
                            // onSelect just updated, so fields filled by this dialog are not
                            // offered again.
                            showAutoScoreOptionDialogIfRequired(item, hole, player)
                        }
                    }

                    // Closing without a choice only forgets the editing info; no value changes and
                    // no chain runs.
                    override fun onClose() {
                        clearLastEditingDialogInfo()
                    }
                })
            }
            // Shown on the activity's fragment manager under the item tag, which is where the
            // reopen logic searches after recreation.
            dialogFragment?.show(requireActivity().supportFragmentManager, scorecardDialogFragmentTag)
        }
    }


    private fun showPenaltiesDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            var index = 0
            for (item in resources.getStringArray(R.array.f)) {
                items.add(ListItem(index, item, "", holeInfo.holeInfo.penalties == index, null))
                index++
            }

            showListSelectionDialog(
                ScorecardItem.Penalties,
                holeInfo,
                items,
                player
            ) {
                holeInfo.holeInfo.penalties =
                    if(it.isSelected) it.id else null
                scorecardValueChanged(ScorecardItem.Penalties, player, holeInfo)
            }
        }
    }

    /**
     * Pitches follow the same positional id scheme over R.array.f as the other count dialogs.
     */
    private fun showPitchesDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            var index = 0
            for (item in resources.getStringArray(R.array.f)) {
                items.add(
                    ListItem(
                        index,
                        item,
                        "",
                        holeInfo.holeInfo.pitches == index,
                        null
                    )
                )
                index++
            }

            showListSelectionDialog(
                ScorecardItem.Pitches,
                holeInfo,
                items,
                player
            ) {
                holeInfo.holeInfo.pitches = if(it.isSelected) it.id else null
                scorecardValueChanged(ScorecardItem.Pitches, player, holeInfo)
            }
        }
    }

    private fun showPuttsDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            var index = 0
            // Putts use their own array, R.array.h, with positional ids, so choosing the first
            // entry stores 0.
            for (item in resources.getStringArray(R.array.h)) {
                items.add(ListItem(index, item, "", holeInfo.holeInfo.putts == index, null))
                index++
            }
            showListSelectionDialog(
                ScorecardItem.Putts,
                holeInfo,
                items,
                player
            ) {
                holeInfo.holeInfo.putts = if(it.isSelected) it.id else null
                // Changing putts recomputes GIR from the updated hole before persisting, so both
                // values are saved together.
                holeInfo.holeInfo.greensInRegulation = GolfLogicUtil.calculateGIR(holeInfo.holeInfo)
                scorecardValueChanged(ScorecardItem.Putts, player, holeInfo)
            }
        }
    }

    /**
     * show score selection dialog when score is touched on scorecard view;
     * each score is labelled by its difference to par
     */
    private fun showScoreDialog(player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        if (holeInfo.type == ScoreHoleType.HoleInfo) {
            val items = ArrayList<ListItem>()
            // The labels come from R.array.i, picked by the score's difference to par; the indices
            // used are 0 to 7 and 13.
            val strArray = resources.getStringArray(R.array.i)

            // Scores 1 to 12 are offered and each id is the stroke count itself. Example with par
            // 4: score 3 (diff -1) takes entry 2, 4 takes entry 3, and 8 (diff 4) takes entry 7.
            // Score 9 (diff 5) falls to else and is built as "+5 " plus entry 4.
            for (i in 1..12) {
                val str = when (i - holeInfo.holeInfo.parValue) {
                    -4 -> strArray[0]
                    -3 -> {
                        // A diff of -3 takes entry 0 on par 4 (score 1) and entry 13 otherwise, as
                        // on par 5 with score 2.
                        if (holeInfo.holeInfo.parValue == 4) strArray[0] else strArray[13]
                    }
                    -2 -> {
                        // A diff of -2 takes entry 0 on par 3 (score 1) and entry 1 otherwise, as
                        // on par 4 with score 2.
                        if (holeInfo.holeInfo.parValue == 3) strArray[0] else strArray[1]
                    }
                    -1 -> strArray[2]
                    0 -> strArray[3]
                    1 -> strArray[4]
                    2 -> strArray[5]
                    3 -> strArray[6]
                    4 -> strArray[7]
                    else -> "+${i - holeInfo.holeInfo.parValue} ${strArray[4]}"
                }
                // The icon depends on both the stroke count and the par.
                val res = GolfLogicUtil.getScoreDrawable(i, holeInfo.holeInfo.parValue)
                val item = ListItem(
                    i,
                    str,
                    "",
                    holeInfo.holeInfo.score == i,
                    res
                )
                items.add(item)
            }
            showListSelectionDialog(
                ScorecardItem.Score,
                holeInfo,
                items,
                player,
                holeInfo.holeInfo.parValue,
                R.layout.b0
            ) {
                holeInfo.holeInfo.score = if(it.isSelected) it.id else null
                // A new score also recomputes GIR before the hole is persisted.
                holeInfo.holeInfo.greensInRegulation = GolfLogicUtil.calculateGIR(holeInfo.holeInfo)
                scorecardValueChanged(ScorecardItem.Putts, player, holeInfo)
            }
        }
    }

    private fun showScorecardHeaderItemListSelectionDialog(
        item: ScorecardHeaderItem,
        hole: ScorecardHoleInfo,
        items: ArrayList<ListItem>,
        onSelect: (ListItem) -> Unit
    ) {
        // Header dialogs share the single dialogFragment slot and the same no-stacking guard as
        // item dialogs. They never show a player name and never start the auto-prompt chain.
        if(dialogFragment == null || !requireNotNull(dialogFragment).isVisible) {
            val heading =
                CommonUtil.getScorecardHeaderItemHeading(requireContext(), hole.holeInfo.hole, item)
            dialogFragment =
                ListSelectionDialogFragment.newInstance(R.layout.c0, items, heading, null).apply {
                    setClickListener(object : ItemClickListener {
                        override fun onClick(view: View, data: Any?) {
                            clearLastEditingDialogInfo()
                            dialogFragment?.dismiss()
                            data?.let {
                                if (data is ListItem) {
                                    onSelect(data)
                                }
                            }
                        }

                        override fun onClose() {
                            clearLastEditingDialogInfo()
                        }
                    })
                }
            // Shown under the header tag, so reopenScorecardHeaderItemDialogIfRequired can find it
            // after recreation.
            dialogFragment?.show(
                requireActivity().supportFragmentManager,
                scorecardHeaderDialogFragmentTag
            )
        }
    }

    /**
     * Called after a Par or Handicap change has been persisted, once for each hole whose header
     * changed.
     */
    abstract fun onScorecardHeaderItemValueChanged(item: ScorecardHeaderItem, holeNumber: Int)

    /**
     * Opens the score dialog for the view model's current hole, only when this fragment is visible
     * and resumed, at most once per resume, and only if that hole has no score yet. The flag is
     * set even when the hole is not found, so no retry happens until the next pause.
     */
    fun autoPromptScoreEnterDialog(playerGameData: PlayerGameData) {
        if (!isAutoPromptScoreShown && isVisible && isResumed) {
            isAutoPromptScoreShown = true
            val holeinfo: HoleData? = playerGameData.scoreStatistics.find {
                it.hole == viewModel.currentHoleNumber.value
            }

            holeinfo?.let {
                if (it.score == null) {
                    onScorecardItemClick(
                        ScorecardItem.Score,
                        playerGameData,
                        ScorecardHoleInfo(it, ScoreHoleType.HoleInfo)
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing the dialog on pause keeps it from staying up while the fragment is paused;
        // resetting the flag lets the next resume prompt again.
        dialogFragment?.dismiss()
        isAutoPromptScoreShown = false
    }

    /**
     * Opens the selection dialog of the clicked header item on a copy of the hole info
     */
    override fun onScorecardHeaderItemClick(item: ScorecardHeaderItem, holeInfo: ScorecardHoleInfo) {
        // The original hole, not the copy, is saved for reopening, so a rebuilt dialog starts from
        // the data on screen.
        viewModel.lastEditingScorecardHeaderItem = item
        viewModel.lastEditingHoleInfo = holeInfo
        // The inner hole data is copied as well as the wrapper, so dialog edits change only these
        // copies until they are passed to updateHoleInfo.
        val hole = holeInfo.copy()
        hole.holeInfo = holeInfo.holeInfo.copy()
        when (item) {
            ScorecardHeaderItem.Par -> showHeaderParDialog(hole)
            ScorecardHeaderItem.Handicap -> showHeaderHandicapDialog(hole)
        }
    }

    /**
     * Called after an item value has been persisted, with the hole number of the changed hole.
     */
    abstract fun onScorecardItemValueChanged(
        item: ScorecardItem,
        player: PlayerGameData,
        holeNumber: Int
    )

    /**
     * Opens the selection dialog of the clicked score item on a copy of the hole info
     */
    override fun onScorecardItemClick(item: ScorecardItem, player: PlayerGameData, holeInfo: ScorecardHoleInfo) {
        // Saving item, hole and player lets reopenScorecardItemDialogIfRequired rebuild this
        // dialog if the fragment is recreated while it is open.
        viewModel.lastEditingScorecardItem = item
        viewModel.lastEditingHoleInfo = holeInfo
        viewModel.lastEditingPlayer = player
        val hole = holeInfo.copy()
        hole.holeInfo = holeInfo.holeInfo.copy()
        // Each builder returns without showing anything when the hole is not of type HoleInfo. The
        // FairwayHit and FairwayBunkers builders also return when the fairway does not apply.
        when (item) {
            ScorecardItem.Score -> showScoreDialog(player, hole)
            ScorecardItem.Putts -> showPuttsDialog(player, hole)
            ScorecardItem.Gir -> showGirDialog(player, hole)
            ScorecardItem.FairwayHit -> showFairwayHitDialog(player, hole)
            ScorecardItem.FairwayBunkers -> showFairwayBunkerHitDialog(player, hole)
            ScorecardItem.GreensideBunkers -> showGreensideBunkerDialog(player, hole)
            ScorecardItem.Pitches -> showPitchesDialog(player, hole)
            ScorecardItem.Chips -> showChipsDialog(player, hole)
            ScorecardItem.Penalties -> showPenaltiesDialog(player, hole)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dialogs are only rebuilt when restoring from saved state; header dialogs are checked
        // first, then item dialogs, each only if a dialog with its tag was restored.
        if (savedInstanceState != null) {
            reopenScorecardHeaderItemDialogIfRequired()
            reopenScorecardItemDialogIfRequired()
        }
    }
}
