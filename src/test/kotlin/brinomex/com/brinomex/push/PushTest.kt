/*
 * Checks the app's push handling by calling MyFirebaseMessagingService directly through
 * Robolectric. Each test builds the service, hands it a token or a data message, then reads the
 * outcome: the stored token, the server account's push token, or the notifications in the shadow
 * NotificationManager and the intents their taps carry. Posting a notification needs
 * POST_NOTIFICATIONS, and the message tests grant it before sending, except the last test, which
 * leaves it out.
 */
package brinomex.com.brinomex.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push: the FCM token reaches the server; data messages become notifications. */
class PushTest : AppTest() {

    /**
     * Builds a data-only message for a fixed destination; its keys come from the pairs, and if a
     * key repeats, mapOf keeps the last value.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("brinomex@fcm.example").setData(mapOf(*data)).build()

    /**
     * Every notification posted so far, read from Robolectric's shadow of the system service.
     */
    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aNewTokenIsStoredAndPostedToTheServerOnceSignedIn() {
        // Signs in first, so the account on the server exists when the token is posted.
        signIn()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        // The service stores the token at once, before any app start.
        assertEquals("fcm-token-1", SharedPreferencesUtil(app).firebaseToken)

        launchApp()

        // The post happens only after the app starts, so the condition is checked on the server's
        // account after launch.
        waitUntil("the token posted") { server.accounts.getValue("jane.member").pushToken == "fcm-token-1" }
    }

    @Test
    fun aDataMessageWithALinkShowsANotificationThatOpensTheLink() {
        // Without this grant the message is dropped, as the last test shows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            message("title" to "Pool open", "message" to "The pool opens at 9.", "linkUrl" to "https://club.example/pool")
        )

        // single() fails if the message produced no notification or more than one.
        val notification = notifications().single()
        // Posted on the "brinomex" channel.
        assertEquals("brinomex", notification.channelId)
        assertEquals("Pool open", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The intent saved in the notification's PendingIntent is what a tap would send.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        // The tap views the message's linkUrl directly.
        assertEquals("https://club.example/pool", tap.dataString)
    }

    @Test
    fun aDataMessageWithoutALinkOpensTheAppOnTheMessages() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            message("title" to "Tee times", "message" to "Saturday tee times are open.")
        )

        // With several intents in one PendingIntent, the last is the activity shown on top, so
        // that is the one checked.
        val tap = shadowOf(notifications().single().contentIntent).savedIntents.last()
        assertEquals(BrinoMexActivity::class.java.name, tap.component?.className)
        // Starts the main activity with the tap's intent, as the system would.
        val activity = Robolectric.buildActivity(BrinoMexActivity::class.java, tap).setup().get()
        settle()
        // The intent makes the main activity navigate to the notifications screen.
        assertEquals(R.id.notificationsFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun aMessageIsDroppedWithoutTheNotificationPermission() {
        // No permission is granted here, so the service posts nothing.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            message("title" to "Pool open", "message" to "The pool opens at 9.")
        )

        assertTrue(notifications().isEmpty())
    }
}
