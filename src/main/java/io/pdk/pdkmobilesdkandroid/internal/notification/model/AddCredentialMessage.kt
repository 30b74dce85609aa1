package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.UpdateCredential
import java.util.Locale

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

/**
 * Extension function for converting an AddCredentialMessage to an UpdateCredential.
 */
fun AddCredentialMessage.toUpdateCredential(): UpdateCredential {
    val organization = organizationMessage.toOrganization()
    val panel = this.panel?.toPanel()
    // valueOf throws IllegalArgumentException when the uppercased type matches no BleType
    // constant. Locale.ROOT keeps the uppercasing the same on every device locale.
    val type = BleType.valueOf(this.type.uppercase(Locale.ROOT))
    val wavelynx = this.wavelynx?.toWavelynx()
    return UpdateCredential(organization, panel, type, personAppToken, touchToken, wavelynx)
}
