/*
 * Records and checks the status of each location, and resolves a location id from an organization
 * record. Every method moves to the injected IO dispatcher, logs its call under TAG, then makes a
 * single DAO call. Removal is kept as a timestamp: markLocationAsRemoved stamps removedAt,
 * isLocationRemoved reads it back, and delete drops the row outright.
 */
package io.pdk.pdkmobilesdkandroid.internal.data.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.LocationDao
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao
import io.pdk.pdkmobilesdkandroid.db.entity.LocationStatusEntity
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.LocationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.withContext

class LocationRepositoryImpl(
    private val locationDao: LocationDao,
    private val organizationDao: OrganizationDao,
    private val dispatchers: AppDispatchers,
) : LocationRepository {
    companion object {
        private const val TAG = "LocationRepositoryImpl"
    }

    override suspend fun delete(locationId: String): Unit =
        withContext(dispatchers.io) {
            Logger.i(TAG, "delete(locationId:$locationId)")
            locationDao.delete(locationId)
        }

    override suspend fun getLocationId(
        organizationId: String,
        cloudNodeId: String?,
    ): String? =
        withContext(dispatchers.io) {
            Logger.i(TAG, "getByLocationId(organizationId:$organizationId, cloudNodeId:$cloudNodeId)")
            // Prefers the organization's systemUuid and falls back to cloudNodeId when no
            // organization matches or its systemUuid is null, so the result is null only when both
            // are missing.
            organizationDao.getById(id = organizationId)?.systemUuid ?: cloudNodeId
        }

    override suspend fun insert(locationId: String): Unit =
        withContext(dispatchers.io) {
            Logger.i(TAG, "insert(locationId:$locationId)")
            // createdAt is wall-clock epoch milliseconds at insertion.
            locationDao.insert(
                LocationStatusEntity(
                    locationId = locationId,
                    createdAt = System.currentTimeMillis(),
                ),
            )
        }

    override suspend fun isLocationRemoved(locationId: String): Boolean =
        withContext(dispatchers.io) {
            Logger.i(TAG, "isLocationRemoved(locationId:$locationId)")
            // A missing row and a row with null removedAt both give false, so a location never
            // inserted reads as not removed.
            locationDao.getByLocationId(locationId = locationId)?.removedAt != null
        }

    override suspend fun markLocationAsRemoved(locationId: String): Unit =
        withContext(dispatchers.io) {
            Logger.i(TAG, "markLocationAsRemoved(locationId:$locationId)")
            locationDao.updateRemovedAt(
                locationId = locationId,
                removedAt = System.currentTimeMillis(),
            )
        }
}
