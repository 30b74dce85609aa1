/*
 * Opens other apps from an activity: calendar editor, email composer, maps, dialer, messaging,
 * browser, and a picker behind a storage permission. Each helper builds an implicit intent and
 * starts it only when resolveActivity finds a handler, so with no handler nothing happens and no
 * error is raised. calendarEvent first queries calendar instances to spot a matching event, and
 * shows a dialog instead of the editor when one exists. photosEvent routes both the permission
 * request and the picker's result to the given fragment.
 */
package brinomex.com.dynamitcore.extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import brinomex.com.dynamitcore.R
import java.util.Calendar

/**
 * Request code passed to requestPermissions in photosEvent; the permission result comes back to
 * the fragment with this code.
 */
const val MY_PERMISSIONS_REQUEST_PHOTOS = 1020

fun Activity.calendarEvent(
    title: String? = null, startTime: Long? = null, endTime: Long? = null
) {
    val intent = Intent(Intent.ACTION_EDIT).apply {
        // With ACTION_EDIT this MIME type asks a calendar app to open its editor for an event,
        // prefilled with the extras below.
        type = "vnd.android.cursor.item/event"
        // An empty title is treated like null and left out.
        if (title.isNullOrEmpty().not()) {
            putExtra(CalendarContract.Events.TITLE, title)
        }
        if (startTime != null) {
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
        }
        if (endTime != null) {
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        }
    }
    // The duplicate check runs only when there is both a start time and a non-empty title;
    // otherwise the editor opens directly.
    if (startTime != null && title.isNullOrEmpty().not()) {
        // Look for an existing event with this title in the time range
        val cursor = if (endTime != null) {
            // Returns instances overlapping startTime to endTime that match title as search text,
            // so a match need not have exactly this title; reading instances needs the
            // READ_CALENDAR permission.
            CalendarContract.Instances.query(
                contentResolver,
                arrayOf(
                    CalendarContract.Instances._ID,
                    CalendarContract.Instances.BEGIN,
                    CalendarContract.Instances.END,
                    CalendarContract.Instances.EVENT_ID
                ),
                startTime,
                endTime,
                title
            )
        } else {
            // Without an end time, the search window is one hour from startTime, e.g. a start of
            // 10:00 searches 10:00 to 11:00.
            Calendar.getInstance().let {
                it.setTimeInMillis(startTime)
                it.add(Calendar.MINUTE, 60)
                CalendarContract.Instances.query(
                    contentResolver,
                    arrayOf(
                        CalendarContract.Instances._ID,
                        CalendarContract.Instances.BEGIN,
                        CalendarContract.Instances.END,
                        CalendarContract.Instances.EVENT_ID
                    ),
                    startTime,
                    it.timeInMillis,
                    title
                )
            }
        }
        // Any matching instance in the window stops the editor from opening and shows a dialog
        // instead.
        if (cursor.count > 0) {
            // title is non-empty on this path, so the "Event" fallback is never used.
            val msg = "%s %s".format(title ?: "Event", getString(R.string.b))
            // The message is the title and string b joined by one space; the button only closes
            // the dialog.
            AlertDialog.Builder(this).setMessage(msg).setPositiveButton(R.string.a) { dialog, _ -> dialog.dismiss() }
                .show()
        } else if (intent.resolveActivity(this.packageManager) != null) {
            this.startActivity(intent)
        }
    } else if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}

fun Activity.composeEmailEvent(
    email: Array<String>, subject: String = ""
) {
    // ACTION_SENDTO with a bare mailto: limits handlers to email apps; recipients go in
    // EXTRA_EMAIL as an array.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        // email is an array, so several recipients can be given; the empty default subject still
        // adds the extra.
        putExtra(Intent.EXTRA_EMAIL, email)
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}

fun Activity.mapEvent(locationName: String, lat: Double? = null, lng: Double? = null) {
    // With both coordinates the pin goes at them, labelled with the name, e.g. lat 1.5, lng 2.0,
    // name Club gives geo:1.5,2.0?q=1.5,2.0(Club). Otherwise the name alone is searched.
    val intent = if (lat != null && lng != null) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + locationName + ")")
        ).setPackage("com.google.android.apps.maps")
    } else {
        // Also used when only one of lat and lng is given; e.g. name Club gives geo:0,0?q=Club.
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + locationName)).setPackage(
            "com.google.android.apps.maps"
        )
    }
    // The package is fixed to Google Maps, so nothing opens when that app is absent.
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}

fun Activity.phoneEvent(phoneNumber: String) {
    // ACTION_VIEW on a tel: URI, not ACTION_CALL, so no call is placed without the user and
    // CALL_PHONE is not needed; e.g. 123 gives tel:123.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}

fun Activity.photosEvent(fragment: Fragment, intent: Intent, request: Int) {
    // When the result is not PERMISSION_GRANTED, only the request is made and the picker is not
    // launched, so the caller must call again once granted.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED
    ) {
        // The answer arrives in the fragment's onRequestPermissionsResult with
        // MY_PERMISSIONS_REQUEST_PHOTOS, not with request.
        fragment.requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_PHOTOS
        )
    } else if (intent.resolveActivity(this.packageManager) != null) {
        // The picker's result comes back to the fragment's onActivityResult under the caller's
        // request code.
        fragment.startActivityForResult(intent, request)
    }
}

fun Activity.textEvent(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    // fromParts puts the number in as the scheme-specific part and encodes it; e.g. 123 gives
    // sms:123.
    intent.data = Uri.fromParts("sms", phoneNumber, null)
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}

fun Activity.webViewIntent(url: String) {
    val urlWithScheme =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else "http://$url"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWithScheme))
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}
