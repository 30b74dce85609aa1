package io.pdk.pdkmobilesdkandroid.internal.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil

/**
 * Class to get callbacks about the lifecycle state of the application when it
 * goes to the background and comes to the foreground. This class implements
 * [LifecycleEventObserver] to monitor changes in the lifecycle state, such as
 * when the application moves to the foreground or background.
 */
internal class AppLifecycleListener(
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val bleProviders: List<ReaderProvider>
) : LifecycleEventObserver {

    companion object {
        private const val TAG = "AppLifecycleListener"
    }

    private fun onMoveToForeground() {
        Logger.i(TAG, "Moved to foreground")

        connectionUtil.appInForeground = true
        systemConnectionUtil.appInForeground = true
        // Scanning is restarted on every return to the foreground; the background path leaves the
        // readers untouched.
        bleProviders.forEach { readerProvider ->
            readerProvider.startScan()
        }
    }

    /**
     * Only the two connection utilities are told about the background move.
     */
    private fun onMoveToBackground() {
        Logger.i(TAG, "Moved to background")

        connectionUtil.appInForeground = false
        systemConnectionUtil.appInForeground = false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Check if app is moving to the foreground or the background
        when (event) {
            // Only ON_START and ON_STOP change state, so the foreground flag flips once per
            // visible period; ON_RESUME and ON_PAUSE are ignored.
            Lifecycle.Event.ON_START -> onMoveToForeground()
            Lifecycle.Event.ON_STOP -> onMoveToBackground()
            else -> {
                // Do nothing
            }
        }
    }
}
