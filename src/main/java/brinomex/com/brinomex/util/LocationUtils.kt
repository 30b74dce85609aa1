package brinomex.com.brinomex.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

object LocationUtils {

    /**
     * The listener has no failure method, so callers must cope with it never being called.
     */
    interface LocationSettingsListener {
        fun onLocationSettingsSatisfied()
    }
    /**
     * Both requestPermission overloads are called with this code, so permission results are
     * matched against it.
     */
    const val PERMISSION_REQUEST_CODE = 1001

    /**
     * A null activity throws NullPointerException despite the nullable parameter.
     */
    fun requestPermission(activity: Activity?, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity!!, arrayOf(permission), requestCode)
    }

    /**
     * A null fragment makes no request and gives no signal.
     */
    fun requestPermission(fragment: Fragment?, permission: String, requestCode: Int) {
        fragment?.requestPermissions(arrayOf(permission), requestCode)
    }

    /**
     * A null context or permission throws NullPointerException.
     */
    fun isPermissionGranted(context: Context?, permission: String?): Boolean =
        ContextCompat.checkSelfPermission(context!!, permission!!) == PackageManager.PERMISSION_GRANTED

    fun isPermissionRationale(activity: Activity?, permission: String?): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission!!)

    /**
     * A new request is built for every settings check.
     */
    private fun createLocationRequest(): LocationRequest =
        LocationRequest.create().apply {
            // Sets the desired interval for active location updates. This interval is
            // inexact. You may not receive updates at all if no location sources are available, or
            // you may receive them slower than requested. You may also receive updates faster than
            // requested if other applications are requesting location at a faster interval.
            this.setInterval(10000)

            // Sets the fastest rate for active location updates. This interval is exact, and your
            // application will never receive updates faster than this value.
            this.setFastestInterval(5000)

            this.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }

    fun checkLocationAccuracySettings(activity: Activity, callback: LocationSettingsListener) {
        val client = LocationServices.getSettingsClient(activity)

        // Begin by checking if the device has the necessary location settings.
        val mLocationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())
            .build()

        //Check whether the current location settings are satisfied:
        val task = client.checkLocationSettings(mLocationSettingsRequest)
        task.addOnSuccessListener {
            callback.onLocationSettingsSatisfied()
        }
        // Only a ResolvableApiException is acted on here, and a SendIntentException from it is
        // swallowed. On these paths the listener is never called.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    exception.startResolutionForResult(activity, 1024)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }

            }
        }
    }



}

/**
 * Order matters: the accuracy check runs only once permission is held. The rationale and fallback
 * branches make the same request, so no explanation is shown first.
 */
fun Activity.checkLocation(callback: LocationUtils.LocationSettingsListener) {
    when {
        LocationUtils.isPermissionGranted(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> LocationUtils.checkLocationAccuracySettings(this, callback)

        LocationUtils.isPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> {
            LocationUtils.requestPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                LocationUtils.PERMISSION_REQUEST_CODE
            )
        }

        else -> LocationUtils.requestPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            LocationUtils.PERMISSION_REQUEST_CODE
        )
    }
}

/**
 * Null is returned both when an argument is null and when the block returns null, so callers
 * cannot tell the two apart.
 */
fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)-> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

/**
 * A detached fragment has a null activity, which makes isPermissionGranted throw before any branch
 * runs.
 */
fun Fragment.checkLocation(callback: LocationUtils.LocationSettingsListener) {
    when {
        LocationUtils.isPermissionGranted(
            this.activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> this.activity?.let{ LocationUtils.checkLocationAccuracySettings(it, callback) }

        LocationUtils.isPermissionRationale(
            this.activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> {
            LocationUtils.requestPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                LocationUtils.PERMISSION_REQUEST_CODE
            )
        }

        else -> LocationUtils.requestPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            LocationUtils.PERMISSION_REQUEST_CODE
        )
    }
}
