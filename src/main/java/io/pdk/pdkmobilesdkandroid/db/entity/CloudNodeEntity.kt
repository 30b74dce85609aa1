/*
 * Room entity for the `cloud_node` table. Each row belongs to an organization and may point to a
 * `credentials_state` row. Deleting either parent row cascades to delete the node. Both
 * foreign-key columns are indexed.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse

@Entity(
    tableName = "cloud_node",
    foreignKeys = [
        ForeignKey(
            entity = OrganizationEntity::class, parentColumns = arrayOf("id"),
            childColumns = arrayOf("organization_id"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = CredentialStateEntity::class, parentColumns = arrayOf("id"),
            childColumns = arrayOf("credentials_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CloudNodeEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "organization_id", index = true)
    val organizationId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "credentials_id", index = true)
    val credentialsId: Int? = null,
    @ColumnInfo(name = "serial_number")
    val serialNumber: String? = null,
    @ColumnInfo(name = "is_online")
    val isOnline : Boolean? = null
) {
    // Builds a row from a `PanelResponse`, taking only its id and name; `serialNumber` and
    // `isOnline` stay null.
    constructor(panel: PanelResponse, organizationId: String, credentialId: Int? = null)
            : this(panel.id, organizationId, panel.name, credentialId)
}
