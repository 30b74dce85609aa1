package io.pdk.pdkmobilesdkandroid.model

/**
 * Data class: two readers are equal when both fields match.
 */
data class Reader(
    val organizationId: String,
    val serialNumber: String
)
