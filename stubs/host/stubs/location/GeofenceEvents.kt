// Stand-in for the location platform's side of geofencing (Google Play services is not on this
// host): its geofencing client keeps the PendingIntent the app registers with addGeofences, and
// entering fences sends that PendingIntent with the event as fill-in, in the form
// GeofencingEvent.fromIntent reads (transition type and the parcelled fences). ShadowLocationServices
// hands out its client.
package stubs.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object GeofenceEvents {
    private const val EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition"
    private const val EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list"

    /** The PendingIntent the app last registered with addGeofences. */
    @Volatile private var registered: PendingIntent? = null

    /**
     * Only addGeofences is served; it ignores the request's fences and keeps just the latest
     * PendingIntent, while Play services monitors those fences and can remove them.
     */
    val client: GeofencingClient = Proxy.newProxyInstance(
        GeofencingClient::class.java.classLoader, arrayOf(GeofencingClient::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "addGeofences" -> Tasks.forResult<Void>(null).also { registered = args[1] as PendingIntent }
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            else -> throw UnsupportedOperationException("GeofenceEvents: ${method.name}")
        }
    } as GeofencingClient

    /** Entering the fences with these request ids (the app uses club entity codes). */
    fun enter(context: Context, vararg requestIds: String) {
        // Any ids given are sent, registered or not.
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
        val event = Intent()
            .putExtra(EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra(EXTRA_GEOFENCE_LIST, fences)
        checkNotNull(registered) { "no geofences registered" }.send(context, 0, event)
    }
}
