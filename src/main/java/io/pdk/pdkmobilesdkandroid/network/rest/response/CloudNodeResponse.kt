package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse "cloudnode" credential json response.
 *
 */
class CloudNodeResponse(
    val id: String,
    val deleted: Boolean?,
    val name: String?,
    val ou: OrganizationResponse?
)
