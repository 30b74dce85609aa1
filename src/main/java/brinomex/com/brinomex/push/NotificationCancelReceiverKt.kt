@file:JvmName("NotificationCancelReceiverKt")

package brinomex.com.brinomex.push

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a suspend block after onReceive returns, keeping the broadcast pending until the block
 * ends.
 */
fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend () -> Unit
) {
    val pendingResult = goAsync()
    coroutineScope.launch(dispatcher) {
        block()
        // finish is reached only after block returns normally.
        pendingResult.finish()
    }
}
