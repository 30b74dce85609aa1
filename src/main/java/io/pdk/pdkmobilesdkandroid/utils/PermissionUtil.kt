/*
 * Chooses the Bluetooth runtime permissions for the running Android version and checks that each
 * one passed in is granted.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The runtime permissions BLE scanning, connecting and advertising (the reader SDK's GATT server)
 * need: the Bluetooth ones from Android 12, location before.
 */
val requiredBluetoothPermissions: Array<String>
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // From Android 12 (API 31) the three nearby-device permissions are asked for, and location
        // is not.
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

/**
 * True only when every permission is granted; called with no permissions, all() on an empty array
 * returns true.
 */
fun Context.hasAllPermissions(vararg permissions: String): Boolean =
    permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
