/*
 * Holds the type and token of a registration reply, each null unless set.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import com.google.gson.annotations.SerializedName

class RegisterOrganizationResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("token")
    val token: String? = null
)
