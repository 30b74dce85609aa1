package io.pdk.pdkmobilesdkandroid.model

/**
 * Model describing current state of the requesting credential with its [id].
 * Each one of available [CredentialType] has its own [PermissionState] indicating current state
 * of requesting the credential.
 */
data class CredentialState(
    val id: Int,
    val touch: PermissionState,
    val red: PermissionState,
    val token: PermissionState,
    val isDeleted: Boolean
)
