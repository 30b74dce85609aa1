package brinomex.com.brinomex.util

import android.Manifest
import android.app.Activity

import androidx.fragment.app.Fragment

/**
 * Order matters: the accuracy check runs only once permission is held. The rationale and fallback
 * branches make the same request, so no explanation is shown first.
 */
fun Activity.checkLocation(callback: LocationUtils.LocationSettingsListener) {
    when {
        LocationUtils.isPermissionGranted(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> LocationUtils.checkLocationAccuracySettings(this, callback)

        LocationUtils.isPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> {
            LocationUtils.requestPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                LocationUtils.PERMISSION_REQUEST_CODE
            )
        }

        else -> LocationUtils.requestPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            LocationUtils.PERMISSION_REQUEST_CODE
        )
    }
}

/**
 * Null is returned both when an argument is null and when the block returns null, so callers
 * cannot tell the two apart.
 */
fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)-> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

/**
 * A detached fragment has a null activity, which makes isPermissionGranted throw before any branch
 * runs.
 */
fun Fragment.checkLocation(callback: LocationUtils.LocationSettingsListener) {
    when {
        LocationUtils.isPermissionGranted(
            this.activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> this.activity?.let{ LocationUtils.checkLocationAccuracySettings(it, callback) }

        LocationUtils.isPermissionRationale(
            this.activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) -> {
            LocationUtils.requestPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                LocationUtils.PERMISSION_REQUEST_CODE
            )
        }

        else -> LocationUtils.requestPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            LocationUtils.PERMISSION_REQUEST_CODE
        )
    }
}
