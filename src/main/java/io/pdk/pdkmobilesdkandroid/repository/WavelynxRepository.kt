/*
 * Delegates credential storage to the DAO: adds go through insertWithReplace, deletions go by
 * organization or clear the global credentials, and reads return a Flow of every stored entity.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import kotlinx.coroutines.flow.Flow

internal class WavelynxRepository(
    private val wavelynxDao: WavelynxDao,
) {
    suspend fun addCredential(wavelynx: WavelynxEntity) {
        wavelynxDao.insertWithReplace(wavelynx)
    }

    suspend fun deleteCredential(organizationId: String) = wavelynxDao.delete(organizationId)

    suspend fun deleteGlobalCredential() = wavelynxDao.deleteGlobalCredentials()

    fun getCredentials(): Flow<List<WavelynxEntity>> = wavelynxDao.getAll()
}
