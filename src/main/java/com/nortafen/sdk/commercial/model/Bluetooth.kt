/*
 * Reports Bluetooth readiness. A property checks whether the default adapter can advertise right
 * now, and an observable emits a Notification each time the adapter begins turning off.
 * Provider.get returns that same observable, so it can be injected wherever an
 * Observable<Notification> is expected.
 */
package com.nortafen.sdk.commercial.model

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.nortafen.sdk.common.rxadapter.Notification
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class Bluetooth @Inject constructor(private val context : Context ): Provider<Observable<Notification>> {

    override fun get(): Observable<Notification> {
        return statusObservable()
    }

    val isAdvertisingAvailable : Boolean
        get() {
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false                    // no bluetooth
            return adapter.isMultipleAdvertisementSupported && adapter.isEnabled                  // bluetooth enabled & peripheral mode
        }

    fun statusObservable(): Observable<Notification> {
        return Observable.create<Notification> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    // A missing extra yields -1, which matches no adapter state, so nothing is
                    // emitted.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        emitter.onNext(Notification)
                    }
                }
            }

            context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            // Each subscription registers its own receiver and disposing unregisters it. The
            // stream never completes by itself.
            emitter.setCancellable {
                context.unregisterReceiver(receiver)
            }
        }
    }
}
