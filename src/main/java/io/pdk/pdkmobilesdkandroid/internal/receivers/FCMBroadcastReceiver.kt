/*
 * Passes incoming broadcast payloads to NotificationBundleProcessor off the main thread. onReceive
 * injects the processor field from SingletonComponent before the async block reads it, because the
 * lateinit field would otherwise be unset. It then runs processBundleFromReceiver through doAsync
 * on a scope that defaults to Dispatchers.IO.
 */
package io.pdk.pdkmobilesdkandroid.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.pdk.pdkmobilesdkandroid.di.SingletonComponent
import io.pdk.pdkmobilesdkandroid.internal.notification.NotificationBundleProcessor
import io.pdk.pdkmobilesdkandroid.utils.doAsync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FCMBroadcastReceiver(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BroadcastReceiver() {

    private val ioScope = CoroutineScope(dispatcher)

    @Inject
    lateinit var notificationBundleProcessor: NotificationBundleProcessor

    override fun onReceive(context: Context, intent: Intent) {
        SingletonComponent.getInstance(context).inject(this)
        doAsync(this, ioScope) {
            // An intent with no extras ends the block without any processing.
            val bundle = intent.extras ?: return@doAsync
            notificationBundleProcessor.processBundleFromReceiver(context, bundle)
        }
    }
}
