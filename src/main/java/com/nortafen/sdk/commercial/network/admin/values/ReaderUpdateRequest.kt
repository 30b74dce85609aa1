package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReaderUpdateRequest(
  @Json(name = "name") val name: String?=null,
  @Json(name = "firmware_version") val firmwareVersion: String?=null,
){
  /**
   * Blank counts as absent: a name of "  " with no firmware version throws
   * IllegalArgumentException, also when built from JSON.
   */
  init {
    // Require either a name or firmware version to be created
    require(!name.isNullOrBlank() || !firmwareVersion.isNullOrBlank()) {
      "Invalid request: A name or firmware version is required"
    }
  }
}
