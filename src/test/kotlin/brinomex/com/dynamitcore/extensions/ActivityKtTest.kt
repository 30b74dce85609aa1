/*
 * Checks the calendarEvent extension against a test calendar provider. A title already found among
 * the calendar's instances brings up an alert and starts nothing. An unknown title starts an
 * ACTION_EDIT intent carrying the title and begin time as extras. Before calendarEvent is called,
 * the provider is registered under CalendarContract.AUTHORITY, an AppCompat theme is set so the
 * dialog can be built, and a handler for event items is installed.
 */
package brinomex.com.dynamitcore.extensions

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import brinomex.com.brinomex.ui.installHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityKtTest {

    /** the calendar's instances: one event titled "Golf Day" */
    class Calendar : ContentProvider() {
        /**
         * Returning true lets Robolectric finish setting the provider up.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // The last path segment is read as the searched title, so only a query whose URI ends
            // in "Golf Day" gets a row.
            val search = uri.pathSegments.last()
            // Every other title gets a cursor with the same columns and no rows, which reads as no
            // duplicate.
            return MatrixCursor(projection).apply { if (search == "Golf Day") addRow(arrayOf(1L, 0L, 0L, 7L)) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun calendarEventShowsTheDuplicateOrOpensTheEditor() {
        Robolectric.setupContentProvider(Calendar::class.java, CalendarContract.AUTHORITY)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // AppCompat's AlertDialog needs an AppCompat theme on the activity before it is built.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity.installHandler(Intent.ACTION_EDIT, type = "vnd.android.cursor.item/event")

        activity.calendarEvent("Golf Day", 1_000L, 2_000L)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Golf Day is already in your calendar.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // The duplicate path must not start the editor, so nothing is queued.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Only the begin time is passed here, and the test reads back just the title and that
        // begin time.
        activity.calendarEvent("Dinner", 1_000L)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, started.action)
        assertEquals("Dinner", started.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(1_000L, started.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }
}
