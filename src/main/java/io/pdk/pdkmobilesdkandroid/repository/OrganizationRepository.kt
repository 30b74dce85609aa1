/*
 * Reads and writes organizations and their optional credential state through Room DAOs, turning
 * each DAO map entry (organization entity keyed to a nullable credential entity) into an
 * Organization model. Writes and list reads switch to dispatchers.io with withContext, and flow
 * reads use flowOn so upstream DAO work runs there. One-shot lookups built on DAO flows take only
 * the first emission. Saving an organization deletes the credentials of its previous cloud node
 * and stores the organization in one transaction.
 */
package io.pdk.pdkmobilesdkandroid.repository

import androidx.room.withTransaction
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.AppDatabase
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OrganizationRepository internal constructor(
  private val organizationDao: OrganizationDao,
  private val credentialsDao: CredentialsDao,
  private val appDatabase: AppDatabase,
  private val dispatchers: AppDispatchers
) {
  companion object {
    private const val TAG = "OrganizationRepository"
  }

  private fun CredentialStateEntity.toCredentialState() = CredentialState(
    id = id,
    touch = touch,
    red = red,
    token = token,
    isDeleted = isDeleted
  )

  /**
   * The credential is null when the map value is null, and systemId is taken from the entity's
   * systemUuid.
   */
  private fun Map.Entry<OrganizationEntity, CredentialStateEntity?>.toOrganization() = Organization(
    id = key.id,
    name = key.name,
    systemId = key.systemUuid,
    credential = value?.toCredentialState(),
    prevCloudNodeId = key.prevCloudNodeId
  )

  /**
   * @return Result.failure with [DataSyncException] if insert or update fails
   */
  suspend fun addOrUpdateOrganization(organization: OrganizationEntity): Result<Unit> =
    withContext(dispatchers.io) {
      // Only RuntimeException is caught and turned into a DataSyncException failure; the cause is
      // logged but not kept in the Result, and other exceptions propagate.
      try {
        Logger.d(TAG, "Add or update organization with id = ${organization.id}")
        appDatabase.withTransaction {
          // credentials of the previous cloud node are removed before the organization is stored
          organization.prevCloudNodeId?.let {
            // This runs inside the same transaction, so if insertOrUpdate throws, the deletion is
            // rolled back too.
            credentialsDao.deleteCredentialsForCloudNodes(listOf(it))
          }

          organizationDao.insertOrUpdate(organization)
        }
        Logger.d(TAG, "Successfully added or updated organization with id = ${organization.id}")
      } catch (ex: RuntimeException) {
        Logger.e(TAG, "Add or update organization is failed with exception: ", ex)
        return@withContext Result.failure(DataSyncException("Could not save Organization data to the DB."))
      }
      return@withContext Result.success(Unit)
    }

  suspend fun deleteLocation(organizationId: String) {
    withContext(dispatchers.io) {
      Logger.d(TAG, "Delete locations if they exist")
      // The single id is wrapped in a list for the DAO's batch delete.
      organizationDao.delete(listOf(organizationId))
    }
  }

  /**
   * Takes the first emission and then its first entry; the result is null if the flow emits
   * nothing or the map is empty.
   */
  suspend fun getOrganizationById(id: String) = organizationDao.getByIdWithCredential(id)
    .firstOrNull()
    ?.entries
    ?.firstOrNull()
    ?.toOrganization()

  /**
   * Each DAO emission maps to an Organization, or to null when the map is empty, so collectors see
   * the row disappear.
   */
  fun getOrganizationByIdFlow(id: String) = organizationDao.getByIdWithCredential(id)
    .map { it.entries.firstOrNull()?.toOrganization() }
    .flowOn(dispatchers.io)

  suspend fun getOrganizationBySystemId(
    systemId: String
  ) = organizationDao.getOrganizationBySystemId(
    systemId
  ).map { it.toOrganization() }.firstOrNull()

  /**
   * Passes the "ERROR" literal as the filter and returns the first organization of the first
   * emission, or null.
   */
  suspend fun getOrganizationWithError(organizationId: String) = organizationDao.getOrganizationWithError(
    organizationId,
    "ERROR"
  )
    .map { it.map { it.toOrganization() }.firstOrNull() }
    .firstOrNull()

  suspend fun getOrganizations() = withContext(dispatchers.io) {
    organizationDao.getAllWithCredentials().map { it.toOrganization() }
  }

  suspend fun getOrganizationsByIds(ids: List<String>): List<Organization> = withContext(dispatchers.io) {
    organizationDao.getWithCredentials(ids).map { it.toOrganization() }
  }

  fun getOrganizationsFlow() = organizationDao.getAllWithCredentialsFlow()
    .map { it.map { it.toOrganization() } }
    .flowOn(dispatchers.io)

  /**
   * Falls back to an empty list when the flow completes without emitting.
   */
  suspend fun getOrganizationsWithError() = organizationDao.getOrganizationWithError(
    "ERROR"
  ).map { it.map { it.toOrganization() } }.firstOrNull() ?: emptyList()

  suspend fun updateName(id: String, name: String) {
    return withContext(dispatchers.io) {
      organizationDao.updateName(id, name)
    }
  }
}
