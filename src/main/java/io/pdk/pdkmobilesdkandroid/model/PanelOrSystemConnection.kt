/*
 * Tracks one panel's or system's connection state, with optional device count and retry timing.
 */
package io.pdk.pdkmobilesdkandroid.model

data class PanelOrSystemConnection(
    val panelOrSystemId: String,
    val state: ConnectionState,
    val devicesCount: Int? = null,
    val fullTimeForTry: Long? = null,
    val timeOfNextTry: Long? = null
)
