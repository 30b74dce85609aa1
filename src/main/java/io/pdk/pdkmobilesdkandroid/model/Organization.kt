package io.pdk.pdkmobilesdkandroid.model

/**
 * Organization data calculated using the user's credential
 */
data class Organization(
    val id: String,
    val name: String,
    val systemId: String?,
    val credential: CredentialState? = null,
    val prevCloudNodeId: String? = null,
)
