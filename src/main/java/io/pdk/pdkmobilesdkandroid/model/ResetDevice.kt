package io.pdk.pdkmobilesdkandroid.model

/**
 * Represents device related to reset response.
 *
 */
data class ResetDevice(
    val manufacturer: String?,
    val model: String?,
    val osVersion: String?,
    val name: String?
)
