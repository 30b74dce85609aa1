/*
 * Initializes the SDK once the device has finished booting. onReceive checks for the
 * boot-completed action and hands initialize to doAsync on a scope built from the constructor
 * dispatcher, which defaults to Dispatchers.IO. A failed initialize() result is logged, not
 * thrown, so a boot-time failure shows up only in the log.
 */
package io.pdk.pdkmobilesdkandroid.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.doAsync
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BootUpReceiver(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BroadcastReceiver() {

    private val scope = CoroutineScope(dispatcher)

    private suspend fun initialize(context: Context) {
        PDKLibrary.getInstance(context).initialize()
            .onFailure { Logger.e(TAG, "SDK initialization failed", it) }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            doAsync(this, scope) {
                initialize(context)
            }
        }
    }

    companion object {
        private const val TAG = "BootUpReceiver"
    }
}
