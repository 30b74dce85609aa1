/*
 * Holds the credentials an authentication response carries: an id, a shared secret, a certificate,
 * and admin and user objects, each required and non-null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin
import com.nortafen.sdk.commercial.network.values.GsonAutoValueUser

/**
 * The JSON key "dealer" maps to the property admin, so renaming either one breaks decoding.
 */
@JsonClass(generateAdapter = true)
data class Authentication(
    @Json(name = "id") val id: String,
    @Json(name = "shared_secret" ) val sharedSecret: String,
    @Json(name = "certificate" ) val certificate: String,
    @Json(name = "dealer" ) val admin: GsonAutoValueAdmin,
    @Json(name = "user" ) val user: GsonAutoValueUser
)
