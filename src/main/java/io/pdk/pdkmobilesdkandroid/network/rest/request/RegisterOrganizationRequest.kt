package io.pdk.pdkmobilesdkandroid.network.rest.request

import com.google.gson.annotations.SerializedName

/**
 * Request to register an organization
 * @property organizationId - organization id
 */
class RegisterOrganizationRequest(
    @SerializedName("ou")
    val organizationId: String
)
