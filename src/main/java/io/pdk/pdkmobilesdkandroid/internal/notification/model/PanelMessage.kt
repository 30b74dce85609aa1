package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * Represents a message containing panel information.
 *
 * @property id The unique identifier of the panel.
 * @property name The name of the panel.
 */
class PanelMessage(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)

/**
 * Extension function for converting a PanelMessage to a Panel.
 *
 * @return The Panel object created from the PanelMessage.
 */
fun PanelMessage.toPanel() = Panel(id, name)
