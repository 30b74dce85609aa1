/*
 * Holds one permission record read from JSON: its id, grantee and grantor ids, status, permission
 * type, certificate and shared secret, each of which may be null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key device_shared_secret maps to the property sharedSecret.
 */
@JsonClass(generateAdapter = true)
data class GetAdminPermissionsResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "grantee_id" ) val granteeId: String?,
    @Json(name = "grantor_id" ) val grantorId: String?,
    @Json(name = "status" ) val status: String?,
    @Json(name = "permission_type" ) val permissionType: String?,
    @Json(name = "certificate" ) val certificate: String?,
    @Json(name = "device_shared_secret" ) val sharedSecret: String?
)
