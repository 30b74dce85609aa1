/*
 * Routes credential redemption, reset and update responses from the identity provider repository
 * to either a legacy or a multisite helper, choosing by whether a response carries an organization
 * system id or panel data. Single redemption and resets return the chosen helper's result
 * directly, and batch redemption gathers each outcome into an ActiveCredential list that carries
 * an error message on failure. Credential updates time the repository call as a metric, split the
 * responses between the two helpers, then sync every legacy cloud node in parallel.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.model.ActiveCredential
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemptionRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponseV3
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Delegates credential handling to [LegacyCredentialsHelper] or [MultisiteCredentialsHelper]
 * based on whether the credential response carries a multisite system id.
 */
internal class CredentialsHelper(
    private val identityProviderRepository: IdentityProviderRepository,
    private val legacyCredentialsHelper: LegacyCredentialsHelper,
    private val multisiteCredentialsHelper: MultisiteCredentialsHelper,
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val metricCollector: MetricCollector
) {

    suspend fun redeemCredential(inviteId: String): Result<CredentialResult> {
        // onFailure logs and returns from the whole method, so getOrThrow only runs on a success
        // and never throws here.
        val result = identityProviderRepository.acceptInvite(inviteId).onFailure {
            Logger.e(TAG, "Redeem credential is failed", it)
            return Result.failure(it)
        }.getOrThrow()

        // A response with an organization system id goes to the multisite helper; otherwise the
        // legacy helper accepts it as an invite.
        return if (result.ou.systemId != null) {
            multisiteCredentialsHelper.acceptCredentials(result)
        } else {
            legacyCredentialsHelper.acceptCredentials(result, true)
        }
    }

    /**
     * Redeem multiple credentials in a single batch API call.
     *
     * Each response is handled on its own:
     * - a response with an error is reported as a failed credential for the requested location
     * - a response with an organization system id is accepted via [multisiteCredentialsHelper]
     * - a response with a panel id is accepted via [legacyCredentialsHelper]
     */
    suspend fun redeemCredentials(
        code: String,
        email: String,
        credentials: List<PDKCredentialRedemptionRequest>
    ): Result<List<ActiveCredential>> {
        val credentialsToRedeem = credentials.map { it.toInternalModel() }

        // If the batch call itself fails, the whole redemption fails and no per-credential results
        // are returned.
        val redemptionResults = identityProviderRepository.redeemCredentials(code, email, credentialsToRedeem).getOrElse {
            return Result.failure(it)
        }

        val results = mutableListOf<ActiveCredential>()

        // A response with no error, no system id and no panel id adds no entry, so the returned
        // list can be shorter than the request list.
        redemptionResults.forEach { response ->
            if (response.error != null) {
                // first throws NoSuchElementException if the response's credentialId matches no
                // request. A response with both a panel id and a system id adds two entries, and
                // one with neither adds none.
                val credential = credentials.first { it.credentialId == response.credentialId }
                credential.locationName.also { name ->
                    response.panelId?.let { id -> results.add(ActiveCredential(id, name, response.error)) }
                    response.systemId?.let { id -> results.add(ActiveCredential(id, name, response.error)) }
                }
            } else if (response.ou?.systemId != null) {
                // Multisite path — handle credentials write and remember success/failure
                Logger.d(TAG, "Accepting multisite credential: ${response.ou.systemId}")
                val credential = response.toResetCredentialsResponse()
                val acceptanceResult = multisiteCredentialsHelper.acceptCredentials(credential)
                // A failed acceptance becomes an entry carrying the error message, and the batch
                // as a whole still succeeds.
                acceptanceResult.fold(
                    onSuccess = { res -> results.add(ActiveCredential(response.ou.systemId, response.ou.name)) },
                    onFailure = { e ->
                        results.add(ActiveCredential(response.ou.systemId, response.ou.name, e.message))
                    }
                )
            } else if (response.panel?.id != null) {
                Logger.d(TAG, "Accepting legacy credential: ${response.panel.id}")
                val credential = response.toResetCredentialsResponse()
                // Unlike single redemption, batch legacy acceptance always passes isInvite =
                // false.
                val acceptanceResult = legacyCredentialsHelper.acceptCredentials(credential, isInvite = false)
                acceptanceResult.fold(
                    onSuccess = { res -> results.add(ActiveCredential(response.panel.id, response.panel.name)) },
                    onFailure = { e ->
                        results.add(ActiveCredential(response.panel.id, response.panel.name, e.message))
                    }
                )
            }
        }

        // Success here only means the batch call worked; individual failures are carried inside
        // the list.
        return Result.success(results)
    }

    suspend fun resetCloudNodeCredential(resetCode: String, cloudNodeId: String, credentialId: String): Result<CredentialResult> {
        // The id is parsed before any request. For example, "17" becomes 17, while "17a" throws
        // IllegalArgumentException instead of returning a failed Result.
        val credentialId = credentialId.toIntOrNull()
            ?: throw IllegalArgumentException("Invalid cloud node credentialId \"$credentialId\" provided")
        val result = identityProviderRepository.resetCredential(resetCode, cloudNodeId, credentialId).onFailure {
            Logger.e(TAG, "Reset credential is failed", it)
            return Result.failure(it)
        }.getOrThrow()
        // Cloud node resets always go through the legacy helper with isInvite false.
        return legacyCredentialsHelper.acceptCredentials(result, isInvite = false)
    }

    suspend fun resetCredential(resetCode: String, systemId: String, credentialId: String): Result<CredentialResult> {
        val result = identityProviderRepository.resetCredential(resetCode, systemId, credentialId).onFailure {
            Logger.e(TAG, "Reset credential is failed", it)
            return Result.failure(it)
        }.getOrThrow()
        // System resets always go through the multisite helper.
        return multisiteCredentialsHelper.acceptCredentials(result)
    }

    suspend fun updateCredentials(): Result<List<UpdateCredentialsResponse>> = coroutineScope {
        val trace = metricCollector.startTrace(MetricType.UPGRADE_CREDENTIALS_TIME)
        // Only the repository call is timed; the elapsed milliseconds are stored on the trace
        // before it is stopped.
        val start = System.currentTimeMillis()
        val result = identityProviderRepository.updateCredentials()
        trace.arguments["upgradeCredentials"] = System.currentTimeMillis() - start
        metricCollector.stopTrace(trace)
        // On failure the Result is returned unchanged and no cloud node sync is started.
        result.onSuccess { responses ->
            updateCredentials(responses)

            // first takes only the current snapshot of cloud nodes and does not keep collecting.
            val cloudNodes = cloudNodeInteractor.getCloudNodesFlow().first()
            cloudNodes.filter { it.isLegacy }.forEach { node ->
                launch {
                    cloudNodeInteractor.syncCloudNodes(node.id)
                }
            }
        }
    }

    private fun updateCredentials(credentials: List<UpdateCredentialsResponse>) {
        // Legacy responses have no system id and a panel list.
        val systemsCredentials = credentials
            .filter { it.ou.systemId == null && it.panels != null }

        val systemsResetCredentialsResponses = systemsCredentials.map {
            CredentialsResponse(it.ou, it.panels ?: emptyList(), it.touchToken, it.wavelynx, it.personAppToken)
        }

        // Multisite responses have a system id and no panels. A response with both, or with
        // neither, reaches neither helper.
        val panelsCredentials = credentials
            .filter { it.ou.systemId != null && it.panels == null }

        // Each helper is called only when it has at least one response to apply.
        if (systemsResetCredentialsResponses.isNotEmpty())
            legacyCredentialsHelper.updateCredentials(systemsResetCredentialsResponses)
        if (panelsCredentials.isNotEmpty())
            multisiteCredentialsHelper.updateCredentials(panelsCredentials)
    }

    private fun ResetCredentialsResponseV3.toResetCredentialsResponse(): ResetCredentialsResponse {
        // requireNotNull throws IllegalArgumentException when ou is null.
        return ResetCredentialsResponse(
            cloudNodeToken = cloudNodeToken,
            cloudNodeUrl = cloudNodeUrl,
            credentialTypes = credentialTypes,
            ou = requireNotNull(ou),
            panel = panel,
            personAppToken = personAppToken,
            touchToken = touchToken,
            wavelynx = wavelynx
        )
    }

    // Numeric credential ids are sent as numbers, any other id as the original string.
    private fun PDKCredentialRedemptionRequest.toInternalModel(): RedeemCredentialRequest {
        // For example, "42" is sent as the Long 42, while "abc-1" stays a String.
        val id = credentialId.toLongOrNull() ?: credentialId
        return RedeemCredentialRequest(id, systemId, cloudNodeId)
    }

    companion object {
        private const val TAG = "CredentialsHelper"
    }
}
