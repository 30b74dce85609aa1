/*
 * Robolectric tests that open the signed-in dashboard against the stub club server and check what
 * it fetches, schedules and shows. Several tests first change the stub server's accounts or clubs,
 * because the dashboard reads them while it starts. Each test then waits on a dialog, a request or
 * a started activity with waitUntil and settle, since the app's work finishes asynchronously. The
 * phone-prompt tests pass askPhone = true and relaunch with launchApp to check what the prompt
 * kept in SharedPreferencesUtil from one start to the next.
 */
package brinomex.com.brinomex.ui.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.SignedInTest
import brinomex.com.brinomex.ui.common.TextFitTextView
import brinomex.com.brinomex.ui.dashboard.info.ContactClubNumberView
import brinomex.com.brinomex.ui.dialogSaying
import brinomex.com.brinomex.ui.enclosing
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.shownViews
import brinomex.com.brinomex.ui.withText
import brinomex.com.brinomex.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The dashboard: header, unread messages, daily job, overdue accounts, phone prompt, contact sheet. */
class DashboardJobsTest : SignedInTest() {

    @Test
    fun theDashboardShowsTheMemberTheUnreadMessagesAndSchedulesTheDailyJob() {
        val activity = openDashboard()

        // Lakeside's three messages are unread: none is stored on the device yet.
        waitUntil("the unread count") { "3" in activity.texts() }
        // The assertion message is the whole list of texts, so a failure shows what the header
        // displayed instead.
        assertTrue(activity.texts().toString(), "Jane Member" in activity.texts())
        // containsAll checks only that each request happened, not their order or how often, so
        // extra or repeated requests still pass.
        assertTrue(server.requests.toString(), server.requests.containsAll(
            listOf("GET configuration", "GET club/clubDetails", "GET auth2/validateUser", "GET message/list")))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_worker").get()
        // single() throws when the unique name has no work or more than one entry, so both a
        // missing schedule and a duplicated one fail here.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun anAccountThirtyDaysOverdueIsOfferedBilling() {
        // The profile is changed before the dashboard opens, so the delinquency code is already
        // there on its first load of the member.
        server.accounts["jane.member"]!!.profile["DelinquentStatus"] =
            mapOf("Code" to "AGING_THIRTY", "Message" to "Your account is 30 days past due.")
        val activity = openDashboard()

        // The reminder is found by its message text, and its positive button is expected to lead
        // to the billing screen.
        waitUntil("the reminder") { dialogSaying("Your account is 30 days past due.") != null }
        (dialogSaying("Your account is 30 days past due.") as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.arriveAt("billing", R.id.billingFragment)
    }

    @Test
    fun anAccountSixtyDaysOverdueGetsTheDelinquencyScreensOnly() {
        server.accounts["jane.member"]!!.profile["DelinquentStatus"] =
            mapOf("Code" to "AGING_SIXTY", "Message" to "Your account is 60 days past due.")
        val activity = openDashboard()

        // At sixty days the dashboard starts a new activity rather than showing a dialog. peek
        // only looks, so the next line can still take the intent.
        waitUntil("the relaunch") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.getBooleanExtra(brinomex.com.brinomex.ui.BrinoMexActivity.DELINQUENCY, false))
        // The captured intent is replayed into a fresh activity to see which navigation graph the
        // delinquency extra selects.
        val delinquent = org.robolectric.Robolectric.buildActivity(brinomex.com.brinomex.ui.BrinoMexActivity::class.java, intent).setup().get()
        settle()
        assertEquals(R.id.delinquency_graph, navController(delinquent).graph.id)
    }

    @Test
    fun thePhonePromptTakesTenDigitsAndSavesTheMobileNumber() {
        openDashboard(askPhone = true)
        waitUntil("the phone prompt") { dialogSaying(text(R.string.phone_prompt_title)) != null }
        val prompt = dialogSaying(text(R.string.phone_prompt_title))!!.window!!.decorView
        val number = prompt.requireViewById<EditText>(R.id.C5)
        val save = prompt.requireViewById<Button>(R.id.h6)

        // Nine digits must leave saving disabled. The tenth digit enables it, and the field
        // reformats the digits with parentheses and a dash as they are set.
        number.setText("214555012")
        assertFalse(save.isEnabled)
        number.setText("2145550123")
        assertEquals("(214) 555-0123", number.text.toString())
        assertTrue(save.isEnabled)
        save.performClick()

        waitUntil("the profile update") { "POST member/updateUserProfile" in server.requests }
        // The request being logged does not mean the app has handled the response, so settle gives
        // it time before the stored phones and the preference are read.
        settle(500)
        @Suppress("UNCHECKED_CAST")
        val phones = server.accounts["jane.member"]!!.profile["Phone"] as List<Map<String, Any?>>
        // Only number and type are compared. Whatever usage the app sends is not checked.
        assertEquals(listOf("2145550123" to "Mobile"), phones.map { it["Number"] to it["Type"] })
        assertTrue(SharedPreferencesUtil(app).hasPhoneNumberUpdated())
    }

