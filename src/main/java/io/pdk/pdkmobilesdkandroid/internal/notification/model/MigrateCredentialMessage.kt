package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData

/**
 * Represents a message used for credential migration.
 *
 * @property organizationMessage The organization message associated with the credential migration.
 * @property touchToken The token associated with touch credentials (if applicable).
 * @property personAppToken The token associated with person app credentials.
 * @property prevCloudNodeId The ID of the previous cloud node involved in the migration.
 * @property types The types of credentials being migrated.
 */
class MigrateCredentialMessage(
    @SerializedName("ou")
    val organizationMessage: OrganizationMessage,
    @SerializedName("touchToken")
    val touchToken: String? = null,
    @SerializedName("personAppToken")
    val personAppToken: String? = null,
    @SerializedName("prevCloudNodeId")
    val prevCloudNodeId: String? = null,
    @SerializedName("types")
    val types: List<String>
)

/**
 * Extension function for converting a MigrateCredentialMessage to a MigrateCredentialsData instance.
 */
fun MigrateCredentialMessage.toMigrateCredentialData(): MigrateCredentialsData {
    // toOrganization fills only id, name and systemId, so the organization's last two fields are
    // always null.
    val organization = organizationMessage.toOrganization()
    return MigrateCredentialsData(
        organization, touchToken,
        personAppToken, prevCloudNodeId, types
    )
}
