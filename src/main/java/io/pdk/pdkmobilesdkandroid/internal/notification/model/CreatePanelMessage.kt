package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * Represents a message for creating a panel.
 *
 * @property id The unique identifier of the panel.
 * @property name The name of the panel.
 * @property organizationMessage The organization message associated with the panel.
 */
class CreatePanelMessage(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("ou")
    val organizationMessage: OrganizationMessage
)

/**
 * Extension function for converting a CreatePanelMessage to a Panel model.
 */
fun CreatePanelMessage.toPanel() = Panel(id, name)
