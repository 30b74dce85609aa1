/*
 * Runs the geofence arrival flow on a queued background worker. GeoFenceTransitionsReceiver
 * enqueues each broadcast intent, and onHandleWork decodes it into a GeofencingEvent. For each
 * triggering fence it first reports the arrival to the server through GeoFenceRepository, then
 * asks LocalNotificationsManager for the notification. Both collaborators are injected before any
 * work runs.
 */
package brinomex.com.brinomex.geofence

import android.content.Context
import android.content.Intent
import brinomex.com.brinomex.network.repos.GeoFenceRepository
import brinomex.com.brinomex.push.LocalNotificationsManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles a geofence transition: on entering a club's fence (the fence's request id is the club's
 * entity code) it tells the server (GET geofence/enterGeofence) and offers the check-in
 * notification. Other transitions are ignored.
 */
@AndroidEntryPoint
class GeoFenceTransitionService : Hilt_GeoFenceTransitionService() {

    @Inject
    lateinit var geoFenceRepository: GeoFenceRepository

    @Inject
    lateinit var localNotificationManager: LocalNotificationsManager

    public override fun onHandleWork(intent: Intent) {
        // fromIntent gives null for an intent that carries no geofencing event, and such work is
        // dropped without a log.
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            Timber.e("Geofence: ${GeofenceStatusCodes.getStatusCodeString(event.errorCode)}")
            return
        }
        // Dwell and exit transitions stop here, so the server only ever hears about arrivals.
        if (event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) return

        // One event can carry several fences entered together. Each is reported and notified in
        // turn, one after another on this worker thread.
        event.triggeringGeofences?.forEach { geofence ->
            val clubId = geofence.requestId
            Timber.d("Geofence: entered $clubId")
            // The arrival is reported even if the notification is not shown; a failed report is
            // only logged.
            try {
                // blockingFirst holds this worker thread until the call's first result arrives,
                // and that result is closed at once because only the report matters. A failed call
                // surfaces here as an exception.
                geoFenceRepository.notifyEnterGeoFence(clubId).blockingFirst().close()
            } catch (e: Exception) {
                Timber.d("Geofence: could not report the arrival: ${e.message}")
            }
            localNotificationManager.createGeofenceEnterNotification(applicationContext, clubId)
        }
    }

    companion object {
        /**
         * All work enqueued for this service class has to use this same id.
         */
        private const val JOB_ID = 573

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, GeoFenceTransitionService::class.java, JOB_ID, intent)
        }
    }
}
