package brinomex.com.brinomex.util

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
