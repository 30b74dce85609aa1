/*
 * Stores an organization row that can optionally link to a credential state row, built directly or
 * from an OrganizationResponse.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse

/**
 * credentials_id may stay null, which leaves the row unlinked. When set, it must match a
 * credential state id, and deleting that credential state also deletes this organization.
 */
@Entity(
    tableName = "organization",
    foreignKeys = [
        ForeignKey(
            entity = CredentialStateEntity::class,
            parentColumns = ["id"],
            childColumns = ["credentials_id"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
data class OrganizationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "system_uuid") val systemUuid: String? = null,
    @ColumnInfo(name = "credentials_id", index = true) val credentialsId: Int? = null,
    @ColumnInfo(name = "prev_cloud_node_id") val prevCloudNodeId: String? = null
) {
    /**
     * Copies id and name from the response and stores its systemId as system_uuid. The credential
     * link and previous cloud node id come only from the caller and default to null.
     */
    constructor(
        organization: OrganizationResponse,
        credentialsId: Int? = null,
        prevCloudNodeId: String? = null
    ) : this(
        id = organization.id,
        name = organization.name,
        systemUuid = organization.systemId,
        credentialsId = credentialsId,
        prevCloudNodeId = prevCloudNodeId
    )
}
