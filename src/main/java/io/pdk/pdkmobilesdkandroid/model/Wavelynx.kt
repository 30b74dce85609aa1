/*
 * Holds three string values as one immutable value object with value equality.
 */
package io.pdk.pdkmobilesdkandroid.model

data class Wavelynx(
    val cp: String,
    val kmd: String,
    val deviceUid: String,
)
