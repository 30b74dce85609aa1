/*
 * Checks the version check the app runs at start. The test sets the version stub's minimum or
 * latest version, launches, and reads what the main activity does. A too-old version starts
 * UpgradeActivity and finishes the main activity, and the upgrade button opens the store page once
 * a browser can resolve it. A merely newer version shows a dismissible dialog and leaves the main
 * activity running.
 */
package brinomex.com.brinomex.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.club.versions

/** The version check at start, forced or optional. */
class VersionCheckTest : AppTest() {

    /**
     * The page the upgrade button is expected to open.
     */
    private val storeUrl = "https://play.google.com/store/apps/details?id=brinomex.com.brinomex"

    @Test
    fun aVersionTheServerMarksTooOldOpensTheUpgradeScreenAndItsButtonOpensTheStore() {
        // The minimum is raised above the running build, so the check treats the app as too old.
        server.versions.minimumVersion = "3.0"
        val main = launchApp().get()

        // The upgrade screen is the next activity started; the main activity is finishing, so the
        // member cannot stay in it.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)

        // The upgrade screen is built from the intent the main activity sent, as the system would
        // start it.
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        val texts = visibleTexts(upgrade.window.decorView)
        // The failure message lists all visible texts.
        assertTrue(texts.toString(), texts.contains("Update required"))
        // A browser is installed, so the button opens the store page.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser.example"; name = "Browser" } }
        )
        // R.id.B7 is the upgrade button; a matching handler was registered just before, so the
        // view intent resolves.
        upgrade.findViewById<android.view.View>(R.id.B7)!!.performClick()
        // The started activity views the store URL.
        val opened = shadowOf(upgrade).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(storeUrl, opened.dataString)
    }

    @Test
    fun aNewerVersionOnlyOffersTheUpdateAndCanBeDismissed() {
        // Only the latest version is raised, so the update is optional.
        server.versions.latestVersion = "9.0"
        val main = launchApp().get()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button declines the update.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Gives the dismissal time to finish before the dialog is checked.
        settle(300)
        assertFalse(dialog.isShowing)
        // Declining leaves the main activity running.
        assertFalse(main.isFinishing)
    }
}
