package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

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
