package com.galtavel.golflogix

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.ui.country.repo.CountryRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GLPlayManagerTest {

    @After
    fun closeDatabase() = DatabaseProvider.getDBLocked { it.close() }

    /** The app's start with its own key: both entries refuse, and the init still set up the SDK's database. */
    @Test
    fun theAppsKeyIsRefusedWhileTheInitOpensTheDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        GLSDKSetting.initializeWithKey(app, app.getString(brinomex.com.brinomex.R.string.X2))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val manager = GLPlayManager(activity, "42")
        manager.showPlayGolfScreen()
        assertEquals("API key is invalid", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        manager.showRounds()
        assertEquals("API key is invalid", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // the database came from its asset (countries and states) and holds the default player
        assertEquals("You", runBlocking { DatabaseProvider.playerDao.getAllActivePlayers().first() }.single().name)
        val repository = CountryRepository()
        assertEquals("Canada", repository.getAllCountry()!!.first { it.code == "CA" }.name)
        assertEquals(listOf("Alberta", "British Columbia"), repository.getAllState("CA")!!.take(2).map { it.name })
    }
}
