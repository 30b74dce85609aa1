/*
 * Bridges the transition broadcast to the queued GeoFenceTransitionService, so the receiver itself
 * returns at once.
 */
package brinomex.com.brinomex.geofence

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the geofencing client's transition broadcasts (the PendingIntent BrinoMexActivity
 * registers) and hands each to GeoFenceTransitionService, which does the network work off the
 * main thread.
 */
@AndroidEntryPoint
class GeoFenceTransitionsReceiver : Hilt_GeoFenceTransitionsReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The intent is passed on unchanged, and the service decodes the GeofencingEvent from it.
        GeoFenceTransitionService.enqueueWork(context, intent)
    }
}
