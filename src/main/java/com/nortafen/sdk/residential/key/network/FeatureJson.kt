/*
 * Moshi-serialized record of a feature number, availability, required version and reason.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureJson(
    val feature: Int,
    val available: Boolean,
    val requiredVersion: String,
    val reason: Int
)
