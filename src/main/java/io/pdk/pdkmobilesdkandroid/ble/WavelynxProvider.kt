/*
 * Runs the Wavelynx BLE reader service, starting and binding it when a red credential exists and
 * unbinding it when none remains. Accept, reset, update and global-credential responses are stored
 * through WavelynxInteractor, then setup checks stored credentials and calls ensureServiceActive.
 * The service reference and isBound flag are shared by the ServiceConnection callbacks, sync and
 * maybeStartForegroundService. Scan calls do nothing until onServiceConnected has set the
 * reference. sync runs on its own main-dispatcher scope, while the other entry points are suspend
 * functions run by the caller.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class WavelynxProvider(
    private val context: Context,
    private val credentialInteractor: CredentialInteractor,
    private val wavelynxInteractor: WavelynxInteractor,
    private val syncLegacyData: SyncLegacyData,
    dispatchers: AppDispatchers,
) : ReaderProvider {

    companion object {
        private const val TAG = "WavelynxProvider"
    }

    // region Fields

    private var isBound = false
    /**
     * Set on connect and cleared on disconnect or in sync; while it is null, startScan and
     * stopScan do nothing.
     */
    private var wavelynxService: WavelynxService? = null

    /**
     * Only sync uses this scope, so sync returns before its credential check has finished.
     */
    private val mainScope = CoroutineScope(dispatchers.main)

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast expects the binder to be WavelynxService's LocalBinder; any other binder
            // type throws ClassCastException.
            wavelynxService = (service as WavelynxService.LocalBinder).getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            wavelynxService = null
        }
    }

    // endregion

    // region Service methods

    override fun startScan() {
        wavelynxService?.startScan()
    }

    override fun stopScan() {
        wavelynxService?.stopScan()
    }

    /**
     * Matches the service to the stored credentials: a red credential starts or resumes scanning,
     * and otherwise an existing binding is torn down.
     */
    override fun sync() {
        mainScope.launch {
            val isExist = credentialInteractor.redCredentialExists()
            Logger.d(TAG, "sync. red.exist = $isExist")
            if (isExist) {
                ensureServiceActive()
            } else if (isBound) {
                // The service is unbound before stopSelf, and the fields are reset so a later sync
                // can bind again.
                context.applicationContext.unbindService(serviceConnection)
                wavelynxService?.stopScan()
                wavelynxService?.stopSelf()
                wavelynxService = null
                isBound = false
            }
        }
    }

    // endregion

    // region ReaderProvider methods

    override suspend fun hasCredentials(): Boolean {
        // first() suspends until the flow emits and throws if it completes without a value, unlike
        // firstOrNull in setup.
        val credentials = wavelynxInteractor.getCredentials().first()
        return if (credentials.isEmpty()) false
        else credentialInteractor.redCredentialExists()
    }

    /**
     * With no stored credentials this returns success(false); otherwise it returns the
     * ensureServiceActive result mapped to true.
     */
    override suspend fun setup(): Result<Boolean> {
        val globalCredentials = wavelynxInteractor.getCredentials().firstOrNull()
        return if (globalCredentials.isNullOrEmpty()) {
            Result.success(false)
        } else {
            ensureServiceActive().map { true }
        }
    }

    override suspend fun handleAccept(response: AcceptCredentialData): Result<Boolean> {
        return handleWavelynx(response.organizationId, response.wavelynx)
    }

    override suspend fun handleAccept(
        response: ResetCredentialsResponse,
        isEnabled: Boolean,
    ): Result<PermissionState> {
        // When the permission is already enabled, nothing is stored and AVAILABLE is returned at
        // once.
        return if (isEnabled) Result.success(PermissionState.AVAILABLE)
        else handleWavelynx(response.ou.id, response.wavelynx)
            .map { PermissionState.getState(it) }
    }

    override suspend fun updateAccept(response: CredentialsResponse?): Result<Boolean> {
        // A null response gives a null id and payload, so handleWavelynx falls back to global
        // credentials or success(false).
        val organizationId = response?.ou?.id
        return handleWavelynx(organizationId, response?.wavelynx)
    }

    suspend fun handleGlobalCredential(response: GlobalCredentialResponse, withStart: Boolean): Result<Boolean> {
        return handleWavelynxGlobalToken(response.wavelynx, withStart)
    }

    // endregion

    // region Private methods

    private suspend fun ensureServiceActive(): Result<Unit> {
        Logger.i(TAG, "ensureServiceActive. wavelynxService = $wavelynxService")
        // A connected service just restarts scanning. Without one, the service is started only if
        // a red credential exists. Otherwise startScan runs against the null service, does
        // nothing, and success is still reported.
        return if (wavelynxService != null) {
            startScan()
            Result.success(Unit)
        } else {
            if (credentialInteractor.redCredentialExists()) {
                maybeStartForegroundService()
            } else {
                startScan()
                Result.success(Unit)
            }
        }
    }

    private suspend fun handleWavelynx(
        organizationId: String?,
        wavelynx: WavelynxResponse?,
    ): Result<Boolean> {
        // A payload is stored and set up; without one, existing global credentials still trigger
        // setup.
        return if (wavelynx != null) {
            handleWavelynxToken(organizationId, wavelynx)
        } else if (hasGlobalCredentials()) {
            setup()
        } else {
            Logger.e(TAG, "Cannot bind to BLE library service. Wavelynx is null")
            Result.success(false)
        }
    }

    private suspend fun handleWavelynxGlobalToken(
        wavelynx: WavelynxResponse?,
        withStart: Boolean,
    ): Result<Boolean> {
        if (wavelynx == null) {
            return Result.success(false)
        }

        wavelynxInteractor.deleteGlobalCredential()
        wavelynxInteractor.addGlobalCredential(wavelynx)

        // With withStart false the credential is only stored. The ensureServiceActive result is
        // ignored, so success(true) is returned even if the service fails to start.
        if (withStart) {
            ensureServiceActive()
        }

        return Result.success(true)
    }

    private suspend fun handleWavelynxToken(
        organizationId: String?,
        wavelynx: WavelynxResponse?,
    ): Result<Boolean> {
        // A missing id or payload gives success(false) with nothing stored.
        if (organizationId == null || wavelynx == null) {
            return Result.success(false)
        }

        wavelynxInteractor.addCredential(wavelynx, organizationId)
        // A failed legacy reader sync returns before setup, although the credential has already
        // been added.
        syncLegacyData.syncReaders().onFailure {
            return Result.failure(it)
        }

        // runCatching turns both a setup failure and a false result into a failed Result, the
        // latter carrying a BluetoothException.
        runCatching {
            val isBLELibInitialized = setup().getOrThrow()
            if (!isBLELibInitialized) {
                val message = "BLE library initialization is failed."
                Logger.e(TAG, message)
                throw BluetoothException(BleType.WAVELYNX, message)
            }
        }.onFailure {
            return Result.failure(it)
        }

        return Result.success(true)
    }

    // Global credentials are stored without an organization id
    private suspend fun hasGlobalCredentials(): Boolean {
        // No emission or an empty list gives false.
        return wavelynxInteractor.getCredentials().firstOrNull()
            ?.let { credentials -> credentials.any { it.organizationId == null } }
            ?: false
    }

    private fun maybeStartForegroundService(): Result<Unit> {
        return try {
            val intent = Intent(context, WavelynxService::class.java)
            context.applicationContext.startForegroundService(intent)
            // isBound records only the bind call's return value. The service reference arrives
            // later through onServiceConnected, so wavelynxService can still be null right after
            // success.
            isBound = context.bindService(
                intent,
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
            if (isBound) {
                Result.success(Unit)
            } else {
                val message = "Cannot bind to BLE library service."
                Logger.e(TAG, message)
                Result.failure(BluetoothException(BleType.WAVELYNX, message))
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Cannot start service.", e)
            Result.failure(e)
        }
    }

    // endregion

}
