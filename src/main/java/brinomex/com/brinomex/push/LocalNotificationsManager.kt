/*
 * Posts a local notification when the user enters a club's geofence, once the server confirms the
 * user may check in and an auth token is stored. The notification and its intents are built first;
 * a background coroutine then asks the check-in repository, shows the notification if allowed and
 * reports the answer to analytics.
 */
package brinomex.com.brinomex.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.checkin.CheckInMethod
import brinomex.com.brinomex.network.repos.CheckInRepository
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val CHANNEL_ID = "brinomex"
/**
 * Used both as the notification id and as the notificationId extra handed to every target, so each
 * new geofence notification replaces the previous one.
 */
private const val GEOFENCE_ID = 100

@Singleton
class LocalNotificationsManager @Inject constructor(
    val sharedPrefs: SharedPreferencesUtil,
    val checkInRepository: CheckInRepository,
    val analyticsService: AnalyticsService
) {

    /**
     * Runs before every notify; recreating a channel with an existing id does not duplicate it, so
     * repeat calls add nothing.
     */
    private fun createChannelIfNeeded(notificationManager: NotificationManager, context: Context) {
        NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.cc_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "BrinoMex Mobile App"
            setShowBadge(true)
            enableLights(true)
            enableVibration(true)
        }.also {
            notificationManager.createNotificationChannel(it)
        }
    }

    fun createGeofenceEnterNotification(context: Context, clubId: String = "") {
        // clubId defaults to empty; an unknown id leaves clubName empty, so the title is formatted
        // with a blank name.
        val clubName = sharedPrefs.geofenceIdMapping?.get(clubId) ?: ""

        // Check-in action target: opens the geofence check-in screen with the club id and the
        // GEOFENCE check-in method key.
        val checkInDeeplink = NavDeepLinkBuilder(context)
            .setComponentName(BrinoMexActivity::class.java)
            .setGraph(R.navigation.main_graph)
            .setDestination(R.id.geofenceCheckInFragment)
            .setArguments(bundleOf("notificationId" to GEOFENCE_ID, "clubId" to clubId, "checkInMethod" to CheckInMethod.GEOFENCE.key))
            .createPendingIntent()

        // Tap target for the notification body, opening the club detail screen with the club's
        // stored name.
        val detailDeeplink = NavDeepLinkBuilder(context)
            .setComponentName(BrinoMexActivity::class.java)
            .setGraph(R.navigation.main_graph)
            .setDestination(R.id.clubDetailFragment)
            .setArguments(bundleOf("notificationId" to GEOFENCE_ID, "clubId" to clubId, "clubName" to clubName))
            .createPendingIntent()

        val cancelNotifIntent = Intent(context, NotificationCancelReceiver::class.java)
        cancelNotifIntent.putExtra("notificationId", GEOFENCE_ID)
        cancelNotifIntent.putExtra("clubId", clubId)
        // Request code 0 with FLAG_UPDATE_CURRENT means each call overwrites the extras of the one
        // shared cancel intent; API 31 and up also require an explicit mutability flag, hence
        // FLAG_IMMUTABLE.
        val pendingCancelIntent: PendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, cancelNotifIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, 0, cancelNotifIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Safe cast: a null manager later skips both the notification and the positive analytics
        // event.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // Built eagerly, even when the check below ends up not showing it.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_quit)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_quit))
            .setColor(ContextCompat.getColor(context, R.color.brinoMexAccent))
            .setContentTitle(context.getString(R.string.notification_arrive_text, clubName))
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(context.getString(R.string.notification_arrive_desc))
            )
            .setContentText(context.getString(R.string.channel_category))
            .setAutoCancel(true)
            .setContentIntent(detailDeeplink)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(-1)
            .addAction(R.drawable.ic_check_black_24dp, context.resources.getString(R.string.geofence_notification_checkin_button_label), checkInDeeplink)
            .addAction(R.drawable.ic_close, context.resources.getString(R.string.notification_not_interested), pendingCancelIntent)
            .build()

        // GlobalScope ties the request to no lifecycle, so it continues after the caller returns.
        GlobalScope.launch {
            // async followed at once by await just runs the call sequentially inside this
            // coroutine.
            val response = async { checkInRepository.canUserCheckIn(clubId) }.await()
            when (response) {
                is NetworkResponse.Success -> {
                    if (response.body.canCheckIn) {
                        Timber.d("Geofence: user can checkin")
                        notificationManager?.let { manager ->
                            // Only notify signed-in users; a failing token lookup counts as signed out
                            val isLoggedIn = try {
                                sharedPrefs.authToken.isNullOrEmpty().not()
                            } catch (e: Exception) {
                                false
                            }
                            // Logged-out users get no notification, yet the positive analytics
                            // event below is still sent.
                            if (isLoggedIn) {
                                createChannelIfNeeded(manager, context)
                                manager.notify(GEOFENCE_ID, notification)
                            }
                            analyticsService.clubCheckInResponse(clubId, true)
                        }
                    } else {
                        Timber.d("Geofence: user cannot checkin")
                        analyticsService.clubCheckInResponse(clubId, false)
                    }
                }
                else -> {
                    Timber.d("Geofence: error if user can checkin")
                }
            }
        }
    }
}
