/*
 * Passes reader records between a local DAO and a remote identity-provider service. Local writes
 * and the observed reader list go straight to the DAO. loadReaders fetches from the network and
 * returns its outcome as a Result instead of throwing.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.response.ReaderResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

internal class ReaderRepository(
    private val readerDao: ReaderDao,
    private val identityProviderService: IdentityProviderService,
) {
    suspend fun addReader(reader: ReaderEntity) {
        readerDao.insertWithReplace(reader)
    }

    suspend fun deleteReader(serialNumber: String) = readerDao.delete(serialNumber)

    suspend fun deleteReaderByOrganization(organizationId: String) = readerDao.deleteReaderByOrganization(organizationId)

    fun getReaders(): Flow<List<ReaderEntity>> = readerDao.getAll()

    suspend fun loadReaders(): Result<List<ReaderResponse>> {
        val response = call { identityProviderService.getReaders() }
        // Success needs both a successful response and non-null data, so a successful call with no
        // data is still reported as a failure through toPublicError.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "Load readers is finished")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load readers is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    suspend fun updateReaders(
        update: List<ReaderEntity>,
        remove: List<ReaderEntity>,
    ): Result<Unit> =
        try {
            readerDao.update(update, remove)
            Result.success(Unit)
        } catch (e: RuntimeException) {
            Result.failure(e)
        }

    companion object {
        private const val TAG = "ReaderRepository"
    }
}
