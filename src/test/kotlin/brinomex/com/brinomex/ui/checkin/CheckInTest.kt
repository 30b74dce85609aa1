/*
 * Opens the check-in screens and checks what the test server recorded. openLink starts
 * BrinoMexActivity with a VIEW intent whose id query parameter names a club, and the check-in
 * screen then posts without any tap. Every posted attempt appears in server.requests as POST
 * club/checkIn, but server.checkIns stays empty for a refused club, so the two together tell
 * attempts from recorded check-ins. The choose-screen test navigates through MainGraphDirections
 * instead and tells an immediate check-in from a deferred one by the deferred flag.
 */
package brinomex.com.brinomex.ui.checkin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubs.club.ClubApiServer

/**
 * Check-in: a QR link (`?id=`) opens the check-in screen, which checks in at once; the
 * choose screen checks in or defers; a check-in the server refuses can be retried three times.
 */
class CheckInTest : AppTest() {

    private lateinit var activity: Activity


    /** Signs in and opens the app with a check-in link, as a QR reader hands it over. */
    private fun openLink(club: String) {
        signIn()
        // The club code travels in the id query parameter: C100 for the known club, C999 for the
        // one the server refuses.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://checkin.example/club?id=$club"))
        // The link is the activity's starting intent, and setup() takes the activity through its
        // start-up lifecycle before the test reads the screen.
        activity = Robolectric.buildActivity(BrinoMexActivity::class.java, link).setup().get()
        settle()
    }

    private fun screenTexts() = visibleTexts(activity.shownScreen()!!.requireView())

    /**
     * Counts every posted attempt, failed ones included; this is how the retries are counted.
     */
    private fun postedCheckIns() = server.requests.count { it == "POST club/checkIn" }

    @Test
    fun aQrLinkChecksTheMemberInAtTheClub() {
        openLink("C100")

        // The link lands directly on NotificationCheckInFragment.
        assertTrue(activity.shownScreen() is NotificationCheckInFragment)
        waitUntil("the check-in") { screenTexts().contains("Welcome Jane, you are checked in at Lakeside Country Club.") }
        // Compared as describe strings, so the check does not rest on CheckIn's equality. Exactly
        // one check-in must exist: at C100, by method Q, not deferred.
        assertEquals(listOf(ClubApiServer.CheckIn("jane.member", "C100", "Q", false)).map { it.describe() }, server.checkIns.map { it.describe() })
        // Nothing to retry after a success: the button is hidden.
        assertTrue(!activity.shownScreen()!!.requireView().findViewsWithText("Close").isShown())
    }

    @Test
    fun aRefusedCheckInIsRetriedThreeTimesThenOnlyClosed() {
        openLink("C999")
        waitUntil("the failure") { screenTexts().contains(app.getString(R.string.check_in_failure_title)) }
        val retry = app.getString(R.string.H)

        // Attempt 1 was the automatic post at launch, so the taps make attempts 2 to 4. Each must
        // be answered before the next tap.
        for (attempt in 2..4) {
            activity.shownScreen()!!.requireView().tap(retry)
            // Each failure counts once it is shown: wait for this attempt's answer before the next.
            val screen = activity.shownScreen() as NotificationCheckInFragment
            // Both conditions are needed: the count shows this attempt was posted, and isLoading
            // false shows its failure was handled.
            waitUntil("check-in $attempt") { postedCheckIns() == attempt && screen.viewModel.isLoading.value == false }
        }
        // The fourth failure offers no retry; the button now leaves the screen.
        waitUntil("the close button") { !screenTexts().contains(retry) }
        // Four refused posts leave no recorded check-in.
        assertTrue(server.checkIns.isEmpty())
        activity.shownScreen()!!.requireView().tap(app.getString(com.galtavel.golflogix.R.string.g))
        waitUntil("the screen left") { activity.shownScreen() !is NotificationCheckInFragment }
        // Leaving the screen posts nothing more, so the total stays at four.
        assertEquals(4, postedCheckIns())
    }

    @Test
    fun theChooseScreenChecksInOrDefers() {
        signIn()
        activity = launchApp().get()
        // The same directions are navigated twice, so each choice starts from a freshly opened
        // choose screen.
        val choose = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment("C100", "Lakeside Country Club")

        navController(activity).navigate(choose)
        settle()
        assertTrue(screenTexts().contains("Would you like to check in at Lakeside Country Club?"))
        (activity.shownScreen() as NotificationChooseCheckInFragment).binding!!.actionButton.performClick()
        // The action button records a non-deferred check-in at C100 and then shows the check-in
        // screen's welcome.
        waitUntil("the check-in") { server.checkIns.any { it.entityCode == "C100" && !it.deferred } }
        waitUntil("the check-in screen") { screenTexts().contains("Welcome Jane, you are checked in at Lakeside Country Club.") }

        navController(activity).navigate(choose)
        settle()
        (activity.shownScreen() as NotificationChooseCheckInFragment).binding!!.subtitleButton.performClick()
        // The subtitle button records a deferred check-in and closes the choose screen.
        waitUntil("the deferred check-in") { server.checkIns.any { it.entityCode == "C100" && it.deferred } }
        waitUntil("the choose screen closed") { activity.shownScreen() !is NotificationChooseCheckInFragment }
    }

    /**
     * Joins user, club code, method and deferred flag with spaces. For example, a check-in at C100
     * by method Q that is not deferred ends in "C100 Q false".
     */
    private fun ClubApiServer.CheckIn.describe() = "$username $entityCode $method $deferred"

    /**
     * True if any view in the list is shown; an empty list gives false.
     */
    private fun List<android.view.View>.isShown() = any { it.isShown }

    /**
     * Collects into a fresh list the views that findViewsWithText reports for
     * FIND_VIEWS_WITH_TEXT.
     */
    private fun android.view.View.findViewsWithText(text: String) =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
}
