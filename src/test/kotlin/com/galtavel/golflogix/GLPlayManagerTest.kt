/*
 * Starts the host app and checks that both ways into golf GPS refuse: the landing page's footer
 * link and the signed-in drawer's entry. Each must show the key-refused toast and start none of
 * the SDK's activities. The same start must still leave the SDK's database open, holding the
 * countries, states and default player from its asset. closeDatabase runs after each test under
 * getDBLocked, so every test opens the database anew.
 */
package com.galtavel.golflogix

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R as AppR
import brinomex.com.brinomex.databinding.FragmentLoginLandingViewBinding
import brinomex.com.brinomex.ui.BrinoMexActivity
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.ui.country.repo.CountryRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Golf GPS from the app's start: the app's own key is refused at both entries, behind the SDK's key check. */
class GLPlayManagerTest : AppTest() {

    @After
    fun closeDatabase() = DatabaseProvider.getDBLocked { it.close() }

    /** The SDK's screens started since the last call (the location permission request aside). */
    private fun startedGolfScreens() = generateSequence { shadowOf(app).nextStartedActivity }
        .mapNotNull { it.component?.className }.filter { it.startsWith("com.galtavel") }.toList()

    /** The landing page's guest link and the member's rounds entry refuse; the app's init still set up the SDK's database. */
    @Test
    fun theAppsKeyIsRefusedWhileTheInitOpensTheDatabase() {
        val landing = launchApp().get() as BrinoMexActivity
        val host = landing.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The footer link is reached through the landing fragment's data binding and clicked
        // directly.
        DataBindingUtil.getBinding<FragmentLoginLandingViewBinding>(page)!!.footerText.performClick()
        settle(500)
        assertEquals("API key is invalid", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), startedGolfScreens())

        // Cleared so the second check cannot pass on the first entry's toast.
        ShadowToast.reset()
        signIn()
        val member = launchApp().get() as BrinoMexActivity
        // The drawer's method is called directly rather than through a click on its menu.
        member.navigationDrawer.checkLocAndInitGolfLogix(isPlayGolf = false)
        settle(500)
        assertEquals("API key is invalid", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), startedGolfScreens())

        // the database came from its asset (countries and states) and holds the default player
        assertEquals("You", runBlocking { DatabaseProvider.playerDao.getAllActivePlayers().first() }.single().name)
        val repository = CountryRepository()
        assertEquals("Canada", repository.getAllCountry()!!.first { it.code == "CA" }.name)
        assertEquals(listOf("Alberta", "British Columbia"), repository.getAllState("CA")!!.take(2).map { it.name })
    }
}
