/*
 * Stores and refreshes an organization's access credentials over two kinds of channel: a person
 * app token kept through StoreUtil, and BLE credentials handled by the Unikey and Wavelynx reader
 * providers. acceptCredentials and migrateCredentials first make sure the organization and its
 * credential-state record exist. They then run the token step and the per-provider BLE steps
 * concurrently on the default dispatcher, keeping each channel's PermissionState in local
 * variables that are written back in a single updateCredentialStatesForOrganization call once
 * every job has finished. updateCredentials runs in the background on the external scope and
 * stores each channel's state as soon as that provider succeeds. Provider sync() calls follow
 * these state changes.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.LocationRepository
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.notNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own; everything persistent goes through the interactors, the
 * location repository and StoreUtil, and work started by updateCredentials runs in externalScope
 * rather than in the caller's coroutine.
 */
internal class MultisiteCredentialsHelper(
    val organizationInteractor: OrganizationInteractor,
    val cloudNodeInteractor: CloudNodeInteractor,
    val credentialInteractor: CredentialInteractor,
    val locationRepository: LocationRepository,
    private val storeUtil: StoreUtil,
    val bleProviders: List<ReaderProvider>,
    val permissionsHelper: PermissionsHelper,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val externalScope: CoroutineScope,
    private val dispatchers: AppDispatchers
) {
    /**
     * Returns a failure only when saving a new organization fails; failures from individual
     * channels are gathered into the CredentialResult error list, and the call still succeeds.
     */
    suspend fun acceptCredentials(data: ResetCredentialsResponse): Result<CredentialResult> {
        val organization = organizationInteractor.getOrganizationById(data.ou.id)
        Logger.i(TAG, "Accept credential is started for ${data.toLogString()}")

        // Each state starts from the stored value, so a channel whose job reports nothing new
        // keeps its previous state; for an unknown organization all three start as NOT_AVAILABLE.
        var savedTokenState = organization?.credential?.token ?: PermissionState.NOT_AVAILABLE
        var savedRedState = organization?.credential?.red ?: PermissionState.NOT_AVAILABLE
        var savedTouchState = organization?.credential?.touch ?: PermissionState.NOT_AVAILABLE

        // Only a missing organization is saved here; an existing one keeps its credential record,
        // which is updated after the jobs finish.
        if (organization == null) {
            saveOrganizationData(
                organization = data.ou,
                tokenState = savedTokenState,
                redState = savedRedState,
                touchState = savedTouchState
            ).onFailure { return Result.failure(it) }
        }

        // The match is case-insensitive and a null list counts as no match, so ["touch", "token"]
        // gives true and null gives false.
        val isTouch = data.credentialTypes?.any { it.equals("TOUCH", true) } ?: false
        // The callback only logs; the BLE jobs below are queued whether or not it runs.
        permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER, isTouch) {
            Logger.d(TAG, "TryToUseBleSafe for acceptCredentials has enabled")
        }

        // The async blocks capture and write the saved*State variables. Unikey jobs write the
        // touch state, Wavelynx jobs write the red state and the token job writes the token state,
        // and all of them are read only after awaitAll returns.
        val resultList = withContext(dispatchers.default) {
            val bleJobsList: MutableList<Deferred<Result<PermissionState?>>> = mutableListOf()
            bleProviders.forEach {
                // Providers of any other type get no accept job here, but they are still synced at
                // the end.
                when (it) {
                    is UnikeyProvider -> bleJobsList.add(
                        async {
                            // isBleEnabled comes from the state stored before this call; a null
                            // state from the provider leaves savedTouchState unchanged.
                            handleBleProviderAccept(
                                bleProvider = it,
                                data = data,
                                isBleEnabled = organization?.credential?.touch == PermissionState.AVAILABLE
                            ).onSuccess { state -> if (state != null) savedTouchState = state }
                        }
                    )

                    is WavelynxProvider -> bleJobsList.add(
                        async {
                            handleBleProviderAccept(
                                bleProvider = it,
                                data = data,
                                isBleEnabled = organization?.credential?.red == PermissionState.AVAILABLE
                            ).onSuccess { state -> if (state != null) savedRedState = state }
                        }
                    )
                }
            }

            val tokenJob = async {
                // Without a systemId the token step succeeds with false, so the token state stays
                // as loaded.
                val systemId = data.ou.systemId ?: return@async Result.success(false)
                handlePersonAppToken(
                    systemId = systemId,
                    personAppToken = data.personAppToken,
                    isEnabled = organization?.credential?.token == PermissionState.AVAILABLE
                ).onSuccess { if (it) savedTokenState = PermissionState.AVAILABLE }
            }
            // Channel failures come back as Result values rather than thrown exceptions, so one
            // failing channel does not cancel the others. The token result is always first in the
            // list.
            awaitAll(tokenJob, *bleJobsList.toTypedArray())
        }

        // A single write for all three channels, made only after every job has finished.
        credentialInteractor.updateCredentialStatesForOrganization(
            organizationId = data.ou.id,
            tokenState = savedTokenState,
            redState = savedRedState,
            touchState = savedTouchState
        )

        data.ou.systemId?.let {
            locationRepository.insert(it)
        }

        // Collects the failures of the token and BLE results; for example, if only Wavelynx fails,
        // the list holds one exception.
        val errorsList = resultList.mapNotNull { it.exceptionOrNull() }

        bleProviders.forEach { it.sync() }

        // organization was loaded before the jobs ran, so the credential printed here shows the
        // states from before this call.
        Logger.i(TAG, "Accept credential is finished, credentials ${organization?.credential}, errorsList $errorsList")
        return Result.success(CredentialResult(data.ou.id, errorsList))
    }

    /**
     * Returns the provider's result unchanged and only adds logging around it.
     */
    suspend fun handleBleProviderAccept(
        bleProvider: ReaderProvider,
        data: ResetCredentialsResponse,
        isBleEnabled: Boolean
    ): Result<PermissionState?> {
        Logger.i(TAG, "System Handle BLE ${bleProvider::class.simpleName} provider started")
        val result = bleProvider.handleAccept(data, isBleEnabled)
        result.onSuccess { state ->
            Logger.i(TAG, "System Handle BLE provider ${bleProvider::class.simpleName} finished with state $state")
        }
        result.onFailure { error ->
            Logger.i(TAG, "System Handle BLE provider ${bleProvider::class.simpleName} failed.")
        }
        return result
    }

    /**
     * Returns at once. Inside the launched coroutine, responses are handled one after another,
     * each going through the token update and then each provider in list order.
     */
    fun updateCredentials(list: List<UpdateCredentialsResponse>) {
        externalScope.launch {
            list.forEach { credential ->
                updatePersonAppToken(credential.ou, credential.personAppToken)
                bleProviders.forEach { provider ->
                    when (provider) {
                        is UnikeyProvider -> updateUnikeyCredential(provider, credential)
                        is WavelynxProvider -> updateWavelynxCredential(provider, credential)
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Sends the provider a response that carries only the touch token. Only on success is the
     * touch state derived from the result and stored, and the provider synced; a failure stores
     * and syncs nothing.
     */
    suspend fun updateUnikeyCredential(
        bleProvider: ReaderProvider,
        credential: UpdateCredentialsResponse,
    ) {
        val credentialsResponse = CredentialsResponse(
            ou = credential.ou,
            panels = listOf(),
            touchToken = credential.touchToken,
            wavelynx = null,
            personAppToken = null
        )
        bleProvider.updateAccept(credentialsResponse)
            .onSuccess {
                val state = PermissionState.getState(it)
                credentialInteractor.updateCredentialStatesForOrganization(
                    organizationId = credential.ou.id,
                    touchState = state
                )
                bleProvider.sync()
            }
    }

    /**
     * Same flow as updateUnikeyCredential, but the response carries only the Wavelynx data and the
     * result is stored as the red state.
     */
    suspend fun updateWavelynxCredential(
        bleProvider: ReaderProvider,
        credential: UpdateCredentialsResponse,
    ) {
        val credentialsResponse = CredentialsResponse(
            ou = credential.ou,
            panels = listOf(),
            touchToken = null,
            wavelynx = credential.wavelynx,
            personAppToken = null
        )
        bleProvider.updateAccept(credentialsResponse)
            .onSuccess { success ->
                val state = PermissionState.getState(success)
                credentialInteractor.updateCredentialStatesForOrganization(
                    organizationId = credential.ou.id,
                    redState = state
                )
                bleProvider.sync()
            }
    }

    /**
     * Only success values are returned. true means the token is already enabled or was just
     * stored; false means no token was given. A null isEnabled is handled like false.
     */
    suspend fun handlePersonAppToken(
        systemId: String,
        personAppToken: String?,
        isEnabled: Boolean? = null
    ): Result<Boolean> {
        // An already enabled token is not stored again and no connection is started.
        if (isEnabled == true) {
            return Result.success(true)
        }
        if (personAppToken != null) {
            // The token is stored before the system connection is started for the same systemId.
            storeUtil.setTokenValue(systemId, personAppToken)
            systemConnectionUtil.startSystemConnectionWithSync(systemId)
            return Result.success(true)
        }
        return Result.success(false)
    }

    /**
     * TOKEN only calls the interactor's delete, with no state update or sync here. TOUCH runs the
     * delete and the reset to NOT_AVAILABLE concurrently, then syncs every provider once both have
     * finished.
     */
    suspend fun deleteCredentials(
        type: BleType,
        organizationId: String
    ) {
        when (type) {
            BleType.TOKEN -> organizationInteractor.deleteTokenCredential(
                organizationId = organizationId
            )

            BleType.TOUCH -> withContext(dispatchers.default) {
                awaitAll(
                    async { organizationInteractor.deleteTouchCredential(organizationId) },
                    async {
                        credentialInteractor.updateCredentialStatesForOrganization(
                            organizationId = organizationId,
                            touchState = PermissionState.NOT_AVAILABLE
                        )
                    }
                )
                    .also { bleProviders.forEach { it.sync() } }
            }
        }
    }

    /**
     * The credential record is resolved before the organization is written, so the organization is
     * saved with the credentialId of that record.
     */
    internal suspend fun saveOrganizationData(
        organization: OrganizationResponse,
        existCredentialsId: Int? = null,
        prevCloudNodeId: String? = null,
        tokenState: PermissionState = PermissionState.NOT_AVAILABLE,
        redState: PermissionState = PermissionState.NOT_AVAILABLE,
        touchState: PermissionState = PermissionState.NOT_AVAILABLE
    ): Result<Unit> {
        // With no existing id a new credential record is added; if adding fails, getOrNull yields
        // null.
        val credentialsId = if (existCredentialsId == null) {
            credentialInteractor.add(
                tokenState = tokenState,
                redState = redState,
                touchState = touchState
            ).getOrNull()
        } else {
            // The result of this update is not checked; the existing id is reused as it is.
            credentialInteractor.updateCredentialStates(
                id = existCredentialsId,
                tokenState = tokenState,
                redState = redState,
                touchState = touchState
            )
            existCredentialsId
        }
        if (credentialsId == null) {
            // Returns before addOrUpdateOrganization, so no organization is written without a
            // credential id.
            return Result.failure(DataSyncException("..."))
        }
        organizationInteractor.addOrUpdateOrganization(
            organization = organization,
            credentialId = credentialsId,
            prevCloudNodeId = prevCloudNodeId
        )
        return Result.success(Unit)
    }

    /**
     * A null token only logs. Otherwise, the organization is added if it is missing from the first
     * value of the organizations flow. Only when it has a systemId is the token stored, the token
     * state set to AVAILABLE and the connection started.
     */
    suspend fun updatePersonAppToken(organization: OrganizationResponse, personAppToken: String?) {
        if (personAppToken != null) {
            Logger.d(TAG, "Start Update System Person App token credentials ")

            val isOrganizationExist = organizationInteractor.getOrganizationsFlow()
                .first()
                .any { it.id == organization.id }

            if (!isOrganizationExist) {
                organizationInteractor.addOrUpdateOrganization(organization)
            }

            organization.systemId?.let {
                storeUtil.setTokenValue(it, personAppToken)
                credentialInteractor.updateCredentialStatesForOrganization(
                    organizationId = organization.id,
                    tokenState = PermissionState.AVAILABLE
                )
                systemConnectionUtil.startSystemConnectionWithSync(it)
            }
        } else {
            Logger.d(TAG, "Stopped Update System Person App token credentials because PersonAppToken = null")
        }
    }

    /**
     * Maps migration data to accept data and marks the request as a background accept attempt.
     */
    fun MigrateCredentialsData.toAcceptCredentialData(): AcceptCredentialData =
        AcceptCredentialData(
            organizationId = organization.id,
            organizationName = organization.name,
            personAppToken = personAppToken,
            touchToken = touchToken,
            credentialTypes = types,
            permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
        )

    /**
     * Always returns success, and the result of saveOrganizationData is ignored. The red state is
     * a val because migration changes only the token and touch states.
     */
    suspend fun migrateCredentials(data: MigrateCredentialsData): Result<Unit> {
        Logger.i(
            TAG,
            "Migrate credential is started for System Id ${data.organization.systemId}.  token = ${data.personAppToken.notNull()}, touch = ${data.touchToken.notNull()}, credentialTypes ${data.types}"
        )

        val organization = organizationInteractor.getOrganizationById(data.organization.id)
        var savedTokenState = organization?.credential?.token ?: PermissionState.NOT_AVAILABLE
        val savedRedState = organization?.credential?.red ?: PermissionState.NOT_AVAILABLE
        var savedTouchState = organization?.credential?.touch ?: PermissionState.NOT_AVAILABLE

        val isNeedBle = data.types.any { it.equals("TOUCH", true) }
        // No existCredentialsId is passed, so each call adds a new credential record seeded with
        // the states loaded above.
        saveOrganizationData(
            OrganizationResponse(data.organization.id, data.organization.name, data.organization.systemId),
            prevCloudNodeId = data.prevCloudNodeId,
            tokenState = savedTokenState,
            redState = savedRedState,
            touchState = savedTouchState)

        withContext(dispatchers.default) {
            // The block builds one async accept job for each Unikey provider. When useBleSafe
            // gives null instead of the array, only the token job below is awaited.
            val bleJobList = permissionsHelper.useBleSafe(
                permissionRequester = PermissionRequester.ACCEPT_BY_USER,
                hasCredentials = isNeedBle
            ) {
                bleProviders.mapNotNull { provider ->
                    when (provider) {
                        is UnikeyProvider -> async {
                            // The touch state is taken from the provider's successful result
                            // through PermissionState.getState.
                            provider.handleAccept(data.toAcceptCredentialData())
                                .onSuccess { savedTouchState = PermissionState.getState(it) }
                        }

                        else -> null
                    }
                }.toTypedArray()
            }
            // The token job and the BLE jobs are awaited together, so the saved states are final
            // before they are written below.
            awaitAll(
                async {
                    val systemId = data.organization.systemId ?: return@async Result.success(false)
                    handlePersonAppToken(systemId, data.personAppToken)
                        .onSuccess { if (it) savedTokenState = PermissionState.AVAILABLE }
                },
                *(bleJobList ?: emptyArray())
            )
        }

        // Writes the red state unchanged, together with any token or touch state the jobs updated.
        credentialInteractor.updateCredentialStatesForOrganization(
            organizationId = data.organization.id,
            tokenState = savedTokenState,
            redState = savedRedState,
            touchState = savedTouchState
        )
        Logger.i(TAG, "Migrate credential is finished, credentials ${data.types}")
        return Result.success(Unit)
    }

    companion object {
        private const val TAG = "MultisiteCredentialsHelper"
    }
}
