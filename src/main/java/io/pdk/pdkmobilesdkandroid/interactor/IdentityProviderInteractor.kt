/*
 * Registers this device with the identity provider backend and then syncs a global credential into
 * the Wavelynx BLE provider. initialize gets a public key from Signer, picks the push token and
 * builds a registration request. If that request's SHA-256 hash matches the stored one, it skips
 * the network and starts the sync in the background. Otherwise it checks connectivity, registers,
 * stores the hash and token, then syncs inline and maps failures to PDKException types. It also
 * redeems credential codes, flagging which ones already match credentials on the device, and wraps
 * reset and integrator login calls.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import android.content.Context
import android.os.Build
import android.provider.Settings

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.metrics.Trace
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemption
import io.pdk.pdkmobilesdkandroid.model.ResetCredentials
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.model.error.ExceptionType
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterDeviceRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.utils.BuildInfo
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.withRetry

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class IdentityProviderInteractor(
    private val identityProviderRepository: IdentityProviderRepository,
    private val credentialRepository: CredentialsRepository,
    private val sharedPreferences: AppSharedPreferences,
    internal val bleProviders: List<ReaderProvider>,
    private val networkUtil: NetworkUtil,
    private val context: Context,
    private val dispatchers: AppDispatchers,
    private val metricCollector: MetricCollector
) {

    /**
     * Used only by initialize's unchanged-details path, so that sync runs after initialize has
     * returned and its outcome never reaches the caller.
     */
    private val scope = CoroutineScope(dispatchers.main)

    /**
     * Creates the identifier once and stores it, so later calls and later registration requests
     * reuse the same value and the registration hash stays stable.
     */
    fun getUuid(): String {
        var uuid = sharedPreferences.readString(UUID_KEY)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.writeString(UUID_KEY, uuid)
        }
        return uuid
    }

    private fun buildRegisterRequest(
        context: Context,
        fcmToken: String,
        publicKey: String
    ): RegisterDeviceRequest {

        // Every field here feeds sha256Hash, so a new push token, OS release, app version or
        // device name changes the hash and forces a new registration.
        return RegisterDeviceRequest(
            uuid = getUuid(),
            pnsToken = fcmToken,
            publicKey = publicKey,
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            name = Settings.Global.getString(context.contentResolver, DEVICE_NAME),
            appVersion = BuildInfo.getBuildInfo(context).versionName,
            sdkVersion = "2.0.94",
            buildNumber = BuildInfo.getBuildInfo(context).versionCode.toString(),
            appBundleId = context.packageName
        )
    }

    suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> {
        return identityProviderRepository.setSystemNotificationSetting(isNotificationEnabled)
    }


    /**
     * Only the key generation time is written to the trace here; this method never starts or stops
     * it.
     */
    suspend fun initialize(fcmToken: String?, trace: Trace = Trace()): Result<Unit> {
        val startTime = System.currentTimeMillis()
        val publicKey = Signer().getPublicKey()
        val endTime = System.currentTimeMillis()
        val elapsedTime = endTime - startTime
        trace.arguments["generateKeys"] = elapsedTime

        if (publicKey == null) {
            Logger.e(TAG, "Public key retrieval failure")
            return Result.failure(PDKException("Public key retrieval failure", ExceptionType.SERVER_ERROR))
        }

        // An explicit token takes precedence over the stored one; if both are null the call fails
        // before any network check.
        val token = fcmToken ?: sharedPreferences.getFirebaseToken() ?: return Result.failure(
            PDKException("initialize called without providing FCM token")
        )

        val registerRequest = buildRegisterRequest(context = context, fcmToken = token, publicKey = publicKey)

        // With no stored hash this comparison can't succeed, so the first initialize always goes
        // on to register.
        val deviceDetailsUnchanged = sharedPreferences.getDeviceRegistrationHash() == registerRequest.sha256Hash()
        if (deviceDetailsUnchanged) {
            Logger.i(TAG, "Device details unchanged, skipping registration request.")
            // Launched rather than awaited; a sync failure here is only logged inside
            // syncGlobalCredential, and initialize still reports success.
            scope.launch { syncGlobalCredential() }
            return Result.success(Unit)
        }

        // Checked after the hash comparison, so an offline device with unchanged details still
        // initializes successfully.
        if (!networkUtil.isNetworkConnected) {
            Logger.i(TAG, "No internet connection")
            return Result.failure(PDKException("No internet connection", ExceptionType.NO_INTERNET))
        }

        var result = register(registerRequest)

        // The sync runs only after a successful registration, and its failure replaces the
        // registration's success.
        if (result.isSuccess) {
            result = syncGlobalCredential()
        }

        return result.fold(
            onSuccess = {
                Result.success(Unit)
            }, onFailure = {
                val exception = when (it) {
                    is NetworkException -> {
                        // For example, a NetworkException with code 409 becomes CONFLICT, 403
                        // becomes INCORRECT_DEVICE_TIME, and 500 falls to SERVER_ERROR; any other
                        // exception type is also SERVER_ERROR.
                        when (it.code) {
                            409 -> PDKException(it.message.toString(), ExceptionType.CONFLICT)
                            403 -> PDKException(it.message.toString(), ExceptionType.INCORRECT_DEVICE_TIME)
                            else -> PDKException(it.message.toString(), ExceptionType.SERVER_ERROR)
                        }
                    }

                    else -> PDKException(it.message.toString(), ExceptionType.SERVER_ERROR)
                }
                Result.failure(exception)
            })
    }

    suspend fun requestCredentialCode(email: String) = identityProviderRepository.requestCredentialCode(email)


    /**
     * Takes a single snapshot of the device's credentials, then flattens every credential of every
     * returned code into one redemption each; two codes holding 2 and 1 credentials yield 3
     * redemptions.
     */
    suspend fun redeemCredentialCode(email: String, code: String): Result<List<PDKCredentialRedemption>> {
        val currentCredentialsList = credentialRepository.getCredentialsFull().first()

        return identityProviderRepository.redeemCredentialCode(email, code).map { credentialCodeList ->
            credentialCodeList.flatMap { resetCode ->
                resetCode.credentials.map { credential ->
                    createCredentialRedemption(
                        resetCode,
                        credential,
                        credentialActivatedOnDevice(
                            currentCredentialsList,
                            resetCode,
                            credential
                        )
                    )
                }
            }
        }
    }

    suspend fun requestReset(email: String) = identityProviderRepository.requestReset(email)
    /**
     * Each response is wrapped one-to-one, so the list keeps the server's order and length.
     */
    suspend fun resetCode(code: String): Result<List<ResetCredentials>> =
        identityProviderRepository.resetCode(code).map { resetCode: List<ResetCodeResponse> ->
            resetCode.map {
                ResetCredentials(it)
            }
        }

    suspend fun handleIntegratorLogin(token: String): Result<Unit> {
        // The repository result is not inspected; the block returns success whenever the call
        // completes without throwing, so only exceptions can lead to a retry.
        return withRetry(3, 3000L) {
            identityProviderRepository.handleIntegratorLogin(token)
            Result.success(Unit)
        }
    }

    suspend fun handleIntegratorLogout(): Result<Unit> {
        // Same retry arguments as login; a returned failure from the repository is discarded in
        // the same way.
        return withRetry(3, 3000L) {
            identityProviderRepository.handleIntegratorLogout()
            Result.success(Unit)
        }
    }

    /**
     * The cloud node id and name are null when the code carries no panel.
     */
    private fun createCredentialRedemption(
        resetCode: ResetCodeResponse,
        credential: CredentialsCodeResponse,
        credentialActivatedOnDevice: Boolean
    ) = PDKCredentialRedemption(
        credentialId = credential.id,
        systemId = resetCode.ou.systemId,
        organizationName = resetCode.ou.name,
        cloudNodeId = resetCode.panel?.id,
        cloudNodeName = resetCode.panel?.name,
        isExpired = credential.expired,
        device = credential.device,
        remainingResets = credential.remainingResets,
        activatedOnDevice = credentialActivatedOnDevice,
        types = credential.types,
        contactDetails = credential.contactDetails,
    )

    /**
     * A stored credential matches only when panel id, organization id and credential types all
     * agree; a code without a panel matches stored entries whose cloudNodeId is null.
     */
    private fun credentialActivatedOnDevice(
        credentialList: List<SystemCredential>,
        resetCode: ResetCodeResponse,
        credential: CredentialsCodeResponse
    ) = credentialList.any { credentialFull ->
        credentialFull.cloudNodeId == resetCode.panel?.id &&
                credentialFull.organizationId == resetCode.ou.id &&
                credentialFull.credential.equivalentCredentialTypes(credential.types)
    }


    /**
     * Every requested type must be available: a null list gives false, an empty list gives true,
     * and any unknown type gives false. For example, ["token","touch"] needs token and either
     * touch or red to be available.
     */
    private fun CredentialState.equivalentCredentialTypes(credentialTypes: List<String>?) =
        credentialTypes?.all {
            when (it) {
                "token" -> this.token.isAvailable()
                "touch" -> this.touch.isAvailable() || this.red.isAvailable()
                else -> false
            }
        } ?: false

    /**
     * The hash and token are saved only on success, so a failed registration is attempted again on
     * the next initialize.
     */
    private suspend fun register(
        registerRequestBody: RegisterDeviceRequest
    ): Result<Unit> {
        val result = identityProviderRepository.registerDevice(registerRequestBody)

        if (result.isSuccess) {
            sharedPreferences.setDeviceRegistrationHash(registerRequestBody.sha256Hash())
            sharedPreferences.setFirebaseToken(registerRequestBody.pnsToken)
        }

        return result
    }

    private suspend fun syncGlobalCredential(): Result<Unit> {
        Logger.d(TAG, "Syncing global credentials")
        // The trace is stopped on both the success and failure paths before returning.
        val trace = metricCollector.startTrace(MetricType.GLOBAL_CREDENTIAL_TIME)

        val startTime = System.currentTimeMillis()
        val result = identityProviderRepository.getOrCreateGlobalCredential()
        val endTime = System.currentTimeMillis()
        val elapsedTime = endTime - startTime
        trace.arguments["getGlobalCredentialTime"] = elapsedTime

        // Only a failed fetch makes this fail; the outcome of handleGlobalCredential is logged but
        // does not change the returned result.
        val finalResult = result.fold(
            onSuccess = {
                handleGlobalCredential(it, trace)
                Result.success(Unit)
            },
            onFailure = {
                Logger.e(TAG, "Error syncing global credentials", it)
                Result.failure(it)
            }
        )
        metricCollector.stopTrace(trace)
        return finalResult
    }

    /**
     * Runs on the default dispatcher and records its own timing into the caller's trace.
     */
    private suspend fun handleGlobalCredential(data: GlobalCredentialResponse, trace: Trace): Result<Boolean> {
        return withContext(dispatchers.default) {
            val startTime = System.currentTimeMillis()
            // singleOrNull gives null when there are zero or several Wavelynx providers, so
            // nothing is handled and the result is success(false).
            val provider = bleProviders.filterIsInstance<WavelynxProvider>().singleOrNull()
            val result = provider?.handleGlobalCredential(data, false) ?: Result.success(false)
            val endTime = System.currentTimeMillis()
            val elapsedTime = endTime - startTime
            trace.arguments["handleGlobalCredentialTime"] = elapsedTime
            result.getOrNull()
                ?.let { state -> Logger.i(TAG, "Handle BLE wavelynx finish with state $state") }
            result.exceptionOrNull()?.let { Logger.i(TAG, "Handle BLE wavelynx failed") }

            result
        }
    }

    companion object {
        /**
         * Settings.Global key read to fill the request's device name.
         */
        private const val DEVICE_NAME = "device_name"
        private const val UUID_KEY = "device_uuid"
        private const val TAG = "IdentityProviderInteractor"
    }

}
