package io.pdk.pdkmobilesdkandroid.network.rest.response

import io.pdk.pdkmobilesdkandroid.model.ResetDevice

/**
 * Retrofit/GSON object to parse credential json response.
 *
 */
class CredentialsCodeResponse(
    val id: String,
    val device: ResetDevice?,
    val issuedAt: String?,
    val expired: Boolean?,
    val remainingResets: Int?,
    val types: List<String>?,
    val contactDetails: ContactDetails?
)
