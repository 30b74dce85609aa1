/*
 * Declares Room queries on the organization table, alone or joined to credentials_state through
 * credentials_id. Results come either as one-shot suspend calls or as Flows that re-emit when
 * either table changes. Joined results are maps keyed by organization. insertOrUpdate combines
 * BaseDao's insertItem and updateItem in one transaction.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import kotlinx.coroutines.flow.Flow

/**
 * Organizations with their credential row; LEFT JOIN queries map an organization without one to
 * null.
 */
@Dao
interface OrganizationDao : BaseDao<OrganizationEntity> {

    /**
     * Room expands :organizationIds into one placeholder per id; ids with no stored row are simply
     * skipped.
     */
    @Query("DELETE FROM organization WHERE id IN (:organizationIds) ")
    suspend fun delete(organizationIds: List<String>)

    @Query("SELECT * FROM organization")
    suspend fun getAll(): List<OrganizationEntity>

    @Query("SELECT * FROM organization WHERE id like :id")
    suspend fun getById(id: String): OrganizationEntity?

    @Query("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.system_uuid like :systemId")
    suspend fun getOrganizationBySystemId(systemId: String): Map<OrganizationEntity, CredentialStateEntity?>

    /**
     * An id with no organization row is missing from the map, and a repeated id still yields a
     * single key.
     */
    @Query("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id IN (:ids)")
    suspend fun getWithCredentials(ids: List<String>): Map<OrganizationEntity, CredentialStateEntity?>

    /**
     * This is an inner JOIN, so organizations without a credentials row never appear. An
     * organization matches when any of token, touch or red equals errorState.
     */
    @Query("SELECT * FROM organization JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE credentials_state.token = :errorState OR credentials_state.touch = :errorState OR credentials_state.red = :errorState")
    fun getOrganizationWithError(errorState: String): Flow<Map<OrganizationEntity, CredentialStateEntity>>

    /**
     * The parentheses keep the id filter over all three OR branches. Without them, rows of other
     * organizations with a matching touch or red would also be returned.
     */
    @Query("SELECT * FROM organization JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id = :organizationId AND (credentials_state.token = :errorState OR credentials_state.touch = :errorState OR credentials_state.red = :errorState) ")
    fun getOrganizationWithError(organizationId: String, errorState: String): Flow<Map<OrganizationEntity, CredentialStateEntity>>

    @Query("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id like :id")
    fun getByIdWithCredential(id: String): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    @Query("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id")
    fun getAllWithCredentialsFlow(): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    @Query("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id")
    suspend fun getAllWithCredentials(): Map<OrganizationEntity, CredentialStateEntity?>

    /**
     * Writes nothing if no organization has this id.
     */
    @Query("UPDATE organization SET name = :name WHERE id = :id ")
    suspend fun updateName(id: String, name: String)

    /**
     * An organization already stored is updated in place: a REPLACE would delete its row first and
     * so its cloud nodes with it.
     */
    @Transaction
    suspend fun insertOrUpdate(obj: OrganizationEntity) {
        // A result of -1 from insertItem means the insert was ignored because the key already
        // exists; only then does updateItem run.
        if (insertItem(obj) == -1L) {
            updateItem(obj)
        }
    }
}
