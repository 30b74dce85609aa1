/*
 * Drives the signed-in app from the dashboard into the messages screen against the stub club
 * server and checks what the member sees there. The first test registers a web-link handler, opens
 * messages through the dashboard's content layout, checks the order of group headers and titles on
 * a first visit, and opens a linked message. It then goes back through the toolbar and opens the
 * list again, to check that the messages already seen are now filed under a different header. The
 * second test empties the server's messages before launch, so the screen must show its empty-state
 * text. Each step waits on visible texts or destinations rather than fixed delays.
 */
package brinomex.com.brinomex.ui.messages

import android.content.Intent
import android.view.View
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.SignedInTest
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tapToolbarBack
import brinomex.com.brinomex.ui.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.club.messages

/** Messages: the club's messages grouped, read ones kept on the device, links opened. */
@Config(qualifiers = "h1200dp") // tall enough to show the whole list
class MessagesJobTest : SignedInTest() {

    @Test
    fun messagesAreGroupedAndTheOnesSeenMoveToEarlier() {
        // Registers an activity for https views, so the link tap further down starts something
        // whose data can be read back from the shadow activity.
        app.installHandler(Intent.ACTION_VIEW, "https")
        val activity = openDashboard()
        // Before any visit, three messages count as unread; the badge text is what shows that the
        // messages have loaded.
        waitUntil("the unread count") { "3" in activity.texts() }

        activity.requireViewById<View>(R.id.contentLayout).performClick()
        activity.arriveAt("the messages", R.id.notificationsFragment)
        // Waiting for the last title means the whole list is bound before its order is read; the
        // filter then keeps only headers and titles, so other texts on the screen do not affect
        // the compared order.
        waitUntil("the list") { "Spring gala" in activity.texts() }
        // First visit: nothing is stored yet, so every message is new; the club's arrival note leads.
        assertEquals(listOf(text(R.string.q4), "Welcome to Lakeside", text(R.string.p4), "Pool opening", "Spring gala"),
            activity.texts().filter { it in listOf(text(R.string.q4), text(R.string.p4), text(R.string.o4), "Welcome to Lakeside", "Pool opening", "Spring gala") })

        // A message with a link opens it.
        activity.window.decorView.withText("Spring gala").row().performClick()
        assertEquals("https://lakeside.example/gala", shadowOf(activity).nextStartedActivity.dataString)

        // The toolbar's back arrow leads to the dashboard, where nothing is unread; a second visit files the seen messages under Earlier.
        activity.shownScreen()!!.requireView().tapToolbarBack()
        activity.arriveAt("the dashboard", R.id.homeFragment)
        // Showing the list marks its messages as seen, so the dashboard's count has to disappear
        // before the second visit.
        waitUntil("no unread count") { "3" !in activity.texts() }
        activity.requireViewById<View>(R.id.contentLayout).performClick()
        activity.arriveAt("the messages", R.id.notificationsFragment)
        waitUntil("the list") { "Spring gala" in activity.texts() }
        val shown = activity.texts()
        // On this visit the o4 header is present and p4 is gone, and o4 stands above a title,
        // which shows the seen messages are grouped beneath it.
        assertTrue(shown.toString(), text(R.string.o4) in shown)
        assertFalse(shown.toString(), text(R.string.p4) in shown)
        assertTrue(shown.indexOf(text(R.string.o4)) < shown.indexOf("Pool opening"))
    }

    @Test
    fun withNoMessagesTheScreenSaysSo() {
        // Clearing the stub's message list before the app starts means the screen's first fetch
        // returns nothing.
        server.messages.clear()
        val activity = openDashboard()
        activity.requireViewById<View>(R.id.contentLayout).performClick()
        activity.arriveAt("the messages", R.id.notificationsFragment)
        waitUntil("the empty state") { text(R.string.messages_empty) in activity.texts() }
    }
}
