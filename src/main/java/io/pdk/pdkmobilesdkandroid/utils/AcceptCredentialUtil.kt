/*
 * Retries accepting credentials (app token, touch and red) that failed earlier, once per
 * organization or cloud node. Pending accept data is kept in storeUtil under the cloud node id, or
 * the organization id when there is none. Running jobs are kept in credentialsWithErrors under
 * getKey. add merges new data into the stored record and (re)starts a job, and the public run
 * rebuilds jobs from the repositories' error lists. Each job loops: it reloads the data and the
 * credential state, runs the three retry methods at once, and either finishes or saves a higher
 * attempt count and waits with capped exponential backoff.
 */
package io.pdk.pdkmobilesdkandroid.utils

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AcceptCredentialUtil(
    private val credentialInteractor: CredentialInteractor,
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val storeUtil: StoreUtil,
    private val bleProviders: List<ReaderProvider>,
    private val externalScope: CoroutineScope,
    private val permissionsHelper: PermissionsHelper,
    private val organizationInteractor: OrganizationInteractor,
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil
) {

    /**
     * Running retry jobs by getKey value. Run replaces entries and onFinish removes them, so a
     * non-empty map means at least one retry is still in progress.
     */
    private val credentialsWithErrors = mutableMapOf<String, Job>()

    /**
     * Rebuilds retry jobs from the organizations and cloud nodes that the repositories report with
     * errors. An entity with stored accept data gets a job. An entity without stored data but with
     * a credential has each erroring part set to NOT_AVAILABLE, with null passed for parts not in
     * error. An entity with neither is only logged.
     */
    suspend fun run() {
        // Skips the whole scan while any job is tracked. The private run cancels and relaunches a
        // job for the same key, which would restart a job that is already waiting out its backoff.
        if (credentialsWithErrors.isNotEmpty()) return

        val organizationWithError = organizationRepository.getOrganizationsWithError()
        organizationWithError.forEach { organization ->
            val data = storeUtil.getAcceptCredential(organization.id)
            val id = organization.credential?.id
            if (data != null) {
                // Passes a null cloud node, so the job key and the storage key are both the
                // organization id.
                run(data.organizationId, null) // start retry
            } else if (id != null) {
                Logger.d(TAG, "No data found for organization id = ${organization.id}")
                credentialInteractor.updateCredentialStates(
                    id,
                    if (organization.credential!!.token.isError) PermissionState.NOT_AVAILABLE else null,
                    if (organization.credential!!.touch.isError) PermissionState.NOT_AVAILABLE else null,
                    if (organization.credential!!.red.isError) PermissionState.NOT_AVAILABLE else null
                )
            } else {
                Logger.d(TAG, "No data found for organization id = ${organization.id}")
            }
        }

        val cloudNodeWithError = cloudNodeRepository.getCloudNodeWithError()
        cloudNodeWithError.forEach { cloudNode ->
            val data = storeUtil.getAcceptCredential(cloudNode.id)
            val id = cloudNode.credential?.id
            if (data != null) {
                // Uses the stored panelId as the cloud node id, so the key becomes "orgId_panelId"
                // and storage is read under panelId.
                run(data.organizationId, data.panelId) // start retry
            } else if (id != null) {
                Logger.d(TAG, "No data found for cloud node id = ${cloudNode.id}")
                credentialInteractor.updateCredentialStates(
                    id,
                    if (cloudNode.credential!!.token.isError) PermissionState.NOT_AVAILABLE else null,
                    if (cloudNode.credential!!.touch.isError) PermissionState.NOT_AVAILABLE else null,
                    if (cloudNode.credential!!.red.isError) PermissionState.NOT_AVAILABLE else null
                )
            } else {
                Logger.d(TAG, "No data found for cloud node id = ${cloudNode.id}")
            }
        }
    }

    /**
     * Keeps at most one job per key by cancelling the old one before storing its replacement. For
     * example, org "A" with cloud node "B" maps to key "A_B", and org "A" alone maps to "A".
     */
    private fun run(organizationId: String, cloudNodeId: String?) {
        val job = credentialsWithErrors[getKey(organizationId, cloudNodeId)]
        job?.cancel()
        credentialsWithErrors[getKey(organizationId, cloudNodeId)] =
            startRepeatingJob(organizationId, cloudNodeId)
    }

    /**
     * Returns true or false from the provider's accept result. TOUCH uses the UnikeyProvider and
     * any other type uses the WavelynxProvider; false means no matching provider is in the list.
     * Without BLE permissions it returns null, unless the requester is FIREBASE_UPGRADE, in which
     * case the accept goes through useBleSafe. The retry paths set TRY_TO_ACCEPT_IN_BACKGROUND
     * first, so for them a missing permission always gives null.
     */
    private suspend fun acceptBleToken(type: CredentialType, data: AcceptCredentialData): Boolean? =
        when {
            permissionsHelper.areAllPermissionsGranted() -> {
                val provider = bleProviders.firstOrNull {
                    if (type == CredentialType.TOUCH) it is UnikeyProvider else it is WavelynxProvider
                } ?: return false

                provider.handleAccept(data).isSuccess
            }

            else -> {
                Logger.d(TAG, "No BLE permissions on the phone.")
                if (data.permissionRequester == PermissionRequester.FIREBASE_UPGRADE) {
                    permissionsHelper.useBleSafe(data.permissionRequester, true) {
                        val provider = bleProviders.firstOrNull {
                            if (type == CredentialType.TOUCH) it is UnikeyProvider else it is WavelynxProvider
                        } ?: return@useBleSafe false

                        return@useBleSafe provider.handleAccept(data).isSuccess
                    }
                } else {
                    null
                }
            }
        }

    /**
     * A cloud node token is stored under the cloud node id and that connection is synced.
     * Otherwise the token goes under the organization's systemId. The result is false only when
     * the organization or its systemId cannot be found, which leaves the job retrying.
     */
    private suspend fun acceptToken(
        organizationId: String,
        cloudNodeId: String?,
        token: String,
    ): Boolean = when {
        cloudNodeId != null -> {
            storeUtil.setTokenValue(cloudNodeId, token)
            connectionUtil.startCloudNodeConnectionWithSync(cloudNodeId)
            true
        }

        else -> {
            val organization = organizationInteractor.getOrganizationById(organizationId)
            val systemId = organization?.systemId

            if (systemId != null) {
                storeUtil.setTokenValue(systemId, token)
                systemConnectionUtil.startSystemConnectionWithSync(systemId)
                true
            } else {
                false
            }
        }
    }

    /**
     * The delay in ms is START_TIME times 2^(attempt−1), capped at MAX_TIME. For example, attempt
     * 1 gives 15000, 2 gives 30000, 3 gives 60000 and 4 gives 120000. Attempt 5 would give 240000,
     * which is capped to 120000.
     */
    private fun calculateNextAttemptTime(currentAttempt: Int) =
        (START_TIME * 2.0.pow(currentAttempt - 1.0)).toLong().let {
            if (it > MAX_TIME) MAX_TIME else it
        }

    /**
     * Returns the credential only while the repository still lists the entity with an error. Null
     * here makes the job finish.
     */
    private suspend fun getCredential(organizationId: String, cloudNodeId: String?) =
        when {
            cloudNodeId == null -> {
                organizationRepository.getOrganizationWithError(organizationId)
                    ?.credential
            }

            else -> {
                cloudNodeRepository.getCloudNodeWithError(cloudNodeId)
                    ?.credential
            }
        }

    private fun getKey(organizationId: String, cloudNodeId: String?): String =
        when {
            cloudNodeId != null -> "${organizationId}_$cloudNodeId"
            else -> organizationId
        }

    /**
     * Removes the stored data under the same key the job reads (cloud node id, else organization
     * id) and removes the job entry under getKey.
     */
    private fun onFinish(organizationId: String, cloudNodeId: String?) {
        Logger.d(TAG, "PU finish job")
        storeUtil.removeAcceptCredential(cloudNodeId ?: organizationId)
        credentialsWithErrors.remove(getKey(organizationId, cloudNodeId))
    }

    /**
     * Returns true when the red credential was accepted and at least one row was set AVAILABLE. It
     * returns false when the accept failed, including a missing permission or provider. It returns
     * null when RED is not in errors, or when the accept succeeded but no row changed.
     */
    internal suspend fun retryRed(
        errors: List<CredentialType>,
        response: AcceptCredentialData,
        credentialState: CredentialState
    ): Boolean? {
        response.organizationId.also { orgId ->
            response.panelId.also { cloudNodeId ->
                return when {
                    errors.contains(CredentialType.RED) -> {
                        // Mutates the shared data object, so an accept without permission yields
                        // null instead of going through the FIREBASE_UPGRADE path.
                        response.permissionRequester =
                            PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
                        when (acceptBleToken(CredentialType.RED, response)) {
                            true -> {
                                val updated = setAvailableCredentialIntoDB(
                                    id = credentialState.id,
                                    credentialType = CredentialType.RED
                                )
                                // single() throws unless the provider list holds exactly one
                                // WavelynxProvider.
                                bleProviders.filterIsInstance<WavelynxProvider>().single().sync()
                                Logger.d(
                                    TAG,
                                    "Accept red success (orgId: $orgId, cloudNodeId: $cloudNodeId)!, $updated updated"
                                )
                                // Null rather than false, so the job does not retry when nothing
                                // was updated.
                                if (updated > 0) true else null
                            }

                            false, null -> {
                                Logger.d(TAG, "Accept red failed (orgId: $orgId, cloudNodeId = $cloudNodeId).")
                                false
                            }
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Only acts when TOKEN is in errors and a personAppToken is present. If TOKEN is in error but
     * the token is null, it returns null, which the job treats as not failed.
     */
    internal suspend fun retryToken(
        errors: List<CredentialType>,
        response: AcceptCredentialData,
        credentialState: CredentialState
    ): Boolean? {
        response.organizationId.also { orgId ->
            response.panelId.also { cloudNodeId ->
                return when {
                    errors.contains(CredentialType.TOKEN) && response.personAppToken != null -> {
                        when (acceptToken(response.organizationId, response.panelId, response.personAppToken!!)) {
                            true -> {
                                // Clears the token on the shared data, so the record saved at the
                                // end of the loop no longer carries it.
                                response.personAppToken = null
                                val updated = setAvailableCredentialIntoDB(
                                    id = credentialState.id,
                                    credentialType = CredentialType.TOKEN
                                )
                                Logger.d(
                                    TAG,
                                    "Accept token success (orgId: $orgId, cloudNodeId: $cloudNodeId)!, $updated updated"
                                )
                                if (updated > 0) true else null
                            }

                            false -> {
                                Logger.d(TAG, "Accept token failed (orgId: $orgId, cloudNodeId: $cloudNodeId).")
                                false
                            }
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Needs TOUCH in errors plus either a touchToken or credentialTypes. Otherwise it returns
     * null, which the job does not count as a failure.
     */
    internal suspend fun retryTouch(
        errors: List<CredentialType>,
        response: AcceptCredentialData,
        credentialState: CredentialState
    ): Boolean? {
        response.organizationId.also { orgId ->
            response.panelId.also { cloudNodeId ->
                return when {
                    errors.contains(CredentialType.TOUCH) &&
                            (response.touchToken != null || response.credentialTypes != null) -> {
                        response.permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
                        when (acceptBleToken(CredentialType.TOUCH, response)) {
                            true -> {
                                // Both touch inputs are cleared after success, so a later saved
                                // record will not trigger a touch accept again.
                                response.touchToken = null
                                response.credentialTypes = null
                                val updated = setAvailableCredentialIntoDB(
                                    id = credentialState.id,
                                    credentialType = CredentialType.TOUCH
                                )
                                // single() throws unless exactly one UnikeyProvider is present.
                                bleProviders.filterIsInstance<UnikeyProvider>().single().sync()
                                Logger.d(
                                    TAG,
                                    "Accept touch success (orgId: $orgId, cloudNodeId: $cloudNodeId)!, $updated updated"
                                )
                                if (updated > 0) true else null
                            }

                            false, null -> {
                                Logger.d(TAG, "Accept touch failed (orgId: $orgId, cloudNodeId: $cloudNodeId).")
                                false
                            }
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Returns the number of updated rows, which the retry methods compare with zero.
     */
    private suspend fun setAvailableCredentialIntoDB(id: Int, credentialType: CredentialType) =
        credentialInteractor.updateCredentialWithError(
            id,
            credentialType,
            PermissionState.AVAILABLE
        )

    /**
     * The job runs in externalScope, so it outlives the caller of add or run.
     */
    private fun startRepeatingJob(
        organizationId: String,
        cloudNodeId: String? = null
    ): Job =
        externalScope.launch {
            while (true) {
                // Reloads each pass, so fields merged in by add reach the next attempt.
                val data = storeUtil.getAcceptCredential(cloudNodeId ?: organizationId)
                val credentialState = getCredential(organizationId, cloudNodeId)
                // Finishing here also covers an entity whose errors were cleared elsewhere.
                if (data == null || credentialState == null) {
                    onFinish(organizationId, cloudNodeId)
                    break
                }
                val orgId = data.organizationId
                val currentAttempt = data.attempt
                val id = data.panelId
                Logger.d(
                    TAG,
                    "Retry accept (orgId: $orgId, cloudNodeId: $id, attempt: $currentAttempt)"
                )

                // Parts set AVAILABLE in an earlier pass drop out of this list, so only parts
                // still failing are retried.
                val errors = buildList {
                    if (credentialState.token.isError) add(CredentialType.TOKEN)
                    if (credentialState.touch.isError) add(CredentialType.TOUCH)
                    if (credentialState.red.isError) add(CredentialType.RED)
                }

                // All three share one data instance and write different fields, apart from
                // permissionRequester, which two of them set to the same value.
                val results = awaitAll(
                    async { retryToken(errors, data, credentialState) },
                    async { retryTouch(errors, data, credentialState) },
                    async { retryRed(errors, data, credentialState) },
                )

                // Only an explicit false forces another pass. For example, [true, null, null]
                // finishes the job, while [true, false, null] waits and retries.
                if (!results.contains(false)) {
                    onFinish(data.organizationId, data.panelId)
                    break
                }

                Logger.d(TAG, "Next attempt (orgId: $orgId, cloudNodeId: $id).")
                // The new attempt count is saved before the delay, so a job rebuilt after a
                // restart continues the backoff instead of starting from the beginning.
                val nextAttempt = data.attempt + 1
                data.attempt = nextAttempt
                storeUtil.setAcceptCredential(data)
                delay(calculateNextAttemptTime(nextAttempt))
            }
            // Cancels the job's own coroutine scope once the loop has exited.
            cancel()
        }

    /**
     * Records the new accept data and (re)starts its job. The restart cancels any running job for
     * the key, so the next attempt begins at once rather than after the pending delay.
     */
    fun add(data: AcceptCredentialData) {
        Logger.d(
            TAG,
            "Add new credentials with error, organizationId = ${data.organizationId}, cloudNodeId = ${data.panelId}"
        )

        // Falls back to the incoming object, so the block below is skipped and the incoming data
        // is saved as is.
        val existingData =
            storeUtil.getAcceptCredential(data.panelId ?: data.organizationId) ?: data

        // Copies only non-null incoming fields, so a partial update keeps values already stored.
        if (existingData != data) {
            data.credentialTypes?.let { existingData.credentialTypes = it }
            data.personAppToken?.let { existingData.personAppToken = it }
            data.touchToken?.let { existingData.touchToken = it }
            data.wavelynx?.let { existingData.wavelynx = it }

            // A background requester is replaced by the incoming one, but any other stored
            // requester is kept.
            if (existingData.permissionRequester ==
                PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND) {
                existingData.permissionRequester = data.permissionRequester
            }
        }

        storeUtil.setAcceptCredential(existingData)

        run(data.organizationId, data.panelId)
    }

    companion object {
        private const val TAG = "AcceptCredentialUtil"
        /**
         * Delays are in milliseconds.
         */
        private const val START_TIME = 15_000L
        private const val MAX_TIME = 120_000L
    }
}
