package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.Organization

/**
 * Represents a message containing organizational information.
 *
 * @property id The unique identifier of the organization.
 * @property systemId The system identifier associated with the organization.
 * @property name The name of the organization.
 */
class OrganizationMessage(
    @SerializedName("id")
    val id: String,
    @SerializedName("systemId")
    val systemId: String?,
    @SerializedName("name")
    val name: String
)

/**
 * Extension function for converting an OrganizationMessage to an Organization.
 *
 * @return The Organization object created from the OrganizationMessage.
 */
fun OrganizationMessage.toOrganization() = Organization(id, name, systemId, null, null)
