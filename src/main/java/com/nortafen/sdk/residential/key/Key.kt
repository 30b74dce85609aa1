/*
 * Holds one key record linking users, permission and lock hardware; @JsonClass asks Moshi to
 * generate its JSON adapter.
 */
package com.nortafen.sdk.residential.key

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Key(
        val id: String,
        val updatableKeyInfo: UpdatableKeyInfo,
        val keyRecipient: User?,
        val keyOwner: User?,
        val hardware: Hardware,
        val permission: Permission?,
        val message: String,
        val validTo: String = ""
)
