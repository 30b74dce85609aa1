package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a message for deleting credentials.
 *
 * @property organizationId The unique identifier of the organization associated with the credentials.
 * @property systemId The system identifier associated with the credentials.
 * @property panelId The panel identifier associated with the credentials.
 * @property type The type of the credential.
 */
class DeleteCredentialsMessage(
    @SerializedName("ouId")
    val organizationId: String,
    @SerializedName("panelId")
    val panelId: String? = null,
    @SerializedName("systemId")
    val systemId: String? = null,
    @SerializedName("type")
    val type: Any? = null
)
