/*
 * Holds a user's id, username and profile. The username and profile fall back to empty defaults
 * when they are not supplied.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonClass
import com.nortafen.sdk.residential.auth.network.ProfileJson

@JsonClass(generateAdapter = true)
data class UserJson(
    val id: String,
    val username: String = "",
    val profile: ProfileJson = ProfileJson.EMPTY
)
