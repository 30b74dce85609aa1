/*
 * Delegates every credential operation unchanged to the injected library: observing credential
 * state, redeeming invites, deleting credentials and clearing data.
 */
package brinomex.com.pdkdomain.repository.credentials

import brinomex.com.pdkdomain.IPDKLibrary
import brinomex.com.pdkdomain.entity.CredentialResult
import brinomex.com.pdkdomain.entity.SystemCredential
import kotlinx.coroutines.flow.Flow

class CredentialsRepository(private val pdkLibrary: IPDKLibrary) {
    fun getCredentialsState(): Flow<Result<List<SystemCredential>>> {
        return pdkLibrary.getCredentialsState()
    }

    suspend fun redeemCredentials(inviteId: String): Result<CredentialResult> {
        return pdkLibrary.redeemCredentials(inviteId)
    }

    /**
     * A null cloudNodeId is passed on as is, so the library decides what it means.
     */
    suspend fun deleteSystemCredentials(
        organizationId: String,
        cloudNodeId: String?
    ): Result<Unit> {
        return pdkLibrary.deleteSystemCredentials(organizationId, cloudNodeId)
    }

    fun clearData() {
        return pdkLibrary.clearData()
    }
}
