/*
 * Drives PlayerScreenActivity under Robolectric, with GolfSdkRule starting a round, setting the
 * location fix and serving the golf stub server. Each test starts play, waits for the screen to
 * reflect the fix or the hole, and then works through menus and dialogs by tapping visible text.
 * Results are checked on the screen and in shared stores: GameRepository's unfinished game,
 * PlaySettingsPref, GameManager.currentHole, ShapeFileManger's shape files and the server's error
 * reports. The failed-report test points the SOAP system property at a closed port and then
 * restores it, so a later send reaches the stub again.
 */
package com.galtavel.golflogix

import android.app.Application
import brinomex.com.brinomex.R as AppR
import android.location.Location
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galtavel.ShapeFileManger
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.provider.preference.PlaySettingsPref
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.player.view.PlayerScreenActivity
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.golf.GolfServicesServer
import stubs.location.ShadowLocationServices

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowLocationServices::class, ShadowCryptoUtil::class])
class PlayerScreenActivityTest {

    @get:Rule
    val sdk = GolfSdkRule()

    // hole 1 of the North course: tee at 33.65,-111.9, green 0.0034 degrees north
    private val teeLat = 33.6500
    private val greenLat = 33.6534
    private val lon = -111.9000

    /**
     * Works out the yardage the screen should show: Location.distanceBetween gives metres, and
     * multiplying by 1.0936133 turns metres into yards, truncated to an Int the way the text is
     * compared. Example: the 0.0034° gap between tee and green is roughly 377 m, which gives about
     * 412 yards.
     */
    private fun yards(fromLat: Double, toLat: Double): String {
        val meters = FloatArray(1)
        Location.distanceBetween(fromLat, lon, toLat, lon, meters)
        return (meters[0] * 1.0936133).toInt().toString()
    }

    private fun PlayerScreenActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Distances from the fix, holes, play settings, a map error report, the end of the round. */
    @Test
    fun distancesHolesSettingsErrorReportAndTheEndOfTheRound() {
        val round = sdk.startRound()
        sdk.moveTo(teeLat, lon)
        val activity = startPlay(round)
        // The centre readout is compared as text with the expected yardage, so the screen must use
        // the same truncation.
        waitUntil("the distances") { activity.text(AppR.id.golf_txtCenter) == yards(teeLat, greenLat) }
        assertEquals("1", activity.text(AppR.id.golf_txtHole))
        assertEquals("Par 4 Hcp 7", activity.text(AppR.id.golf_txtParHandicap))
        val front = activity.text(AppR.id.golf_txtFront).toInt()
        val back = activity.text(AppR.id.golf_txtBack).toInt()
        // The front and back of the green must bracket the centre distance.
        assertTrue("$front < center < $back", front < yards(teeLat, greenLat).toInt() && yards(teeLat, greenLat).toInt() < back)

        // walking up the fairway
        sdk.moveTo(33.6520, lon)
        // Moving the fix 0.0020° north must update the centre distance to the shorter remaining
        // yardage.
        waitUntil("the new distance") { activity.text(AppR.id.golf_txtCenter) == yards(33.6520, greenLat) }

        // next and previous hole, kept in the game
        activity.findViewById<TextView>(R.id.txtNextHole)!!.performClick()
        // idle() runs the click's queued work before the hole label is read.
        idle()
        assertEquals("2", activity.text(AppR.id.golf_txtHole))
        assertEquals("Par 4 Hcp 3", activity.text(AppR.id.golf_txtParHandicap))
        // The hole change is saved in the stored unfinished game, not only shown on screen.
        assertEquals(2, GameRepository().getUnFinishedGame()!!.currentHole)
        activity.findViewById<TextView>(R.id.txtPrevHole)!!.performClick()
        idle()
        assertEquals("1", activity.text(AppR.id.golf_txtHole))

        // play settings: the front/centre/back readout off
        settle()
        // The settings dialog's Fcb switch is flipped once, turning the readout off. Both the
        // saved preference and the golf_llFcb row's visibility are checked.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        ShadowDialog.getLatestDialog().findViewById<CompoundButton>(AppR.id.golf_switchFcb)!!.performClick()
        idle()
        assertFalse(PlaySettingsPref().isFcbVisibilityOn)
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(AppR.id.golf_llFcb)!!.visibility)

        // a map error report carries the player's own words
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // Two taps in a row: the first dialog offers "Report an Error", which then offers "Report
        // Map Error".
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Report an Error")
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Report Map Error")
        settle()
        activity.findViewById<EditText>(AppR.id.golf_etExplanation)!!.setText("The green is further left")
        shadowOf(activity).clickMenuItem(R.id.actionSend)
        waitUntil("the report") { sdk.server.errorReports.isNotEmpty() }
        sdk.server.errorReports.single().let {
            // By now the screen is back on hole 1, so the report carries course 1011, report type
            // 0, hole "1" as a string and the typed comment.
            assertEquals(listOf(1011, 0, "1", "The green is further left"), listOf(it.courseId, it.reportType, it.hole, it.comment))
        }

