/*
 * Builds one Notification on first request and caches it for reuse. getNotification returns the
 * cached value or calls createNotification, which registers a low-importance channel and then
 * builds a notification on that channel using the app's own icon as a bitmap. setNotification
 * replaces the cached notification with one the caller supplies, and getNotification returns that
 * one from then on.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import io.pdk.pdkmobilesdkandroid.R

internal object NotificationUtil {

    const val NOTIFICATION_ID = 7367918
    private var notification: Notification? = null

    @Throws(PackageManager.NameNotFoundException::class)
    private fun createNotification(context: Context): Notification {
        // The channel is registered first because the builder refers to it by its id.
        val channel = createNotificationChannel(context)
        return NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(getApplicationIcon(context))
            .setContentTitle(context.getString(R.string.c)).build().also {
                // Caching here means only the first getNotification call does the channel and icon
                // setup.
                notification = it
            }
    }

    private fun createNotificationChannel(context: Context): NotificationChannel {
        return NotificationChannel(
            context.getString(R.string.a),
            context.getString(R.string.b),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            getNotificationManager(context).createNotificationChannel(this)
        }
    }

    private fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getApplicationIcon(context: Context): IconCompat {
        // A failed package lookup throws NameNotFoundException, which reaches callers through the
        // methods marked @Throws.
        val icon = context.packageManager.getApplicationIcon(context.packageName)
        return IconCompat.createWithBitmap(icon.toBitmap())
    }

    @Synchronized
    @Throws(PackageManager.NameNotFoundException::class)
    fun getNotification(context: Context): Notification = notification ?: createNotification(context)

    fun setNotification(notification: Notification) {
        this.notification = notification
    }
}
