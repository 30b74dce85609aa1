/*
 * Tests ScorecardActivity and the screens it opens, starting from the score button on the play
 * screen. Robolectric only records started activities, so each next screen is built by hand from
 * the intent that shadowOf(...).nextStartedActivityForResult returns, and each wait polls views or
 * the database until the asynchronous work lands. Hole scores and column settings are read back
 * through DatabaseProvider.gameDao for GameManager.currGameId, and players through
 * getActiveGamePlayerDetail. The first test records a score and putts, turns on a column and adds
 * a player. The second test adds a second player and checks that the other player's strip marks
 * the current hole.
 */
package com.galtavel.golflogix

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R as AppR
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.databinding.ActivityCustomizeScorecardBinding
import com.galtavel.golflogix.databinding.ItemOtherPlayerBinding
import com.galtavel.golflogix.databinding.ItemScorecardBinding
import com.galtavel.golflogix.ui.common.adapter.ScoreListViewAdapter
import com.galtavel.golflogix.ui.common.adapter.ScorecardAdapter
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.ui.scorecard.view.AddNewPlayerActivity
import com.galtavel.golflogix.ui.scorecard.view.CustomizeScorecardActivity
import com.galtavel.golflogix.ui.scorecard.view.ScorecardActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.location.ShadowLocationServices

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowLocationServices::class, ShadowCryptoUtil::class])
class ScorecardActivityTest {

    @get:Rule
    val sdk = GolfSdkRule()

    /**
     * as? yields null while no DialogFragment carries the tag, so waits can poll with it before
     * the dialog exists.
     */
    private fun ScorecardActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /** The hole's score and putts picked in the player's scorecard, its columns customised, a player created and added. */
    @Test
    fun scoresColumnsAndPlayers() {
        val play = startPlay(sdk.startRound())
        waitUntil("the play screen") { play.findViewById<View>(AppR.id.golf_btnScore) != null }
        play.findViewById<View>(AppR.id.golf_btnScore)!!.performClick()
        val open = shadowOf(play).nextStartedActivityForResult.intent
        assertEquals(ScorecardActivity::class.java.name, open.component!!.className)
        val controller = Robolectric.buildActivity(ScorecardActivity::class.java, open).setup()
        val scorecard = controller.get()
        val screen = scorecard.window.decorView
        // A lambda, so each call looks the holes list up again; it may not exist yet when the wait
        // starts.
        val holes = { screen.findAll<RecyclerView>().firstOrNull { it.adapter is ScorecardAdapter } }
        // layOut() forces a layout pass so the recycler creates holders; the detail lists each
        // adapter's class and count to explain a timeout.
        waitUntil("hole 1's column", detail = { screen.findAll<RecyclerView>().map { "${it.adapter?.javaClass?.simpleName} ${it.adapter?.itemCount}" } }) { screen.layOut().let { holes()?.findViewHolderForAdapterPosition(0) != null } }

        // hole 1: a bogey, then two putts in the dialog that follows
        val hole1 = holes()!!.findViewHolderForAdapterPosition(0)!!.itemView
        val hole1Cells = DataBindingUtil.getBinding<ItemScorecardBinding>(hole1)!!
        // The cell is clicked only once its bindings are flushed, so the click reaches the bound
        // listener.
        waitUntil("hole 1 bound") { !hole1Cells.hasPendingBindings() }
        hole1Cells.valueOne.performClick()
        waitUntil("the score choices", detail = { hole1.texts() }) { scorecard.dialog("scoreItemDialog")?.dialog != null }
        // Returns an empty list while the dialog is missing, so the waits below keep polling
        // instead of failing.
        val choices = { scorecard.dialog("scoreItemDialog")?.dialog?.window?.decorView?.layOut()?.texts().orEmpty() }
        waitUntil("the score choices' names", detail = choices) { "Bogey" in choices() }
        scorecard.dialog("scoreItemDialog")!!.dialog!!.window!!.decorView.tapText("Bogey")
        // The same scoreItemDialog moves on to putts, so "2" is tapped in the same dialog after
        // Bogey.
        waitUntil("the putts choices", detail = choices) { "2" in choices() }
        scorecard.dialog("scoreItemDialog")!!.dialog!!.window!!.decorView.tapText("2")
        waitUntil("the hole saved") {
            DatabaseProvider.gameDao.getHoleDetailsEntity(GameManager.currGameId, 1)!!.firstOrNull { it.hole == 1 }?.putts == 2
        }
        // Bogey on hole 1, which the play screen shows as a par 4, is stored as a score of 5.
        assertEquals(5, DatabaseProvider.gameDao.getHoleDetailsEntity(GameManager.currGameId, 1)!!.first { it.hole == 1 }.score)
        // ?. allows for the dialog having already closed itself after the putts choice.
        scorecard.dialog("scoreItemDialog")?.dismiss()
        idle()

        // customise: the penalties column on
        screen.findViewById<View>(AppR.id.golf_scorecardActionButton)!!.performClick()
        val customize = shadowOf(scorecard).nextStartedActivityForResult.intent
        assertEquals(CustomizeScorecardActivity::class.java.name, customize.component!!.className)
        val columns = Robolectric.buildActivity(CustomizeScorecardActivity::class.java, customize).setup().get()
        waitUntil("the columns") { columns.window.decorView.textViews("Penalties").isNotEmpty() }
        // The view whose text is "Penalties" is the switch itself, hence the cast.
        val penalties = columns.window.decorView.textViews("Penalties").first() as CompoundButton
        // findBinding walks up from the switch to the activity's bound root.
        val settings = DataBindingUtil.findBinding<ActivityCustomizeScorecardBinding>(penalties)!!
        // The switch is read only once the settings are bound, so its unchecked state reflects
        // stored settings and not a default.
        waitUntil("the player's columns bound") { settings.settings != null && !settings.hasPendingBindings() }
        assertEquals(false, penalties.isChecked)
        penalties.performClick()
        waitUntil("penalties shown") {
            // Only the first value the flow emits is taken; the wait polls until showPenalties
            // turns true.
            runBlocking { DatabaseProvider.gameDao.getPlayerGameDetail(GameManager.currGameId, 1).first() }.showPenalties
        }

        // a new player created and added to the game: both are in the scorecard
        settle()
        shadowOf(scorecard).clickMenuItem(R.id.action_add_player)
        val add = shadowOf(scorecard).nextStartedActivityForResult.intent
        assertEquals(AddNewPlayerActivity::class.java.name, add.component!!.className)
        val players = Robolectric.buildActivity(AddNewPlayerActivity::class.java, add).setup().get()
        waitUntil("the add button") { players.findViewById<View>(AppR.id.golf_addPlayerButton) != null }
        players.findViewById<View>(AppR.id.golf_addPlayerButton)!!.performClick()
        waitUntil("the new player form") { players.findViewById<EditText>(AppR.id.golf_playerNameLabelInput) != null }
        players.findViewById<EditText>(AppR.id.golf_playerNameLabelInput)!!.setText("Sam")
        settle()
        // The same action_add_player menu id saves the typed player in AddNewPlayerActivity.
        shadowOf(players).clickMenuItem(R.id.action_add_player)
        waitUntil("Sam in the game", detail = { runBlocking { DatabaseProvider.gameDao.getActiveGamePlayerDetail(GameManager.currGameId).first() }.map { it.player.name } }) {
            // "You" is the round's own player; both names must be in the game's active players.
            runBlocking { DatabaseProvider.gameDao.getActiveGamePlayerDetail(GameManager.currGameId).first() }.map { it.player.name }.containsAll(listOf("You", "Sam"))
        }
        waitUntil("the players' tabs") { screen.layOut().texts().containsAll(listOf("You", "Sam")) }
        // The scorecard's tabs show once there is more than one player.
        assertTrue(screen.findViewById<View>(AppR.id.golf_scorecardTabs)!!.visibility == View.VISIBLE)
    }

