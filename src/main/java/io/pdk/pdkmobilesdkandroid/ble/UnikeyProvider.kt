/*
 * Adapts the UniKey BLE library to the app's ReaderProvider contract: it initializes the library
 * on demand, registers touch tokens and checks an organization's credential capabilities before
 * pairing, configuring or upgrading readers. Most public operations go through setUpUnikeyLib,
 * which initializes the library or re-enables touch-to-open, then runs the requested work or maps
 * the failure into the caller's result type. Callback-based library calls become suspending
 * results through suspendCoroutine and CompletableDeferred, or become flows through callbackFlow.
 * Whether a touch credential is stored, as reported by credentialInteractor, decides throughout
 * whether touch-to-open (TTO) stays enabled.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.content.Context
import android.content.pm.PackageManager
import com.nortafen.sdk.commercial.model.Reader
import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.UnikeyCredentialsResult
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.hasAllPermissions
import io.pdk.pdkmobilesdkandroid.utils.logAndThrow
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class UnikeyProvider(
    internal val context: Context,
    private val organizationInteractor: OrganizationInteractor,
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val credentialInteractor: CredentialInteractor,
    internal val uniKeyLib: UniKeyLib,
    private val dispatchers: AppDispatchers,
) : ReaderProvider {

    companion object {
        private const val TAG = "UnikeyProvider"
    }

    /**
     * Serializes registerCredential calls into the library, so concurrent token registrations run
     * one at a time.
     */
    private val mutex = Mutex()
    /**
     * Scope on the main dispatcher; the init callback, startScan and sync launch their work here,
     * switching to the default dispatcher where they need to.
     */
    private val mainScope = CoroutineScope(dispatchers.main)

    /**
     *  This method is used to verify that the credential exists and is associated with the organization
     *  in order to use ble reader. If the credential is not found or the capability is unavailable,
     *  the credential is fetched and registered again before the capability is checked once more.
     *
     *  @param [organizationId] the ID of the organization
     *  @param [type] reader capability type (PAIR, CONFIG, etc.)
     *  @param [onSuccess] lambda that stated success case
     *  @param [onError] error case
     */
    suspend fun checkCredential(
        organizationId: String,
        type: Capability.Type,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            Logger.d(TAG, "Checking credential for: $organizationId")
            // Both checks fetch the credential list from the network, and getOrThrow turns a
            // network failure into an exception that the catch below hands to onError. An
            // UNAVAILABLE capability returns false and falls through to re-registration.
            if (hasCredentialForOrganization(organizationId) && isAvailable(
                    organizationId,
                    type
                )
            ) {
                onSuccess()
            } else {
                val credential = credentialInteractor.getUnikeyCredential(organizationId)
                // The Result of the registration is not inspected. If the credential is still
                // missing afterwards, isAvailable throws and the catch reports it through onError.
                registerCredential(credential).also{
                    isAvailable(organizationId, type).let{ result ->
                        if (result){
                            onSuccess()
                        } else{
                            onError(Exception("Capability is unavailable for the organization"))
                        }
                    }
                }

            }

        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     *  Removes touch credentials of cloud nodes and organizations that UniKey no longer returns:
     *  every stored one is checked against the UniKey list.
     */
    suspend fun clearRemovedCredential() {
        // A network failure leaves the stored credentials as they are. organization.name is compared
        // with organization IDs throughout this class.
        val unikeyCredentials = uniKeyLib.getCredentialsFromNetwork().getOrElse { return }.mapNotNull { it.organization.name }
        // first() takes the current snapshot of each stored list. Cloud nodes are matched by their
        // organizationId, while organizations are matched by their own id.
        cloudNodeInteractor.getCloudNodesFlow().first().forEach {
            if(it.credential?.touch == PermissionState.AVAILABLE && !unikeyCredentials.contains(it.organizationId)) {
                Logger.d(TAG, "Delete Unikey credential for organization with ${it.id}")
                cloudNodeInteractor.deleteTouchCredential(it.id)
            }
        }
        organizationInteractor.getOrganizationsFlow().first().forEach {
            if(it.credential?.touch == PermissionState.AVAILABLE && !unikeyCredentials.contains(it.id)) {
                Logger.d(TAG, "Delete Unikey credential for organization with ${it.id}")
                organizationInteractor.deleteTouchCredential(it.id)
            }
        }
    }

    /**
     * Returns success(false) for a null token without touching the library. Otherwise it
     * initializes the library if needed and registers the token. For example, token "t" with
     * organization "o" registers the token, marks touch AVAILABLE for "o" and yields
     * success(true).
     */
    internal suspend fun handleBleToken(touchToken: String?, organizationId: String?): Result<Boolean> =
        if (touchToken != null) {
            Logger.d(TAG, "Handle credential with touchToken")
            setUpUnikeyLib {
                runCatching {
                    val credential = registerCredential(touchToken).getOrThrow()
                    // This check runs after the registration, so a null organizationId leaves the
                    // token registered but makes the whole result a failure, with no state update.
                    requireNotNull(organizationId) {"UniKeyProvider. hCreResp. organizationId must be not null"}
                    credentialInteractor.updateCredentialStatesForOrganization(organizationId, touchState = PermissionState.AVAILABLE)
                    Logger.i(TAG, "A credential was registered successfully")
                    true
                }
            }
        } else {
            Logger.d(TAG, "Handle credential false: $organizationId")
            Result.success(false)
        }

    /**
     * Unlike hasCredentialsForOrganization, this variant rethrows a network failure instead of
     * answering false.
     */
    private suspend fun hasCredentialForOrganization(organizationId: String): Boolean {
        val credentials = uniKeyLib.getCredentialsFromNetwork().getOrThrow()
        val credential = credentials.firstOrNull { credential ->
            credential.organization.name == organizationId
        }

        return if (credential != null) {
            Logger.i(TAG, "A credential for the $organizationId is found.")
            true
        } else {
            Logger.i(TAG, "A credential for the $organizationId is not found.")
            false
        }
    }

    /**
     * A network failure counts as an empty list, so the answer is false rather than an error.
     */
    suspend fun hasCredentialsForOrganization(organizationId: String): Boolean =
        uniKeyLib.getCredentialsFromNetwork()
            .getOrElse { listOf() }
            .map { it.organization.name }
            .contains(organizationId)

    /**
     * runBlocking lets non-suspending methods and library callbacks query the suspending
     * interactor; it blocks the calling thread until the answer arrives.
     */
    private fun hasTouchCredential(): Boolean {
        return runBlocking {
            credentialInteractor.touchCredentialExists()
        }
    }

    /**
     * Turns the library's init callback into a single suspended result. The continuation is
     * resumed exactly once, on either the success path or the failure path.
     */
    private suspend fun initUniKeyLib(needToClearCredentials: Boolean): Result<Boolean> =
        suspendCoroutine<Result<Boolean>> { continuation ->
            uniKeyLib.initSDK(context, object : UniKeySDKInitCallback {
                override fun onSuccess() {
                    Logger.i(TAG,"UniKey SDK initialized successfully. Needs to clear cards: $needToClearCredentials")
                    // The success callback cannot suspend, so the follow-up work runs in a new
                    // coroutine. Any exception it throws becomes a failed Result instead of
                    // escaping.
                    mainScope.launch(dispatchers.default) {
                        runCatching {
                            // Only setup passes true; setUpUnikeyLib passes false, so an on-demand
                            // init never clears stored credentials.
                            if (needToClearCredentials) {
                                invalidateAllStoredCredentials(context)
                            }
                            // TTO is enabled only when both the Bluetooth permissions and a stored
                            // touch credential are present; otherwise init still succeeds with TTO
                            // left as it is.
                            if (context.hasAllPermissions(*requiredBluetoothPermissions) && hasCredentials()) {
                                uniKeyLib.enableTTO()
                            }
                        }.onSuccess {
                            continuation.resume(Result.success(true))
                        }.onFailure{
                            continuation.resume(Result.failure(it))
                        }
                    }
                }

                // The library's touch-to-open toggle is called before the failure is logged and
                // returned.
                override fun onFailure(exception: java.lang.Exception) {
                    uniKeyLib.enableTouchToOpen()
                    Logger.e(TAG,"Could not initialize UniKey SDK",exception)
                    continuation.resume(Result.failure(exception))
                }

            })
        }


    /**
     * Returns false only for UNAVAILABLE. A missing credential or a missing capability of the
     * requested type throws through logAndThrow, and checkCredential turns that into onError.
     */
    private suspend fun isAvailable(organizationId: String, type: Capability.Type): Boolean {
        val credentials = uniKeyLib.getCredentialsFromNetwork().getOrThrow()
        val credential = credentials.firstOrNull { credential ->
            credential.organization.name == organizationId
        } ?: logAndThrow(TAG, "A credential for the specified organization was not found.")
        val capability = credential.capabilities.firstOrNull { capability ->
            capability.type == type
        } ?: logAndThrow(TAG, "Required capability is not found.")

        return when (capability.status) {
            Capability.Availability.AVAILABLE -> {
                Logger.i(TAG, "The requested capability is available for $organizationId.")
                true
            }
            Capability.Availability.UNAVAILABLE -> {
                Logger.i(TAG, "The requested capability is unavailable for $organizationId.")
                false
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Any exception, including one thrown while waiting on the mutex,
     * becomes a BluetoothException of type UNIKEY that carries the message text; a null message
     * becomes the string "null".
     */
    internal suspend fun registerCredential(token: String): Result<Unit> {
        return try {
            withContext(dispatchers.io) {
                mutex.withLock {
                    uniKeyLib.registerCredential(token)
                }
                Logger.i(TAG, "Credential was registered successfully in UniKey Lib.")
                Result.success(Unit)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Got error while register credential in UniKey Lib.", e)
            Result.failure(
                BluetoothException(
                    BleType.UNIKEY,
                    e.message.toString()
                )
            )
        }
    }

    /**
     * Initializes the library when needed. If it is already initialized, TTO is enabled again when
     * permissions and a touch credential allow it, and the step counts as success. doAfter runs
     * only after a successful setup; otherwise onError builds the T value from the failure.
     */
    private suspend fun <T> setUpUnikeyLib(
        doAfter: suspend () -> T,
        onError: (Throwable) -> T
    ): T {
        val status = if (!uniKeyLib.isInitialized()) {
            initUniKeyLib(false)
        } else {
            if (context.hasAllPermissions(*requiredBluetoothPermissions) && this.hasCredentials()) {
                uniKeyLib.enableTTO()
            }
            Result.success(true)
        }
        return status.fold(
            onSuccess = { doAfter() },
            onFailure = {
                onError(it ?: Exception("Initialization of the Unikey library was failed."))
            }
        )
    }

    /**
     * Shortcut for Result-returning work, where an init failure becomes Result.failure of the same
     * error.
     */
    private suspend fun <T> setUpUnikeyLib(doAfter: suspend () -> Result<T>): Result<T> =
        setUpUnikeyLib({ doAfter() }) { Result.failure(it) }

    /**
     * Touch-to-open needs Bluetooth LE on the phone.
     */
    fun isSupported(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * Unlike stopScan, these calls go straight to the library, with no initialization or
     * credential check.
     */
    fun bleDisable() = uniKeyLib.disableTTO()

    fun bleEnable() = uniKeyLib.enableTTO()

    fun bleGetState() = uniKeyLib.bleGetState()

    /**
     * When no touch credential is stored, TTO is switched off before the library cancels the
     * pairing, so a cancelled pairing does not leave scanning on.
     */
    fun cancelReaderPairing(): Result<Unit> {
        if (!hasTouchCredential()) {
            uniKeyLib.disableTTO()
        }
        return uniKeyLib.cancelReaderPairing()
    }

    fun cancelUpgradeReader(): Result<Unit> {
        // enableTouchToOpen runs first, so when no touch credential is stored, disableTTO is the
        // last toggle before the upgrade is cancelled.
        uniKeyLib.enableTouchToOpen()
        if (!hasTouchCredential()) {
            uniKeyLib.disableTTO()
        }
        return uniKeyLib.cancelUpgradeReader()
    }

    /**
     * Maps each network credential to (id, organization id, organization name). A network failure
     * passes through as a failed Result, with no exception thrown.
     */
    suspend fun getCredentials(): Result<List<UnikeyCredentialsResult>> = setUpUnikeyLib {
        uniKeyLib.getCredentialsFromNetwork()
            .map { credentials ->
                credentials.map {
                    UnikeyCredentialsResult(
                        it.id,
                        it.organization.id,
                        it.organization.name
                    )
                }
            }
    }

    suspend fun getReader(unikeyOrganizationId: String, readerId: String): Result<Reader> =
        setUpUnikeyLib {
            // runCatching turns a throwing library lookup into a failed Result.
            runCatching {
                uniKeyLib.getReaderById(unikeyOrganizationId, readerId)
            }
        }

    /**
     * When already enabled the state is AVAILABLE at once; otherwise the touch token is handled
     * and the credentials synced (UnikeyResetAcceptHandler).
     */
    override suspend fun handleAccept(
        response: ResetCredentialsResponse,
        isEnabled: Boolean,
    ): Result<PermissionState> = UnikeyResetAcceptHandler(isEnabled, this, response)()

    /**
     * The token and organization ID from the accept data go through the same path as updateAccept.
     */
    override suspend fun handleAccept(response: AcceptCredentialData): Result<Boolean> =
        handleBleToken(response.touchToken, response.organizationId)

    override suspend fun hasCredentials(): Boolean =
        credentialInteractor.touchCredentialExists()

    suspend fun pairReader(
        unikeyOrganizationId: String,
        organizationId: String,
    ): Result<UnikeyPairReader> = setUpUnikeyLib {
        // Bridges the callbacks of checkCredential and pairReader into one awaited result. Each
        // branch completes the deferred once, after dropping TTO when no touch credential is
        // stored.
        val deferred = CompletableDeferred<Result<UnikeyPairReader>>()

        checkCredential(
            organizationId = organizationId,
            type = Capability.Type.PAIR,
            onSuccess = {
                uniKeyLib.pairReader(
                    unikeyOrganizationId,
                    { reader: UnikeyPairReader ->
                        if (!hasTouchCredential()) {
                            uniKeyLib.disableTTO()
                        }
                        deferred.complete(Result.success(reader))
                    },
                    { errorMessage: String ->
                        if (!hasTouchCredential()) {
                            uniKeyLib.disableTTO()
                        }
                        deferred.complete(Result.failure(Exception(errorMessage)))
                    })
            },
            onError = {
                if (!hasTouchCredential()) {
                    uniKeyLib.disableTTO()
                }
                deferred.complete(Result.failure(it))
            }
        )

        // Suspends until the success, error or credential-check callback completes the deferred.
        deferred.await()
    }

    /**
     * Tokens are handled one after another, in list order, each with a null organization ID.
     */
    suspend fun registerCredential(tokens: List<String>): List<Result<Boolean>> =
        tokens.map { handleBleToken(it, null) }

    suspend fun setReaderConfig(config: ConfigReaderParam): Result<Unit> = setUpUnikeyLib {
        // The settings go to the reader of the configuration session opened by startConfigReader.
        uniKeyLib.setReaderConfig(config)
    }

    /**
     * Without a touch credential the library is not initialized and the result is success(false).
     * With one, the library is initialized with credential clearing enabled and the init result is
     * returned.
     */
    override suspend fun setup(): Result<Boolean> {
        val touchCredentialExists = credentialInteractor.touchCredentialExists()
        Logger.i(TAG, "Touch credentials exist $touchCredentialExists.")
        return touchCredentialExists.takeIf { it }?.let{initUniKeyLib(true)} ?: Result.success(touchCredentialExists)

    }

    suspend fun startConfigReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String
    ): Flow<Result<ConfigReaderResult>> =
        setUpUnikeyLib({
            // The credential check runs inside the producer block, and every result or error is
            // sent into the channel with trySend. A single config session can emit several
            // results.
            callbackFlow {
                checkCredential(
                    organizationId = organizationId,
                    type = Capability.Type.SETTINGS,
                    onSuccess = {
                        runCatching {
                            val card = Card.ConfigCard(unikeyOrganizationId, readerId)
                            uniKeyLib.configReader(card) { result: ConfigReaderResult ->
                                trySend(Result.success(result))
                            }
                        }.onFailure { trySend(Result.failure(it)) }
                    },
                    onError = {
                        if (!hasTouchCredential()) {
                            uniKeyLib.disableTTO()
                        }
                        trySend(Result.failure(it))
                    }
                )
                // Keeps the flow open after errors too, until the collector cancels; only the log
                // line runs on close.
                awaitClose {
                    Logger.i(TAG, "The bluetooth connection has been stopped")
                }

            }
        }, { flowOf(Result.failure(it)) })

    /**
     *  Starts scanning for UniKey readers when a touch credential exists and the
     *  Bluetooth permissions are granted.
     */
    override fun startScan() {
        // Returns at once; the credential, permission and init checks run later on the default
        // dispatcher. An init failure is only logged, with no error passed back to the caller.
        mainScope.launch(dispatchers.default) {
            if (!hasCredentials()) {
                Logger.i(TAG, "Touch credential is not found to start scanning")
                return@launch
            }

            if (!context.hasAllPermissions(*requiredBluetoothPermissions)) {
                Logger.i(TAG, "Bluetooth permission is not granted")
                return@launch
            }

            setUpUnikeyLib({ uniKeyLib.enableTTO() }) {
                Logger.w(TAG, "Error", it)
            }
        }

    }

    suspend fun startUpgradeReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String
    ): Flow<Result<UnikeyUpgradeResult>> =
        setUpUnikeyLib({
            // Each progress callback emits an UnikeyUpgradeResult with a null error, the library
            // state and the sent amount. An error callback emits a failure built from its message.
            callbackFlow {
                checkCredential(
                    organizationId = organizationId,
                    type = Capability.Type.SOFTWARE_UPDATE,
                    onSuccess = {
                        val card = Card.ConfigCard(unikeyOrganizationId, readerId)
                        runCatching {
                            uniKeyLib.upgradeReader(card, { progress, result ->
                                trySend(
                                    Result.success(
                                        UnikeyUpgradeResult(
                                            error = null,
                                            state = result,
                                            sent = progress
                                        )
                                    )
                                )
                            }, { _, message -> trySend(Result.failure(Exception(message))) })
                        }.onFailure { trySend(Result.failure(it)) }

                    },
                    onError = {
                        if (!hasTouchCredential()) {
                            uniKeyLib.disableTTO()
                        }
                        trySend(Result.failure(it))
                    }
                )
                // As with startConfigReader, the flow stays open until the collector cancels it.
                awaitClose {
                    Logger.i(TAG, "The bluetooth connection has been stopped")
                }

            }
        }, { flowOf(Result.failure(it)) })

    /**
     * TTO is dropped first when no touch credential is stored, then the library ends the
     * configuration session.
     */
    fun stopConfigReader(): Result<Unit> {
        if (!hasTouchCredential()) {
            uniKeyLib.disableTTO()
        }
        return uniKeyLib.stopConfigReader()
    }

    /**
     * Disables TTO unconditionally, unlike sync, which checks for credentials and initialization
     * first.
     */
    override fun stopScan() {
        uniKeyLib.disableTTO()
    }

    /**
     *  Disable BLE if there is not touch credential.
     */
    override fun sync() {
        // Runs asynchronously on the main scope, so sync returns before the check is done. TTO is
        // turned off only when the library is already initialized and no touch credential is
        // stored.
        mainScope.launch {
            val credentialExists = credentialInteractor.touchCredentialExists()
            Logger.d(TAG, "sync. touch.exist = $credentialExists")
            if (!credentialExists && uniKeyLib.isInitialized()) {
                uniKeyLib.disableTTO()
            }
        }
    }

    suspend fun syncCredentials() {
        uniKeyLib.syncCredentials()
        // After the library sync, scanning is stopped if no touch credential remains.
        if (!credentialInteractor.touchCredentialExists()) {
            stopScan()
        }
    }

    /** Handles the touch credential from [CredentialsResponse]
     *
     * @param response [CredentialsResponse] from getCredential network response
     */

    override suspend fun updateAccept(response: CredentialsResponse?): Result<Boolean> =
        handleBleToken(response?.touchToken, response?.ou?.id)


}
