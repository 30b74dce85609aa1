/*
 * Holds one organization row while MIGRATION_11_12 moves it to the rebuilt table.
 */
package io.pdk.pdkmobilesdkandroid.db

data class OrganizationData(
    val id: String,
    val name: String,
    val systemId: String?,
    val credentialsId: Int?
)