    /** In a game of two, the other player's score strip marks the hole being played. */
    @Test
    fun theOtherPlayersStripMarksTheHoleBeingPlayed() {
        val play = startPlay(sdk.startRound())
        waitUntil("the play screen") { play.findViewById<View>(AppR.id.golf_btnScore) != null }
        play.findViewById<View>(AppR.id.golf_btnScore)!!.performClick()
        // The scorecard is built straight from the intent the score button recorded.
        val scorecard = Robolectric.buildActivity(ScorecardActivity::class.java, shadowOf(play).nextStartedActivityForResult.intent).setup().get()
        val screen = scorecard.window.decorView
        waitUntil("the scorecard") { screen.layOut().findAll<RecyclerView>().any { it.adapter is ScorecardAdapter } }

        // a second player created and added to the game
        settle()
        shadowOf(scorecard).clickMenuItem(R.id.action_add_player)
        val players = Robolectric.buildActivity(AddNewPlayerActivity::class.java, shadowOf(scorecard).nextStartedActivityForResult.intent).setup().get()
        waitUntil("the add button") { players.findViewById<View>(AppR.id.golf_addPlayerButton) != null }
        players.findViewById<View>(AppR.id.golf_addPlayerButton)!!.performClick()
        waitUntil("the new player form") { players.findViewById<EditText>(AppR.id.golf_playerNameLabelInput) != null }
        players.findViewById<EditText>(AppR.id.golf_playerNameLabelInput)!!.setText("Sam")
        settle()
        // The new player is only saved here; the wait on the tabs below confirms it reached the
        // scorecard.
        shadowOf(players).clickMenuItem(R.id.action_add_player)

        // the strip of the other player: hole 1 (the one being played) marked, hole 2 not
        val cell = { position: Int ->
            screen.layOut().findAll<RecyclerView>().firstOrNull { it.adapter is ScoreListViewAdapter && it.isShown }
                ?.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding<ItemOtherPlayerBinding>(it) }
        }
        waitUntil("the players' tabs") { screen.layOut().texts().containsAll(listOf("You", "Sam")) }
        settle()
        // Only the visible ScoreListViewAdapter list is used, and both cells must be bound before
        // their highlight flags are read.
        waitUntil("the other player's strip", detail = { listOf(cell(0)?.highlight, cell(1)?.highlight) }) {
            cell(0)?.hasPendingBindings() == false && cell(1)?.hasPendingBindings() == false
        }
        // Position 0 is hole 1, the hole in play, so only it is highlighted.
        assertEquals(listOf(true, false), listOf(cell(0)?.highlight, cell(1)?.highlight))
    }
}
