/*
 * Receives one Room query row: three named columns, with cloudNodeId nullable, plus the
 * CredentialStateEntity columns embedded flat in the same row.
 */
package io.pdk.pdkmobilesdkandroid.db.relation

import androidx.room.ColumnInfo
import androidx.room.Embedded
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity

data class CredentialsResult(
    @ColumnInfo(name = "organization_id")
    val organizationId: String,
    @ColumnInfo(name = "cloud_node_id")
    val cloudNodeId: String?,
    @ColumnInfo(name = "name")
    val name: String,
    @Embedded
    val credentialStateEntity: CredentialStateEntity
)
