/*
 * Wraps CredentialsRepository with operations on credential permission states for token, RED and
 * touch. The three update methods follow one pattern: write only the states passed as non-null,
 * then call a repository cleanup when no passed state is meaningful. Those methods are keyed by
 * cloud node, by credential id or by organization. The other methods create a credential row,
 * expose repository queries, and set error or deletion flags, mostly returning the repository's
 * result.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.utils.logAndThrow
import kotlinx.coroutines.flow.Flow

internal class CredentialInteractor (
    private val credentialsRepository: CredentialsRepository
){
    suspend fun updateCredentialStatesForCloudNode(
        cloudNodeId: String,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) {
        // Wraps the single id in a one-element list so both overloads share one write and cleanup
        // path.
        updateCredentialStatesForCloudNode(listOf(cloudNodeId), tokenState, redState, touchState)
    }

    suspend fun updateCredentialStatesForCloudNode(
        cloudNodeIds: List<String>,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) {
        // Each state is written only when non-null, in the order token, touch, then RED. A call
        // with all three null writes nothing but still reaches the cleanup below.
        tokenState?.let { credentialsRepository.updateTokenForCloudNode(cloudNodeIds, it) }
        touchState?.let { credentialsRepository.updateTouchForCloudNode(cloudNodeIds, it) }
        redState?.let { credentialsRepository.updateRedForCloudNode(cloudNodeIds, it) }

        // Cleanup runs only when every state is null or counts as not available under
        // PermissionState.isNullOrNotAvailable. For example, passing only tokenState that is not
        // available writes that token state and then calls the cleanup. A single available state
        // skips the cleanup entirely.
        if (
            PermissionState.isNullOrNotAvailable(tokenState) &&
            PermissionState.isNullOrNotAvailable(touchState) &&
            PermissionState.isNullOrNotAvailable(redState)
        ) {
            credentialsRepository.deleteIfCloudNodeEmpty(cloudNodeIds)
        }
    }

    suspend fun add(
        tokenState: PermissionState,
        redState: PermissionState,
        touchState: PermissionState,
        isDeleted: Boolean = false
    ) : Result<Int> {
        // isDeleted defaults to false, so new rows are live unless the caller says otherwise.
        val cred = CredentialStateEntity(
            touch = touchState,
            red = redState,
            token = tokenState,
            isDeleted = isDeleted
        )
        // The repository's Result is returned unchanged, so failures surface to the caller as a
        // failed Result rather than as an exception.
        return credentialsRepository.add(cred)
    }

    fun getCredentialsFull(): Flow<List<SystemCredential>> {
        return credentialsRepository.getCredentialsFull()
    }

    suspend fun getUnikeyCredential(organizationId: String): String {
        // getOrThrow rethrows any repository failure. A successful lookup whose token is null
        // still fails, through logAndThrow tagged with TAG.
        val retrievedUnikeyCredentialsResult = credentialsRepository.getUnikeyCredentials(organizationId).getOrThrow()
        return if (retrievedUnikeyCredentialsResult.token != null) {
            retrievedUnikeyCredentialsResult.token
        } else
            logAndThrow(TAG, "Failed to retrieve Unikey credentials for organization $organizationId")
    }

    /**
     * Returns true if at least one RED credential is counted.
     * Always returns false if there is no RED credential
     */
    suspend fun redCredentialExists(): Boolean {
        // Any count of one or more gives true.
        return credentialsRepository.countRedCredential() > 0
    }

    /**
     * Returns true if at least one TOUCH credential is counted.
     * Always returns false if there is no TOUCH credential
     */
    suspend fun touchCredentialExists(): Boolean {
        return credentialsRepository.countTouchCredential() > 0
    }

    suspend fun updateCredentialStates(
        id: Int,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) {
        // The repository methods take lists, so the single id is wrapped before each write and
        // before the cleanup.
        val ids = listOf(id)
        tokenState?.let { credentialsRepository.updateToken(ids, it) }
        touchState?.let { credentialsRepository.updateTouchCredential(ids, it) }
        redState?.let { credentialsRepository.updateRedCredential(ids, it) }

        if (
            PermissionState.isNullOrNotAvailable(tokenState) &&
            PermissionState.isNullOrNotAvailable(touchState) &&
            PermissionState.isNullOrNotAvailable(redState)
        ) {
            credentialsRepository.deleteIfCredentialsEmpty(ids)
        }
    }

    /**
     * Same write-then-cleanup pattern as the other update methods, keyed by organization id.
     */
    suspend fun updateCredentialStatesForOrganization(
        organizationId: String,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) {
        val orgIds = listOf(organizationId)
        tokenState?.let { credentialsRepository.updateTokenForOrganization(orgIds, it) }
        touchState?.let { credentialsRepository.updateTouchForOrganization(orgIds, it) }
        redState?.let { credentialsRepository.updateRedForOrganization(orgIds, it) }

        if (
            PermissionState.isNullOrNotAvailable(tokenState) &&
            PermissionState.isNullOrNotAvailable(touchState) &&
            PermissionState.isNullOrNotAvailable(redState)
        ) {
            credentialsRepository.deleteIfOrganizationEmpty(orgIds)
        }
    }

    /**
     * The when is used as a value, so it must cover every CredentialType. Adding a type requires a
     * new branch here. The returned Int comes straight from the repository call.
     */
    suspend fun updateCredentialWithError(id: Int, credentialType: CredentialType, state: PermissionState): Int {
        return when (credentialType){
            CredentialType.TOKEN -> credentialsRepository.updateTokenWithError(id, state)
            CredentialType.TOUCH -> credentialsRepository.updateTouchWithError(id, state)
            CredentialType.RED   -> {
                credentialsRepository.updateRedWithError(id, state)
            }
        }
    }

    /**
     * Always returns success. Anything thrown by the repository call propagates as an exception
     * instead of becoming a failed Result.
     */
    suspend fun updateIsDeleted(credentialId: Int, isDeleted: Boolean): kotlin.Result<Unit> {
        credentialsRepository.updateIsDeleted(credentialId, isDeleted)
        return kotlin.Result.success(Unit)
    }

    companion object {
        /**
         * Log tag passed to logAndThrow.
         */
        private const val TAG = "CredentialInteractor"
    }
}
