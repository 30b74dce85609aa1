/*
 * Holds a nullable product name and descriptor for Moshi JSON mapping.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductJson(
  @JvmField val name: String?,
  @JvmField val descriptor: String?
)
