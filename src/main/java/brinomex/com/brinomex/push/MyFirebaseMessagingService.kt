/*
 * Turns incoming Firebase Cloud Messaging data payloads into system notifications and stores
 * refreshed registration tokens. onMessageReceived hands each message to buildNotification. That
 * method reads the title, message and link URL from the data map, makes sure the channel exists
 * and builds a grouped, auto-cancelling notification. A tap either opens the URL through a view
 * intent or launches BrinoMexActivity through a task stack. The notification is posted only when
 * the notification permission is granted, under an ID taken from the current time.
 */
package brinomex.com.brinomex.push

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    companion object {
        const val TAG = "FCM Service"
        const val CHANNEL_ID = "brinomex"
        const val GROUP_ID = "brinomex_group"
    }

    private fun buildNotification(remoteMessage: RemoteMessage?) {
        // A null message or a missing key gives null values here, and the check below treats these
        // the same as empty strings.
        val data = remoteMessage?.data ?: mapOf()
        val title = data[TITLE_NOTIFICATION_KEY]
        val message = data[MESSAGE_NOTIFICATION_KEY]
        val url = data[URL_NOTIFICATION_KEY]
        Timber.d("From: ${remoteMessage?.from}:")
        Timber.d("Message Body: $message")
        // Nothing is shown unless the title or the message has text, so a payload that carries
        // only a URL is logged and then dropped.
        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            // If notification contains url, execute it instead of
            // opening the app.

            createNotificationChannel()
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.p)
                .setColor(ContextCompat.getColor(applicationContext, R.color.i))
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setGroup(GROUP_ID)
                .setAutoCancel(true)
            if (!url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // From Android 12 every PendingIntent must declare its mutability, hence the
                // version split; older releases get FLAG_UPDATE_CURRENT instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setContentIntent(PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                } else {
                    builder.setContentIntent(PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                }
            } else {
                // Otherwise open the app itself with the notification's title.
                val intent = BrinoMexActivity.getLaunchIntent(applicationContext, false, true, title)
                // The launch intent goes through a task stack, so a tap starts the activity as the
                // root of a task.
                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addNextIntent(intent)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                } else {
                    builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT))
                }
            }

            val notificationManager = NotificationManagerCompat.from(this)
            // Without POST_NOTIFICATIONS the method returns after building, so nothing is posted
            // and no error is raised.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            notificationManager.notify(createID(), builder.build())
        }
    }

    /**
     * The ID packs the day of month, hour, minute and second as digits. On the 25th at 14:03:09
     * the string is 25140309 and becomes the int 25140309; the largest possible value, 31235959,
     * still fits an Int. Two messages in the same second get the same ID, so the later one
     * replaces the earlier one.
     */
    private fun createID(): Int {
        val now = Date()
        return SimpleDateFormat("ddHHmmss", Locale.US).format(now).toInt()
    }

    /**
     * This runs for every notification. Creating a channel whose ID already exists keeps the
     * user's settings for it and only updates its name and description.
     */
    private fun createNotificationChannel() {
        val name: CharSequence = getString(R.string.b)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.enableLights(true)
        mChannel.setShowBadge(true)
        mChannel.enableVibration(true)
        mChannel.description = "BrinoMex Mobile App"
        val notificationManager = getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * The notify call this suppresses is guarded by the explicit permission check in
     * buildNotification.
     */
    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        buildNotification(remoteMessage)
    }

    /**
     * Each refreshed registration token is saved in shared preferences, so the latest one can be
     * read later.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SharedPreferencesUtil(this).firebaseToken = token
    }
}

/**
 * These are the keys looked up in the message's data map; the URL key decides whether a tap opens
 * a link or the app.
 */
const val TITLE_NOTIFICATION_KEY = "title"

const val MESSAGE_NOTIFICATION_KEY = "message"

const val URL_NOTIFICATION_KEY = "linkUrl"
