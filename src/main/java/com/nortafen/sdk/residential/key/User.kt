/*
 * Holds a user's id, username, and first and last names.
 */
package com.nortafen.sdk.residential.key

data class User(
    val id: String,
    val username: String,
    val firstName: String,
    val lastName: String
)
