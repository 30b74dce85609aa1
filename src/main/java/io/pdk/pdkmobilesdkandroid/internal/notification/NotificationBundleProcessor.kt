package io.pdk.pdkmobilesdkandroid.internal.notification

import android.content.Context
import android.os.Bundle

/**
 * Processes the data bundles of incoming notifications
 */
interface NotificationBundleProcessor {

    /**
     * Handles a bundle delivered by the notification receiver
     * @param context Context
     * @param bundle Bundle with the topic, payload and tokens of the notification
     */
    suspend fun processBundleFromReceiver(context: Context, bundle: Bundle)

}
