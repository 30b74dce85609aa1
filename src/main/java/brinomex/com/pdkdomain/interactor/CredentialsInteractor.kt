/*
 * Thin domain layer over the credentials repository: it filters the credential stream by a
 * caller-supplied check and forwards redeem, clear and delete calls unchanged.
 */
package brinomex.com.pdkdomain.interactor

import brinomex.com.pdkdomain.entity.CredentialResult
import brinomex.com.pdkdomain.entity.SystemCredential
import brinomex.com.pdkdomain.repository.credentials.CredentialsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CredentialsInteractor(private val credentialsRepository: CredentialsRepository) {
    fun getCredentials(isCredentialEnabled: (String) -> Boolean): Flow<Result<List<SystemCredential>>> {
        return credentialsRepository.getCredentialsState()
            .map { credentials ->
                credentials.map { list -> list.orEmpty().filter { credential ->
                    when {
                        // A credential is kept if the check accepts its token, touch or red value.
                        // These are tried in that order, and trying stops at the first match.
                        isCredentialEnabled(credential.credential.token) -> true
                        isCredentialEnabled(credential.credential.touch) -> true
                        isCredentialEnabled(credential.credential.red) -> true
                        else -> false
                    }
                } }
            }
    }

    suspend fun acceptInvite(inviteId: String): Result<CredentialResult> {
        return credentialsRepository.redeemCredentials(inviteId)
    }

    fun clearData() = credentialsRepository.clearData()

    suspend fun deleteSystemCredentials(organizationId: String, cloudNodeId: String?): Result<Unit> {
        return credentialsRepository.deleteSystemCredentials(organizationId, cloudNodeId)
    }
}