    @Test
    fun thePhonePromptSavedWithTheMembersOwnMobileNumberIsNotAskedAgain() {
        // The profile already holds the same mobile number, so the prompt fills it in formatted,
        // and saving it unchanged still counts as updated.
        server.accounts["jane.member"]!!.profile["Phone"] = listOf(mapOf("Number" to "2145550123", "Usage" to "Home", "Type" to "Mobile"))
        openDashboard(askPhone = true)
        waitUntil("the phone prompt") { dialogSaying(text(R.string.phone_prompt_title)) != null }
        val prompt = dialogSaying(text(R.string.phone_prompt_title))!!.window!!.decorView
        assertEquals("(214) 555-0123", prompt.requireViewById<EditText>(R.id.C5).text.toString())
        prompt.requireViewById<Button>(R.id.h6).performClick()
        settle(300)

        launchApp()
        // A new launch after the save must not show the prompt again.
        assertNull(dialogSaying(text(R.string.phone_prompt_title)))
        assertTrue(SharedPreferencesUtil(app).hasPhoneNumberUpdated())
    }

    @Test
    fun thePhonePromptIsNotAskedAgainAfterTwoDismissals() {
        openDashboard(askPhone = true)
        // The first pass uses the dashboard already open, and the second relaunches so the prompt
        // can appear again. Each pass closes the prompt with its image button rather than saving.
        repeat(2) { time ->
            if (time > 0) launchApp()
            waitUntil("the phone prompt") { dialogSaying(text(R.string.phone_prompt_title)) != null }
            dialogSaying(text(R.string.phone_prompt_title))!!.window!!.decorView.requireViewById<ImageButton>(R.id.m1).performClick()
            settle(300)
        }
        // Both dismissals are counted as a Long, and the launch below checks that two of them stop
        // the prompt.
        assertEquals(2L, SharedPreferencesUtil(app).phoneNumberPopUpCount)

        launchApp()
        assertNull(dialogSaying(text(R.string.phone_prompt_title)))
        // Dismissing must never send the profile update.
        assertFalse("POST member/updateUserProfile" in server.requests)
    }

    @Test
    fun theContactSheetCallsAndMailsTheClub() {
        // The club line is stored with dashes. The call intent below expects the same digits with
        // the dashes removed.
        server.clubs["C100"]!!["ClubLinePhone"] = "214-555-0100"
        // Handlers are installed so that the tel and mailto intents resolve to an activity under
        // Robolectric.
        app.installHandler(Intent.ACTION_VIEW, "tel")
        app.installHandler(Intent.ACTION_SENDTO, "mailto")
        val activity = openDashboard()
        // The header's date and the sheet's opener take room on the screen, so a finger can reach them.
        val date = activity.window.decorView.shownViews<TextFitTextView>()
        // Exactly three fitted text views must be shown, each with a height and some text. The
        // message lists their heights on failure.
        assertTrue(date.map { it.height }.toString(), date.size == 3 && date.all { it.height > 0 && it.text.isNotEmpty() })
        val opener = activity.requireViewById<View>(R.id.progressFrame)
        assertTrue(opener.height > 0)
        opener.performClick()
        waitUntil("the contact sheet") { dialogSaying(text(R.string.club_line)) != null }
        val sheet = dialogSaying(text(R.string.club_line))!!.window!!.decorView

        // The row is found by its label and then climbed to its enclosing ContactClubNumberView,
        // which is the view that takes the click.
        sheet.withText(text(R.string.club_line)).enclosing(ContactClubNumberView::class.java).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals("tel:2145550100", call.dataString)

        // The second row is found the same way and must start a SENDTO intent to the club's
        // address.
        sheet.withText(text(R.string.f0)).enclosing(ContactClubNumberView::class.java).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("members@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
