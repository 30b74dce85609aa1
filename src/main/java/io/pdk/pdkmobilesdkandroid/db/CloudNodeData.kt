/*
 * Holds one cloud_node row while MIGRATION_11_12 copies it into the rebuilt table.
 */
package io.pdk.pdkmobilesdkandroid.db

data class CloudNodeData(
    val id: String,
    val name: String,
    val organizationId: String,
    val credentialsId: Int?,
    val serialNumber: String?
)
