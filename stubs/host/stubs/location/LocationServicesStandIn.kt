// Stand-in for Google Play services' LocationServices (Play services is not on this host): one
// Robolectric shadow, as Robolectric keeps one shadow per class, answering the clients the code
// asks for. The fused client, in its Context and Activity forms, hands on to the platform
// LocationManager (stubs/golf's FusedLocationStandIn); the settings client is satisfied when the
// platform's location is on and fails when it is off; the geofencing client is GeofenceEvents'.
// Registered on AppTest (the app tests and the start command) and on the golf SDK's tests.
package stubs.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.golf.FusedLocationStandIn

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationStandIn.client(context)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = FusedLocationStandIn.client(activity)

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = settingsClient(activity)

        @JvmStatic
        @Implementation
        fun getGeofencingClient(activity: Activity): GeofencingClient = GeofenceEvents.client

        /** The platform's location switch and providers answer a settings check; there is no dialog to turn them on here. */
        private fun settingsClient(context: Context): SettingsClient = Proxy.newProxyInstance(
            SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "checkLocationSettings" -> {
                    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (!manager.isLocationEnabled) {
                        // Location switched off fails as a plain ApiException with
                        // SETTINGS_CHANGE_UNAVAILABLE, where Play services gives a
                        // ResolvableApiException with RESOLUTION_REQUIRED that offers the turn-on
                        // dialog.
                        Tasks.forException<LocationSettingsResponse>(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
                    } else {
                        val gps = LocationManager.GPS_PROVIDER
                        val network = LocationManager.NETWORK_PROVIDER
                        // The request is not read, and BLE is always reported absent and unusable,
                        // whatever the device has.
                        val states = LocationSettingsStates(
                            manager.isProviderEnabled(gps), manager.isProviderEnabled(network), false,
                            gps in manager.allProviders, network in manager.allProviders, false
                        )
                        Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
                    }
                }
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> throw UnsupportedOperationException("ShadowLocationServices' settings client: ${method.name}")
            }
        } as SettingsClient
    }
}
