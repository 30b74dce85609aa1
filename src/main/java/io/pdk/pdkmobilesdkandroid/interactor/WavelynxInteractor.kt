/*
 * Logs and forwards Wavelynx credential changes to WavelynxRepository. A WavelynxEntity is built
 * from a WavelynxResponse either with an organization id or, for the global credential, without
 * one. Deletes go by organization id or through the repository's separate global delete. Reads
 * pass the repository's Flow of entities through unchanged, with no mapping to a model.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse
import io.pdk.pdkmobilesdkandroid.repository.WavelynxRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

internal class WavelynxInteractor(
    private val wavelynxRepository: WavelynxRepository
) {

    suspend fun addCredential(response: WavelynxResponse, organizationId: String) {
        Logger.d(TAG, "Add wavelynx credential for organization with id = $organizationId")
        wavelynxRepository.addCredential(WavelynxEntity(response, organizationId))
    }

    /**
     * Uses the same repository addCredential call as the per-organization case; only the
     * one-argument WavelynxEntity constructor sets the global credential apart.
     */
    suspend fun addGlobalCredential(response: WavelynxResponse) {
        Logger.d(TAG, "Add wavelynx Global Credential")
        wavelynxRepository.addCredential(WavelynxEntity(response))
    }

    suspend fun deleteCredential(organizationId: String) {
        Logger.d(TAG, "Delete wavelynx credential for organization with id = $organizationId")
        wavelynxRepository.deleteCredential(organizationId)
    }

    suspend fun deleteGlobalCredential() {
        Logger.d(TAG, "Delete wavelynx credential for organization with Empty organization Id")
        wavelynxRepository.deleteGlobalCredential()
    }

    fun getCredentials(): Flow<List<WavelynxEntity>> = wavelynxRepository.getCredentials()

    companion object {
        private const val TAG = "WavelynxInteractor"
    }

}
