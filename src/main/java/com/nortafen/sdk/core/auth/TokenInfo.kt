package com.nortafen.sdk.core.auth

class TokenInfo(val acessToken: String, val refreshToken: String, val expirationMillis: Long) {
    companion object Factory {
        /**
         * The expiry is absolute: the current wall-clock time in milliseconds plus expiresIn
         * seconds converted to milliseconds. For example, 1000 plus 3600 seconds gives 3601000.
         */
        fun fromTokenJson(tokenJson: TokenJson): TokenInfo {
            return TokenInfo(
                    acessToken = tokenJson.accessToken,
                    refreshToken = tokenJson.refreshToken,
                    expirationMillis = System.currentTimeMillis() + tokenJson.expiresIn * 1000L
            )
        }
    }
}
