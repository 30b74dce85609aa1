/*
 * Reads and edits credential state rows, which organizations and cloud nodes point at through
 * their credentials_id column. Each row holds three string state columns, red, touch and token.
 * Each group of writes sets one of them, either by credential id or by first resolving ids from
 * organization or cloud node ids. The WithState updates and the empty-row deletions take a current
 * state, so a row changes or goes away only while it still holds that value.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import kotlinx.coroutines.flow.Flow

@Dao
interface CredentialsDao : BaseDao<CredentialStateEntity> {

    // without is_deleted
    @Query("SELECT organization.id as organization_id, NULL as cloud_node_id, " +
            " organization.name as name, " +
            " credentials_state.* FROM credentials_state JOIN organization ON " +
            "organization.credentials_id = credentials_state.id " +
            "UNION ALL " +
            "SELECT cloud_node.organization_id as organization_id, " +
            " cloud_node.id as cloud_node_id, " +
            " cloud_node.name as name, " +
            " credentials_state.* FROM credentials_state " +
            "JOIN cloud_node ON cloud_node.credentials_id = credentials_state.id ")
    /**
     * Lists each credential once per owner: organization rows get a NULL cloud_node_id, cloud node
     * rows get their node's organization_id, and name comes from the owner. UNION ALL keeps
     * duplicates, so a credential linked to two owners appears twice, and a credential with no
     * owner is left out. Being a Flow, Room emits a new list whenever the queried tables change.
     */
    fun getCredentials() : Flow<List<CredentialsResult>>

    /**
     * Maps the SQLite rowid that insertItem or insertWithReplace returns back to the credential
     * id; null when no row has that rowid.
     */
    @Query("SELECT id FROM credentials_state WHERE rowid = :id")
    fun getIdByRowId(id: Long) : Int?

    @Query("SELECT credentials_state.* FROM credentials_state " +
            "JOIN cloud_node ON cloud_node.credentials_id = credentials_state.id " +
            "WHERE cloud_node.id = :cloudNodeId")
    /**
     * Follows the cloud node's credentials_id; null when the node is missing or points at no
     * credential row.
     */
    suspend fun getByCloudNodeId(cloudNodeId: String): CredentialStateEntity?

    @Query("SELECT credentials_state.* FROM credentials_state " +
            "JOIN organization ON organization.credentials_id = credentials_state.id " +
            "WHERE organization.id = :organizationId")
    /**
     * Same lookup as getByCloudNodeId, but through an organization's credentials_id.
     */
    suspend fun getByOrganizationId(organizationId: String): CredentialStateEntity?

    // update credentials

    @Query("UPDATE credentials_state SET red = :state WHERE id IN (:credentialIds)")
    suspend fun updateRedCredential(credentialIds: List<Int>, state: String)

    /**
     * Works as a compare-and-set: only rows whose red still equals currentState change, and the
     * count of changed rows is returned. For example, ids [1, 2] with only row 1 at currentState
     * returns 1, and 0 means no listed row held currentState.
     */
    @Query("UPDATE credentials_state SET red = :state WHERE id IN (:credentialIds) AND red = :currentState")
    suspend fun updateRedCredentialWithState(credentialIds: List<Int>, state: String, currentState:String): Int?

    @Query("UPDATE credentials_state SET red = :state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE cloud_node.id IN (:cloudNodeIds))")
    /**
     * The subquery collects the credentials_id of each listed cloud node, so nodes sharing one
     * credential update it once; returns how many rows changed.
     */
    suspend fun updateRedCredentialForCloudNode(cloudNodeIds: List<String>, state: String): Int?

    @Query("UPDATE credentials_state SET red = :state WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE organization.id IN (:organizationIds))")
    /**
     * Same as the cloud node variant, with credential ids resolved from organizations.
     */
    suspend fun updateRedCredentialForOrganization(organizationIds: List<String>, state: String): Int?

    @Query("SELECT count(*) FROM credentials_state WHERE red = :state")
    suspend fun countRedCredential(state: String): Int?

    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (:credentialIds)")
    suspend fun updateTouchCredential(credentialIds: List<Int>, state: String)

    /**
     * Compare-and-set on touch, counted the same way as updateRedCredentialWithState.
     */
    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (:credentialIds) AND touch = :currentState")
    suspend fun updateTouchCredentialWithState(credentialIds: List<Int>, state: String, currentState:String): Int?

    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE cloud_node.id IN (:cloudNodeIds))")
    /**
     * Sets touch on the credentials of the listed cloud nodes and returns how many rows changed.
     */
    suspend fun updateTouchCredentialForCloudNode(cloudNodeIds: List<String>, state: String): Int?

    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE organization.id IN (:organizationIds))")
    /**
     * Organization counterpart of updateTouchCredentialForCloudNode.
     */
    suspend fun updateTouchCredentialForOrganization(organizationIds: List<String>, state: String): Int?

    @Query("SELECT count(*) FROM credentials_state WHERE touch = :state")
    suspend fun countTouchCredential(state: String): Int?

    @Query("UPDATE credentials_state SET token = :state WHERE id IN (:credentialIds)")
    suspend fun updateToken(credentialIds: List<Int>, state: String)

    /**
     * Compare-and-set on token; only rows whose token equals currentState change, and their count
     * is returned.
     */
    @Query("UPDATE credentials_state SET token = :state WHERE id IN (:credentialIds) AND token = :currentState")
    suspend fun updateTokenCredentialWithState(credentialIds: List<Int>,
                                               state: String,
                                               currentState:String): Int?

    @Query("UPDATE credentials_state SET token = :state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE cloud_node.id IN (:cloudNodeIds))")
    /**
     * Sets token on the credentials of the listed cloud nodes and returns how many rows changed.
     */
    suspend fun updateTokenCredentialForCloudNode(cloudNodeIds: List<String>, state: String): Int?

    @Query("UPDATE credentials_state SET token = :state WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE organization.id IN (:organizationIds))")
    /**
     * Organization counterpart of updateTokenCredentialForCloudNode.
     */
    suspend fun updateTokenCredentialForOrganization(organizationIds: List<String>, state: String): Int?

    @Query("UPDATE credentials_state SET is_deleted = :isDeleted WHERE id = :id")
    suspend fun updateIsDeleted(id: Int, isDeleted: Boolean)

    /**
     * LIKE makes % and _ in cloudNodeId act as wildcards, and SQLite matches ASCII letters without
     * regard to case, so the credentials of more than one node can be flagged.
     */
    @Query("UPDATE credentials_state SET is_deleted = :isDeleted WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE cloud_node.id LIKE :cloudNodeId)")
    suspend fun updateIsDeletedForCloudNode(cloudNodeId: String, isDeleted: Boolean)

    /**
     * Organization counterpart of updateIsDeletedForCloudNode, with the same LIKE matching.
     */
    @Query("UPDATE credentials_state SET is_deleted = :isDeleted WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE organization.id LIKE :organizationId)")
    suspend fun updateIsDeletedForOrganization(organizationId: String, isDeleted: Boolean)

    // deletions

    @Query("DELETE FROM credentials_state WHERE id IN (:ids) AND " +
            "credentials_state.token = :currentState AND " +
            "credentials_state.touch = :currentState AND " +
            "credentials_state.red = :currentState")
    /**
     * Removes a listed row only when red, touch and token all equal currentState; a listed row
     * holding any other value stays.
     */
    suspend fun deleteIfEmpty(ids: List<Int>, currentState: String)

    /**
     * Resolves credentials from the given cloud nodes and deletes those whose three state columns
     * all equal currentState; the cloud_node rows themselves are not touched here.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE cloud_node.id IN (:cloudNodeIds) AND credentials_state.token = :currentState AND credentials_state.touch = :currentState AND credentials_state.red = :currentState)")
    suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>, currentState: String)

    /**
     * Organization counterpart of deleteIfCloudNodeEmpty, with the same all-three-columns
     * condition.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE organization.id IN (:organizationIds) AND credentials_state.token = :currentState AND credentials_state.touch = :currentState AND credentials_state.red = :currentState)")
    suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>, currentState: String)

    /**
     * Unlike deleteIfCloudNodeEmpty, this scans every cloud node, so any credential linked to a
     * node and empty in all three columns is deleted; credentials reached only through
     * organizations are kept.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE credentials_state.token = :currentState AND credentials_state.touch = :currentState AND credentials_state.red = :currentState)")
    suspend fun deleteEmptyCloudNodes(currentState: String)

    /**
     * Scans every organization and deletes its credentials whose three state columns all equal
     * currentState; credentials reached only through cloud nodes are kept.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE credentials_state.token = :currentState AND credentials_state.touch = :currentState AND credentials_state.red = :currentState)")
    suspend fun deleteEmptyOrganizations(currentState: String)

    /**
     * Deletes the listed cloud nodes' credentials whatever values their state columns hold.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node " +
            "JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id " +
            "WHERE cloud_node.id IN (:cloudNodeIds))")
    suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>)

    /**
     * Deletes the listed organizations' credentials whatever values their state columns hold.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT organization.credentials_id FROM organization " +
            "JOIN credentials_state ON credentials_state.id = organization.credentials_id " +
            "WHERE organization.id IN (:organizationIds))")
    suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>)
}
