/*
 * Shows the system prompt to turn Bluetooth on, using request code 96 so the answer can be matched
 * in the activity's onActivityResult.
 */
package com.galvavel.leafble.system

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent

internal object BtEnable {
    val REQUEST_ENABLE_BT = 96

    @SuppressLint("MissingPermission")
    fun ask(fromActivity: Activity) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fromActivity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }
}
