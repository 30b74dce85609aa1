package io.pdk.pdkmobilesdkandroid.model

/**
 * Equality and hashing use all three fields.
 */
internal data class Wavelynx(
    val cp: String,
    val kmd: String,
    val deviceUid: String,
)
