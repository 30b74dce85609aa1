/*
 * Drives the signed-in app from the dashboard through the club tab into the member directory.
 * There it narrows the members by a chosen search field and text, opens one member's profile and
 * follows both back routes out again. One test carries the whole journey, so each step relies on
 * the screen the previous step left shown. The server's recorded requests confirm that the
 * directory asked for its members.
 */
package brinomex.com.brinomex.ui.directory

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.SignedInTest
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.shownViews
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.tapToolbarBack
import brinomex.com.brinomex.ui.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member directory: the club's members, searched by a field, and a member's profile. */
@Config(qualifiers = "h1200dp") // tall enough to show the whole directory
class DirectoryJobTest : SignedInTest() {

    @Test
    fun membersAreFoundByAFieldAndOpenTheirProfile() {
        // A handler for mailto send intents is registered first; without it, tapping the profile's
        // email address would start nothing and the started-intent check below would fail.
        app.installHandler(Intent.ACTION_SENDTO, "mailto")
        val activity = openDashboard()
        activity.requireViewById<View>(R.id.bottomNavClub).performClick()
        activity.arriveAt("the club", R.id.clubFragment)
        waitUntil("the club's buttons") { text(R.string.V3) in activity.texts() }
        activity.window.decorView.tap(text(R.string.V3))
        activity.arriveAt("the directory", R.id.directoryFragment)
        waitUntil("the members") { "Garcia" in activity.texts().joinToString(" ") }
        assertTrue("GET club/searchMembers" in server.requests)

        // By company: only Ana Garcia works at Garcia Dental.
        val root = activity.window.decorView
        // Position 4 of the field spinner is the company field this search relies on. The settle
        // that follows lets the selection take effect before text is typed, so the search runs
        // against that field.
        root.shownViews<Spinner>().single().setSelection(4)
        settle(500)
        root.shownViews<EditText>().single().setText("dental")
        // Waiting for a non-matching member to vanish shows that the filtered results have
        // replaced the full list.
        waitUntil("the search") { "Baker" !in activity.texts().joinToString(" ") }
        val shown = activity.texts().joinToString(" ")
        assertTrue(shown, "Garcia Dental" in shown && "Adams" !in shown)

        root.withText("Ana Garcia").row().performClick()
        activity.arriveAt("the member's profile", R.id.profileFragment)
        activity.window.decorView.tap("ana.garcia@members.example")
        // Only the scheme is compared: take(7) keeps exactly "mailto:", so the address itself is
        // not part of the check.
        assertEquals("mailto:", shadowOf(activity).nextStartedActivity.dataString?.take(7))
        // The logout entry appears only on the signed-in member's own profile, so its absence
        // shows that another member's profile is open.
        assertFalse(text(R.string.profile_logout) in activity.texts())
        // Back in the directory, its toolbar's back arrow returns to the club.
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        activity.arriveAt("the directory", R.id.directoryFragment)
        activity.shownScreen()!!.requireView().tapToolbarBack()
        activity.arriveAt("the club", R.id.clubFragment)
    }
}
