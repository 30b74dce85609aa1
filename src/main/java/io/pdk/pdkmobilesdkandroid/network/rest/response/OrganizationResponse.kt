package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse Organization json object.
 *
 */
class OrganizationResponse(
    val id: String,
    val name: String,
    val systemId: String? = null
)
