package io.pdk.pdkmobilesdkandroid

import android.app.Notification
import android.content.Context
import io.pdk.pdkmobilesdkandroid.ble.PDKBluetoothRange
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.di.SingletonComponent
import io.pdk.pdkmobilesdkandroid.internal.data.Flags
import io.pdk.pdkmobilesdkandroid.model.ActiveCredential
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.Device
import io.pdk.pdkmobilesdkandroid.model.FlagInputValues
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemption
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemptionRequest
import io.pdk.pdkmobilesdkandroid.model.PDKLocation
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.ResetCredentials
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpMethod
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.service.DeviceService
import io.pdk.pdkmobilesdkandroid.service.ReaderService
import io.pdk.pdkmobilesdkandroid.utils.LogRecord
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NotificationUtil
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for the PDK SDK.
 *
 * Obtain an instance via [getInstance] and call [initialize] before issuing any other commands.
 */
public class PDKLibrary
/**
 * The constructor is private so that callers go through `getInstance`, which applies the
 * `applicationContext` conversion.
 */
private constructor(
        context: Context,
        checkPermission:
                (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>?)?,
) {
    // Every public member delegates through this component. The permission callback is handed over
    // once, at construction.
    private val component =
            SingletonComponent.getInstance(context, checkPermission)

    /**
     * Configures the logging callback.
     *
     * @param callback invoked with each [LogRecord] emitted by the SDK.
     */
    public fun onLog(callback: (LogRecord) -> Unit) {
        // `Logger.callback` is a single global slot. Each call replaces the previous callback, for
        // every `PDKLibrary` instance.
        Logger.callback = callback
    }

    /**
     * Enables BLE and allows the TTO to interact directly through BLE.
     *
     * @return [Result.success] with `Unit` once BLE is enabled or [Result.failure] if not initialized.
     */
    public fun bleEnable(): Result<Unit> = safeCall {
        // `single()` throws if there is no `UnikeyProvider` or more than one. `safeCall` does not
        // catch that, so the exception reaches the caller instead of becoming a `Result.failure`.
        val unikeyProvider = component.bleProviders.filterIsInstance<UnikeyProvider>().single()
        unikeyProvider.bleEnable()
        Result.success(Unit)
    }

    /**
     * Disables BLE.
     *
     * @return [Result.success] with `Unit` once BLE is disabled or [Result.failure] if not initialized.
     */
    public fun bleDisable(): Result<Unit> = safeCall {
        val unikeyProvider = component.bleProviders.filterIsInstance<UnikeyProvider>().single()
        unikeyProvider.bleDisable()
        Result.success(Unit)
    }

    /**
     * Retrieves the state of BLE.
     *
     * @return [Result.success] with `true` if BLE is enabled, `false` otherwise, or [Result.failure] if not initialized.
     */
    public fun bleGetState(): Result<Boolean> = safeCall {
        val unikeyProvider = component.bleProviders.filterIsInstance<UnikeyProvider>().single()
        val bleState = unikeyProvider.bleGetState()
        Result.success(bleState)
    }

    /**
     * Retrieves the devices.
     *
     * @return Flow of devices.
     */
    public fun getDevices(): Flow<List<Device>> =
            component.deviceInteractor.getDevices()

    /**
     * Retrieves the devices of a cloud node.
     *
     * @param cloudNodeId ID of cloud node to query for.
     *
     * @return Flow of devices.
     */
    public suspend fun getDevices(cloudNodeId: String): Flow<List<Device>> =
            component.deviceInteractor.getDevices(cloudNodeId)

    /**
     * Retrieves the cloud node flow for a cloud node ID.
     *
     * @param id ID to query for.
     *
     * @return The flow cloud node.
     */
    public fun getCloudNode(id: String): Flow<Result<CloudNode>> =
            component.cloudNodesInteractor.getCloudNodeFlow(id)

    /**
     * Retrieves the cloud nodes.
     *
     * @return Flow of cloud nodes.
     */
    public fun getCloudNodes(): Flow<List<CloudNode>> =
            component.cloudNodesInteractor.getCloudNodesFlow()

    /** Observes connection state changes. */
    public val connectionState: Flow<ConnectionInfo>
        get() = deviceService.connectionState

    /**
     * Retrieves the credentials.
     *
     * @return Flow of credentials.
     */
    public fun getCredentials(): Flow<List<SystemCredential>> =
            component.credentialInteractor.getCredentialsFull()

    /**
     * Retrieves the device for given id.
     *
     * @param cloudNodeId ID of cloud node to query for.
     * @param id ID of device to query for.
     *
     * @return Flow of device.
     */
    public suspend fun getDevice(cloudNodeId: String, id: String): Flow<Result<Device>> =
            component.deviceInteractor.getDevice(cloudNodeId, id)

    // This reads through `component` on every access, so it is never cached in this class. `open`
    // and `tryReconnect` use this getter.
    public val deviceService: DeviceService
        get() = component.deviceService

    /**
     * Retrieves the device UUID.
     *
     * @return UUID of device.
     */
    public fun getDeviceUuid(): Result<String> =
            Result.success(component.identityProviderInteractor.getUuid())

    /** Flow of locations. */
    public fun getLocations(): Flow<List<PDKLocation>> =
            component.locationInteractor.locations

    /**
     * Retrieves the organization for a given ID.
     *
     * @return Flow of organization.
     */
    public fun getOrganization(id: String): Flow<Organization?> =
            component.organizationInteractor.getOrganizationByIdFlow(id)

    /**
     * Retrieves the organizations.
     *
     * @return Flow of the organizations.
     */
    public fun getOrganizations(): Flow<List<Organization>> =
            component.organizationInteractor.getOrganizationsFlow()

    /** Returns the current [ReaderService] for this session. */
    public val readerService: ReaderService
        get() = component.readerService

    /**
     * Handles integration login.
     *
     * @param token Token for integrator.
     * @return Result indicating success or failure.
     */
    public suspend fun handleIntegratorLogin(token: String): Result<Unit> = safeCall {
        // The interactor already returns a `Result`, which is passed through unchanged when
        // initialized.
        component.identityProviderInteractor.handleIntegratorLogin(token)
    }

    /**
     * Handles integration logout.
     *
     * @return Result indicating success or failure.
     */
    public suspend fun handleIntegratorLogout(): Result<Unit> = safeCall {
        component.identityProviderInteractor.handleIntegratorLogout()
    }

    // `safeCall` uses this same check to decide between running an action and failing with
    // `IllegalStateException`.
    public fun isInitialized(): Boolean = component.initializerService.isInitialized()

    /**
     * Updates the presentation notification.
     */
    public fun setNotification(notification: Notification) {
        // The notification is stored in `NotificationUtil`, not in this instance, so every
        // instance shares it.
        NotificationUtil.setNotification(notification)
    }

    /**
     * Opens a device for a given cloud node ID.
     *
     * @param cloudNodeId ID of cloud node to query for.
     * @param deviceId ID of device to open.
     * @return Result indicating success or failure.
     */
    public suspend fun open(cloudNodeId: String, deviceId: String): Result<Unit> = safeCall {
        deviceService.open(cloudNodeId, deviceId)
    }

    /**
     * Redeems a credential.
     *
     * @param inviteId Invite ID
     * @return Result with the credential result or an error.
     */
    public suspend fun redeemCredential(inviteId: String): Result<CredentialResult> = safeCall {
        component.credentialsHelper.redeemCredential(inviteId)
    }

    /**
     * Redeems code from a given credential.
     *
     * @param code Code.
     * @param email Email.
     * @return Result with the credential redemption or an error.
     */
    public suspend fun redeemCredentialCode(code: String, email: String): Result<List<PDKCredentialRedemption>> = safeCall {
        // The interactor takes email before code, the reverse of this method's parameter order.
        // Both are `String`, so swapping them would still compile.
        component.identityProviderInteractor.redeemCredentialCode(email, code)
    }

    /**
     * Redeems credentials.
     *
     * @param code Code.
     * @param email Email.
     * @param credentialIds List of credential IDs.
     * @return Result with the active credential or an error.
     */
    public suspend fun redeemCredentials(code: String, email: String, credentialIds: List<PDKCredentialRedemptionRequest>): Result<List<ActiveCredential>> = safeCall {
        component.credentialsHelper.redeemCredentials(code, email, credentialIds)
    }

    /**
     * Requests a credential code.
     *
     * @param email Email.
     * @return Result indicating success or failure.
     */
    public suspend fun requestCredentialCode(email: String): Result<Unit> = safeCall {
        component.identityProviderInteractor.requestCredentialCode(email)
    }

    /**
     * Requests a reset for a given email.
     *
     * @param email Email.
     * @return Result indicating success or failure.
     */
    public suspend fun requestReset(email: String): Result<Unit> = safeCall {
        Logger.i(TAG, "Request reset credentials for $email")
        component.identityProviderInteractor.requestReset(email)
    }

    /**
     * Resets a cloud node credential.
     *
     * @param organizationId ID of the organization entity.
     * @param cloudNodeId ID of cloud node to query for.
     * @param credentialId ID of credential to reset.
     * @return Result with the credential result or an error.
     */
    public suspend fun resetCloudNodeCredential(organizationId: String, cloudNodeId: String, credentialId: String): Result<CredentialResult> = safeCall {
        component.credentialsHelper.resetCloudNodeCredential(organizationId, cloudNodeId, credentialId)
    }

    /**
     * Resets a credential using the given code.
     *
     * @param code Code.
     * @return Result with the reset credential or an error.
     */
    public suspend fun resetCode(code: String): Result<List<ResetCredentials>> = safeCall {
        Logger.i(TAG, "Request a reset code")
        component.identityProviderInteractor.resetCode(code)
    }

    /**
     * Resets a system credential.
     *
     * @param organizationId ID of the organization entity.
     * @param systemId ID of system to query for.
     * @param credentialId ID of credential to reset.
     * @return Result with the credential result or an error.
     */
    public suspend fun resetCredential(organizationId: String, systemId: String, credentialId: String): Result<CredentialResult> = safeCall {
        component.credentialsHelper.resetCredential(organizationId, systemId, credentialId)
    }

    /**
     * Sets the bluetooth range where the open command will be issued.
     */
    public fun setBluetoothRange(range: PDKBluetoothRange) {
        Logger.i(TAG, "Setting Bluetooth range to: ${range.name}, with RSSI value: ${range.rssi}")
        // Only the RSSI number is persisted, not the enum name. `getBluetoothRange` rebuilds the
        // range from this number.
        component.preferences.setBluetoothRangeRSSI(range.rssi)
    }

    /**
     * Retrieves the bluetooth range where the open command will be issued.
     */
    public fun getBluetoothRange(): PDKBluetoothRange {
        val rssi = component.preferences.getBluetoothRangeRSSI()
        Logger.i(TAG, "Retrieving Bluetooth range for stored RSSI value: $rssi")
        // The range is looked up by its stored RSSI value, so a range is identified by its `rssi`
        // and not by its name.
        return PDKBluetoothRange.getByValue(rssi)
    }

    /** Clears the stored SDK data. */
    public fun clearData() {
        // This is not gated by `safeCall`, so it also runs before initialization. It delegates to
        // the initializer service.
        component.initializerService.clearData()
    }

    /**
     * Performs an HTTP request against a PDK API path.
     *
     * @param method HTTP method to use (GET/POST/PUT/DELETE).
     * @param path API path.
     * @param body Optional JSON string body.
     * @param headers Additional headers.
     * @return [Result.success] with [PDKHttpResponse] or [Result.failure] with an error.
     */
    public suspend fun httpRequest(
            method: PDKHttpMethod,
            path: String,
            body: String? = null,
            headers: Map<String, String> = emptyMap(),
    ): Result<PDKHttpResponse> = safeCall {
        // Named arguments keep `body` and `headers` from being swapped if the interactor's
        // parameter order changes. A null `body` is forwarded as is.
        component.httpCallInteractor.httpRequest(
                method = method,
                path = path,
                body = body,
                headers = headers,
        )
    }

    /**
     * Starts scanning for Bluetooth Low Energy (BLE) devices.
     *
     * Returns [Result.success] if the scanning process starts successfully.
     * If the SDK is not initialized properly, returns [Result.failure] with an [IllegalStateException].
     *
     * @return [Result] indicating the success or failure of the operation.
     */
    public fun startTTO(): Result<Unit> = safeCall {
        // Providers start in list order. If one `startScan()` throws, the later providers are not
        // started and the exception propagates out of `safeCall`.
        component.bleProviders.forEach { it.startScan()}
        Result.success(Unit)
    }

    /**
     * Stops scanning for Bluetooth Low Energy (BLE) devices.
     *
     * Returns [Result.success] if scanning stops successfully.
     * If the SDK is not initialized properly, returns [Result.failure] with an [IllegalStateException].
     *
     * @return [Result] indicating the success or failure of the operation.
     */
    public fun stopTTO(): Result<Unit> = safeCall {
        // As with `startTTO`, a throwing `stopScan()` leaves the later providers still scanning.
        component.bleProviders.forEach { it.stopScan()}
        Result.success(Unit)
    }

    /**
     * Try to reconnect to a device.
     *
     * @param cloudNodeId The cloud node ID.
     * @return A [Result] indicating the success or failure of the operation.
     */
    public suspend fun tryReconnect(cloudNodeId: String): Result<Unit> = safeCall {
        // Success only means `tryReconnect` returned without throwing. Its return value is not
        // inspected.
        deviceService.tryReconnect(cloudNodeId)
        Result.success(Unit)
    }

    /**
     * Enables all flags to be read and can be updated internally.
     *
     * @param [flagValues] Holds the flag types and their respective values, for details refer to [FlagInputValues]
     */
    public fun updateFlags(flagValues: FlagInputValues) {
        // `Flags` is process-wide state. This is not gated by initialization and can be called
        // before `initialize`.
        Flags.updateFlags(flagValues)
    }

    /**
     * Updates the Firebase token used to associate the app instance in Firebase.
     *
     * @param firebaseToken The new Firebase token.
     * @return A [Result] indicating the success/failure of the operation.
     */
    public suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit> = safeCall {
        component.initializerService.updateFirebaseToken(firebaseToken)
    }

    /**
     * Sets the system notification setting.
     *
     * @param isNotificationEnabled Whether notifications are enabled.
     * @return A [Result] indicating the success/failure of the operation.
     */
    public suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> =
            safeCall {
                component.identityProviderInteractor.setSystemNotificationSetting(
                        isNotificationEnabled
                )
            }

    /**
     * Deletes system credentials.
     *
     * This method should be called when local system credentials need to be manually deleted.
     * Suggestions to call this method in either of the following scenarios:
     *
     * - The user is exiting the app.
     * - Idle time limit has been exceeded.
     *
     * @param organizationId ID of the organization.
     * @param cloudNodeId ID of cloud node (Optional).
     * @return A [Result] indicating the success/failure of the operation.
     */
    public suspend fun deleteSystemCredentials(
            organizationId: String,
            cloudNodeId: String?,
    ): Result<Unit> = safeCall {
        Logger.i(TAG, "Delete system credentials for organization with id $organizationId")
        // As in `tryReconnect`, success reflects only that `execute` did not throw. A null
        // `cloudNodeId` is passed through unchanged.
        component.deleteCredentialUseCase.execute(organizationId, cloudNodeId)
        Result.success(Unit)
    }

    /** Deletes the credentials of the organization and cloud node the location belongs to. */
    public suspend fun deleteLocation(id: String): Result<Unit> = try {
        // The destructuring order matters: the first component is the organization ID and the
        // second is the cloud node ID, matching the `execute` parameters below.
        val (organizationId, cloudNodeId) = component.locationInteractor.getLocationInfo(id)
        component.deleteCredentialUseCase.execute(organizationId, cloudNodeId)
        Result.success(Unit)
    } catch(e: Throwable) {
        Result.failure(e)
    }

    // Every public call that must not run before setup goes through this gate. It checks only
    // initialization: exceptions thrown inside `action` are not caught and reach the caller.
    // Because it is `inline`, the lambda may call suspend functions when the enclosing function is
    // `suspend`.
    private inline fun <T> safeCall(action: () -> Result<T>): Result<T> =
            if (component.initializerService.isInitialized()) action()
            else Result.failure(IllegalStateException("SDK was not initialized properly."))

    // This re-initializes with the environment last saved in preferences and no Firebase token,
    // unlike the public overload, which defaults to `PRODUCTION`.
    internal suspend fun initialize(): Result<Unit> {
        val environment = component.preferences.getEnvironment()
        return component.initializerService.initialize(environment = environment)
    }

    /**
     * Initializes the SDK.
     *
     * @param firebaseToken The Firebase token (Optional).
     * @param environment The environment to use.
     * @return A [Result] indicating the success/failure of the operation.
     */
    public suspend fun initialize(
            firebaseToken: String? = null,
            environment: PDKEnvironment = PDKEnvironment.PRODUCTION,
    ): Result<Unit> {
        // This cannot go through `safeCall`: that gate fails until initialization has succeeded,
        // and this is the call that performs it. With no arguments it uses `PRODUCTION` and no
        // Firebase token.
        return component.initializerService.initialize(firebaseToken, environment)
    }

    // `getInstance` builds a new wrapper on each call and passes `applicationContext`, so the
    // `Context` given to the component is never an Activity's.
    companion object {
        private const val TAG = "PDKLibrary"

        /**
         * Retrieves the library instance.
         *
         * @return The library instance.
         */
        public fun getInstance(
                context: Context,
                checkPermission:
                        (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>?)? = null,
        ): PDKLibrary = PDKLibrary(context.applicationContext, checkPermission)
    }
}
