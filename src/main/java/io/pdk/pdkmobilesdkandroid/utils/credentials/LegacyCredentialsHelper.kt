/*
 * Moves a cloud node's credentials between server responses, local storage and the BLE reader
 * providers. The upgrade methods find nodes whose token, touch or red state is not AVAILABLE. They
 * run the matching provider's updateAccept inside permissionsHelper.useBleSafe, record the
 * resulting states through credentialInteractor, and then sync every provider. acceptCredentials
 * saves a missing node and redeems its invite or reset token. It then runs each provider's
 * handleAccept and the person app token handling concurrently, stores the merged states and passes
 * the failed credential types to acceptCredentialUtil. If a redeem hits a 502 or a timeout, its
 * url, token and type are kept under per-node store keys and the node is marked offline, so
 * retryRedeemOfflineCloudNodes can send it again.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import androidx.room.Transaction

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.DeviceInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.LocationRepository
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a data class, its equals, hashCode and toString are generated from all fourteen constructor
 * dependencies.
 */
internal data class LegacyCredentialsHelper(
    private val organizationInteractor: OrganizationInteractor,
    val cloudNodesInteractor: CloudNodeInteractor,
    private val deviceInteractor: DeviceInteractor,
    val wavelynxInteractor: WavelynxInteractor,
    val readerInteractor: ReaderInteractor,
    private val credentialInteractor: CredentialInteractor,
    val locationRepository: LocationRepository,
    val storeUtil: StoreUtil,
    val bleProviders: List<ReaderProvider>,
    private val acceptCredentialUtil: AcceptCredentialUtil,
    private val permissionsHelper: PermissionsHelper,
    val connectionUtil: ConnectionUtil,
    private val externalScope: CoroutineScope,
    private val dispatchers: AppDispatchers,
) {

    /**
     * Stores the person app token for the cloud node matching the first panel and sets that node's
     * token state from the Boolean result. The TOUCH callback still runs for that panel even when
     * no matching local node exists.
     */
    internal suspend fun upgradeTokenCredentials(
        response: CredentialsResponse,
        cloudNodes: List<CloudNode>,
        handleTouchCredentialsType: (panelId: String) -> Unit
    ) {
        // An empty panels list does nothing, and panels after index 0 are ignored.
        response.panels.getOrNull(0)?.let { panel ->
            val cloudNode = cloudNodes.find { it.id == panel.id }
            // The `!=` check is also true when the node has no credential record, so such a node
            // is upgraded too.
            if (cloudNode != null && cloudNode.credential?.token != PermissionState.AVAILABLE) {
                // No isEnabled is passed, so the token is stored and a connection started unless
                // personAppToken is null, which yields false.
                handlePersonAppToken(panel.id, response.personAppToken).onSuccess {
                    credentialInteractor.updateCredentialStatesForCloudNode(
                        cloudNode.id,
                        tokenState = PermissionState.getState(it)
                    )
                }
            }
            // The type match ignores case, and a null credentialTypes list counts as no match
            // through `== true`.
            if (panel.credentialTypes?.any {
                    it.equals(other = "TOUCH", ignoreCase = true)
                } == true) {
                handleTouchCredentialsType(panel.id)
            }
        }
    }

    /**
     * Runs the TOUCH callback for every qualifying panel, then collects the nodes whose touch
     * state is not AVAILABLE. One UnikeyProvider updateAccept call with the whole response then
     * sets a single touch state for all of them at once.
     */
    internal suspend fun upgradeUnikeyCredentials(
        response: CredentialsResponse,
        cloudNodes: List<CloudNode>,
        handleTouchCredentialsType: (panelId: String) -> Unit
    ) {
        val nodesWithoutUnikey = buildList {
            response.panels.forEach { panel ->
                if (panel.credentialTypes?.any {
                        it.equals(other = "TOUCH", ignoreCase = true)
                    } == true) {
                    handleTouchCredentialsType(panel.id)
                }
                cloudNodes.find { it.id == panel.id && it.credential?.touch != PermissionState.AVAILABLE }
                    ?.let { add(it) }
            }
        }
        // With no node to upgrade, no BLE permission is requested, but the providers are still
        // synced below.
        if (nodesWithoutUnikey.isNotEmpty()) {
            permissionsHelper.useBleSafe(
                permissionRequester = PermissionRequester.PERMISSION_UPGRADE,
                hasCredentials = true
            ) {
                // If no UnikeyProvider is configured, or updateAccept fails, the touch states stay
                // unchanged.
                bleProviders.find { it is UnikeyProvider }?.updateAccept(response)?.onSuccess {
                    credentialInteractor.updateCredentialStatesForCloudNode(
                        cloudNodeIds = nodesWithoutUnikey.map { node -> node.id },
                        touchState = PermissionState.getState(it)
                    )
                }
            }
        }
        // Sync runs on every call, even when nothing was upgraded.
        bleProviders.forEach { it.sync() }
    }

    /**
     * The first map groups cloud node ids with touch by organization id. Ids are flattened, loaded
     * as legacy nodes and kept only if their red state is not AVAILABLE. Red is marked AVAILABLE
     * only when the Wavelynx updateAccept returns success with the value true.
     */
    internal suspend fun upgradeWavelynxCredentialType(
        cloudNodesWithTouchByOrganization: Map<String, Set<String>>,
        organizations: Map<String, String>,
    ) {
        val cloudNodesWithoutWavelynx = cloudNodesInteractor.getLegacyCloudNodes(
            cloudNodesWithTouchByOrganization.values.flatMap { it.toList() }
        )
            .filter { it.credential?.red != PermissionState.AVAILABLE }
        // Nodes that already have red, or that are not found locally, never reach the provider.
        if (cloudNodesWithoutWavelynx.isNotEmpty()) {
            permissionsHelper.useBleSafe(
                permissionRequester = PermissionRequester.PERMISSION_UPGRADE,
                hasCredentials = true
            ) {
                val provider = bleProviders.find { it is WavelynxProvider }
                // Called with null instead of a response, so the provider gets no panel data here.
                val result = provider?.updateAccept(null)
                if (result?.isSuccess == true && result.getOrNull() == true) {
                    // Example: with {"o1": {"a","b"}, "o2": {"c"}} and organizations holding only
                    // "o1", and a and c lacking red, only a is marked AVAILABLE. c is skipped
                    // because o2 has no entry in organizations.
                    cloudNodesWithTouchByOrganization.forEach { (organizationId, cloudNodeIds) ->
                        organizations[organizationId]?.let { accessPointKey ->
                            val wavelynxCNs = cloudNodeIds.mapNotNull { cloudNodeId ->
                                cloudNodesWithoutWavelynx.find { it.id == cloudNodeId }
                            }
                            if (wavelynxCNs.isNotEmpty()) {
                                credentialInteractor.updateCredentialStatesForCloudNode(
                                    cloudNodeIds = wavelynxCNs.map { it.id },
                                    redState = PermissionState.getState(true)
                                )
                            }
                        }
                    }
                }
                // The provider result is the block's value for useBleSafe, whether or not any
                // state was changed.
                result
            }
        }

        bleProviders.forEach { it.sync() }
    }

    /**
     * Same flow as the Unikey upgrade but for the red state through WavelynxProvider, with no
     * TOUCH callback. Every panel whose local node lacks an AVAILABLE red state is included.
     */
    internal suspend fun upgradeWavelynxCredentials(
        response: CredentialsResponse,
        cloudNodes: List<CloudNode>,
    ) {
        val cloudNodesWithoutWavelynx = buildList {
            response.panels.forEach { panel ->
                cloudNodes.find { it.id == panel.id && it.credential?.red != PermissionState.AVAILABLE }
                    ?.let { add(it) }
            }
        }
        if (cloudNodesWithoutWavelynx.isNotEmpty()) {
            permissionsHelper.useBleSafe(
                permissionRequester = PermissionRequester.PERMISSION_UPGRADE,
                hasCredentials = true
            ) {
                val provider = bleProviders.find { it is WavelynxProvider }
                provider?.updateAccept(response)?.onSuccess {
                    credentialInteractor.updateCredentialStatesForCloudNode(
                        cloudNodeIds = cloudNodesWithoutWavelynx.map { node -> node.id },
                        redState = PermissionState.getState(it)
                    )
                }
            }
        }
        bleProviders.forEach { it.sync() }
    }

    /**
     * Fire-and-forget: it returns before any name is written, and the updates run on externalScope
     * in list order.
     */
    fun updateCredentials(list: List<CredentialsResponse>) {
        externalScope.launch {
            // The organization name is rewritten once per panel, so a response with three panels
            // updates it three times.
            list.forEach { response ->
                response.panels.forEach { panel -> updateOrganizationData(response.ou, panel) }
            }
        }
    }

    internal suspend fun updateOrganizationData(
        organization: OrganizationResponse,
        panel: PanelResponse
    ) {
        organizationInteractor.updateName(organization.id, organization.name)
        // An empty panel name keeps the stored node name.
        if (panel.name.isNotEmpty()) {
            cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)
        }
    }

    /**
     * Returns a failure without writing anything if the panel, its token or its url is missing.
     * Otherwise it ensures a local node exists, redeems the token, lets every provider and the
     * person app token job run concurrently, then saves the merged states. Provider failures are
     * returned inside CredentialResult rather than failing the call.
     */
    suspend fun acceptCredentials(
        data: ResetCredentialsResponse,
        isInvite: Boolean
    ): Result<CredentialResult> =
        with(data) {
            val cloudNode = panel
            val token = cloudNodeToken
            val url = cloudNodeUrl

            if (cloudNode == null || token == null || url == null) {
                return Result.failure(Throwable("Cloud Node is null"))
            }

            Logger.i(TAG, "Accept credential is started for Cloud Node Id ${data.toLogString()}")

            val cloudNodeLocal = cloudNodesInteractor.getCloudNode(cloudNode.id)

            // These three states start from the stored record, or NOT_AVAILABLE when the node is
            // new. The async jobs below overwrite them.
            var tokenCredentialState = cloudNodeLocal?.credential?.token ?: PermissionState.NOT_AVAILABLE
            var redCredentialState = cloudNodeLocal?.credential?.red ?: PermissionState.NOT_AVAILABLE
            var touchCredentialState = cloudNodeLocal?.credential?.touch ?: PermissionState.NOT_AVAILABLE

            // A new node is saved first with NOT_AVAILABLE states, so the later state update and
            // location insert refer to an existing node.
            if (cloudNodeLocal == null) {
                saveCloudNode(
                    organization = ou,
                    panel = cloudNode,
                    tokenState = tokenCredentialState,
                    redState = redCredentialState,
                    touchState = touchCredentialState
                ).getOrElse {
                    return Result.failure(it)
                }
            }

            // This string must be exactly "invite" or "reset", since retryRedeemOfflineCloudNodes
            // dispatches on it.
            val redeemType = if (isInvite) "invite" else "reset"
            (if (isInvite) {
                cloudNodesInteractor.acceptCredentials(url = url, inviteToken = token)
            } else {
                cloudNodesInteractor.resetCredentials(url = url, token = token)
            }).getOrElse { exception ->
                if (exception is NetworkException && exception.code == 502 ||
                    exception is SocketTimeoutException
                ) {
                    // A 502 NetworkException or a socket timeout only schedules a retry, and the
                    // method carries on as if the redeem had worked. `&&` binds tighter than `||`,
                    // so a timeout qualifies with any code.
                    retryRedeem(cloudNode.id, url, token, redeemType)
                } else {
                    return Result.failure(exception)
                }
            }

            // True when the response carries a touch token or Wavelynx data, or lists TOUCH among
            // its types.
            val isRequestWithBleKeys =
                touchToken != null || wavelynx != null ||
                    credentialTypes?.any {
                        it.equals(other = "TOUCH", ignoreCase = true)
                    } == true

            // Asks for the BLE permissions before the readers get the credentials
            permissionsHelper.useBleSafe(
                permissionRequester = PermissionRequester.ACCEPT_BY_USER,
                hasCredentials = isRequestWithBleKeys
            ) {
                // The block does no work; the call is made only for the permission handling
                // wrapped around it.
                Result.success(true)
            }

            // isCredentialAvailable comes from the record read before this call, so a node that
            // was just created always passes false.
            val credentialsResult = withContext(dispatchers.default) {
                val bleResult = bleProviders.map { provider ->
                    val isCredentialAvailable = if (provider is UnikeyProvider) {
                        cloudNodeLocal?.credential?.touch == PermissionState.AVAILABLE
                    } else {
                        cloudNodeLocal?.credential?.red == PermissionState.AVAILABLE
                    }
                    async {
                        val result = provider.handleAccept(data, isCredentialAvailable)
                        if (provider is WavelynxProvider) {
                            // Success with AVAILABLE and Wavelynx data sets red to AVAILABLE. Any
                            // other outcome only turns NOT_AVAILABLE into ERROR, so a red state
                            // that was already AVAILABLE survives a failed provider.
                            if (result.isSuccess && result.getOrNull() == PermissionState.AVAILABLE) {
                                if (data.wavelynx != null) {
                                    redCredentialState = PermissionState.AVAILABLE
                                } else if (redCredentialState == PermissionState.NOT_AVAILABLE) {
                                    redCredentialState = PermissionState.ERROR
                                }
                            } else if (redCredentialState == PermissionState.NOT_AVAILABLE) {
                                redCredentialState = PermissionState.ERROR
                            }
                        }
                        if (provider is UnikeyProvider) {
                            // Success with AVAILABLE but no touch token sets touch to ERROR
                            // whatever it was before. A failure sets ERROR only on a supported
                            // device whose touch was NOT_AVAILABLE.
                            if (result.isSuccess && result.getOrNull() == PermissionState.AVAILABLE) {
                                if (data.touchToken != null) {
                                    touchCredentialState = PermissionState.AVAILABLE
                                } else {
                                    touchCredentialState = PermissionState.ERROR
                                }
                            } else if (provider.isSupported() && touchCredentialState == PermissionState.NOT_AVAILABLE) {
                                touchCredentialState = PermissionState.ERROR
                            }
                        }
                        result
                    }
                }
                // Waits for the token job, listed first, and then for every provider job. The list
                // holds one Result for each.
                awaitAll(
                    async {
                        if (personAppToken != null) {
                            handlePersonAppToken(
                                cloudNode.id,
                                personAppToken,
                                cloudNodeLocal?.credential?.token == PermissionState.AVAILABLE
                            ).onSuccess {
                                if (it) {
                                    tokenCredentialState = PermissionState.AVAILABLE
                                }
                            }.onFailure {
                                tokenCredentialState = PermissionState.ERROR
                            }
                        } else {
                            Result.success(false)
                        }
                    },
                    *bleResult.toTypedArray()
                )
            }
            // Written only after every job has finished, so all three final states go in a single
            // update.
            credentialInteractor.updateCredentialStatesForCloudNode(
                cloudNode.id,
                tokenCredentialState,
                redCredentialState,
                touchCredentialState
            )
            locationRepository.insert(cloudNode.id)
            // Each state reporting isError adds its type. For example, if only touch is an error
            // the list is [TOUCH], and the whole response is kept with it in acceptCredentialUtil.
            val errorTypes = mutableListOf<CredentialType>()

            if (tokenCredentialState.isError) {
                errorTypes.add(CredentialType.TOKEN)
            }

            if (touchCredentialState.isError) {
                errorTypes.add(CredentialType.TOUCH)
            }
            if (redCredentialState.isError) {
                errorTypes.add(CredentialType.RED)
            }
            if (errorTypes.isNotEmpty()) {
                acceptCredentialUtil.add(
                    data = AcceptCredentialData(
                        data,
                        errorTypes.toList()
                    )
                )
            }
            // Keeps only the exceptions of failed Results. For example, a token success plus one
            // failed provider out of two gives a one-item list.
            val errorsList = credentialsResult.mapNotNull {
                it.fold(
                    { _ -> null },
                    { exception -> exception }
                )
            }
            // Providers sync after the states have been saved.
            bleProviders.forEach { it.sync() }
            Logger.i(
                TAG,
                "Accept credential is finished, credentials ${cloudNodeLocal?.credential}, errorsList $errorsList"
            )
            Result.success(
                CredentialResult(
                    organizationId = ou.id,
                    errors = errorsList
                )
            )
        }

    /**
     * TOKEN removes the token credential and the node's devices. TOUCH removes the touch and red
     * credentials concurrently and then syncs the providers. Both then delete the node if it has
     * become empty, and the organization once it has no nodes. A thrown exception propagates;
     * otherwise the result is success.
     */
    suspend fun deleteCloudNodeCredentials(
        type: BleType,
        panelId: String,
        organizationId: String
    ): Result<Unit> {
        when (type) {
            BleType.TOKEN -> {
                // The node is read before its token is deleted, so removeDevices gets the record
                // as it was.
                val cloudNode = cloudNodesInteractor.getCloudNode(id = panelId)
                cloudNodesInteractor.deleteTokenCredential(panelId)
                if (cloudNode != null) {
                    deviceInteractor.removeDevices(cloudNode)
                }
                cloudNodesInteractor.deleteIfCloudNodeEmpty(panelId)
                if (cloudNodesInteractor.getCloudNodesForOrganization(organizationId).isEmpty()) {
                    organizationInteractor.delete(organizationId)
                }
            }

            BleType.TOUCH -> {
                withContext(dispatchers.default) {
                    awaitAll(
                        async {
                            cloudNodesInteractor.deleteTouchCredential(panelId, false)
                        },
                        async {
                            // Red removal is delegated to deleteRedCredentialAndReader, which
                            // receives this helper.
                            deleteRedCredentialAndReader(this@LegacyCredentialsHelper, panelId)
                        }
                    )
                    // Runs only after both deletions finish, so the emptiness check sees both
                    // removed.
                    cloudNodesInteractor.deleteIfCloudNodeEmpty(panelId)
                    if (cloudNodesInteractor.getCloudNodesForOrganization(organizationId).isEmpty()) {
                        organizationInteractor.delete(organizationId)
                    }
                    // Only the TOUCH path syncs the providers.
                    bleProviders.forEach { it.sync() }
                }
            }
        }
        return Result.success(Unit)
    }

    /**
     * isEnabled true returns true with no side effect; a null or omitted isEnabled is treated as
     * not enabled. A null token returns false. Otherwise the token is stored under the node id, a
     * connection with sync is started and true is returned.
     */
    suspend fun handlePersonAppToken(
        cloudNodeId: String,
        personAppToken: String?,
        isEnabled: Boolean? = null
    ): Result<Boolean> {
        if (isEnabled == true) {
            return Result.success(true)
        }
        if (personAppToken == null) {
            return Result.success(false)
        }
        storeUtil.setTokenValue(cloudNodeId, personAppToken)
        connectionUtil.startCloudNodeConnectionWithSync(cloudNodeId)
        return Result.success(true)
    }

    // Keeps the redeem data so it can be sent again once the cloud node is reachable
    private suspend fun retryRedeem(
        cloudNodeId: String,
        cloudNodeUrl: String,
        cloudNodeToken: String,
        redeemType: String
    ) {
        // All three values are needed later. retryRedeemOfflineCloudNodes skips any offline node
        // that lacks one of them.
        storeUtil.writeString(
            key = retryCNUrlKey(cloudNodeId),
            value = cloudNodeUrl
        )
        storeUtil.writeString(
            key = retryCNTokenKey(cloudNodeId),
            value = cloudNodeToken
        )
        storeUtil.writeString(
            key = retryCNRedeemTypeKey(cloudNodeId),
            value = redeemType
        )
        // Marking the node offline is what makes the retry pass pick it up.
        cloudNodesInteractor.updateOnlineStatus(
            id = cloudNodeId,
            isOnline = false
        )
        // The retry pass covers every offline node with stored values, not only this one.
        retryRedeemOfflineCloudNodes()
    }

    /**
     * Reads one snapshot of the nodes, the first flow emission, and re-sends the stored redeem for
     * each node whose isOnline is false. A null isOnline is skipped. Each redeem is launched on
     * externalScope with the io dispatcher, so this returns before any request completes.
     */
    suspend fun retryRedeemOfflineCloudNodes() {
        Logger.i(TAG, "Retry redeem offline cloud node credentials")
        cloudNodesInteractor.getCloudNodesFlow().firstOrNull()?.forEach { cloudNode ->
            if (cloudNode.isOnline == false) {
                val cloudNodeUrl = storeUtil.readString(retryCNUrlKey(cloudNode.id))
                val cloudNodeToken = storeUtil.readString(retryCNTokenKey(cloudNode.id))
                val redeemType = storeUtil.readString(retryCNRedeemTypeKey(cloudNode.id))
                if (cloudNodeUrl == null || cloudNodeToken == null || redeemType == null) {
                    return@forEach
                }
                externalScope.launch(dispatchers.io) {
                    val redeemResult = when (redeemType) {
                        "invite" -> {
                            cloudNodesInteractor.acceptCredentials(
                                url = cloudNodeUrl,
                                inviteToken = cloudNodeToken
                            )
                        }

                        "reset" -> {
                            cloudNodesInteractor.resetCredentials(
                                url = cloudNodeUrl,
                                token = cloudNodeToken
                            )
                        }

                        else -> {
                            // An unrecognized redeem type gives null, and nothing further happens.
                            null
                        }
                    }
                    // The cloud node answers with no data: the node was stored, and its person app
                    // token handled, when the redeem was first tried, so only its token state
                    // changes here.
                    redeemResult?.getOrNull()?.let {
                        // The token is read back from the store. A null value gives false and
                        // leaves the state alone; otherwise it is stored again and a new
                        // connection started.
                        handlePersonAppToken(cloudNode.id, storeUtil.getTokenValue(cloudNode.id))
                            .onSuccess { success ->
                                if (success) {
                                    credentialInteractor.updateCredentialStatesForCloudNode(
                                        cloudNode.id,
                                        tokenState = PermissionState.AVAILABLE
                                    )
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Adds or updates the organization first. It then either updates the states of the given
     * credential id or adds a new credential record and uses its id. If the add yields no id, a
     * DataSyncException failure is returned, but the organization write has already happened.
     */
    @Transaction
    suspend fun saveCloudNode(
        organization: OrganizationResponse,
        panel: PanelResponse,
        existCredentialsId: Int? = null,
        tokenState: PermissionState = PermissionState.NOT_AVAILABLE,
        redState: PermissionState = PermissionState.NOT_AVAILABLE,
        touchState: PermissionState = PermissionState.NOT_AVAILABLE,
    ): Result<Unit> {
        organizationInteractor.addOrUpdateOrganization(organization)
        // `also` hands back the given id itself, so the update's own result is not used.
        val credential = existCredentialsId?.also {
            credentialInteractor.updateCredentialStates(
                id = it,
                tokenState = tokenState,
                redState = redState,
                touchState = touchState
            )
        } ?: credentialInteractor.add(
            tokenState = tokenState,
            redState = redState,
            touchState = touchState,
        ).getOrNull()

        // Returns the node write's own Result when a credential id exists.
        return credential?.let {
            cloudNodesInteractor.addOrUpdateCloudNode(
                cloudNode = panel,
                organizationId = organization.id,
                credentialId = it
            )
        } ?: Result.failure(DataSyncException("..."))
    }

    /**
     * Keys are prefixed with the node id, so each node has its own three entries; for example,
     * node "n1" uses "n1_retry_cn_url_key".
     */
    companion object {
        private const val TAG = "LegacyCredentialsHelper"
        internal fun retryCNTokenKey(cloudNodeId: String) =
            "${cloudNodeId}_retry_cn_token_key"

        internal fun retryCNUrlKey(cloudNodeId: String) =
            "${cloudNodeId}_retry_cn_url_key"

        internal fun retryCNRedeemTypeKey(cloudNodeId: String) =
            "${cloudNodeId}_retry_cn_redeem_type_key"
    }
}
