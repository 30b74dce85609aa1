/*
 * Tracks Android runtime-permission and battery-optimization state and reports results as
 * PermissionStatus events on an Rx stream. One shared instance, built through getInstance, loads
 * its show counters and the set of already-requested permissions from SharedPreferences, and
 * writes each change back there. Callers check permissions with checkForMultiplePermission before
 * asking the system, then pass the system's result map to requestPermissionHandler. Both emit a
 * Granted, Denied or rationale event, and their Granted and Denied paths then emit a
 * battery-optimization event. The dialog and settings helpers read the same stored counters before
 * they prompt.
 */
package com.nortafen.sdk.support.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.nortafen.sdk.R
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The constructor is private so instances come only from getInstance;
 * requiresIgnoreBatteryOptimization decides whether shouldAskForNoBatteryOptimization can ever
 * return true.
 */
class PermissionManager private constructor(
    private val sharedPreferences: SharedPreferences,
    private val requiresIgnoreBatteryOptimization: Boolean,
) {
    /**
     * checkForPermission returns Granted and Denied with the permission name, while the aggregate
     * events from checkForMultiplePermission and requestPermissionHandler carry an empty name.
     */
    sealed class PermissionStatus {
        object ShowReasonForPermissionRequest : PermissionStatus()
        data class Granted(val name: String) : PermissionStatus()
        data class Denied(val name: String) : PermissionStatus()
        object IgnoringBatteryOptimizationNeeded : PermissionStatus()
        object NoIgnoringBatteryOptimizationNeeded : PermissionStatus()
    }

    /**
     * A PublishSubject does not replay, so a subscriber sees only events emitted after it
     * subscribes.
     */
    private val _permissionEvents = PublishSubject.create<PermissionStatus>()

    /**
     * hide() exposes the subject as a plain Observable, so outside code can observe but cannot
     * push events.
     */
    val permissionEvents: Observable<PermissionStatus> = _permissionEvents.hide()

    private val PREVIOUSLY_REQUESTED_PERMISSIONS =
        "com.nortafen.sdk.PREVIOUSLY_REQUESTED_BT_PERMISSIONS"
    private val PERMISSION_REQUEST_DIALOG_SHOW_COUNT =
        "com.nortafen.sdk.PERMISSION_REQUEST_DIALOG_SHOW_COUNT"
    private val BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT =
        "com.nortafen.sdk.BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT"
    private val NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT =
        "com.nortafen.sdk.NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT"

    /**
     * The counters are read once at construction, and afterwards only the increment methods change
     * them, updating the field and the stored value together.
     */
    var permissionDialogShowCount = sharedPreferences.getInt(PERMISSION_REQUEST_DIALOG_SHOW_COUNT, 0)
        private set

    var batteryOptimizationExclusionShowCount =
        sharedPreferences.getInt(BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT, 0)
        private set

    var notificationPermissionRequestShowCount =
        sharedPreferences.getInt(NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT, 0)
        private set

    /**
     * The stored set is copied into a new mutable set because the instance that getStringSet
     * returns must not be modified; a missing key gives an empty set.
     */
    private var previouslyRequestedPermissionSet: MutableSet<String> =
        mutableSetOf<String>().apply {
            addAll(
                sharedPreferences.getStringSet(
                    PREVIOUSLY_REQUESTED_PERMISSIONS,
                    null
                ) ?: emptySet()
            )
        }

    /**
     * Evaluated once at construction; below API 31 this is [ACCESS_FINE_LOCATION, BLUETOOTH,
     * BLUETOOTH], and the duplicate collapses into one map key in checkForMultiplePermission.
     */
    val bluetoothPermissionsNeeded = arrayOf(scanPermission, connectPermission, advertisePermission)

    companion object {
        // Android 12 (API 31) split Bluetooth access into separate runtime permissions, so older
        // versions fall back to the legacy ones.
        val advertisePermission: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_ADVERTISE
            } else {
                Manifest.permission.BLUETOOTH
            }

        val scanPermission: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_SCAN
            } else {
                Manifest.permission.ACCESS_FINE_LOCATION
            }

        val connectPermission: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }

        @Volatile
        private var instance: PermissionManager? = null

        // Double-checked locking creates the instance once; after that, the arguments of later
        // calls are ignored.
        fun getInstance(sharedPreferences: SharedPreferences, requiresIgnoreBatteryOptimization: Boolean) =
            instance ?: synchronized(this) {
                instance ?: PermissionManager(sharedPreferences, requiresIgnoreBatteryOptimization).also { instance = it }
            }

        // Opens this app's details screen in system settings, where the user can grant permissions
        // that the system no longer prompts for.
        fun createAppSettingsIntent(context: Context): Intent {
            return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            }
        }
    }

    /**
     * Always emits exactly one of the two battery-optimization events.
     */
    private fun checkForBatteryOptimization(activity: Activity) {
        val batteryOptimizationNeeded = shouldAskForNoBatteryOptimization(activity)
        if (batteryOptimizationNeeded)
            _permissionEvents.onNext(PermissionStatus.IgnoringBatteryOptimizationNeeded)
        else
            _permissionEvents.onNext(PermissionStatus.NoIgnoringBatteryOptimizationNeeded)
    }

    /**
     * The in-memory set and the stored set grow as a union, so requesting the same permission
     * again adds nothing.
     */
    private fun updateRequestedPermissionPreference(permissions: Array<String>) {
        previouslyRequestedPermissionSet.addAll(permissions)
        sharedPreferences.edit {
            putStringSet(PREVIOUSLY_REQUESTED_PERMISSIONS, previouslyRequestedPermissionSet)
        }
    }

    /**
     * Precedence is rationale, then Denied, then all Granted: for {A: Granted, B:
     * ShowReasonForPermissionRequest} only the rationale event is sent, with no battery event. An
     * empty array makes all{} true, so Granted("") is emitted.
     */
    fun checkForMultiplePermission(activity: Activity, permissions: Array<String>) {
        val permissionResult = permissions.associate { Pair(it, checkForPermission(activity, it)) }
        when {
            permissionResult.values.any { it is PermissionStatus.ShowReasonForPermissionRequest } -> {
                _permissionEvents.onNext(PermissionStatus.ShowReasonForPermissionRequest)
            }
            permissionResult.values.any { it is PermissionStatus.Denied } -> {
                _permissionEvents.onNext(PermissionStatus.Denied(""))
                checkForBatteryOptimization(activity)
            }
            permissionResult.values.all { it is PermissionStatus.Granted } -> {
                _permissionEvents.onNext(PermissionStatus.Granted(""))
                checkForBatteryOptimization(activity)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The checks run in order, so a granted permission returns before the rationale check. On
     * first use (nothing requested, dialog count 0) an ungranted permission reports
     * ShowReasonForPermissionRequest. Once incrementPermissionDialogShowCount has run, the same
     * permission falls through to Denied.
     */
    fun checkForPermission(activity: Activity, permission: String): PermissionStatus {
        when {
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                return PermissionStatus.Granted(permission)
            }
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                return PermissionStatus.ShowReasonForPermissionRequest
            }
            !hasRequestedPermission(permission) && permissionDialogShowCount == 0 -> {
                return PermissionStatus.ShowReasonForPermissionRequest
            }
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_DENIED -> {
                return PermissionStatus.Denied(permission)
            }
            else -> {
                Unilog.e("CheckForPermission Unknown error")
                return PermissionStatus.Denied(permission)
            }
        }
    }

    /**
     * Reflects only the persisted request history, not whether the system currently grants the
     * permission.
     */
    fun hasRequestedPermission(permission: String): Boolean {
        return previouslyRequestedPermissionSet.contains(permission)
    }

    fun incrementBatteryOptimizationExclusionShowCount() {
        batteryOptimizationExclusionShowCount += 1
        sharedPreferences.edit {
            putInt(
                BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT,
                batteryOptimizationExclusionShowCount
            )
        }
    }

    fun incrementNotificationPermissionRequestShowCount() {
        notificationPermissionRequestShowCount += 1
        sharedPreferences.edit {
            putInt(
                NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT,
                notificationPermissionRequestShowCount
            )
        }
    }

    /**
     * Callers must increment this after showing their rationale dialog; while it is 0,
     * checkForPermission keeps asking for a rationale for permissions never requested.
     */
    fun incrementPermissionDialogShowCount() {
        permissionDialogShowCount += 1
        sharedPreferences.edit {
            putInt(PERMISSION_REQUEST_DIALOG_SHOW_COUNT, permissionDialogShowCount)
        }
    }

    /**
     * The lint suppression covers ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, which opens a
     * system prompt asking to exempt this package.
     */
    @SuppressLint("BatteryLife")
    fun maybeAskForNoBatteryOptimization(activity: Activity) {
        val batteryOptimizationNeeded = shouldAskForNoBatteryOptimization(activity)

        if (!batteryOptimizationNeeded) {
            return
        }

        val packageName = activity.packageName
        Intent().apply {
            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            data = Uri.parse("package:$packageName")
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * The counter is incremented before the dialog is shown, so the dialog appears at most once
     * across launches even if the user cancels it. Okay re-checks the condition and then launches
     * the system prompt.
     */
    fun maybeShowBatteryOptimizationDialog(activity: Activity, appName: String) {
        val batteryOptimizationNeeded = shouldAskForNoBatteryOptimization(activity)

        if (!batteryOptimizationNeeded) {
            return
        }

        if (batteryOptimizationExclusionShowCount > 0) {
            return
        }

        incrementBatteryOptimizationExclusionShowCount()

        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.battery_optimization_reason, appName))
            .setPositiveButton("Okay") { _, _ ->
                maybeAskForNoBatteryOptimization(activity)
            }.setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /**
     * permissions maps each requested name to whether it was granted, the shape a multi-permission
     * request result returns. The keys are persisted first, so later checkForPermission calls
     * treat them as already requested.
     */
    fun requestPermissionHandler(permissions: Map<String, Boolean>, activity: Activity) {
        updateRequestedPermissionPreference(permissions.keys.toTypedArray())
        when {
            // Any single refusal makes the whole request Denied; an empty map skips this and emits
            // Granted.
            permissions.values.any { !it } -> {
                _permissionEvents.onNext(PermissionStatus.Denied(""))
                checkForBatteryOptimization(activity)
            }
            permissions.all { it.value } -> {
                _permissionEvents.onNext(PermissionStatus.Granted(""))
                checkForBatteryOptimization(activity)
            }
            else -> {
                checkForBatteryOptimization(activity)
            }
        }
    }

    /**
     * Returns true only when the system is not already ignoring optimizations for this package and
     * this instance was built with requiresIgnoreBatteryOptimization.
     */
    fun shouldAskForNoBatteryOptimization(activity: Activity): Boolean {
        val powerManager =
            activity.getSystemService(Context.POWER_SERVICE) as PowerManager

        if (powerManager.isIgnoringBatteryOptimizations(activity.packageName)) {
            return false
        }

        return requiresIgnoreBatteryOptimization
    }

    /**
     * Returns true only on API 33 or later, while the stored request count is 0 and
     * POST_NOTIFICATIONS is not granted; callers must call
     * incrementNotificationPermissionRequestShowCount to stop further prompts.
     */
    fun shouldAskForNotificationPermissions(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }

        if (notificationPermissionRequestShowCount > 0) {
            return false
        }

        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    }
}
