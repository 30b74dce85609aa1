/*
 * Requests and checks the runtime permissions needed for BLE work, chosen by Android version: from
 * API 31 (S) these are scan, connect and fine location, and before that only fine location. ask
 * checks the current grants through hasPermission, which tests each permission with
 * checkSinglePermission. If any is missing, ask requests them with code 69; otherwise it publishes
 * a granted event on BleEventBus. The user's answer arrives in the activity's permission-result
 * callback, and checkForResult judges that request code and grant array.
 */
package com.galvavel.leafble.system

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.utilities.BleEventBus
import com.galvavel.leafble.utilities.Tree

internal object BleLocationPermissions {
    private val tree = Tree(this)


    /**
     * Request code that ties the system's permission result back to ask; checkForResult rejects
     * any other code.
     */
    private const val WL_BLE_PERMISSIONS = 69


    @Deprecated(message = "This method of asking for permissions will work, but forces certain design decisions. Implement at the app level")
    private fun checkSinglePermission(fromActivity: Activity, perm: String): Boolean {
        // Uses the activity's base context, so the result reflects the app's current grant state
        // for that one permission.
        val checkResult = fromActivity.baseContext.checkSelfPermission(
            perm
        )

        return checkResult == PackageManager.PERMISSION_GRANTED
    }


    @Deprecated(message = "This method of asking for permissions will work, but forces certain design decisions. Implement at the app level")
    suspend fun ask(fromActivity: Activity) {
        val necessaryPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }

        // hasPermission checks the same set as necessaryPermissions for each version, so a request
        // is made only when something in that set is missing.
        if (!hasPermission(fromActivity)) {
            fromActivity.requestPermissions(
                necessaryPermissions,
                WL_BLE_PERMISSIONS
            )
        } else {
            // Only this already-granted path publishes the granted event; after a fresh request
            // nothing is published, and checkForResult just returns a Boolean.
            BleEventBus.publish(WlBluetoothEvent.BleLocationGrantedEvent())
        }
    }

    @Deprecated(message = "This method of asking for permissions will work, but forces certain design decisions. Implement at the app level")
    fun checkForResult(requestCode: Int, grantResults: IntArray): Boolean {
        // Every grant result must be granted; an empty array means the request was cancelled.
        val isOurBlePermissionRequest = requestCode == WL_BLE_PERMISSIONS

        // Example: code 69 with results [0, -1, 0] (granted, denied, granted) returns false, and
        // code 69 with all zeros returns true.
        if (!isOurBlePermissionRequest || grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            // TODO: Publish a permission not enabled event?
            return false
        }

        return true
    }


    fun hasPermission(fromActivity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The && chain stops at the first permission that is not granted.
            return (checkSinglePermission(
                fromActivity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) &&
                    checkSinglePermission(
                        fromActivity,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) &&
                    checkSinglePermission(
                        fromActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ))
        } else {
            return checkSinglePermission(
                fromActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }
}
