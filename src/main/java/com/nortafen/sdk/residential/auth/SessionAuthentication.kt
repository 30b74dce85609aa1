package com.nortafen.sdk.residential.auth

import com.nortafen.sdk.residential.auth.network.AccountJson
import com.nortafen.sdk.residential.auth.network.ProfileJson
import com.nortafen.sdk.support.crypto.KeyMaterial

/**
 * Holds the certificate and the authentication session information.
 */
data class SessionAuthentication(
        val certificate: KeyMaterial?,
        val id: String = "",
        val userId: String = "",
        val sharedSecretForCreatingAuthToken: String = "",
        val unencryptedDatabaseKey: String = "",
        val username: String = "",
        val profile: ProfileJson = ProfileJson.EMPTY,
        val account: AccountJson = AccountJson.EMPTY
)
