/*
 * Drives the refer-a-member form and the private-event enquiry form against the stub club server.
 * Each test signs in, launches the app and navigates by a NavType's action. The activity is kept
 * in a lateinit field that every helper reads, so open has to run first. referralForm waits for
 * the member's club to be filled in, then types into fields found by their hints. The tests submit
 * and then check what the server stored, the complete screen's texts, and where "Return to
 * dashboard" leads. Refusals, such as an invalid e-mail, zero attendees or a removed club, must
 * leave no stored record and keep the form on screen.
 */
package brinomex.com.brinomex.ui.refercontact

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.all
import brinomex.com.brinomex.ui.dashboard.DashboardFragment
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.refercontact.fragments.ContactEventFragment
import brinomex.com.brinomex.ui.refercontact.fragments.ReferContactCompleteFragment
import brinomex.com.brinomex.ui.refercontact.fragments.ReferMemberFragment
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.club.eventEnquiries
import stubs.club.referrals

/**
 * Refer a member and contact the club about a private event: the forms send to the club
 * and end on the complete screen, which offers another form or leads back.
 */
class ReferContactTest : AppTest() {

    private lateinit var activity: Activity

    private fun open(type: NavType) {
        signIn()
        activity = launchApp().get()
        navController(activity).navigate(type.action)
        settle()
    }

    /** Types into the form field whose hint is given. */
    private fun type(hint: String, text: String) {
        // Only EditTexts in the shown screen are searched. The first one whose hint matches is
        // filled, and an unknown hint makes first throw NoSuchElementException.
        activity.shownScreen()!!.requireView().all<EditText>().first { it.hint?.toString() == hint }.setText(text)
    }

    private fun screenTexts() = visibleTexts(activity.window.decorView)

    /** Opens the referral form (unless one is shown), waits for the member's own club to be chosen, fills it in. */
    private fun referralForm(email: String): ReferMemberFragment {
        // The isInitialized check lets the second referral reuse the activity already showing a
        // fresh form after O5; only the first call opens the app.
        if (!::activity.isInitialized) open(NavType.REFER)
        val form = activity.shownScreen() as ReferMemberFragment
        // The chosen club is what the form sends as EntityCode, which is C100 in the expected
        // fields below.
        waitUntil("the member's club chosen") { form.binding!!.relationshipField.text.toString() == "Lakeside Country Club" }
        type("First name", "Paul")
        type("Last name", "Young")
        type("Phone number", "2145550123")
        type("Email", email)
        return form
    }

    @Test
    fun aReferralIsSentForTheMembersClubAndAnotherCanFollow() {
        val form = referralForm("paul.young@mail.example")
        form.requireView().tap("Submit")

        waitUntil("the complete screen") { activity.shownScreen() is ReferContactCompleteFragment }
        // Notes is sent as an empty string because the test never types any.
        assertEquals(
            mapOf("FirstName" to "Paul", "LastName" to "Young", "Phone" to "2145550123", "Email" to "paul.young@mail.example", "EntityCode" to "C100", "Notes" to ""),
            server.referrals.single().fields
        )
        assertTrue(screenTexts().contains(app.getString(R.string.K5)))
        // O5 on the complete screen starts another referral form, in place of returning.
        activity.shownScreen()!!.requireView().tap(app.getString(R.string.O5))
        waitUntil("another referral form") { activity.shownScreen() is ReferMemberFragment }

        // The second referral's "Return to dashboard" leads before both finished forms and the first complete screen.
        referralForm("ann.young@mail.example").requireView().tap("Submit")
        waitUntil("the second complete screen") { server.referrals.size == 2 && activity.shownScreen() is ReferContactCompleteFragment }
        returnToDashboard()
        // Exactly two referral requests, one per submitted form; the resubmitted form did not send
        // twice.
        assertEquals(2, server.requests.count { it == "POST member/referMember" })
    }

    /** Taps the complete screen's "Return to dashboard" and waits for the dashboard. */
    private fun returnToDashboard() {
        activity.shownScreen()!!.requireView().tap(app.getString(R.string.bindings_fragment_refer_contact_complete_return_to_dashboard_button))
        waitUntil("the dashboard") { activity.shownScreen() is DashboardFragment }
    }

    @Test
    fun aReferralWithAnInvalidEmailIsNotSent() {
        val form = referralForm("paul.young")
        form.requireView().tap("Submit")

        // The g4 text shows while the server receives no referral request, so the e-mail is
        // refused before anything is sent.
        waitUntil("the refusal") { screenTexts().contains(app.getString(R.string.g4)) }
        assertTrue(server.requests.none { it == "POST member/referMember" })
        assertTrue(activity.shownScreen() is ReferMemberFragment)
    }

    private fun fillEnquiry(attendees: String) {
        type("Event type", "Anniversary dinner")
        type("Number of attendees", attendees)
        // The date row opens the picker; its first selectable day is today.
        val form = activity.shownScreen() as ContactEventFragment
        // The form's rootLayout acts as the date row that opens the picker.
        form.binding!!.rootLayout.performClick()
        settle(500)
        // The picker is the only DatePickerDialog among the activity's fragments; its OK button
        // accepts the day selected by default.
        val picker = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
        picker.requireView().findViewById<android.view.View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
        settle(500)
    }

    @Test
    fun aPrivateEventEnquiryIsSentAndTheCompleteScreenLeadsBack() {
        open(NavType.CONTACTEVENT)

        fillEnquiry("40")
        // The box the form sends as IsDateFlexible says so.
        activity.shownScreen()!!.requireView().tap("My date is flexible")
        activity.shownScreen()!!.requireView().tap("Submit")

        waitUntil("the complete screen") { activity.shownScreen() is ReferContactCompleteFragment }
        val sent = server.eventEnquiries.single().fields
        // The expected date is today formatted as yyyy/MM/dd in the US locale, matching what the
        // picker selected by default.
        assertEquals(SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date()), sent["ProposedEventDate"])
        // Attendees typed as "40" arrive as the number 40.0. The e-mail comes from the signed-in
        // member's account, since none was typed.
        assertEquals(listOf("Anniversary dinner", 40.0, "jane@members.example", true), listOf(sent["EventType"], sent["NoOfAttendees"], sent["email"], sent["IsDateFlexible"]))
        assertTrue(screenTexts().contains(app.getString(R.string.Z)))
        returnToDashboard()
        assertEquals(1, server.requests.count { it == "POST club/privateEvent" })
    }

    @Test
    fun anEnquiryWithoutAttendeesOrThatTheClubRefusesIsNotKept() {
        open(NavType.CONTACTEVENT)

        fillEnquiry("0")
        activity.shownScreen()!!.requireView().tap("Submit")

        // With "0" attendees, both the Y and v6 texts show and nothing is posted.
        waitUntil("the refusal") { screenTexts().contains(app.getString(R.string.Y)) }
        assertTrue(screenTexts().contains(app.getString(R.string.v6)))
        assertTrue(server.requests.none { it == "POST club/privateEvent" })

        // The club is gone from the server: the form stays, and nothing is kept. (The refusal's snackbar
        // replaces the first one, which does not always show under the host once other test classes ran.)
        server.clubs.remove("C100")
        type("Number of attendees", "40")
        activity.shownScreen()!!.requireView().tap("Submit")
        waitUntil("the club's refusal") { "POST club/privateEvent" in server.requests }
        settle()
        assertTrue(activity.shownScreen() is ContactEventFragment)
        assertTrue(server.eventEnquiries.isEmpty())
    }
}
