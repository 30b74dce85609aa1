/*
 * Opens the signed-in dashboard and drives the main navigation: taps on the bottom bar's items, a
 * real touch on the floating menu button that opens a sheet of entries, and feature switches set
 * on the stub server. Each step asserts the navigation destination that was reached. For
 * switched-off features, it asserts instead that the destination stays on home while a dialog
 * shows the server's outage message. The feature map has to be filled before openDashboard, so the
 * app reads it with its configuration.
 */
package brinomex.com.brinomex.ui.navigation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.SignedInTest
import brinomex.com.brinomex.ui.dialogSaying
import brinomex.com.brinomex.ui.shownViews
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.club.features

/** The main navigation: the bottom bar, the menu sheet, and features the club switched off. */
class NavigationJobsTest : SignedInTest() {

    @Test
    fun theBottomBarMovesBetweenHomeClubAndPerks() {
        val activity = openDashboard()

        // Each tap is followed by arriveAt, which waits for the destination id, so the next tap
        // acts on the screen just reached.
        activity.requireViewById<View>(R.id.bottomNavClub).performClick()
        activity.arriveAt("the club", R.id.clubFragment)
        activity.requireViewById<View>(R.id.bottomNavPerks).performClick()
        activity.arriveAt("member perks", R.id.memberPerksFragment)
        activity.requireViewById<View>(R.id.bottomNavHome).performClick()
        activity.arriveAt("home", R.id.homeFragment)
    }

    @Test
    fun theMenuSheetOpensEvents() {
        val activity = openDashboard()

        // A tap at the menu button's centre reaches it (not the bar beside it).
        val fab = activity.window.decorView.shownViews<FloatingActionButton>().single()
        // The button's position in the window plus half its size gives its centre. For a 56-pixel
        // button at (100, 900), the touch lands at (128, 928).
        val at = IntArray(2).also { fab.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A press and a release sent through the decor view with the same timestamp, so the
            // touch is hit-tested like a real finger instead of calling the button's click
            // directly.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + fab.width / 2f, at[1] + fab.height / 2f, 0))
        waitUntil("the menu sheet") { dialogSaying(text(R.string.navigation_events)) != null }
        // Lakeside has no tee-commerce shop: its pro shop entry is hidden; Troon Advantage's tee times are always offered.
        val entries = visibleTexts(dialogSaying(text(R.string.navigation_events))!!.window!!.decorView)
        assertTrue(entries.toString(), text(R.string.navigation_tee_times) in entries && text(R.string.navigation_pro_shop) !in entries)
        dialogSaying(text(R.string.navigation_events))!!.window!!.decorView.requireViewById<View>(R.id.navigationEvents).performClick()
        activity.arriveAt("the events", R.id.eventsListFragment)
    }

    @Test
    fun aFeatureTheClubSwitchedOffShowsItsOutageMessage() {
        // Each switched-off feature carries its own OutageMessage, and the test matches the dialog
        // by that exact text.
        server.features["Billing"] = mutableMapOf("Enabled" to false, "OutageMessage" to "Billing is closed for maintenance.")
        server.features["Events"] = mutableMapOf("Enabled" to false, "OutageMessage" to "Events are closed for maintenance.")
        val activity = openDashboard()
        // Waiting for the configuration request and then settling lets the app take in the flags
        // before the bottom bar is tapped.
        waitUntil("the configuration") { "GET configuration" in server.requests }
        settle(500)

        activity.requireViewById<View>(R.id.bottomNavBilling).performClick()
        waitUntil("the billing outage") { dialogSaying("Billing is closed for maintenance.") != null }
        // The outage dialog shows in place of navigation, so the destination is still home.
        assertEquals(R.id.homeFragment, activity.destination())

        // Unlike the touch in the earlier test, this clicks the menu button directly; only the
        // sheet's events entry matters here.
        activity.window.decorView.shownViews<FloatingActionButton>().single().performClick()
        waitUntil("the menu sheet") { dialogSaying(text(R.string.navigation_events)) != null }
        dialogSaying(text(R.string.navigation_events))!!.window!!.decorView.requireViewById<View>(R.id.navigationEvents).performClick()
        // Switched-off events just close the sheet.
        settle(500)
        assertEquals(R.id.homeFragment, activity.destination())
    }
}
