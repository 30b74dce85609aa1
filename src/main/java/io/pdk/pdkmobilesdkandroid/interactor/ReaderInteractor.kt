/*
 * Wraps ReaderRepository with debug logging: an added Reader model is turned into a ReaderEntity
 * before it is stored, and deletes go by serial number or by organization id. Reads return the
 * repository's Flow with each emitted list of entities mapped back to Reader models. The write and
 * delete methods suspend, so callers must run them from a coroutine.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.model.toReader
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ReaderInteractor(
    private val readerRepository: ReaderRepository
) {

    suspend fun addReader(reader: Reader) {
        Logger.d(TAG, "Add reader for organization with id = ${reader.organizationId}")
        readerRepository.addReader(ReaderEntity(reader))
    }

    suspend fun deleteReader(serialNumber: String) {
        Logger.d(TAG, "Delete reader with serial number = $serialNumber")
        readerRepository.deleteReader(serialNumber)
    }

    suspend fun deleteReaderByOrganization(organizationId: String) {
        Logger.d(TAG, "Delete reader for organization with id = $organizationId")
        readerRepository.deleteReaderByOrganization(organizationId)
    }

    /**
     * The mapping is lazy and runs once for each list the repository emits, when the Flow is
     * collected; order and size stay the same, and an empty list maps to an empty list.
     */
    fun getReaders(): Flow<List<Reader>> = readerRepository.getReaders().map { readerList ->
        readerList.map { readerEntity ->
            readerEntity.toReader()
        }
    }

    companion object {
        private const val TAG = "ReaderInteractor"
    }

}
