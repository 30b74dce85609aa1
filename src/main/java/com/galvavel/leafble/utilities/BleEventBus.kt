/*
 * Passes Bluetooth events around the library: publish emits into one shared flow, and every active
 * subscribe call receives each event in order.
 */
package com.galvavel.leafble.utilities

import com.galvavel.leafble.WlBluetoothEvent
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal object BleEventBus {

    /**
     * No replay or buffer: emit suspends until every current subscriber takes the event, and
     * events published while nobody subscribes are lost.
     */
    private val mutableEvents: MutableSharedFlow<WlBluetoothEvent> = MutableSharedFlow()

    internal suspend fun publish(event: WlBluetoothEvent) {
        mutableEvents.emit(event)
    }

    private val events: SharedFlow<WlBluetoothEvent> = mutableEvents.asSharedFlow()

    /**
     * Adds listener callback that gets invoked everytime a new [WlBluetoothEvent] is received.
     */
    suspend fun subscribe(onEvent: (event: WlBluetoothEvent) -> Unit) {
        // Never returns on its own; the caller's coroutine must be cancelled to stop listening.
        events.collectLatest { event ->
            currentCoroutineContext().ensureActive()

            onEvent(event)
        }
    }
}
