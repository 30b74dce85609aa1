/*
 * Drives the login flows end to end through the launched activity and its real screens, checking
 * both what the screens show and what the club stub server recorded. Small helpers make up every
 * test: openSignIn launches and taps through to destination N4, signInWith and askForCode fill
 * fields found by their hint strings, arriveAt waits on the navigation destination and then
 * settles, and relaunchedDashboard follows the activity started after a successful login.
 * Assertions read the stub's requests, accounts, sessions and outbox alongside
 * SharedPreferencesUtil.
 */
package brinomex.com.brinomex.ui.login

import android.app.Activity
import android.content.DialogInterface
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.followStartedActivity
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.tapToolbarBack
import brinomex.com.brinomex.ui.typeInto
import brinomex.com.brinomex.ui.withText
import brinomex.com.brinomex.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.club.outbox
import stubs.club.resetCodes

/** The login jobs from the launcher, through the real screens, against the club stub. */
class LoginJobsTest : AppTest() {

    /**
     * Resolves a string resource so views are found by the same text the user sees, not by view
     * ids.
     */
    private fun text(id: Int) = app.getString(id)

    /**
     * Null while the controller has no current destination, which never equals an expected id, so
     * waits keep polling.
     */
    private fun Activity.destination() = navController(this).currentDestination?.id

    /** Waits for the destination, then for its screen to be shown. */
    private fun Activity.arriveAt(what: String, id: Int) {
        // Only the destination is polled; the settle afterwards lets the new screen's views be
        // laid out before anything taps or types into them.
        waitUntil(what) { destination() == id }
        settle(500)
    }

    /** From the launcher's landing screen to the sign-in form. */
    private fun openSignIn(): Activity {
        val activity = launchApp().get()
        // Taps the landing screen's sign-in text; the arrival check then requires the N4
        // destination.
        activity.window.decorView.tap(text(R.string.login_landing_sign_in))
        activity.arriveAt("the sign-in form", R.id.N4)
        return activity
    }

    private fun Activity.signInWith(username: String, password: String) {
        // Fields are located by hint text, so changing one of these hint strings changes which
        // view receives the input.
        window.decorView.typeInto(text(R.string.bindings_fragment_login_input_mbound_view2_hint), username)
        window.decorView.typeInto(text(R.string.bindings_fragment_login_input_mbound_view4_hint), password)
        window.decorView.tap(text(R.string.bindings_fragment_login_input_business_login_button))
    }

    /** The relaunch the signed-in app asks for, on the main graph's dashboard. */
    private fun Activity.relaunchedDashboard(): Activity {
        // A successful login starts a new activity instead of navigating inside this one, so the
        // wait polls Robolectric's record of started activities.
        waitUntil("the relaunch") { shadowOf(this).peekNextStartedActivity() != null }
        // The started intent is followed into a new activity, which must be on main_graph at
        // homeFragment.
        val main = followStartedActivity()
        settle()
        assertEquals(R.id.main_graph, navController(main).graph.id)
        assertEquals(R.id.homeFragment, main.destination())
        return main
    }

    /** The shown dialog's button (dialogs have windows of their own). */
    private fun tapDialogButton(which: Int) {
        // Returns the most recently created dialog; the cast fails the test if that dialog is not
        // an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(which).performClick()
        settle(500)
    }

    @Test
    fun signingInOpensTheDashboard() {
        val activity = openSignIn()
        activity.signInWith("jane.member", "Secret123!")
        activity.relaunchedDashboard()

        // The request log is the failure message, so a missing call shows the full list; only the
        // presence of all three is checked, not their order.
        assertTrue(server.requests.toString(), server.requests.containsAll(
            listOf("POST auth2/login", "GET auth2/validateUser", "GET club/clubDetails")))
        // The token saved on the device must be a key in the stub's session map, tying the stored
        // value to a session the server issued.
        assertTrue(server.sessions.containsKey(SharedPreferencesUtil(app).authToken))
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val activity = openSignIn()
        activity.signInWith("jane.member", "not-her-password")

        // The expected wording is the server's message, so this wait confirms the response text
        // reaches the screen.
        waitUntil("the error") { "The username or password is incorrect." in visibleTexts(activity.window.decorView) }
        assertEquals(R.id.N4, activity.destination())
        // No activity was started, so no relaunch toward the dashboard took place.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(SharedPreferencesUtil(app).authToken.isNullOrEmpty())
    }

    @Test
    fun signInIsOfferedOnlyWithBothFieldsFilled() {
        val root = openSignIn().window.decorView
        val button = root.withText(text(R.string.bindings_fragment_login_input_business_login_button))

        // With only the username the button stays disabled, the password enables it, and clearing
        // the username disables it again, so both fields are rechecked on every edit.
        root.typeInto(text(R.string.bindings_fragment_login_input_mbound_view2_hint), "jane.member")
        assertFalse(button.isEnabled)
        root.typeInto(text(R.string.bindings_fragment_login_input_mbound_view4_hint), "Secret123!")
        assertTrue(button.isEnabled)
        root.typeInto(text(R.string.bindings_fragment_login_input_mbound_view2_hint), "")
        assertFalse(button.isEnabled)
    }

