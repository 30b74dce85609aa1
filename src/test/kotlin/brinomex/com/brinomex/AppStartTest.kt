/*
 * Starts the app under Robolectric and checks which navigation graph and first screen it opens:
 * with no session the login landing screen, with a stored session home, and with the delinquency
 * launch extra billing. It also checks what the start asks the server for and how the session
 * token is kept in preferences.
 */
package brinomex.com.brinomex

import android.preference.PreferenceManager
import android.view.View
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The app starts from its launcher; the graph follows the stored session. */
class AppStartTest : AppTest() {

    @Test
    fun theLauncherShowsTheLoginLandingScreen() {
        val activity = launchApp().get()

        assertEquals(R.id.login_graph, navController(activity).graph.id)
        assertEquals(R.id.landingFragment, navController(activity).currentDestination?.id)
        val texts = visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_landing_sign_in)))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_landing_create_account)))
        // The start animation played and faded the controls in.
        assertEquals(1f, activity.findViewById<View>(R.id.login_landing_sign_in_button)!!.alpha)
        // The start checked the version and read the menu configuration from the server.
        assertTrue(server.requests.toString(), "GET status/validateVersion" in server.requests)
        assertTrue(server.requests.toString(), "GET configuration" in server.requests)
        // The start also stores a device UUID in preferences.
        assertFalse(SharedPreferencesUtil(app).getUUID().isNullOrBlank())
    }

    @Test
    fun aStoredSessionStartsTheMainGraphAndStoresTheProviderGroupClubs() {
        // signIn runs before launch so the activity finds the session in preferences when it
        // chooses its graph.
        signIn()
        val activity = launchApp().get()

        assertEquals(R.id.main_graph, navController(activity).graph.id)
        assertEquals(R.id.homeFragment, navController(activity).currentDestination?.id)
        // The clubs of the member's provider groups are kept for the pickers.
        waitUntil("provider-group clubs") { SharedPreferencesUtil(app).providerClubsLikeClubModel?.isNotEmpty() == true }
        // All but the member's own club (C100).
        assertEquals(listOf("C200"), SharedPreferencesUtil(app).providerClubsLikeClubModel!!.map { it.entityCode })
    }

    @Test
    fun theDelinquencyExtraStartsTheBillingGraph() {
        signIn()
        val intent = BrinoMexActivity.getLaunchIntent(app, false, isDelinquency = true)
        // Built from the app's own launch intent rather than through launchApp, so the delinquency
        // extra reaches the activity.
        val activity = Robolectric.buildActivity(BrinoMexActivity::class.java, intent).setup().get()
        settle()

        assertEquals(R.id.delinquency_graph, navController(activity).graph.id)
        assertEquals(R.id.billingFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun theSessionIsStoredEncryptedUnderTheDeviceKey() {
        signIn()

        val session = SharedPreferencesUtil(app).authToken!!
        // The token in preferences is one the server issued during signIn.
        assertTrue(server.sessions.containsKey(session))
        // Neither the token nor the member's data-foundation id is readable in the preference file.
        val stored = PreferenceManager.getDefaultSharedPreferences(app).all.values.map { it.toString() }
        // Every stored preference value is compared as text; the raw values hold neither string,
        // yet the accessor below returns the plain id, so values are transformed on write and
        // turned back on read.
        assertFalse(stored.any { it.contains(session) })
        assertFalse(stored.any { it.contains("DF1001") })
        assertEquals("DF1001", SharedPreferencesUtil(app).dfId)
    }
}
