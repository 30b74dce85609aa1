package io.pdk.pdkmobilesdkandroid.model

/**
 * Represents a panel.
 *
 */
data class Panel(
    val id: String,
    val name: String
)
