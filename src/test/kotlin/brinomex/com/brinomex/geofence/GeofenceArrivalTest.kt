/*
 * Drives the club-arrival path end to end. Setup clears a JobIntentService static, signs in,
 * grants location and notification permissions, launches the app and waits for the geofence
 * mapping in preferences. arriveAt sends an enter event, waits for the job the receiver schedules
 * and runs the service's work by hand on the received broadcast; the tests then inspect the posted
 * notification, its action intents and what the server recorded.
 */
package brinomex.com.brinomex.geofence

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import androidx.core.app.JobIntentService
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.push.NotificationCancelReceiver
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.club.ClubApiServer
import stubs.location.GeofenceEvents

/**
 * Club arrival: the start registers the member's club geofences; entering one asks the
 * server whether to offer a check-in, and the notification's two actions check in or decline.
 */
class GeofenceArrivalTest : AppTest() {

    @Before
    fun signedInWithLocationAndNotifications() {
        // JobIntentService keeps each service's enqueuer, with the first test's app, in a static.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        signIn()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        launchApp()
        // The mapping is written once the geofences are fetched, so every test starts with them
        // registered.
        waitUntil("the geofences fetched") { SharedPreferencesUtil(app).geofenceIdMapping != null }
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The platform's broadcast for entering the club (through the app's PendingIntent), then the job it schedules run. */
    private fun arriveAt(clubId: String) {
        GeofenceEvents.enter(app, clubId)
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        // Waiting for the scheduled job shows the receiver has handled the enter broadcast before
        // its intent is reused.
        waitUntil("the transition job") { jobs.allPendingJobs.any { it.service.className == GeoFenceTransitionService::class.java.name } }
        // The most recent broadcast sent to the transitions receiver carries the geofence event
        // the service reads.
        val received = shadowOf(app).broadcastIntents.last { it.component?.className == GeoFenceTransitionsReceiver::class.java.name }
        // onHandleWork is called directly, so the work runs synchronously on the test thread.
        Robolectric.setupService(GeoFenceTransitionService::class.java).onHandleWork(received)
    }

    @Test
    fun theStartRegistersTheMembersClubGeofences() {
        assertEquals(
            mapOf("C100" to "Lakeside Country Club", "C200" to "Downtown City Club"),
            SharedPreferencesUtil(app).geofenceIdMapping
        )
    }

    @Test
    fun arrivingOffersTheCheckInAndNotInterestedDefersIt() {
        arriveAt("C100")

        waitUntil("the arrival notification") { notifications().isNotEmpty() }
        assertTrue("GET geofence/enterGeofence" in server.requests)
        val notification = notifications().single()
        assertEquals("Welcome to Lakeside Country Club", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Check in", "Not interested"), notification.actions.map { it.title.toString() })

        // savedIntent is the broadcast intent wrapped by the action's PendingIntent; it is
        // delivered to the receiver by hand.
        val notInterested = shadowOf(notification.actions[1].actionIntent).savedIntent
        NotificationCancelReceiver().onReceive(app, notInterested)
        // A declined offer reaches the server as a deferred check-in with method G.
        waitUntil("the deferred check-in") { server.checkIns.any { it.entityCode == "C100" && it.deferred && it.method == "G" } }
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun checkInFromTheNotificationOpensTheCheckInScreenForThatClub() {
        arriveAt("C100")
        waitUntil("the arrival notification") { notifications().isNotEmpty() }

        // The check-in action's PendingIntent can hold several intents; the last is the activity
        // to start.
        val checkIn = shadowOf(notifications().single().actions[0].actionIntent).savedIntents.last()
        val activity = Robolectric.buildActivity(BrinoMexActivity::class.java, checkIn).setup().get()
        settle()

        val destination = navController(activity).currentBackStackEntry!!
        assertEquals(R.id.geofenceCheckInFragment, destination.destination.id)
        // The club id and check-in method reach the destination as navigation arguments.
        assertEquals("C100", destination.arguments?.getString("clubId"))
        assertEquals("G", destination.arguments?.getString("checkInMethod"))
    }

    @Test
    fun aClubTheMemberAlreadyDeclinedIsNotOfferedAgain() {
        // Seeds a deferred check-in for this club before arriving, as an earlier decline would
        // leave it.
        server.checkIns.add(ClubApiServer.CheckIn("jane.member", "C100", "G", deferred = true))

        arriveAt("C100")

        waitUntil("the check-in status asked") { "GET club/checkin-status" in server.requests }
        // Extra time after the status request, so a notification, if one were coming, would be
        // posted before the check that none was.
        settle(500)
        assertTrue(notifications().isEmpty())
    }
}
