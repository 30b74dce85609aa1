// Stand-in for Google Play services' fused location provider in tests (Robolectric has no Play
// services): the client stubs/location's ShadowLocationServices hands out. It hands on to the
// platform LocationManager, so fixes a test gives Robolectric's ShadowLocationManager
// (simulateLocation) reach the LocationCallbacks, and getLastLocation answers the GPS provider's
// last fix.
package stubs.golf

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

/**
 * Methods besides requestLocationUpdates, removeLocationUpdates and getLastLocation throw here,
 * unlike Play services' client.
 */
object FusedLocationStandIn {

    fun client(context: Context): FusedLocationProviderClient {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listeners = mutableMapOf<LocationCallback, LocationListener>()
        return Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "requestLocationUpdates" -> {
                    val request = args[0] as LocationRequest
                    val callback = args.firstOrNull { it is LocationCallback } as? LocationCallback
                    // Executor overloads fall back to the main looper here, not the given
                    // Executor.
                    val looper = args.firstOrNull { it is Looper } as? Looper ?: Looper.getMainLooper()
                    // A PendingIntent request registers nothing yet succeeds, where Play services
                    // delivers fixes to the intent.
                    if (callback != null) {
                        var left = request.maxUpdates
                        val listener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                callback.onLocationResult(LocationResult.create(listOf(location)))
                                // a request for a set number of fixes ends after the last one
                                if (--left <= 0) manager.removeUpdates(this)
                            }
                        }
                        listeners[callback] = listener
                        // Only GPS fixes count and minimum distance is ignored, unlike the fused
                        // provider.
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper)
                        // the provider answers a new request with its current fix first
                        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { Handler(looper).post { listener.onLocationChanged(it) } }
                    }
                    Tasks.forResult<Void>(null)
                }
                "removeLocationUpdates" -> {
                    (args[0] as? LocationCallback)?.let { listeners.remove(it) }?.let { manager.removeUpdates(it) }
                    Tasks.forResult<Void>(null)
                }
                "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "FusedLocationStandIn"
                else -> throw UnsupportedOperationException("FusedLocationStandIn: ${method.name}")
            }
        } as FusedLocationProviderClient
    }
}