    /** From sign-in to the forgot-password form, which is sent with username and email. */
    private fun askForCode(username: String, email: String): Activity {
        val activity = openSignIn()
        val root = activity.window.decorView
        root.tap(text(R.string.bindings_fragment_login_input_forgot_password_view))
        activity.arriveAt("the forgot-password form", R.id.loginForgotPassFragment)

        root.typeInto(text(R.string.bindings_fragment_login_forgot_password_mbound_view2_hint), username)
        root.typeInto(text(R.string.bindings_fragment_login_forgot_password_mbound_view4_hint), email)
        root.tap(text(R.string.bindings_fragment_login_forgot_password_submit_button))
        return activity
    }

    @Test
    fun forgotPasswordMailsACodeAndOpensTheChangePasswordForm() {
        val activity = askForCode("jane.member", "jane@members.example")
        activity.arriveAt("the change-password form", R.id.loginResetFragment)
        // single() fails unless exactly one message was sent, and its first element must be the
        // address entered on the form.
        assertEquals("jane@members.example", server.outbox.single().first)
        // Besides navigating, the request must leave the reset flag set in preferences.
        assertTrue(SharedPreferencesUtil(app).hasResetToken())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        // The address has no @, so the form must refuse it locally: the wait looks for the g4
        // string and the next assertion shows forgotPassword was never posted.
        val activity = askForCode("jane.member", "jane.members.example")

        waitUntil("the error") { text(R.string.g4) in visibleTexts(activity.window.decorView) }
        assertFalse("POST auth2/forgotPassword" in server.requests)
        assertEquals(R.id.loginForgotPassFragment, activity.destination())
        // The toolbars' back arrows: the form returns to sign-in, sign-in to the landing screen.
        activity.shownScreen()!!.requireView().tapToolbarBack()
        activity.arriveAt("the sign-in form", R.id.N4)
        activity.shownScreen()!!.requireView().tapToolbarBack()
        activity.arriveAt("the landing screen", R.id.landingFragment)
    }

    @Test
    fun aTemporaryCodeChangesThePasswordAndTheNewOneSignsIn() {
        // As after a forgot-password request: the server holds a code, the app shows the code link.
        server.resetCodes["jane.member"] = "482913"
        // Sets the local reset flag directly, standing in for the effect of a forgot-password
        // request.
        SharedPreferencesUtil(app).setHasResetToken(true)
        val activity = openSignIn()
        val root = activity.window.decorView
        root.tap(text(R.string.bindings_fragment_login_input_temporary_code_view))
        activity.arriveAt("the change-password form", R.id.loginResetFragment)

        root.typeInto(text(R.string.bindings_fragment_login_reset_username_edit_text_hint), "jane.member")
        root.typeInto(text(R.string.bindings_fragment_login_reset_temporary_code_edit_text_hint), "482913")
        root.typeInto(text(R.string.bindings_fragment_login_reset_password_edit_text_hint), "NewSecret1!")
        root.typeInto(text(R.string.bindings_fragment_login_reset_confirm_password_edit_text_hint), "NewSecret1!")
        root.tap(text(R.string.bindings_fragment_login_reset_next_button))

        // The safe cast yields null while no AppCompat dialog is the latest, so the wait ends only
        // once an AlertDialog is actually showing.
        waitUntil("the confirmation") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        activity.arriveAt("the sign-in form again", R.id.N4)
        // The stub's stored password is checked directly, and both changePassword and logout must
        // have been requested by the time the app is back at N4.
        assertEquals("NewSecret1!", server.accounts["jane.member"]!!.password)
        assertTrue(server.requests.containsAll(listOf("POST auth2/changePassword", "POST auth2/logout")))

        // Signing in with the new password must reach the dashboard, showing the stub now accepts
        // it.
        activity.signInWith("jane.member", "NewSecret1!")
        activity.relaunchedDashboard()
    }

    @Test
    fun creatingAnAccountRegistersItSignsInAndOpensTheDashboard() {
        val activity = launchApp().get()
        val root = activity.window.decorView
        root.tap(text(R.string.login_landing_create_account))
        // The wait also requires the club list request, so typing does not begin before the form's
        // data has been fetched.
        waitUntil("the club list") { activity.destination() == R.id.loginCreateFragment && "GET club/list" in server.requests }
        settle(500)

        root.typeInto(text(R.string.bindings_fragment_login_create_member_id_edit_text_hint), "M9001")
        root.typeInto(text(R.string.bindings_fragment_login_create_first_name_edit_text_hint), "Sam")
        root.typeInto(text(R.string.bindings_fragment_login_create_last_name_edit_text_hint), "Newman")
        root.typeInto(text(R.string.bindings_fragment_login_create_email_input_hint), "Lakeside Country Club")
        root.typeInto(text(R.string.bindings_fragment_login_create_username_edit_text_hint), "sam.newman")
        root.typeInto(text(R.string.bindings_fragment_login_create_password_edit_text_hint), "Welcome1!")
        root.typeInto(text(R.string.bindings_fragment_login_create_confirm_password_edit_text_hint), "Welcome1!")
        root.tap(text(R.string.bindings_fragment_login_create_submit_button))

        waitUntil("the welcome dialog") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        // The stub's record for the new username must carry entity code C100, checked while the
        // welcome dialog is still open.
        assertEquals("C100", server.accounts["sam.newman"]!!.entityCode)
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Confirming the welcome dialog must lead to the same relaunch as a normal sign-in.
        activity.relaunchedDashboard()
    }
}
