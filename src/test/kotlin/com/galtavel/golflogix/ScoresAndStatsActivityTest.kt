/*
 * Covers the round list and statistics: uploading and fetching back finished rounds, keeping the
 * tee box chosen at the end of a round, counting rounds for per-round stats, and rounding stat
 * values. The first two tests end a round through GameRepository.updateGameEnd, open a screen and
 * wait on the GolfSdkRule server's recorded requests and rounds. The last two call the DAO and
 * CommonUtil directly, with no screen at all. rounds() reads the finished, undeleted rounds from
 * RSRepository, which both server tests use to see what was stored on the phone.
 */
package com.galtavel.golflogix

import android.app.Application
import android.content.Intent
import android.view.View
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.ui.club.api.request.GetUserIdRequest
import com.galtavel.golflogix.ui.club.repository.ClubRepository
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.roundsstats.repository.RSRepository
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxActivity
import com.galtavel.golflogix.ui.roundsstats.view.ScoresAndStatsActivity
import com.galtavel.golflogix.util.CommonUtil
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import stubs.location.ShadowLocationServices

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class, shadows = [ShadowLocationServices::class, ShadowCryptoUtil::class])
class ScoresAndStatsActivityTest {

    @get:Rule
    val sdk = GolfSdkRule()

    private val course = "Saguaro Ridge Golf Club North"

    /** A finished round goes up with the member's rounds, lists with its summary, and comes back down to a phone without it. */
    @Test
    fun aFinishedRoundIsUploadedListedAndFetchedBack() {
        sdk.startRound()
        val gameId = GameManager.currGameId
        // Marks the started game as ended with a score of 88, which makes it a finished round to
        // upload.
        GameRepository().updateGameEnd(gameId, CommonUtil.getServerDateTimeFormat(Date()), 88, true)

        // the rounds screen as showRounds opens it: the member's id, the rounds, then the upload
        val stats = Robolectric.buildActivity(ScoresAndStatsActivity::class.java).setup().get()
        waitUntil("the round uploaded", detail = { sdk.server.requests }) { sdk.server.rounds.values.any { gameId in it.games } }
        // Only the last three Get/Submit SOAP calls are compared, so any earlier requests do not
        // matter; the order must be id, then rounds, then submit.
        assertEquals(listOf("SOAP GetUserID", "SOAP GetUserRounds", "SOAP SubmitRoundDetails"),
            sdk.server.requests.filter { it.startsWith("SOAP Get") || it.startsWith("SOAP Submit") }.takeLast(3))

        stats.findViewById<View>(R.id.f1)!!.performClick()
        val screen = stats.window.decorView
        // The list and the summary are checked through their texts, after a forced layout so newly
        // bound rows are counted.
        waitUntil("the round listed", detail = { screen.layOut().texts() }) { course in screen.layOut().texts() }
        screen.tapText(course)
        waitUntil("the round's summary", detail = { screen.layOut().texts() }) { "88" in screen.layOut().texts() }

        // the member's other phone: nothing stored, the round comes from the server
        DatabaseProvider.getDBLocked { it.clearAllTables() }
        Config.setting.lastSyncedUserRoundsTimeStamp = null
        Robolectric.buildActivity(ScoresAndStatsActivity::class.java).setup()
        waitUntil("the round fetched", detail = { sdk.server.requests }) { rounds().isNotEmpty() }
        // Exactly one round comes back, with the same game id, course name and score of 88 that
        // were uploaded.
        assertEquals(listOf(Triple(gameId, course, 88)), rounds().map { Triple(it.gameId, it.courseName, it.totalScore) })
    }

    /** At the end of a round the player picks the tee box played: the round keeps it, and the server gets it. */
    @Test
    fun theTeeBoxPickedAtTheEndOfARoundIsKeptAndSynced() {
        // the member's id, as the club selection gets it before a round
        runBlocking { ClubRepository().getUserID(GetUserIdRequest(GolfSdkRule.USER)) }
        sdk.startRound()
        val gameId = GameManager.currGameId
        GameRepository().updateGameEnd(gameId, CommonUtil.getServerDateTimeFormat(Date()), 90, true)
        // as the play screen's end of round opens it
        val intent = Intent(sdk.context, AddTeeBoxActivity::class.java)
            .putExtra("courseId", GameManager.courseInfo.courseID).putExtra("gameId", gameId)
        val teeBoxes = Robolectric.buildActivity(AddTeeBoxActivity::class.java, intent).setup().get()
        val screen = teeBoxes.window.decorView
        waitUntil("the course's tee boxes", detail = { screen.layOut().texts() }) { screen.layOut().texts().containsAll(listOf("Blue", "White", "Red")) }
        screen.tapText("White")

        waitUntil("the tee box synced", detail = { sdk.server.requests }) {
            sdk.server.rounds.values.any { it.games[gameId]?.get("tName") == "White" }
        }
        // The stored round must take the chosen tee's name together with its rating and slope, not
        // only its name.
        assertEquals(listOf(Triple("White", 70.1, 125.0)), rounds().map { Triple(it.teeBoxName, it.teeBoxRating, it.teeBoxSlope) })
        assertTrue(teeBoxes.isFinishing)
    }

    /** The rounds that penalties per round divide by: every finished round picked counts, not one. */
    @Test
    fun theRoundCountOfTheStatsCountsEveryFinishedRound() {
        val gameIds = listOf(9001L, 9002L, 9003L)
        // Three ended games are written straight to the DAO, each with its own start and a score
        // of 85, 86 or 87.
        gameIds.forEachIndexed { i, gameId ->
            DatabaseProvider.gameDao.insertGame(GameEntity(gameId, "1", course, 33.65, -111.9, "2026-01-0${i + 1}T08:00:00",
                totalScore = 85 + i, isRoundEnd = true, lastModifiedTime = 0L, serverSyncedTime = null))
        }
        // The count must be 3, one for each finished game passed in.
        assertEquals(3, DatabaseProvider.statisticsDao.getRowCount(gameIds = gameIds))
    }

    /** Stat values keep two decimals from a thousand up and on a phone set to a decimal comma. */
    @Test
    fun statValuesRoundToTwoPlacesWhateverTheirSizeOrTheLocale() {
        // 1234.567 rounds up to 1234.57 even at four digits before the point.
        assertEquals(1234.57f, CommonUtil.roundOfTwoPlaces(1234.567))
        val locale = Locale.getDefault()
        try {
            // The German locale writes numbers with a decimal comma; the finally block restores
            // the old default so later tests are not affected.
            Locale.setDefault(Locale.GERMANY)
            assertEquals(2.5f, CommonUtil.roundOfTwoPlaces(2.5))
        } finally {
            Locale.setDefault(locale)
        }
    }

    private fun rounds() = RSRepository().getAllRounds(isDeleted = false, isRoundEnd = true)
}