        // end the round with its score: stored, then on to the tee box screen
        waitUntil("back on the play screen") { activity.findViewById<TextView>(AppR.id.golf_txtHole) != null }
        // Back on the play screen opens the dialog that offers End Round, and in the last test
        // Pause Round.
        activity.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("End Round")
        waitUntil("the score to confirm") { ShadowDialog.getLatestDialog().findViewById<EditText>(AppR.id.golf_etRoundScore) != null }
        val confirm = ShadowDialog.getLatestDialog()
        // The secondary button lets the round end without a score; here the primary button is used
        // with 88.
        assertEquals("Skip and End Round", confirm.findViewById<TextView>(AppR.id.golf_confirmSecondary)!!.text.toString())
        confirm.findViewById<EditText>(AppR.id.golf_etRoundScore)!!.setText("88")
        confirm.findViewById<TextView>(AppR.id.golf_confirmPrimary)!!.performClick()
        waitUntil("the tee box screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AddTeeBoxActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Ending the round clears the unfinished game, so a later start of play has nothing to
        // resume.
        assertEquals(null, GameRepository().getUnFinishedGame())
    }

    /** A report that cannot reach the server says so and stays on screen, to be sent again. */
    @Test
    fun aFailedErrorReportStaysToBeSentAgain() {
        val activity = startPlay(sdk.startRound())
        waitUntil("the play screen") { activity.text(AppR.id.golf_txtHole) == "1" }
        settle()
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Report an Error")
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Report Map Error")
        settle()
        activity.findViewById<EditText>(AppR.id.golf_etExplanation)!!.setText("The green is further left")

        // the service unreachable: nothing listens on the port
        val soapUrl = System.getProperty(GolfServicesServer.SOAP_PROPERTY)
        // Port 0 binds a free loopback port, and use closes the socket right away, leaving a port
        // with no listener, so the send fails to connect.
        val closedPort = java.net.ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty(GolfServicesServer.SOAP_PROPERTY, "http://127.0.0.1:$closedPort${GolfServicesServer.SOAP_PATH}")
        // The current dialog is kept so the wait below can spot the new error dialog by identity.
        val before = ShadowDialog.getLatestDialog()
        shadowOf(activity).clickMenuItem(R.id.actionSend)
        waitUntil("the error") { ShadowDialog.getLatestDialog() !== before }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Something went wrong. Please try again."))
        // After the failure the typed explanation is still in the field, ready to send again.
        assertEquals("The green is further left", activity.findViewById<EditText>(AppR.id.golf_etExplanation)?.text?.toString())

        // sent again once the service answers
        System.setProperty(GolfServicesServer.SOAP_PROPERTY, soapUrl)
        // The error dialog is closed before sending again, with the SOAP property restored on the
        // line above.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(activity).clickMenuItem(R.id.actionSend)
        waitUntil("the report") { sdk.server.errorReports.isNotEmpty() }
        assertEquals("The green is further left", sdk.server.errorReports.single().comment)
    }

    /** A paused round is offered again at the next start of play and resumes on its hole. */
    @Test
    fun aPausedRoundResumes() {
        val round = sdk.startRound()
        val activity = startPlay(round)
        waitUntil("the play screen") { activity.text(AppR.id.golf_txtHole) == "1" }
        activity.findViewById<TextView>(R.id.txtNextHole)!!.performClick()
        // Two taps on next hole take the round from hole 1 to hole 3, the hole it must resume on.
        activity.findViewById<TextView>(R.id.txtNextHole)!!.performClick()
        idle()
        activity.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Pause Round")
        assertTrue(activity.isFinishing)
        // The shape files are cleared here, so the 18 found after resuming must have been loaded
        // again by the resume.
        ShapeFileManger.fairwayHoleShapeFiles.clear()

        // the next start of play (behind the key check) finds the unfinished game
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The plain host activity is given the golf theme before GLPlayManager shows its screen
        // from it.
        host.setTheme(AppR.style.golf_Theme)
        GLPlayManager(host, GolfSdkRule.USER).showPlayGolfScreen()
        waitUntil("the resume sheet") { host.supportFragmentManager.findFragmentByTag("ResumeGameBottomSheet") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Resume Round")
        waitUntil("the play screen again", clock = false) { shadowOf(host).peekNextStartedActivity() != null }
        val resumed = shadowOf(host).nextStartedActivity
        assertEquals(PlayerScreenActivity::class.java.name, resumed.component!!.className)
        // The resume intent carries the course data with all 18 holes.
        assertEquals(18, resumed.getParcelableExtra<CourseData>(PlayerScreenActivity.EXTRA_COURSE_DATA)!!.holeList.size)
        assertEquals(18, ShapeFileManger.fairwayHoleShapeFiles.size)
        assertEquals(3, GameManager.currentHole)
        // Starting the recorded intent must bring the play screen back on hole 3.
        val again = startPlay(resumed)
        waitUntil("hole 3") { again.text(AppR.id.golf_txtHole) == "3" }
    }
}
