/*
 * One credentials_state row built by MIGRATION_11_12, with ids handed out in sequence from 1.
 */
package io.pdk.pdkmobilesdkandroid.db

data class CredentialsData(
    val id: Int,
    val token: String,
    val touch: String,
    val red: String,
    val isDeleted: Int
)
