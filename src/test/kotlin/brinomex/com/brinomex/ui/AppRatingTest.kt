/*
 * Checks when the rate-the-app prompt appears. The library keeps its launch count and install date
 * in its own shared preferences file. The test launches the app and checks that no prompt shows.
 * It then moves the stored install date 11 days back and sets the launch count to 10. A second
 * check must then show the dialog.
 */
package brinomex.com.brinomex.ui

import android.app.Dialog
import brinomex.com.brinomex.AppTest
import com.vorlonsoft.android.rate.AppRate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The rate-the-app prompt, counted from each start and asked for after a booking. */
class AppRatingTest : AppTest() {

    /**
     * Runs before each test; set(null, null) writes null to the static field, so the next use
     * builds a new instance bound to this test's activity.
     */
    @Before
    fun freshRater() {
        // AppRate keeps one instance, with the first test's activity, in a static.
        AppRate::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun thePromptShowsOnlyOnceTheAppWasUsedLongEnough() {
        // A fresh install: neither the day nor the launch threshold is met, so no dialog is
        // expected.
        val activity = launchApp().get() as BrinoMexActivity
        activity.checkForAppRating()
        assertNull(ShadowDialog.getLatestDialog())

        // Eleven days after the install, on the tenth start.
        val rate = app.getSharedPreferences("androidrate_pref_file", 0)
        // The library records the install date on first use; the assertion confirms the value
        // exists before it is moved back.
        val installed = rate.getLong("androidrate_install_date", 0)
        assertTrue(installed > 0)
        // 11 days are 11 × 86,400,000 = 950,400,000 ms subtracted from the recorded date; commit()
        // writes synchronously, so the next check reads the new values.
        rate.edit()
            .putLong("androidrate_install_date", installed - TimeUnit.DAYS.toMillis(11))
            .putInt("androidrate_launch_times", 10)
            .commit()
        activity.checkForAppRating()
        // Only with both thresholds met does the check show the dialog.
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)
    }
}
