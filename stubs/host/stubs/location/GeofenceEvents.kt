// Stand-in for the location platform's side of geofencing (Google Play services is not on this
// host): builds the broadcast it sends when the device enters registered geofences, in the form
// GeofencingEvent.fromIntent reads (transition type and the parcelled fences).
package stubs.location

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence

object GeofenceEvents {
    private const val EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition"
    private const val EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list"

    /** The event for entering the fences with these request ids (the app uses club entity codes). */
    fun enter(vararg requestIds: String): Intent {
        val fences = ArrayList<ByteArray>()
        requestIds.forEach { id ->
            val fence = Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(0.0, 0.0, 100f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build()
            val parcel = Parcel.obtain()
            (fence as Parcelable).writeToParcel(parcel, 0)
            fences.add(parcel.marshall())
            parcel.recycle()
        }
        return Intent()
            .putExtra(EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra(EXTRA_GEOFENCE_LIST, fences)
    }
}
