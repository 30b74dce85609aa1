package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * Represents a message for deleting a panel.
 *
 * @property id The unique identifier of the panel to be deleted.
 * @property name The name of the panel to be deleted.
 * @property organizationMessage The organization message associated with the panel.
 */
class DeletePanelMessage(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("ou")
    val organizationMessage: OrganizationMessage
)

/**
 * Extension function for converting a DeletePanelMessage to a Panel model.
 */
fun DeletePanelMessage.toPanel() = Panel(id, name)
