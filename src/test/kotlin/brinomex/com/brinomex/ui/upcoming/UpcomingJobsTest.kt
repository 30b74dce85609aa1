/*
 * Drives the signed-in dashboard through the test club server. Reservations added to
 * server.reservations and flags on server.clubs decide what the upcoming tab, the featured tab and
 * the member perks screen show. Each test changes the server first and only then opens the
 * dashboard. It then waits for the expected text, clicks the row holding it, and checks the screen
 * or the intent that follows.
 */
package brinomex.com.brinomex.ui.upcoming

import android.content.Intent
import android.view.View
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.SignedInTest
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.withText
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.club.ClubApiServer

/** The dashboard's tabs (upcoming reservations, featured events) and the member perks. */
class UpcomingJobsTest : SignedInTest() {

    /** A dinner tomorrow at Lakeside, as a dining booking leaves it among the shared reservations. */
    private fun bookDinner() {
        // Both seeded bookings belong to the same member id, and this one is typed dining. Its
        // time is LocalDate.now() plus one day at 19:00, so it is always in the future whatever
        // day the test runs.
        server.reservations.add(ClubApiServer.Reservation("9001", "jane.member", "dining", mutableMapOf(
            "ReservationID" to 9001, "FacilityID" to 7, "FacilityName" to "Lakeside Grill", "TotalHeadcount" to 2,
            "Club" to mapOf("ClubName" to "Lakeside Country Club", "EntityCode" to "C100"),
            "Headcounts" to emptyList<Any>(), "Persons" to emptyList<Any>(), "CustomFieldValues" to emptyList<Any>(),
            "ReservationDateTime" to "${LocalDate.now().plusDays(1)}T19:00:00")))
    }

    @Test
    fun theUpcomingTabListsTheMembersReservationsAndOpensThem() {
        bookDinner()
        // A court booked for tonight, as the club's court site leaves it: it comes before tomorrow's dinner.
        server.reservations.add(ClubApiServer.Reservation("9002", "jane.member", "court", mutableMapOf(
            "Id" to 9002, "TypeName" to "Tennis", "Courts" to "Court 2", "PlayerNames" to "Jane Member", "clubname" to "Lakeside Country Club",
            "Start" to "${LocalDate.now()}T21:00:00", "End" to "${LocalDate.now()}T22:00:00")))
        val activity = openDashboard()

        // The row appears only after the dashboard's load, so the test polls for it instead of
        // reading the texts at once.
        waitUntil("the reservation") { "${text(R.string.p6)} Lakeside Grill" in activity.texts() }
        val rows = activity.texts()
        // indexOf gives -1 for a missing text, so this range check fails both when the players
        // line is absent and when it comes after the dinner row. The court starts at 21:00 today
        // and the dinner at 19:00 tomorrow, so the court must come first.
        assertTrue(rows.toString(), rows.indexOf("Players: Jane Member") in 0 until rows.indexOf("${text(R.string.p6)} Lakeside Grill"))
        activity.window.decorView.withText("${text(R.string.p6)} Lakeside Grill").row().performClick()
        // Clicking a dining row must lead to the dining confirmation destination.
        activity.arriveAt("the reservation's screen", R.id.diningConfirmationFragment)
    }

    @Test
    fun withoutReservationsTheFeaturedEventsAreShownAndOpen() {
        val activity = openDashboard()

        val tabs = activity.requireViewById<TabLayout>(R.id.u2)
        // No reservations are seeded, so the dashboard moves to tab position 1 by itself. The wait
        // covers that switch happening after the load.
        waitUntil("the featured tab") { tabs.selectedTabPosition == 1 }
        assertTrue(activity.texts().toString(), "You have no upcoming reservations." in activity.texts())
        waitUntil("the featured events") { "Wine Dinner" in activity.texts() }
        activity.window.decorView.withText("Wine Dinner").row().performClick()
        // Either of the two event destinations counts as a pass.
        waitUntil("the event's screen") { activity.destination() in setOf(R.id.eventsRegisterFragment, R.id.eventsDetailFragment) }
    }

    @Test
    fun perksTheClubOffersAreListedAndOpenTheirLinks() {
        // The !! fails the test at once if the server has no C100 club to set the flags on.
        server.clubs["C100"]!!["ArriviaEnabled"] = true
        server.clubs["C100"]!!["ArriviaUrl"] = "https://travel.example/lakeside"
        // Registers a handler for https VIEW intents, so the perk click has an activity to resolve
        // to.
        app.installHandler(Intent.ACTION_VIEW, "https")
        val activity = openDashboard()

        activity.requireViewById<View>(R.id.bottomNavPerks).performClick()
        activity.arriveAt("member perks", R.id.memberPerksFragment)
        waitUntil("the perks") { "Wine Club" in activity.texts() }
        // Travel (Arrivia) is on at this club and opens the club's travel page; the online pro shop
        // (TeeCommerce) is not, so it is left out.
        assertTrue(activity.texts().toString(), "Travel" in activity.texts())
        assertFalse(activity.texts().toString(), "Pro Shop" in activity.texts())
        activity.window.decorView.withText("Travel").row().performClick()
        // nextStartedActivity takes intents in the order they were started, so each assertion
        // checks the intent from the click just before it.
        assertEquals("https://travel.example/lakeside", shadowOf(activity).nextStartedActivity.dataString)
        activity.window.decorView.withText("Wine Club").row().performClick()
        // This test sets no wine club link, so the address comes from the server's own perk data.
        assertEquals("https://wine.example/members", shadowOf(activity).nextStartedActivity.dataString)
    }
}
