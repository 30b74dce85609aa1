/*
 * Request body holding two required non-null strings, serialized under their property names.
 */
package com.nortafen.sdk.core.auth

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class PostDeviceRequest(
    val version: String,
    val certificate: String
)
