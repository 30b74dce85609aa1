/*
 * Wraps the fused location provider in a process-wide singleton that caches the newest fix and
 * forwards it to one registered GpsListener. startListening registers a repeating callback,
 * getLastLocation reads the cached last known location, and getSingleLocation asks for one fix
 * with an expiry. All three write the same currentLocation, latitude and longitude fields before
 * notifying the listener. Each of them also replaces fusedLocationClient, so stopListening uses
 * whichever client the latest call stored. Requests are skipped without any error when the needed
 * permissions are missing.
 */
package com.galtavel.golflogix.location

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener

object GpsManager {

    /**
     * Reassigned by each request method; it stays null until one of them runs.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Newest fix from any request path. The latitude and longitude below mirror it and stay 0.0
     * until the first fix arrives.
     */
    var currentLocation: Location? = null
    var longitude: Double = 0.0
    var latitude: Double = 0.0

    /**
     * Only the repeating callback from startListening is kept here; the one-shot callback of
     * getSingleLocation is never stored, so stopListening cannot remove it.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * A single listener slot: setting a new one replaces the previous one, and setting null stops
     * notifications.
     */
    private var gpsListener: GpsListener? = null

    fun setGpsCallback(gpsListener: GpsListener?) {
        this.gpsListener = gpsListener
    }

    /**
     * Shared settings: updates about every 3000 ms, never faster than 1000 ms, high accuracy, and
     * a zero displacement threshold so fixes arrive even when the device has not moved.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            setInterval(3000)
            setFastestInterval(1000)
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            setSmallestDisplacement(0f)
        }
    }

    @SuppressLint("MissingPermission")
    fun startListening(activity: Activity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A batch may hold several locations; each is stored and forwarded in order, so
                // the listener sees every one and the fields end on the last.
                for (location in locationResult.locations) {
                    currentLocation = location
                    latitude = location.latitude
                    longitude = location.longitude
                    gpsListener?.onLocationUpdate(location)
                }
            }
        }

        // Both fine and coarse permission must be granted, otherwise nothing is requested,
        // although the callback above has already been created.
        if (hasFineLocationPermission(activity) && hasCoarseLocationPermission(activity)) {
            // Results are delivered on the main looper, so listener calls run on the UI thread.
            fusedLocationClient?.requestLocationUpdates(
                createLocationRequest(),
                locationCallback as LocationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Does nothing if startListening never ran, since both fields are still null.
     */
    fun stopListening() {
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(activity: Activity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)
        if (hasFineLocationPermission(activity) && hasCoarseLocationPermission(activity)) {
            // The success listener is scoped to the activity, so it is dropped when the activity
            // stops. A null result, meaning no cached location, is ignored.
            fusedLocationClient?.lastLocation!!.addOnSuccessListener(activity, OnSuccessListener { location ->
                if (location != null) {
                    currentLocation = location
                    latitude = location.latitude
                    longitude = location.longitude
                    gpsListener?.onLocationUpdate(location)
                }
            })
        }
    }

    @SuppressLint("MissingPermission")
    fun getSingleLocation(activity: Activity, expirationDuration: Long = 5000) {
        val locationRequest = createLocationRequest().apply {
            // At most one update is delivered, and the request expires after expirationDuration ms
            // (default 5000), so the callback may never fire if no fix arrives in time.
            setExpirationDuration(expirationDuration).setNumUpdates(1)
        }

        if (hasFineLocationPermission(activity)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)
            fusedLocationClient?.requestLocationUpdates(
                locationRequest, object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Only the last location of the batch is kept, whereas startListening
                        // forwards each one.
                        val lastLocation =
                            if (locationResult?.locations != null) {
                                locationResult.locations.last()
                            } else {
                                null
                            }
                        if (lastLocation != null) {
                            currentLocation = lastLocation
                            latitude = lastLocation.latitude
                            longitude = lastLocation.longitude
                            gpsListener?.onLocationUpdate(lastLocation)
                        }
                    }
                }, Looper.getMainLooper()
            )
        }
    }

    /**
     * Both checks compare against PERMISSION_GRANTED, so a denied or never-requested permission
     * yields false.
     */
    fun hasFineLocationPermission(activity: Activity) = ContextCompat.checkSelfPermission(
        activity,
        permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun hasCoarseLocationPermission(activity: Activity) = ContextCompat.checkSelfPermission(
        activity,
        permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}
