/*
 * Runs caller-supplied BLE actions only when some reader provider holds credentials and every
 * required Bluetooth permission is granted; otherwise it returns null. The permission outcome is
 * cached for a cooldown period, guarded by a mutex, so overlapping callers wait for one check
 * instead of prompting repeatedly. Missing permissions are requested through the optional app
 * callback.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import android.content.Context
import android.content.pm.PackageManager
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PermissionsHelper(
    private val context: Context,
    private val bleProviders: List<ReaderProvider>,
    private val checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>?)?,
) {
    private val permissionMutex = Mutex()
    /**
     * The cached outcome and its timestamp are only read or written while holding permissionMutex.
     */
    private var permissionsListLastRequestValue: Boolean? = null
    private var permissionsListLastRequestTs: Instant? = null

    suspend fun <T> useBleSafe(
        permissionRequester: PermissionRequester,
        action: suspend () -> T?
    ): T? {
        val hasCredentials = bleProviders.any { it.hasCredentials() }
        return useBleSafe(permissionRequester, hasCredentials, action)
    }

    suspend fun <T> useBleSafe(
        permissionRequester: PermissionRequester,
        hasCredentials: Boolean,
        action: suspend () -> T?
    ): T? {
        // Without credentials there is nothing to unlock, so the app is never asked for
        // permissions.
        if (!hasCredentials) {
            return null
        }
        val hasPermissions = requestListOfPermissions(permissionRequester)
        Logger.i(TAG, "Check BLE permission ($permissionRequester) from app with result $hasPermissions")
        if (!hasPermissions) {
            return null
        }
        return action()
    }

    private suspend fun requestListOfPermissions(permissionRequester: PermissionRequester): Boolean {
        var arePermissionsGranted = false
        permissionMutex.withLock {
            // Example: a check at t=0 answers calls until t=30s, and a cached false is reused too;
            // at t=31s the check repeats.
            if (permissionsListLastRequestValue != null && permissionsListLastRequestTs?.isAfter(Instant.now().minusMillis(COOLDOWN_MS)) == true) {
                Logger.d(
                    TAG,
                    "Permissions request in ${COOLDOWN_MS}ms cool down period, return last value $permissionsListLastRequestValue"
                )
                // withLock releases the mutex on this early return.
                return permissionsListLastRequestValue!!
            }

            arePermissionsGranted = if (areAllPermissionsGranted()) {
                true
            } else {
                // An empty map passes all, giving true.
                checkPermission?.invoke(
                    permissionRequester,
                    requiredBluetoothPermissions.toList()
                )?.all { it.value } ?: false
            }
            Logger.d(TAG, "Finished requesting permissions, arePermissionsGranted $arePermissionsGranted ")
            permissionsListLastRequestValue = arePermissionsGranted
            permissionsListLastRequestTs = Instant.now()
        }
        return arePermissionsGranted
    }

    /**
     * Reads live state without the cache or lock.
     */
    fun areAllPermissionsGranted(): Boolean {
        return requiredBluetoothPermissions.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }


    companion object {
        private const val COOLDOWN_MS = 30_000L
        private const val TAG = "PermissionsHelper"
    }
}
