package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a message used for adding credentials.
 *
 * @property organizationMessage The organization message associated with the credential.
 * @property type The type of BLE credential being added.
 * @property panel The panel associated with the credential (optional).
 * @property wavelynx The wavelynx associated with the credential (optional).
 * @property personAppToken The token associated with the person app (optional).
 * @property touchToken The token associated with touch (optional).
 */
class AddCredentialMessage(
    @SerializedName("ou")
    val organizationMessage: OrganizationMessage,
    @SerializedName("panel")
    val panel: PanelMessage? = null,
    @SerializedName("type")
    val type: String,
    @SerializedName("personAppToken")
    val personAppToken: String? = null,
    @SerializedName("touchToken")
    val touchToken: String? = null,
    @SerializedName("wavelynx")
    val wavelynx: WavelynxMessage? = null
)
