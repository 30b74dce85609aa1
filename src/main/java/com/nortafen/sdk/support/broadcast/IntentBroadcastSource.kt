/*
 * Turns local broadcasts that match a filter into an RxJava stream. Each subscription registers
 * its own receiver and forwards every matching intent to that subscriber, and the stream never
 * completes on its own.
 */
package com.nortafen.sdk.support.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class IntentBroadcastSource @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager
) {

    fun observe(intentFilter: IntentFilter): Observable<Intent> {
        // Registration happens per subscriber at subscribe time, so two subscribers mean two
        // receivers on the same filter.
        return Observable.create { emitter -> registerReceiver(intentFilter, emitter) }
    }

    private fun registerReceiver(intentFilter: IntentFilter, emitter: ObservableEmitter<Intent>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }

        localBroadcastManager.registerReceiver(receiver, intentFilter)

        // The receiver is unregistered once the subscriber disposes.
        emitter.setCancellable { unregisterReceiver(receiver) }
    }

    private fun unregisterReceiver(receiver: BroadcastReceiver) {
        localBroadcastManager.unregisterReceiver(receiver)
    }
}
