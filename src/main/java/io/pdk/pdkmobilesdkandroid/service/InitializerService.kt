/*
 * Starts the SDK and keeps a single initialized flag that initialize, checkEnvironment and
 * clearData all change. initialize first reconciles the stored environment, then registers a
 * lifecycle observer, then registers the device through the identity provider. Only when
 * registration succeeds does it launch background setup: cleanup, credential updates, parallel BLE
 * provider setup, connection and reader sync, and credential acceptance, followed by an offline
 * redemption retry and metric collection. Conflict errors and environment-group changes wipe
 * stored data through clearData. Metric traces record registration and Unikey setup times in
 * milliseconds.
 */
package io.pdk.pdkmobilesdkandroid.service

import androidx.lifecycle.ProcessLifecycleOwner
import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.db.AppDatabase
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.IdentityProviderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.lifecycle.AppLifecycleListener
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.metrics.Trace
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.error.ExceptionType
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.credentials.CredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.LegacyCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitializerService(
    private val identityProviderInteractor: IdentityProviderInteractor,
    private val lifecycleListener: AppLifecycleListener,
    private val storeUtil: StoreUtil,
    private val preferences: AppSharedPreferences,
    private val externalScope: CoroutineScope,
    private val database: AppDatabase,
    private val bleProviders: List<ReaderProvider>,
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val organizationInteractor: OrganizationInteractor,
    private val credentialsHelper: CredentialsHelper,
    private val permissionsHelper: PermissionsHelper,
    private val syncLegacyData: SyncLegacyData,
    private val acceptCredentialUtil: AcceptCredentialUtil,
    private val legacyHelper: LegacyCredentialsHelper,
    private val metricCollector: MetricCollector
) {

    /**
     * Set to true only after device registration succeeds; set back to false by a failed
     * registration, clearData, or a change of environment group.
     */
    private var isInitialized = false

    /**
     * Stores a new environment. Stored data is wiped only when the environment's group changes, so
     * moving between two environments of the same group keeps every credential and table.
     */
    private fun checkEnvironment(environment: PDKEnvironment) {
        val oldEnvironment = preferences.getEnvironment()
        Logger.i(TAG, "Check environment. old = $oldEnvironment, new = $environment")
        if (oldEnvironment != environment) {
            Logger.i(TAG, "Environment changing from $oldEnvironment to $environment")
            if (oldEnvironment.group != environment.group) {
                Logger.w(TAG, "Environment group changing from ${oldEnvironment.group} to ${environment.group}")
                clearData()
                isInitialized = false
            }
            preferences.setEnvironment(environment)
        }
    }

    /**
     * Both connection utilities are initialized synchronously before the coroutine starts. The
     * returned Job lets the caller stop the loading trace once the whole background stage,
     * including child coroutines, has finished.
     */
    private fun runAsyncInitialization(trace: Trace): Job {
        connectionUtil.init()
        systemConnectionUtil.init()
        return externalScope.launch {
            Logger.d(TAG, "Start async initialization")
            // These cleanup and update calls run one after another, so empty nodes and
            // organizations are removed before the parallel stage below starts.
            cloudNodeInteractor.deleteEmptyCloudNodes()
            organizationInteractor.deleteEmptyOrganization()
            credentialsHelper.updateCredentials()
            // set up every BLE provider in parallel, timing the Unikey one
            val bles = permissionsHelper.useBleSafe(PermissionRequester.PERMISSION_UPGRADE) {
                bleProviders.map {
                    async {
                        if (it is UnikeyProvider) {
                            val start = System.currentTimeMillis()
                            val res = it.setup()
                            val timeInMs = System.currentTimeMillis() - start
                            // Records the Unikey setup duration on the shared trace; for example,
                            // a setup taking 350 ms stores 350 under "unikey".
                            trace.arguments["unikey"] = timeInMs
                            res
                        } else {
                            it.setup()
                        }
                    }
                }.toTypedArray()
            }
            // If useBleSafe yields null, no BLE jobs are added and only the other four run.
            // awaitAll throws as soon as any job fails, and in that case the retry and metric
            // start below are not reached.
            awaitAll(
                async { connectionUtil.startLegacyConnectionWithSync() },
                async { systemConnectionUtil.startSystemConnectionWithSync() },
                async { syncLegacyData.syncReaders() },
                *(bles ?: emptyArray()),
                async { acceptCredentialUtil.run() }
            )

            // when all async jobs are done then start the retry
            launch {
                // This child is not awaited, but the outer job completes only after it finishes.
                // The loading trace therefore also covers this retry.
                legacyHelper.retryRedeemOfflineCloudNodes()
            }

            metricCollector.start()

            Logger.d(TAG, "Finish async initialization")
        }
    }

    /**
     * Launch initialization of sdk from host application.
     * @param firebaseToken - request FirebaseToken from FirebaseMessaging && pass it here.
     * @param environment - for internal client use only (ignore in your application).
     * @return [Result]
     */
    suspend fun initialize(firebaseToken: String? = null, environment: PDKEnvironment): Result<Unit> {
        val trace = metricCollector.startTrace(MetricType.APP_LOADING_TIME)
        // The environment is checked before the initialized flag, so a group change clears the
        // flag and forces a full re-initialization in this same call.
        checkEnvironment(environment)
        if (isInitialized) {
            Logger.i(TAG, "SDK has been already initialized.")
            return Result.success(Unit)
        }
        Logger.d(TAG, "SDK is initializing now.")
        // ProcessLifecycleOwner's lifecycle accepts observers only on the main thread, so this
        // switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        }
        val start = System.currentTimeMillis()
        // Elapsed wall-clock time of device registration is stored under "registerDevice" on the
        // trace.
        val result = identityProviderInteractor.initialize(fcmToken = firebaseToken, trace)
        val timeInMs = System.currentTimeMillis() - start
        trace.arguments["registerDevice"] = timeInMs
        if (result.isSuccess) {
            isInitialized = true
            Logger.d(TAG, "SDK is initialized successfully.")
            // On success the trace is stopped when the background job completes, not when this
            // method returns.
            runAsyncInitialization(trace).invokeOnCompletion {
                metricCollector.stopTrace(trace)
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            isInitialized = false
            // A CONFLICT from registration wipes all stored SDK data. Any other failure only
            // resets the flag.
            if (exception is PDKException && exception.type == ExceptionType.CONFLICT) {
                clearData()
            }
            metricCollector.stopTrace(trace)
            Logger.e(TAG, "SDK initialization is failed.", exception)
        }
        return result
    }

    /**
     * Method to check if sdk initialized. You can use it for optimization.
     * Host application may use this flag to call [io.pdk.pdkmobilesdkandroid.PDKSdkApi.initialize].
     */
    fun isInitialized() = isInitialized

    /**
     * Update FirebaseToken.
     * @param firebaseToken - new token
     */
    suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit> {
        val trace = metricCollector.startTrace(MetricType.UPDATED_TOKEN_TIME)
        val start = System.currentTimeMillis()
        // Re-runs device registration with the new token. It does not read or set the initialized
        // flag, and its trace is stopped immediately after the call.
        val result = identityProviderInteractor.initialize(fcmToken = firebaseToken, trace)
        val timeInMs = System.currentTimeMillis() - start
        trace.arguments["registerDevice"] = timeInMs
        metricCollector.stopTrace(trace)
        val exception = result.exceptionOrNull()
        // Only a PDKException of type CONFLICT triggers a wipe. The result is returned unchanged
        // in every case.
        if (exception != null && exception is PDKException) {
            if (exception.type == ExceptionType.CONFLICT) {
                clearData()
            }
        }
        return result
    }

    /**
     * Clear all sdk data.
     */
    fun clearData() {
        // The key store and preferences are cleared synchronously. Clearing the database tables
        // and syncing each BLE provider run in a launched coroutine, so they may still be running
        // when this method returns.
        storeUtil.clear()
        preferences.clear()
        externalScope.launch {
            database.clearAllTables()
            bleProviders.forEach {
                it.sync()
            }
        }
        metricCollector.stop()
        // Clearing the flag means the next initialize call runs the full registration and
        // background setup again.
        isInitialized = false
    }

    companion object {
        private const val TAG = "InitializerService"
    }

}
