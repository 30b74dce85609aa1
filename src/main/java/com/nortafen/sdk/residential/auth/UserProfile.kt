/*
 * Pairs a user's first and last name in a data class.
 */
package com.nortafen.sdk.residential.auth

data class UserProfile(
        val firstName: String,
        val lastName: String
)
