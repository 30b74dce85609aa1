/*
 * Holds a first and last name; EMPTY sets both to empty strings.
 */
package com.nortafen.sdk.residential.auth.network

data class ProfileJson(val firstName: String, val lastName: String) {
    companion object {
        val EMPTY = ProfileJson("", "")
    }
}
