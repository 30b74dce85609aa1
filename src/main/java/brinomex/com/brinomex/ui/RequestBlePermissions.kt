/*
 * Works like checkBlePermissions, but if any listed permission is missing it awaits
 * requestPermission and returns that result. Otherwise it maps every permission to true.
 */
package brinomex.com.brinomex.ui

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

// BLE Permissions

internal suspend fun BrinoMexActivity.requestBlePermissions(mCorePermissions: List<String>): Map<String, Boolean> {
    val permissionsNeeded = mCorePermissions.any {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) != PackageManager.PERMISSION_GRANTED
    }

    return if (permissionsNeeded) {
        // The whole list is requested, including permissions that are already granted.
        requestPermission(mCorePermissions)
    } else {
        mCorePermissions.associateWith { true }
    }
}
