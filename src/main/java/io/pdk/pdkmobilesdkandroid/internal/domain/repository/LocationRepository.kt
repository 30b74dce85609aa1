package io.pdk.pdkmobilesdkandroid.internal.domain.repository

/**
 * Interface for managing location-related data
 */
internal interface LocationRepository {

    /**
     * Marks a location as removed
     * @param locationId The ID of the location to mark as removed
     */
    suspend fun markLocationAsRemoved(locationId: String)

    /**
     * Checks if a location is marked as removed
     * @param locationId The ID of the location to check
     * @return true if the location is marked as removed, false otherwise
     */
    suspend fun isLocationRemoved(locationId: String): Boolean

    /**
     * Gets a location ID by organization ID and cloud node ID
     * @param organizationId The organization ID to search for
     * @param cloudNodeId The cloud node ID to search for
     * @return The location ID if found, null otherwise
     */
    suspend fun getLocationId(organizationId: String, cloudNodeId: String?): String?

    /**
     * Inserts a location ID
     * @param locationId The location ID to insert
     */
    suspend fun insert(locationId: String)

    /**
     * Deletes a location ID
     * @param locationId The location ID to delete
     */
    suspend fun delete(locationId: String)
}
