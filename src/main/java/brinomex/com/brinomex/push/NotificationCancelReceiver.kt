/*
 * Handles a broadcast tied to a geofence notification: it dismisses that notification, then asks
 * the repository off the main thread to record a deferred geofence check-in for the club named in
 * the intent. Hilt injects the repository and the analytics service. The goAsync extension keeps
 * the broadcast alive until the network call and its analytics event have finished.
 */
package brinomex.com.brinomex.push

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import brinomex.com.brinomex.models.checkin.CheckInMethod
import brinomex.com.brinomex.network.repos.CheckInRepository
import brinomex.com.brinomex.util.analytics.AnalyticsService
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NotificationCancelReceiver : Hilt_NotificationCancelReceiver() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var checkInRepository: CheckInRepository

    @OptIn(DelicateCoroutinesApi::class)
    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base class injects the fields inside onReceive, so this call must
        // come before they are used.
        super.onReceive(context, intent)
        try {

            Timber.d("Notification receiver OnReceive")

            // -1 stands for a missing extra and fails the positive check below; a null intent
            // leaves this null and skips cancellation.
            val notificationId = intent?.getIntExtra("notificationId", -1)
            // A missing club ID becomes an empty string, which is still passed to the check-in
            // request.
            val club = intent?.getStringExtra("clubId") ?: ""

            Timber.d("Geofence notification cancel club id: $club")

            notificationId?.let {
                if (it > 0) {
                    val notificationManager =
                        context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    notificationManager?.cancel(it)
                }
            }

            // onReceive returns before this coroutine runs, so the surrounding try covers only the
            // setup above.
            goAsync(GlobalScope, Dispatchers.Default) {
                val deferredCheckIn = checkInRepository.checkUserIn(club, CheckInMethod.GEOFENCE, true)

                when (deferredCheckIn) {
                    is NetworkResponse.Success -> {
                        // Analytics is recorded only for a successful response; any other response
                        // is just logged.
                        analyticsService.clubCheckInRequest(club, true)
                        Timber.d("Geofence checkin deferred")
                    }
                    else -> {
                        Timber.d("Error deferring Geofence checkin")
                    }
                }

            }

        } catch (ex: Exception) {
            Timber.d("Geofence: error initializing cancel broadcast receiver: ${ex.message}")
        }
    }
}

/**
 * The call inside resolves to the platform's member goAsync(), because a member wins over an
 * extension with matching arguments; this overload is chosen only when arguments are passed.
 */
fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend () -> Unit
) {
    val pendingResult = goAsync()
    coroutineScope.launch(dispatcher) {
        block()
        // finish tells the system the broadcast is handled, and it runs only after block has
        // returned.
        pendingResult.finish()
    }
}
