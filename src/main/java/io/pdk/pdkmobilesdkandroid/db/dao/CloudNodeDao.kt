/*
 * Room queries over cloud_node joined to credentials_state by credentials_id: the inner JOIN
 * queries keep only nodes that have a credential row, while the LEFT JOIN queries keep every node.
 * Results come as maps keyed by node, the Flow variants emit again when either table changes, and
 * insertOrUpdate is the one write with logic of its own.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import kotlinx.coroutines.flow.Flow

/**
 * Cloud nodes with their credential row. LEFT JOIN queries map a node without one to null; a node
 * with a credential is a legacy node.
 */
@Dao
interface CloudNodeDao : BaseDao<CloudNodeEntity> {

    /**
     * A node is returned when any one of its token, touch or red columns equals state.
     */
    @Query("SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE credentials_state.token = :state OR credentials_state.touch = :state OR credentials_state.red = :state")
    suspend fun getCloudNodeWithError(state: String): Map<CloudNodeEntity, CredentialStateEntity>

    /**
     * The parentheses keep the id test over all three state checks; without them AND would bind
     * only to the token check.
     */
    @Query("SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = :cloudNodeId AND (credentials_state.token = :state OR credentials_state.touch = :state OR credentials_state.red = :state)")
    suspend fun getCloudNodeWithError(cloudNodeId: String, state: String): Map<CloudNodeEntity, CredentialStateEntity>

    /**
     * A map that is empty when no node has the id, emitted again on every change to either table.
     */
    @Query("SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = :id")
    fun getWithCredentialByIdFlow(id: String): Flow<Map<CloudNodeEntity, CredentialStateEntity?>>

    @Query("SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = :id")
    suspend fun getWithCredentialById(id: String): Map<CloudNodeEntity, CredentialStateEntity?>

    @Query("SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.organization_id IN (:organizationIds)")
    suspend fun getWithCredentialForOrganizations(organizationIds: List<String>): Map<CloudNodeEntity, CredentialStateEntity?>

    @Query("SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id")
    fun getAllWithCredentials(): Flow<Map<CloudNodeEntity, CredentialStateEntity?>>

    /**
     * Inner JOIN, so ids whose node has no credential row are left out of the map instead of
     * mapping to null.
     */
    @Query("SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id IN (:ids)")
    suspend fun getLegacyWithCredentials(ids: List<String>): Map<CloudNodeEntity, CredentialStateEntity>

    /**
     * A node already stored is updated in place: a REPLACE would delete its row first and so its
     * devices with it.
     */
    @Transaction
    suspend fun insertOrUpdate(cloudNode: CloudNodeEntity) {
        // insertItem uses INSERT OR IGNORE and returns -1 when a conflicting row already exists,
        // and only then is that row updated.
        if (insertItem(cloudNode) == -1L) {
            updateItem(cloudNode)
        }
    }

    @Query("UPDATE cloud_node SET is_online = :isOnline WHERE id = :id")
    suspend fun updateOnlineStatus(id: String, isOnline: Boolean)

    /**
     * Matches on both organization and id, so a panelId from another organization changes nothing.
     */
    @Query("UPDATE cloud_node SET name = :name WHERE organization_id = :organizationId AND id = :panelId")
    suspend fun updateName(organizationId: String, panelId: String, name: String)

    /**
     * LIKE ignores ASCII case and treats % and _ in serialNumber as wildcards; with several
     * matches, only the first row's id comes back.
     */
    @Query("SELECT id FROM cloud_node WHERE serial_number like :serialNumber")
    suspend fun getIdBySerialNumber(serialNumber: String): String?

    @Query("SELECT count(*) FROM cloud_node WHERE organization_id = :organizationId")
    suspend fun getCloudNodeCountByOrganizationId(organizationId: String): Int

    /**
     * Counts the cloud nodes of the organization whose red credential is in the given state.
     */
    @Query("SELECT count(*) FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.organization_id = :organizationId AND credentials_state.red = :state")
    suspend fun countRedCredential(organizationId: String, state: String = "AVAILABLE"): Int
}
