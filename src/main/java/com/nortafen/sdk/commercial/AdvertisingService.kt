/*
 * Keeps advertising state for the SDK and forwards start, stop and shutdown requests to the
 * injected Bluetooth service client. The class is a singleton and also a broadcast receiver: it
 * reacts to adapter state changes through onReceive. Two flags work together: isAdvertising tracks
 * the current state, and wasAdvertisingBeforeShutdown remembers whether advertising should resume
 * once the adapter turns back on.
 */
package com.nortafen.sdk.commercial

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvertisingService @Inject constructor(
        private val bluetoothServiceClient: IBluetoothServiceClient
) : BroadcastReceiver() {

    private var isAdvertising = false
    /**
     * Set by start and cleared by stop; shutdown copies isAdvertising into it so that a later
     * STATE_ON broadcast can restart advertising.
     */
    private var wasAdvertisingBeforeShutdown = false

    fun start() {
        // A repeated call only logs a warning; it still forwards the request to the client and
        // sets both flags.
        if (isAdvertising) {
            Unilog.w(UnikeyLogTags.BLUETOOTH_STATE, "Advertising service is already started")
        }

        bluetoothServiceClient.startAdvertising()
        isAdvertising = true
        wasAdvertisingBeforeShutdown = true
    }

    fun stop(): Boolean {
        // The result is the state before the call, so the caller can tell whether advertising was
        // actually running.
        val toReturn = isAdvertising

        bluetoothServiceClient.stopAdvertising()
        isAdvertising = false
        wasAdvertisingBeforeShutdown = false

        return toReturn
    }

    override fun onReceive(context: Context, intent: Intent) {
        // If the extra is missing, the default STATE_TURNING_OFF matches neither STATE_ON nor
        // STATE_OFF, so nothing happens.
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF)

        val isEnabled = state == BluetoothAdapter.STATE_ON
        val isDisabled = state == BluetoothAdapter.STATE_OFF

        if (isDisabled) {
            shutdown()
        } else if (isEnabled && wasAdvertisingBeforeShutdown) {
            start()
        }
    }

    fun shutdown(): Boolean {
        // isAdvertising is left unchanged here, so a restart through onReceive runs start while
        // the flag is still true.
        wasAdvertisingBeforeShutdown = isAdvertising
        bluetoothServiceClient.shutdownBluetooth()

        return wasAdvertisingBeforeShutdown
    }
}
