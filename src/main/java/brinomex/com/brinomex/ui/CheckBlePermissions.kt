/*
 * Checks the BLE permissions without prompting. It returns null if any listed permission is
 * missing, and otherwise maps every permission to true. An empty list gives an empty map.
 */
package brinomex.com.brinomex.ui

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal fun BrinoMexActivity.checkBlePermissions(mCorePermissions: List<String>): Map<String, Boolean>? {
    val permissionsNeeded = mCorePermissions.any {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) != PackageManager.PERMISSION_GRANTED
    }

    return if (permissionsNeeded) {
        null
    } else {
        mCorePermissions.associateWith { true }
    }
}
