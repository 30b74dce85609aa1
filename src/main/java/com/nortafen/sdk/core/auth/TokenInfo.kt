package com.nortafen.sdk.core.auth

class TokenInfo(val acessToken: String, val refreshToken: String, val expirationMillis: Long) {
    companion object Factory {
        /**
         * The expiry is absolute: the current wall-clock time plus expiresIn. For example, 1000
         * plus 3600 gives 4600.
         */
        fun fromTokenJson(tokenJson: TokenJson): TokenInfo {
            return TokenInfo(
                    acessToken = tokenJson.accessToken,
                    refreshToken = tokenJson.refreshToken,
                    expirationMillis = System.currentTimeMillis() + tokenJson.expiresIn
            )
        }
    }
}
